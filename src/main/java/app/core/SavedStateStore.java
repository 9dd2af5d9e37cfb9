/*
 * Keeps a restored Bundle of per-key saved states and hands out each entry once. It also records
 * the class names of restore listeners for a lazily created StoreRecreator. consumeRestoredState
 * requires restoreEnabled to be set first, removes each key it returns, and drops the whole bundle
 * after the last one. registerForRestore requires registrationAllowed and a no-argument
 * constructor on the listener class, and either failure throws. Both methods read these public
 * fields directly, so whatever sets them must do so before the calls.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;

/**
 * Silences the Android lint check for restricted API use on this class.
 */
@SuppressLint("RestrictedApi")
public final class SavedStateStore {
    /**
     * Bundle of saved states keyed by string; it is set to null once its last entry has been
     * consumed, so null means nothing is left to restore.
     */
    public Bundle restoredState;
    /**
     * Must be true before consumeRestoredState is called, or that method throws
     * IllegalStateException.
     */
    public boolean restoreEnabled;
    /**
     * Created on the first permitted call to registerForRestore and reused afterwards; it collects
     * the registered class names in mClasses.
     */
    public StoreRecreator recreator;
    /**
     * Map from key to state provider; starts empty.
     */
    public IterableLinkedMap<String, StateProvider> providers = new IterableLinkedMap<>();
    /**
     * Starts true; while false, registerForRestore throws IllegalStateException instead of
     * recording a class.
     */
    public boolean registrationAllowed = true;

    /**
     * Callback type whose implementing classes registerForRestore records by name; each must
     * declare a no-argument constructor.
     */
    public interface RestoreListener {
        void onRestored(SavedStateOwner savedStateOwner);
    }

    /**
     * Supplies a Bundle of state when asked.
     */
    public interface StateProvider {
        Bundle saveState();
    }

