package app.core;

import app.nativebridge.StateListener;

/**
 * Ignores every state callback. Use it where a listener is required but no reaction is wanted.
 */
public class NoOpPlayerListener implements StateListener {
    @Override
    public void onActiveChanged(boolean z) {
    }

    @Override
    public void onEnabledChanged(boolean z) {
    }

    @Override
    public void onLevelChanged(boolean z, int i) {
    }

    @Override
    public void onLockedChanged(boolean z) {
    }

    @Override
    public void onPausedChanged(boolean z) {
    }

    @Override
    public void onVisibleChanged(boolean z) {
    }

    @Override
    public void onMutedChanged(boolean z) {
    }

    @Override
    public void onFocusChanged(boolean z) {
    }

    /**
     * The config argument is accepted but not stored.
     */
    public NoOpPlayerListener(kotlin.jvm.internal.DefaultConstructorMarker config) {
    }
}
