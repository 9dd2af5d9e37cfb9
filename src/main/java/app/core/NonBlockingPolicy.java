/*
 * Stateless singleton whose state is always BlockingHint.NON_BLOCKING; reset has nothing to clear.
 */
package app.core;

public final class NonBlockingPolicy implements Resettable {

    public static final NonBlockingPolicy INSTANCE = new NonBlockingPolicy();

    public static final BlockingHint DEFAULT_MODE = BlockingHint.NON_BLOCKING;

    @Override
    public void reset() {
        // does nothing
    }

    @Override
    public BlockingHint getState() {
        return DEFAULT_MODE;
    }
}
