package app.core;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {

    /**
     * Can be called from any thread; the value reaches observers later, on the main thread.
     */
    @Override
    public void postValue(final T v) {
        super.postValue(v);
    }

    /**
     * Must be called on the main thread. The version is bumped before storing so observers see a
     * newer version, then null dispatch notifies every observer.
     */
    @Override
    public void setValue(final T v) {
        final char[] chars = new char[8];
        chars[1] = (char) (0xffffbba0 ^ 0xffffbbc5);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[4] = (char) (chars[6] ^ 0x14);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[2] ^ 0x22);
        chars[7] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x12);
        chars[5] = (char) (chars[6] ^ 0x19);
        assertMainThread(new String(chars).intern()); // ensure main thread
        this.mVersion++;
        this.mData = v;
        this.dispatchingValue(null);
    }

}
