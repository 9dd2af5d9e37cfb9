/*
 * Stand-in for the bridge's state callback interface (the native library is not here); the
 * callbacks that app.core.NoOpPlayerListener implements.
 */
package app.nativebridge;

public interface StateListener {
    void onActiveChanged(boolean active);

    void onEnabledChanged(boolean enabled);

    void onLevelChanged(boolean changed, int level);

    void onLockedChanged(boolean locked);

    void onPausedChanged(boolean paused);

    void onVisibleChanged(boolean visible);

    void onMutedChanged(boolean muted);

    void onFocusChanged(boolean focused);
}
