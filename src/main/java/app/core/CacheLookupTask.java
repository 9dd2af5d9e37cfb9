package app.core;

/**
 * Looks up the loader's current key and hands a found entry back to the loader.
 */
public class CacheLookupTask implements Runnable {

    /**
     * Loader that owns the lookup.
     */
    public final PageLoader loader;

    /**
     * Creates a lookup task.
     *
     * @param handler loader to notify when an entry is found
     */
    public CacheLookupTask(final PageLoader handler) {
        this.loader = handler;
    }

    @Override
    public void run() {
        final PageLoader loader = this.loader;
        // Without a current key, or without a slot stored for that key, nothing is shown and the
        // task ends quietly.
        final String key = loader.currentKey;
        if (key != null) {
            final FragmentSlots.Slot slot = loader.tabs.get(key);
            if (slot != null) {
                loader.showSlot(slot);
            }
        }
    }
}
