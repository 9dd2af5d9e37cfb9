/*
 * Connects a saved-state owner's lifecycle to the controller's own SavedStateStore. performRestore
 * may run only while that lifecycle is INITIALIZED. It passes a Recreator to the lifecycle's
 * handleEvent, loads one nested bundle from the saved state, passes a SavedStateRegistry$1 for the
 * store, and marks the store restored. performSave later writes a single bundle that merges the
 * restored state with the current output of every registered provider. A restore in any other
 * lifecycle state, or a second restore, throws IllegalStateException.
 */
package app.core;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;

public final class SavedStateRegistryController {
    /**
     * Supplies the lifecycle that performRestore checks and feeds events to.
     */
    public final SavedStateOwner owner;
    /**
     * Created once per controller; it holds the restored flag, the restored bundle and the
     * providers that performSave queries.
     */
    public final SavedStateStore registry;

    public SavedStateRegistryController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateStore();
    }

    public void performRestore(Bundle savedState) {
        // The next check casts this lifecycle to LifecycleRegistry, so any other implementation
        // fails with ClassCastException before anything is restored.
        AbstractEventSource lifecycle = this.owner.getLifecycle();
        // Restoring is only allowed while the owner is still initializing.
        if (((LifecycleRegistry) lifecycle).state == AbstractEventSource.State.INITIALIZED) {
            // The Recreator reaches the lifecycle before the restored flag is checked and before
            // the store's own SavedStateRegistry$1 below.
            lifecycle.handleEvent(new Recreator(this.owner));
            SavedStateStore registry = this.registry;
            // A store that is already restored skips this block and reaches the exception built
            // after it.
            if (!registry.restored) {
                // With a null savedState nothing is read and restoredState keeps its prior value,
                // but the store is still marked restored.
                if (savedState != null) {
                    // The bundle key is built one character at a time and then interned; because
                    // later characters are derived from earlier ones, changing one step can change
                    // several characters.
                    char[] cs = new char[50];
                    cs[33] = (char) (0xffff8e6c ^ 0xffff8e3f);
                    cs[39] = (char) (cs[33] ^ 0x36);
                    cs[6] = (char) (cs[33] ^ 0x37);
                    cs[22] = (char) (cs[6] ^ 0);
                    cs[17] = (char) (cs[6] ^ 1);
                    cs[10] = (char) (cs[33] ^ 0x3a);
                    cs[8] = (char) (cs[33] ^ 0x7d);
                    cs[46] = (char) (cs[6] ^ 0x4a);
                    cs[42] = (char) (cs[10] ^ 0x1a);
                    cs[9] = (char) (cs[22] ^ 8);
                    cs[45] = (char) (cs[22] ^ 0x1d);
                    cs[35] = (char) (cs[17] ^ 4);
                    cs[21] = (char) (cs[22] ^ 0xa);
                    cs[3] = (char) (cs[33] ^ 0x21);
                    cs[23] = (char) (cs[33] ^ 0x3f);
                    cs[43] = (char) (cs[45] ^ 0xd);
                    cs[7] = (char) (cs[22] ^ 0x1c);
                    cs[13] = (char) (cs[7] ^ 0x1b);
                    cs[15] = (char) (cs[42] ^ 0x10);
                    cs[48] = (char) (cs[46] ^ 0x4b);
                    cs[30] = (char) (cs[42] ^ 5);
                    cs[31] = (char) (cs[43] ^ 0x11);
                    cs[16] = (char) (cs[39] ^ 9);
                    cs[37] = (char) (cs[10] ^ 0xc);
                    cs[27] = (char) (cs[30] ^ 0x13);
                    cs[24] = (char) (cs[17] ^ 4);
                    cs[36] = (char) (cs[21] ^ 0x1a);
                    cs[34] = (char) (cs[21] ^ 0x1a);
                    cs[2] = (char) (cs[33] ^ 0x37);
                    cs[28] = (char) (cs[8] ^ 0x7d);
                    cs[40] = (char) (cs[16] ^ 0xb);
                    cs[0] = (char) (cs[40] ^ 6);
                    cs[25] = (char) (cs[39] ^ 7);
                    cs[11] = (char) (cs[10] ^ 0xf);
                    cs[14] = (char) (cs[40] ^ 0x1e);
                    cs[5] = (char) (cs[39] ^ 0xc);
                    cs[20] = (char) (cs[7] ^ 0xd);
                    cs[47] = (char) (cs[43] ^ 0x1f);
                    cs[1] = (char) (cs[16] ^ 2);
                    cs[19] = (char) (cs[8] ^ 0x6c);
                    cs[32] = (char) (cs[35] ^ 5);
                    cs[41] = (char) (cs[31] ^ 0xc);
                    cs[49] = (char) (cs[25] ^ 0x1b);
                    cs[4] = (char) (cs[19] ^ 0x2d);
                    cs[18] = (char) (cs[42] ^ 0x5d);
                    cs[29] = (char) (cs[36] ^ 0x15);
                    cs[38] = (char) (cs[24] ^ 0x33);
                    cs[26] = (char) (cs[4] ^ 3);
                    cs[44] = (char) (cs[31] ^ 0x17);
                    cs[12] = (char) (cs[48] ^ 0);
                    // Only the nested bundle stored under that key becomes restoredState; the
                    // other entries of savedState are not kept.
                    registry.restoredState = savedState.getBundle(new String(cs).intern());
                }
                // The store's SavedStateRegistry$1 is passed to the lifecycle only after
                // restoredState is set, and the store is marked restored after that.
                lifecycle.handleEvent(new SavedStateRegistry$1(registry));
                // Once this flag is set, any later performRestore throws.
                registry.restored = true;
                return;
            }
            // Reached only on a second restore of an already restored store; the message is
            // assembled into a 40-character array before IllegalStateException is thrown.
            char[] cs = new char[40];
            cs[19] = (char) (0x7385 ^ 0x73f2);
            cs[3] = (char) (cs[19] ^ 0x12);
            cs[36] = (char) (cs[3] ^ 0x17);
            cs[6] = (char) (cs[19] ^ 3);
            cs[28] = (char) (cs[19] ^ 0x13);
            cs[34] = (char) (cs[19] ^ 3);
            cs[10] = (char) (cs[6] ^ 0x26);
            cs[11] = (char) (cs[36] ^ 0x17);
            cs[2] = (char) (cs[6] ^ 2);
            cs[18] = (char) (cs[3] ^ 0x45);
            cs[20] = (char) (cs[28] ^ 5);
            cs[0] = (char) (cs[10] ^ 1);
            cs[38] = (char) (cs[28] ^ 0);
            cs[16] = (char) (cs[36] ^ 0);
            cs[30] = (char) (cs[3] ^ 0x45);
            cs[8] = (char) (cs[28] ^ 0x10);
            cs[35] = (char) (cs[0] ^ 0x3c);
            cs[25] = (char) (cs[20] ^ 0x13);
            cs[1] = (char) (cs[34] ^ 0x15);
            cs[14] = (char) (cs[2] ^ 5);
            cs[21] = (char) (cs[8] ^ 7);
            cs[15] = (char) (cs[19] ^ 3);
            cs[23] = (char) (cs[16] ^ 0x13);
            cs[9] = (char) (cs[18] ^ 0x45);
            cs[33] = (char) (cs[30] ^ 0x53);
            cs[39] = (char) (cs[9] ^ 0x4b);
            cs[26] = (char) (cs[9] ^ 0);
            cs[37] = (char) (cs[6] ^ 0x11);
            cs[29] = (char) (cs[39] ^ 0x57);
            cs[24] = (char) (cs[3] ^ 9);
            cs[27] = (char) (cs[37] ^ 4);
            cs[31] = (char) (cs[35] ^ 0x1d);
            cs[32] = (char) (cs[1] ^ 4);
            cs[13] = (char) (cs[32] ^ 0xc);
            cs[4] = (char) (cs[35] ^ 0xb);
            cs[7] = (char) (cs[24] ^ 0xd);
            cs[12] = (char) (cs[39] ^ 0x49);
            cs[17] = (char) (cs[16] ^ 0xb);
            cs[5] = (char) (cs[8] ^ 0x27);
            cs[22] = (char) (cs[12] ^ 0x47);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
        // Reached when the lifecycle has left INITIALIZED, so the restore is refused with an
        // IllegalStateException whose message is assembled into a 66-character array.
        char[] cs = new char[66];
        cs[9] = (char) (0xffffdfc0 ^ 0xffffdfe0);
        cs[1] = (char) (cs[9] ^ 0x45);
        cs[60] = (char) (cs[1] ^ 0x45);
        cs[16] = (char) (cs[1] ^ 0);
        cs[64] = (char) (cs[9] ^ 0x47);
        cs[57] = (char) (cs[60] ^ 0x49);
        cs[45] = (char) (cs[64] ^ 0x47);
        cs[6] = (char) (cs[9] ^ 0x54);
        cs[46] = (char) (cs[9] ^ 0x49);
        cs[61] = (char) (cs[57] ^ 0x1a);
        cs[21] = (char) (cs[9] ^ 0x41);
        cs[28] = (char) (cs[60] ^ 0x4c);
        cs[52] = (char) (cs[21] ^ 0xd);
        cs[7] = (char) (cs[28] ^ 9);
        cs[27] = (char) (cs[21] ^ 0xf);
        cs[49] = (char) (cs[46] ^ 0x1d);
        cs[32] = (char) (cs[49] ^ 1);
        cs[62] = (char) (cs[9] ^ 0x54);
        cs[15] = (char) (cs[32] ^ 0x17);
        cs[41] = (char) (cs[16] ^ 0);
        cs[40] = (char) (cs[45] ^ 0x4e);
        cs[36] = (char) (cs[62] ^ 0x13);
        cs[56] = (char) (cs[57] ^ 0x1d);
        cs[26] = (char) (cs[36] ^ 8);
        cs[2] = (char) (cs[15] ^ 0x11);
        cs[22] = (char) (cs[32] ^ 1);
        cs[8] = (char) (cs[45] ^ 0x52);
        cs[33] = (char) (cs[40] ^ 0x1c);
        cs[38] = (char) (cs[52] ^ 3);
        cs[24] = (char) (cs[49] ^ 0x10);
        cs[23] = (char) (cs[16] ^ 0);
        cs[39] = (char) (cs[56] ^ 3);
        cs[55] = (char) (cs[6] ^ 0x15);
        cs[42] = (char) (cs[33] ^ 0);
        cs[63] = (char) (cs[21] ^ 0);
        cs[43] = (char) (cs[41] ^ 0x42);
        cs[44] = (char) (cs[49] ^ 7);
        cs[31] = (char) (cs[57] ^ 0xd);
        cs[51] = (char) (cs[52] ^ 0xd);
        cs[53] = (char) (cs[24] ^ 0xd);
        cs[65] = (char) (cs[31] ^ 1);
        cs[35] = (char) (cs[39] ^ 0x19);
        cs[54] = (char) (cs[46] ^ 0x13);
        cs[3] = (char) (cs[33] ^ 6);
        cs[13] = (char) (cs[40] ^ 0x1a);
        cs[18] = (char) (cs[28] ^ 0xf);
        cs[5] = (char) (cs[28] ^ 0x1e);
        cs[0] = (char) (cs[8] ^ 0x20);
        cs[12] = (char) (cs[56] ^ 7);
        cs[37] = (char) (cs[35] ^ 0x4e);
        cs[14] = (char) (cs[21] ^ 0x41);
        cs[11] = (char) (cs[16] ^ 0x10);
        cs[50] = (char) (cs[13] ^ 0x1d);
        cs[17] = (char) (cs[61] ^ 0x53);
        cs[29] = (char) (cs[26] ^ 0x16);
        cs[20] = (char) (cs[49] ^ 0x11);
        cs[59] = (char) (cs[3] ^ 0x1a);
        cs[34] = (char) (cs[2] ^ 0x1a);
        cs[58] = (char) (cs[41] ^ 0xa);
        cs[4] = (char) (cs[49] ^ 0x15);
        cs[25] = (char) (cs[50] ^ 0x49);
        cs[10] = (char) (cs[22] ^ 0x19);
        cs[48] = (char) (cs[31] ^ 0xd);
        cs[30] = (char) (cs[62] ^ 0x54);
        cs[47] = (char) (cs[44] ^ 0x1d);
        cs[19] = (char) (cs[24] ^ 0x16);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    public void performSave(Bundle outBundle) {
        SavedStateStore registry = this.registry;
        // A fresh bundle is filled on each save; putAll copies entries out of restoredState and
        // leaves it unmodified.
        Bundle saved = new Bundle();
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            // Restored entries go in first, so state under a key with no current provider survives
            // into the next save.
            saved.putAll(restoredState);
        }
        LinkedIterableMap.IteratorWithAdditions iterator = registry.components.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each provider overwrites the restored entry under its own key: restored keys "a" and
            // "b" with a provider under "a" yield the provider's fresh "a" plus the old "b". Keys
            // must be Strings and values SavedStateProvider, or the casts fail.
            saved.putBundle((String) entry.getKey(), ((SavedStateStore.SavedStateProvider) entry.getValue()).saveState());
        }
        // The key for outBundle is assembled here one derived character at a time, then interned.
        char[] cs = new char[50];
        cs[35] = (char) (0x1471 ^ 0x1410);
        cs[18] = (char) (cs[35] ^ 0x4f);
        cs[47] = (char) (cs[35] ^ 0xa);
        cs[34] = (char) (cs[18] ^ 0x5a);
        cs[30] = (char) (cs[35] ^ 0x17);
        cs[3] = (char) (cs[18] ^ 0x5c);
        cs[44] = (char) (cs[30] ^ 4);
        cs[9] = (char) (cs[44] ^ 0x1e);
        cs[17] = (char) (cs[44] ^ 0x17);
        cs[28] = (char) (cs[3] ^ 0x21);
        cs[39] = (char) (cs[34] ^ 0x11);
        cs[8] = (char) (cs[28] ^ 0x7d);
        cs[22] = (char) (cs[8] ^ 0x4a);
        cs[6] = (char) (cs[34] ^ 0x10);
        cs[0] = (char) (cs[39] ^ 4);
        cs[10] = (char) (cs[8] ^ 0x47);
        cs[37] = (char) (cs[10] ^ 0xc);
        cs[43] = (char) (cs[30] ^ 2);
        cs[48] = (char) (cs[30] ^ 0x13);
        cs[12] = (char) (cs[43] ^ 0x11);
        cs[20] = (char) (cs[6] ^ 0x11);
        cs[36] = (char) (cs[37] ^ 0x11);
        cs[14] = (char) (cs[18] ^ 0x57);
        cs[38] = (char) (cs[18] ^ 0x7c);
        cs[21] = (char) (cs[39] ^ 0xb);
        cs[24] = (char) (cs[30] ^ 0x17);
        cs[2] = (char) (cs[37] ^ 1);
        cs[25] = (char) (cs[22] ^ 6);
        cs[23] = (char) (cs[35] ^ 0xd);
        cs[5] = (char) (cs[22] ^ 0xd);
        cs[7] = (char) (cs[43] ^ 0xc);
        cs[15] = (char) (cs[20] ^ 0x16);
        cs[45] = (char) (cs[14] ^ 0);
        cs[46] = (char) (cs[44] ^ 0x5c);
        cs[19] = (char) (cs[5] ^ 0x2b);
        cs[42] = (char) (cs[8] ^ 0x5d);
        cs[26] = (char) (cs[37] ^ 9);
        cs[40] = (char) (cs[26] ^ 0xb);
        cs[49] = (char) (cs[17] ^ 0x1c);
        cs[13] = (char) (cs[37] ^ 6);
        cs[29] = (char) (cs[44] ^ 0x13);
        cs[27] = (char) (cs[45] ^ 0x1c);
        cs[11] = (char) (cs[27] ^ 3);
        cs[41] = (char) (cs[28] ^ 0x3a);
        cs[31] = (char) (cs[39] ^ 0);
        cs[16] = (char) (cs[11] ^ 0xa);
        cs[33] = (char) (cs[38] ^ 1);
        cs[1] = (char) (cs[45] ^ 0x17);
        cs[4] = (char) (cs[47] ^ 4);
        cs[32] = (char) (cs[33] ^ 0x37);
        // Only this one entry is written: other entries of outBundle stay as they are, and an
        // existing entry under this key is replaced.
        outBundle.putBundle(new String(cs).intern(), saved);
    }
}
