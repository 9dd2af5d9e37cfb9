/*
 * ObjectPool whose pop and push each run while holding one lock object, so these calls from
 * different threads don't interleave.
 */
package app.core;

public class SynchronizedPool<T> extends ObjectPool<T> {

    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T pop() {
        synchronized (lock) {
            return super.pop();
        }
    }

    @Override
    public boolean push(T instance) {
        synchronized (lock) {
            return super.push(instance);
        }
    }
}
