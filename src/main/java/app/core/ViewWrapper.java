/*
 * Wraps one View as a VisibilityTarget and keeps static reflection state shared by all instances.
 * resolveReflection assembles a class name in a char array and loads that class into viewClass; on
 * ClassNotFoundException it logs a message at info level together with the exception. The static
 * initialized flag is set after the first attempt, whether it succeeds or fails, so later calls
 * return at once. setVisibility forwards to the wrapped view.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class ViewWrapper implements VisibilityTarget {
    public static Method alphaMethod;
    public static boolean alphaResolved;
    public static boolean initialized;
    public static Method visibilityMethod;
    public static boolean visibilityResolved;
    public static Class<?> viewClass;
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public static void resolveReflection() {
        if (!initialized) {
            try {
                // Each of the 22 characters is derived by XOR from a seed constant or from a slot
                // set earlier. Every line reads only slots that are already filled, so the order
                // of these assignments determines the resulting name.
                char[] nameChars = new char[22];
                nameChars[7] = (char) (0xffffefe7 ^ 0xffffefc9);
                nameChars[2] = (char) (nameChars[7] ^ 0x4a);
                nameChars[21] = (char) (nameChars[2] ^ 0x13);
                nameChars[5] = (char) (nameChars[2] ^ 0xd);
                nameChars[15] = (char) (nameChars[2] ^ 0xb);
                nameChars[13] = (char) (nameChars[21] ^ 0x30);
                nameChars[6] = (char) (nameChars[2] ^ 0);
                nameChars[4] = (char) (nameChars[2] ^ 0xb);
                nameChars[20] = (char) (nameChars[15] ^ 0xa);
                nameChars[10] = (char) (nameChars[20] ^ 0);
                nameChars[16] = (char) (nameChars[2] ^ 0x17);
                nameChars[14] = (char) (nameChars[20] ^ 0xd);
                nameChars[0] = (char) (nameChars[4] ^ 0xe);
                nameChars[8] = (char) (nameChars[13] ^ 0x31);
                nameChars[18] = (char) (nameChars[0] ^ 0x37);
                nameChars[12] = (char) (nameChars[7] ^ 0);
                nameChars[11] = (char) (nameChars[5] ^ 0x1e);
                nameChars[19] = (char) (nameChars[10] ^ 0xc);
                nameChars[17] = (char) (nameChars[12] ^ 0x5a);
                nameChars[1] = (char) (nameChars[12] ^ 0x40);
                nameChars[9] = (char) (nameChars[17] ^ 0x1d);
                nameChars[3] = (char) (nameChars[18] ^ 0x24);
                // Class.forName loads and initializes the named class. Only ClassNotFoundException
                // is caught here; any other error from forName propagates before initialized is
                // set.
                viewClass = Class.forName(new String(nameChars).intern());
            } catch (ClassNotFoundException e) {
                // On failure, the log tag is built the same way: all 14 slots are filled by
                // chained XOR, each line reading only earlier slots.
                char[] tagChars = new char[14];
                tagChars[10] = (char) (0xffffb1f2 ^ 0xffffb182);
                tagChars[3] = (char) (tagChars[10] ^ 3);
                tagChars[1] = (char) (tagChars[10] ^ 0x18);
                tagChars[11] = (char) (tagChars[3] ^ 0x1a);
                tagChars[0] = (char) (tagChars[10] ^ 0x37);
                tagChars[13] = (char) (tagChars[3] ^ 0x42);
                tagChars[8] = (char) (tagChars[1] ^ 0x1f);
                tagChars[9] = (char) (tagChars[13] ^ 0x70);
                tagChars[2] = (char) (tagChars[1] ^ 7);
                tagChars[5] = (char) (tagChars[11] ^ 0x3f);
                tagChars[12] = (char) (tagChars[5] ^ 0x64);
                tagChars[6] = (char) (tagChars[2] ^ 6);
                tagChars[7] = (char) (tagChars[9] ^ 0x24);
                tagChars[4] = (char) (tagChars[9] ^ 0x35);
                String tag = new String(tagChars).intern();
                // The log message is built in the same way, with all 34 slots filled in dependency
                // order.
                char[] messageChars = new char[34];
                messageChars[11] = (char) (0xffff9f71 ^ 0xffff9f14);
                messageChars[7] = (char) (messageChars[11] ^ 0x11);
                messageChars[25] = (char) (messageChars[7] ^ 0x1d);
                messageChars[16] = (char) (messageChars[25] ^ 0x1f);
                messageChars[30] = (char) (messageChars[7] ^ 0x18);
                messageChars[18] = (char) (messageChars[7] ^ 0x54);
                messageChars[6] = (char) (messageChars[11] ^ 0x45);
                messageChars[32] = (char) (messageChars[7] ^ 7);
                messageChars[8] = (char) (messageChars[7] ^ 0x1b);
                messageChars[21] = (char) (messageChars[25] ^ 6);
                messageChars[0] = (char) (messageChars[18] ^ 0x66);
                messageChars[1] = (char) (messageChars[30] ^ 0xd);
                messageChars[26] = (char) (messageChars[25] ^ 0xc);
                messageChars[22] = (char) (messageChars[25] ^ 0x1a);
                messageChars[24] = (char) (messageChars[11] ^ 0x33);
                messageChars[13] = (char) (messageChars[30] ^ 0x1e);
                messageChars[31] = (char) (messageChars[30] ^ 0xd);
                messageChars[9] = (char) (messageChars[31] ^ 0x41);
                messageChars[33] = (char) (messageChars[18] ^ 0x53);
                messageChars[28] = (char) (messageChars[1] ^ 0x41);
                messageChars[20] = (char) (messageChars[11] ^ 0xd);
                messageChars[17] = (char) (messageChars[16] ^ 0x13);
                messageChars[10] = (char) (messageChars[17] ^ 0x17);
                messageChars[12] = (char) (messageChars[8] ^ 0x1b);
                messageChars[4] = (char) (messageChars[6] ^ 0x45);
                messageChars[2] = (char) (messageChars[11] ^ 0xc);
                messageChars[23] = (char) (messageChars[13] ^ 6);
                messageChars[14] = (char) (messageChars[22] ^ 0x1a);
                messageChars[5] = (char) (messageChars[9] ^ 0x44);
                messageChars[19] = (char) (messageChars[13] ^ 0x35);
                messageChars[27] = (char) (messageChars[20] ^ 0x1f);
                messageChars[29] = (char) (messageChars[24] ^ 0x35);
                messageChars[15] = (char) (messageChars[16] ^ 0x13);
                messageChars[3] = (char) (messageChars[1] ^ 0xd);
                // The failure is only logged: viewClass keeps its previous value, which is null on
                // the first run, and the exception is attached to the log entry.
                Log.i(tag, new String(messageChars).intern(), e);
            }
            // Set on both the success and the failure path, so the class lookup is never attempted
            // again.
            initialized = true;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Forwards directly to the wrapped view, with no reflection involved.
        this.view.setVisibility(visibility);
    }

    @Override
    public void attach(ViewGroup parent, View child) {
    }
}
