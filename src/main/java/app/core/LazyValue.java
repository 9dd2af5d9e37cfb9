/*
 * Computes a value on first request and caches it. The initializer runs under a lock at most once,
 * is then dropped, and later reads skip the lock. SingletonHolder.INSTANCE marks the state before
 * computation, and isInitialized, getValue and toString all compare against it. The lock is either
 * the one the caller supplies or the instance itself.
 */
package app.core;

import kotlin.Lazy;
import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    public ResultInvoker<? extends T> initializer;

    /**
     * Volatile so that a value published under the lock is seen by readers on the fast path, which
     * never enter synchronized.
     */
    public volatile Object cachedValue;

    public final Object lock;

    public LazyValue(ResultInvoker<? extends T> initializer, Object lock, int mask) {
        // When bit 2 is set, any lock passed in is ignored and the instance itself is the monitor.
        // For example, mask = 2 or mask = 3 both drop the lock.
        if ((mask & 2) != 0) {
            lock = null;
        }

        // A missing initializer is reported through ErrorReporter with a message built from
        // character codes. Construction then ends with throw null, which raises a
        // NullPointerException.
        if (initializer != null) {
            this.initializer = initializer;
            this.cachedValue = SingletonHolder.INSTANCE;
            this.lock = lock == null ? this : lock;
        } else {
            char[] chars = new char[11];
            chars[5] = (char) (0x6c8c ^ 0x6ced);
            chars[0] = (char) (chars[5] ^ 8);
            chars[1] = (char) (chars[5] ^ 15);
            chars[6] = (char) (chars[5] ^ 13);
            chars[10] = (char) (chars[1] ^ 28);
            chars[3] = (char) (chars[1] ^ 26);
            chars[8] = (char) (chars[3] ^ 14);
            chars[2] = (char) (chars[8] ^ 19);
            chars[4] = (char) (chars[3] ^ 29);
            chars[9] = (char) (chars[2] ^ 12);
            chars[7] = (char) (chars[10] ^ 27);
            String string = new String(chars).intern();
            ErrorReporter.report(string);
            throw null;
        }
    }

    @Override
    public T getValue() {
        Object cached = this.cachedValue;

        // Fast path: once cachedValue differs from the marker it never changes back, so no lock is
        // needed.
        if (cached != SingletonHolder.INSTANCE) return (T) cached;
        // initialize at most once while holding the lock
        synchronized (this.lock) {
            // Read again inside the lock, because another thread may have finished initialization
            // between the first check and taking the monitor.
            Object value = this.cachedValue;
            if (value == SingletonHolder.INSTANCE) {
                ResultInvoker<? extends T> initializer = this.initializer;
                if (initializer == null) {
                    ErrorReporter.reportMissing();
                    throw null;
                }
                value = initializer.invoke();
                this.cachedValue = value;
                // Dropping the initializer releases whatever it references, and the cached value
                // alone answers every later call.
                this.initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.cachedValue != SingletonHolder.INSTANCE;
    }

    @Override
    public String toString() {
        String string;
        // An uninitialized instance returns a fixed message built from character codes instead of
        // forcing initialization. An initialized one returns String.valueOf of the value, so a
        // null value prints as "null".
        int initialized = this.cachedValue != SingletonHolder.INSTANCE ? 1 : 0;
        if (initialized != 0) {
            string = String.valueOf(this.getValue());
        } else {
            char[] chars = new char[31];
            chars[3] = (char) (0x12a5 ^ 0x12dc);
            chars[14] = (char) (chars[3] ^ 89);
            chars[5] = (char) (chars[14] ^ 86);
            chars[25] = (char) (chars[14] ^ 68);
            chars[7] = (char) (chars[3] ^ 21);
            chars[13] = (char) (chars[3] ^ 13);
            chars[19] = (char) (chars[5] ^ 31);
            chars[21] = (char) (chars[19] ^ 5);
            chars[12] = (char) (chars[21] ^ 3);
            chars[23] = (char) (chars[25] ^ 30);
            chars[4] = (char) (chars[5] ^ 86);
            chars[24] = (char) (chars[13] ^ 17);
            chars[26] = (char) (chars[4] ^ 0);
            chars[30] = (char) (chars[7] ^ 66);
            chars[6] = (char) (chars[5] ^ 23);
            chars[11] = (char) (chars[4] ^ 78);
            chars[9] = (char) (chars[23] ^ 31);
            chars[0] = (char) (chars[12] ^ 35);
            chars[28] = (char) (chars[11] ^ 11);
            chars[10] = (char) (chars[11] ^ 78);
            chars[18] = (char) (chars[23] ^ 14);
            chars[15] = (char) (chars[5] ^ 31);
            chars[22] = (char) (chars[19] ^ 0);
            chars[17] = (char) (chars[14] ^ 73);
            chars[8] = (char) (chars[0] ^ 57);
            chars[1] = (char) (chars[3] ^ 24);
            chars[20] = (char) (chars[18] ^ 21);
            chars[27] = (char) (chars[8] ^ 12);
            chars[2] = (char) (chars[17] ^ 19);
            chars[29] = (char) (chars[30] ^ 90);
            chars[16] = (char) (chars[9] ^ 11);
            String string2 = new String(chars).intern();
            string = string2;
        }
        return string;
    }
}