    /**
     * Returns the Bundle saved under key and removes it, so a second call with the same key
     * returns null. Example: with restored keys a and b, consuming a returns its bundle and leaves
     * b; consuming b then also sets restoredState to null, and any later call returns null.
     */
    public Bundle consumeRestoredState(String key) {
        // The guard comes first, so a call made before restore is enabled fails even if
        // restoredState holds data.
        if (!this.restoreEnabled) {
            char[] cArr = new char[87];
            cArr[43] = (char) (0xffffdc17 ^ 0xffffdc72);
            cArr[67] = (char) (cArr[43] ^ 0x17);
            cArr[45] = (char) (cArr[67] ^ 0x52);
            cArr[72] = (char) (cArr[67] ^ 0x1c);
            cArr[52] = (char) (cArr[43] ^ 0xa);
            cArr[62] = (char) (cArr[52] ^ 9);
            cArr[36] = (char) (cArr[52] ^ 1);
            cArr[47] = (char) (cArr[45] ^ 0x55);
            cArr[77] = (char) (cArr[72] ^ 0x4e);
            cArr[14] = (char) (cArr[47] ^ 0x10);
            cArr[34] = (char) (cArr[62] ^ 0x46);
            cArr[74] = (char) (cArr[62] ^ 0xf);
            cArr[3] = (char) (cArr[72] ^ 0x4e);
            cArr[12] = (char) (cArr[62] ^ 0x13);
            cArr[64] = (char) (cArr[52] ^ 0xc);
            cArr[83] = (char) (cArr[77] ^ 0x4e);
            cArr[76] = (char) (cArr[12] ^ 0x12);
            cArr[27] = (char) (cArr[36] ^ 0xb);
            cArr[2] = (char) (cArr[45] ^ 0x55);
            cArr[22] = (char) (cArr[14] ^ 1);
            cArr[37] = (char) (cArr[83] ^ 2);
            cArr[70] = (char) (cArr[43] ^ 0x15);
            cArr[81] = (char) (cArr[3] ^ 0x50);
            cArr[85] = (char) (cArr[67] ^ 0x1c);
            cArr[57] = (char) (cArr[62] ^ 7);
            cArr[19] = (char) (cArr[67] ^ 0x1d);
            cArr[8] = (char) (cArr[2] ^ 0x16);
            cArr[0] = (char) (cArr[12] ^ 0x2c);
            cArr[28] = (char) (cArr[70] ^ 0x36);
            cArr[16] = (char) (cArr[74] ^ 0xc);
            cArr[56] = (char) (cArr[28] ^ 0x23);
            cArr[61] = (char) (cArr[2] ^ 0x1a);
            cArr[31] = (char) (cArr[37] ^ 0x27);
            cArr[71] = (char) (cArr[2] ^ 0x1a);
            cArr[25] = (char) (cArr[12] ^ 0x14);
            cArr[75] = (char) (cArr[12] ^ 0x1b);
            cArr[54] = (char) (cArr[81] ^ 0x33);
            cArr[10] = (char) (cArr[8] ^ 0xd);
            cArr[80] = (char) (cArr[57] ^ 0xc);
            cArr[29] = (char) (cArr[47] ^ 0x1a);
            cArr[13] = (char) (cArr[62] ^ 0xb);
            cArr[69] = (char) (cArr[47] ^ 6);
            cArr[17] = (char) (cArr[70] ^ 3);
            cArr[42] = (char) (cArr[31] ^ 0x3f);
            cArr[73] = (char) (cArr[70] ^ 0x14);
            cArr[60] = (char) (cArr[45] ^ 0);
            cArr[41] = (char) (cArr[25] ^ 7);
            cArr[53] = (char) (cArr[42] ^ 0x1a);
            cArr[63] = (char) (cArr[52] ^ 0x4f);
            cArr[21] = (char) (cArr[37] ^ 9);
            cArr[23] = (char) (cArr[57] ^ 0x32);
            cArr[9] = (char) (cArr[29] ^ 0);
            cArr[18] = (char) (cArr[28] ^ 0x32);
            cArr[86] = (char) (cArr[43] ^ 0x11);
            cArr[20] = (char) (cArr[69] ^ 1);
            cArr[1] = (char) (cArr[64] ^ 0xc);
            cArr[51] = (char) (cArr[47] ^ 0x5b);
            cArr[84] = (char) (cArr[18] ^ 0x11);
            cArr[35] = (char) (cArr[47] ^ 0x1a);
            cArr[59] = (char) (cArr[85] ^ 0xb);
            cArr[49] = (char) (cArr[2] ^ 0x10);
            cArr[58] = (char) (cArr[31] ^ 0x3f);
            cArr[82] = (char) (cArr[1] ^ 0);
            cArr[24] = (char) (cArr[86] ^ 0);
            cArr[5] = (char) (cArr[49] ^ 4);
            cArr[66] = (char) (cArr[49] ^ 0x17);
            cArr[55] = (char) (cArr[16] ^ 0x17);
            cArr[48] = (char) (cArr[76] ^ 0x17);
            cArr[6] = (char) (cArr[61] ^ 1);
            cArr[39] = (char) (cArr[1] ^ 0x4f);
            cArr[50] = (char) (cArr[62] ^ 0x14);
            cArr[11] = (char) (cArr[72] ^ 0x1d);
            cArr[30] = (char) (cArr[11] ^ 1);
            cArr[4] = (char) (cArr[84] ^ 6);
            cArr[26] = (char) (cArr[17] ^ 7);
            cArr[46] = (char) (cArr[11] ^ 0);
            cArr[79] = (char) (cArr[43] ^ 0xa);
            cArr[7] = (char) (cArr[66] ^ 0x52);
            cArr[65] = (char) (cArr[11] ^ 0x1c);
            cArr[38] = (char) (cArr[71] ^ 0x16);
            cArr[78] = (char) (cArr[56] ^ 6);
            cArr[33] = (char) (cArr[21] ^ 0x1c);
            cArr[40] = (char) (cArr[75] ^ 0xf);
            cArr[32] = (char) (cArr[41] ^ 3);
            cArr[68] = (char) (cArr[8] ^ 6);
            cArr[44] = (char) (cArr[71] ^ 0x1d);
            cArr[15] = (char) (cArr[32] ^ 0x37);
            // The exception message is built at run time from the character array above and
            // interned before being thrown.
            String intern = new String(cArr).intern();
            throw new IllegalStateException(intern);
        }
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Bundle.getBundle returns null for a missing key, so an unknown key yields null while
            // the bundle stays in place.
            Bundle state = bundle.getBundle(key);
            // Removal is what makes each entry one-shot; for an absent key it leaves the bundle
            // unchanged.
            this.restoredState.remove(key);
            // Dropping the empty bundle lets later calls skip the lookup; both branches still
            // return the state just read.
            if (this.restoredState.isEmpty()) {
                this.restoredState = null;
                return state;
            }
            return state;
        }
        // Reached when there was no restored bundle or all its entries were already consumed.
        return null;
    }

    /**
     * Records the class name of a RestoreListener implementation for the recreator, after checking
     * that the class can be built without arguments.
     */
    public void registerForRestore(Class<? extends RestoreListener> cls) {
        if (this.registrationAllowed) {
            // The recreator is made lazily and given this store, so it is created at most once
            // while the field stays set.
            if (this.recreator == null) {
                this.recreator = new StoreRecreator(this);
            }
            try {
                // Only checks that a declared no-argument constructor exists, of any visibility;
                // the result is discarded and no instance is created here.
                cls.getDeclaredConstructor(new Class[0]);
                StoreRecreator provider = this.recreator;
                String name = cls.getName();
                // The fully qualified class name is stored, not the class object.
                provider.mClasses.add(name);
                // This return skips the IllegalStateException at the end of the method.
                return;
            } catch (NoSuchMethodException e) {
                char[] cArr = new char[5];
                cArr[0] = (char) (0xcde ^ 0xc9d);
                cArr[4] = (char) (cArr[0] ^ 0x30);
                cArr[2] = (char) (cArr[0] ^ 0x22);
                cArr[3] = (char) (cArr[0] ^ 0x30);
                cArr[1] = (char) (cArr[3] ^ 0x1f);
                // StringHelper.newBuilder starts the message with a fixed part; the class's simple
                // name follows, then a second fixed part built below.
                StringBuilder sb = StringHelper.newBuilder(new String(cArr).intern()).append(cls.getSimpleName());
                char[] cArr2 = new char[69];
                cArr2[6] = (char) (0xffff9a46 ^ 0xffff9a2e);
                cArr2[55] = (char) (cArr2[6] ^ 9);
                cArr2[41] = (char) (cArr2[55] ^ 0xe);
                cArr2[62] = (char) (cArr2[6] ^ 0xb);
                cArr2[27] = (char) (cArr2[41] ^ 0x1b);
                cArr2[42] = (char) (cArr2[41] ^ 0x4f);
                cArr2[7] = (char) (cArr2[55] ^ 0);
                cArr2[25] = (char) (cArr2[42] ^ 0x55);
                cArr2[11] = (char) (cArr2[6] ^ 0xc);
                cArr2[33] = (char) (cArr2[11] ^ 0x44);
                cArr2[40] = (char) (cArr2[42] ^ 0x54);
                cArr2[59] = (char) (cArr2[62] ^ 0x43);
                cArr2[9] = (char) (cArr2[41] ^ 0xa);
                cArr2[38] = (char) (cArr2[33] ^ 0x52);
                cArr2[53] = (char) (cArr2[55] ^ 8);
                cArr2[64] = (char) (cArr2[59] ^ 0x45);
                cArr2[30] = (char) (cArr2[9] ^ 0x45);
                cArr2[61] = (char) (cArr2[53] ^ 0xc);
                cArr2[48] = (char) (cArr2[7] ^ 0x15);
                cArr2[21] = (char) (cArr2[6] ^ 6);
                cArr2[56] = (char) (cArr2[61] ^ 9);
                cArr2[16] = (char) (cArr2[33] ^ 0x4c);
                cArr2[29] = (char) (cArr2[7] ^ 0x13);
                cArr2[51] = (char) (cArr2[11] ^ 5);
                cArr2[47] = (char) (cArr2[48] ^ 1);
                cArr2[67] = (char) (cArr2[47] ^ 0x10);
                cArr2[23] = (char) (cArr2[21] ^ 0x1a);
                cArr2[45] = (char) (cArr2[53] ^ 0x49);
                cArr2[20] = (char) (cArr2[33] ^ 0x4f);
                cArr2[10] = (char) (cArr2[48] ^ 0x54);
                cArr2[34] = (char) (cArr2[21] ^ 1);
                cArr2[65] = (char) (cArr2[10] ^ 0x41);
                cArr2[4] = (char) (cArr2[23] ^ 0);
                cArr2[28] = (char) (cArr2[42] ^ 0x4f);
                cArr2[8] = (char) (cArr2[9] ^ 0x13);
                cArr2[43] = (char) (cArr2[67] ^ 7);
                cArr2[12] = (char) (cArr2[40] ^ 0x11);
                cArr2[17] = (char) (cArr2[45] ^ 0x54);
                cArr2[15] = (char) (cArr2[11] ^ 0x11);
                cArr2[60] = (char) (cArr2[64] ^ 0x17);
                cArr2[52] = (char) (cArr2[9] ^ 0x11);
                cArr2[0] = (char) (cArr2[55] ^ 0x41);
                cArr2[19] = (char) (cArr2[25] ^ 0x16);
                cArr2[46] = (char) (cArr2[61] ^ 4);
                cArr2[49] = (char) (cArr2[56] ^ 3);
                cArr2[32] = (char) (cArr2[19] ^ 0xd);
                cArr2[22] = (char) (cArr2[45] ^ 0x53);
                cArr2[14] = (char) (cArr2[22] ^ 0x12);
                cArr2[50] = (char) (cArr2[8] ^ 0x1b);
                cArr2[57] = (char) (cArr2[15] ^ 0x19);
                cArr2[66] = (char) (cArr2[50] ^ 0x19);
                cArr2[13] = (char) (cArr2[42] ^ 0x46);
                cArr2[31] = (char) (cArr2[38] ^ 0x1b);
                cArr2[58] = (char) (cArr2[19] ^ 0x1a);
                cArr2[24] = (char) (cArr2[41] ^ 0x1d);
                cArr2[2] = (char) (cArr2[25] ^ 0);
                cArr2[44] = (char) (cArr2[64] ^ 0);
                cArr2[36] = (char) (cArr2[20] ^ 0xb);
                cArr2[26] = (char) (cArr2[15] ^ 0x16);
                cArr2[39] = (char) (cArr2[42] ^ 0);
                cArr2[18] = (char) (cArr2[36] ^ 0x44);
                cArr2[63] = (char) (cArr2[46] ^ 0x13);
                cArr2[3] = (char) (cArr2[21] ^ 0x1d);
                cArr2[54] = (char) (cArr2[67] ^ 6);
                cArr2[35] = (char) (cArr2[6] ^ 0x1a);
                cArr2[1] = (char) (cArr2[40] ^ 0x19);
                cArr2[5] = (char) (cArr2[53] ^ 0x49);
                cArr2[37] = (char) (cArr2[20] ^ 0xa);
                cArr2[68] = (char) (cArr2[49] ^ 0xb);
                String intern2 = sb.append(new String(cArr2).intern()).toString();
                throw new IllegalArgumentException(intern2, e);
            }
        }
        // Reached only when registrationAllowed is false, since the try block either returns or
        // throws.
        char[] cArr3 = new char[53];
        cArr3[46] = (char) (0xffffc0f3 ^ 0xffffc090);
        cArr3[33] = (char) (cArr3[46] ^ 0x43);
        cArr3[50] = (char) (cArr3[33] ^ 0x41);
        cArr3[28] = (char) (cArr3[33] ^ 0x41);
        cArr3[15] = (char) (cArr3[50] ^ 0x41);
        cArr3[41] = (char) (cArr3[33] ^ 0x4e);
        cArr3[24] = (char) (cArr3[33] ^ 0x49);
        cArr3[37] = (char) (cArr3[33] ^ 0x41);
        cArr3[7] = (char) (cArr3[33] ^ 0);
        cArr3[21] = (char) (cArr3[41] ^ 0xf);
        cArr3[5] = (char) (cArr3[24] ^ 6);
        cArr3[10] = (char) (cArr3[41] ^ 0x1c);
        cArr3[2] = (char) (cArr3[37] ^ 0xf);
        cArr3[52] = (char) (cArr3[10] ^ 0x17);
        cArr3[49] = (char) (cArr3[50] ^ 0x15);
        cArr3[45] = (char) (cArr3[37] ^ 0xf);
        cArr3[8] = (char) (cArr3[50] ^ 0x11);
        cArr3[22] = (char) (cArr3[2] ^ 0xd);
        cArr3[43] = (char) (cArr3[45] ^ 0x1a);
        cArr3[32] = (char) (cArr3[24] ^ 0x1b);
        cArr3[11] = (char) (cArr3[50] ^ 7);
        cArr3[40] = (char) (cArr3[37] ^ 0x28);
        cArr3[9] = (char) (cArr3[8] ^ 0x15);
        cArr3[26] = (char) (cArr3[7] ^ 0x4e);
        cArr3[6] = (char) (cArr3[52] ^ 0x11);
        cArr3[12] = (char) (cArr3[8] ^ 0x1f);
        cArr3[51] = (char) (cArr3[43] ^ 0);
        cArr3[13] = (char) (cArr3[45] ^ 0x1c);
        cArr3[20] = (char) (cArr3[7] ^ 0);
        cArr3[16] = (char) (cArr3[8] ^ 4);
        cArr3[0] = (char) (cArr3[41] ^ 0x2d);
        cArr3[31] = (char) (cArr3[21] ^ 4);
        cArr3[18] = (char) (cArr3[31] ^ 0xc);
        cArr3[44] = (char) (cArr3[12] ^ 0xe);
        cArr3[35] = (char) (cArr3[24] ^ 7);
        cArr3[27] = (char) (cArr3[20] ^ 0);
        cArr3[39] = (char) (cArr3[26] ^ 0xb);
        cArr3[42] = (char) (cArr3[7] ^ 0x53);
        cArr3[1] = (char) (cArr3[45] ^ 0xf);
        cArr3[30] = (char) (cArr3[32] ^ 6);
        cArr3[23] = (char) (cArr3[44] ^ 0x15);
        cArr3[25] = (char) (cArr3[51] ^ 0x1b);
        cArr3[17] = (char) (cArr3[26] ^ 6);
        cArr3[48] = (char) (cArr3[8] ^ 0x23);
        cArr3[36] = (char) (cArr3[22] ^ 0x30);
        cArr3[47] = (char) (cArr3[52] ^ 0);
        cArr3[29] = (char) (cArr3[44] ^ 7);
        cArr3[3] = (char) (cArr3[52] ^ 0x45);
        cArr3[14] = (char) (cArr3[43] ^ 0x19);
        cArr3[38] = (char) (cArr3[28] ^ 0x17);
        cArr3[4] = (char) (cArr3[41] ^ 0);
        cArr3[19] = (char) (cArr3[32] ^ 1);
        cArr3[34] = (char) (cArr3[35] ^ 1);
        String intern3 = new String(cArr3).intern();
        // The message is assembled from the array above and interned, as in the other failures.
        throw new IllegalStateException(intern3);
    }
}
