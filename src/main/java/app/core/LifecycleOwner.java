package app.core;

/**
 * A class that has an Android lifecycle.
 */
public interface LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    AbstractEventSource getLifecycle();
}
