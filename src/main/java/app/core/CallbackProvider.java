package app.core;

/**
 * An activity that hands its fragments the callbacks of the type they ask for, or null.
 */
public interface CallbackProvider {

    FragmentCallback getCallback(Class<? extends FragmentCallback> clazz);

    default FragmentCallback getCallbacks(Class<? extends FragmentCallback> clazz) {
        return getCallback(clazz);
    }
}
