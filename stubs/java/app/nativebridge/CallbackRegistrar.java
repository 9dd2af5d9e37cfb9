/*
 * Stand-in for the bridge's callback registration (the native library is not here): holds the one
 * registered StateListener until it is unregistered.
 */
package app.nativebridge;

import android.content.Context;

public final class CallbackRegistrar {
    private static StateListener listener;

    private CallbackRegistrar() {
    }

    public static synchronized void registerLegacy(Context context, StateListener stateListener) {
        listener = stateListener;
    }

    public static synchronized void unregister() {
        listener = null;
    }
}
