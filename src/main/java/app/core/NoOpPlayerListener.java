/*
 * Implements every StateListener callback with an empty body, so any state notification it
 * receives has no effect. The only constructor takes a Kotlin DefaultConstructorMarker and ignores
 * it.
 */
package app.core;

import app.nativebridge.StateListener;

public class NoOpPlayerListener implements StateListener {
    @Override
    public void onActiveChanged(boolean active) {
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onLevelChanged(boolean changed, int level) {
    }

    @Override
    public void onLockedChanged(boolean locked) {
    }

    @Override
    public void onPausedChanged(boolean paused) {
    }

    @Override
    public void onVisibleChanged(boolean visible) {
    }

    @Override
    public void onMutedChanged(boolean muted) {
    }

    @Override
    public void onFocusChanged(boolean focused) {
    }

    public NoOpPlayerListener(kotlin.jvm.internal.DefaultConstructorMarker config) {
    }
}
