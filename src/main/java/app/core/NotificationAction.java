/*
 * Builds a notification action from an icon resource id, a title and a PendingIntent. A nonzero id
 * is wrapped in an IconCompat. The icon's type is worked out, through the platform Icon when
 * IconCompat's own type is -1, and the id is copied into the deprecated icon field only for type
 * 2. All other fields take fixed values: no remote inputs, an empty extras bundle, spinner shown,
 * generated replies allowed, not contextual, semantic action 0. The three static helpers each
 * build a character array from a seed, for the log message, the log tag and the reflected method
 * name.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public class NotificationAction {
    /**
     * Stays 0 unless the icon resolves to a resource type.
     */
    @Deprecated
    public int icon;
    public boolean allowsGeneratedReplies = true;
    public final int semanticAction;
    public final RemoteInputItem[] dataOnlyRemoteInputs;
    public final RemoteInputItem[] remoteInputs;
    public boolean showsSpinner;
    public final Bundle extras;
    public PendingIntent actionIntent;
    public final boolean isContextual;
    public CharSequence title;
    /**
     * The wrapped icon; null when the constructor got id 0.
     */
    public IconCompat icon3;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        IconCompat iconCompat = null;
        // Id 0 means no icon, leaving both icon fields unset.
        if(icon != 0) {
            // Only the id is given; Resources is null and the package name is empty.
            iconCompat = IconCompat.createWithResource(null, "", icon);
        }

        Bundle extrasBundle = new Bundle();
        this.allowsGeneratedReplies = true;
        this.icon3 = iconCompat;
        if (iconCompat != null) {
            // Stays -1 if reflection fails, so the icon field then keeps 0.
            int iconType = -1;
            int sdkInt;
            // An mType of -1 means IconCompat does not know the type itself, so it is read from
            // the platform Icon, which needs API 23.
            if (iconCompat.mType == -1 && (sdkInt = Build.VERSION.SDK_INT) >= 23) {
                Icon platformIcon = iconCompat.toIcon();
                // Message and tag are used only for logging a failed reflective call.
                String message = new String(logMessageChars(1205631900 - 965593928 + 64)).intern();
                String tag = new String(logTagChars(67 - 1230453147 ^ 0xbe71fbdd)).intern();
                // Icon.getType is public from API 28.
                if (sdkInt >= 28) {
                    iconType = platformIcon.getType();
                } else {
                    // Older platforms only expose the type through reflection
                    try {
                        Class<?> iconClass = platformIcon.getClass();
                        char[] methodName = methodNameChars((0x5884d6bb ^ 0x64626d13) - 27);
                        // The reflected result is unboxed into iconType; any of the three caught
                        // exceptions is logged and leaves -1.
                        iconType = (Integer) iconClass.getMethod(new String(methodName).intern()).invoke(platformIcon);
                    } catch (IllegalAccessException e) {
                        Log.e(tag, message + platformIcon, e);
                    } catch (InvocationTargetException e) {
                        Log.e(tag, message + platformIcon, e);
                    } catch (NoSuchMethodException e) {
                        Log.e(tag, message + platformIcon, e);
                    }
                }
            } else {
                iconType = iconCompat.mType;
            }

            // Type 2 is a resource icon in Icon's type constants; only then does the deprecated
            // field get the id.
            if (iconType == 2) {
                this.icon = iconCompat.getResId();
            }
        }

        this.title = NotificationBuilder.limitText(title);
        this.actionIntent = intent;
        this.extras = extrasBundle;
        // Remote input arrays are null, not empty, so readers must check for null.
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.showsSpinner = true;
        this.semanticAction = 0;
        this.allowsGeneratedReplies = true;
        this.isContextual = false;
    }

    /**
     * The first entry is a constant XORed with the seed, and each later entry XORs an earlier one,
     * so the output depends only on the seed and this order.
     */
    private static char[] logMessageChars(int seed) {
        char[] chars = new char[24];
        chars[20] = (char) (0xffffb0ed ^ seed);
        chars[1] = (char) (chars[20] ^ 0x17);
        chars[7] = (char) (chars[20] ^ 0xd);
        chars[17] = (char) (chars[20] ^ 0x17);
        chars[10] = (char) (chars[1] ^ 9);
        chars[18] = (char) (chars[10] ^ 0x47);
        chars[19] = (char) (chars[18] ^ 0x54);
        chars[3] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[5] = (char) (chars[1] ^ 0xb);
        chars[9] = (char) (chars[18] ^ 0);
        chars[13] = (char) (chars[1] ^ 0x4e);
        chars[23] = (char) (chars[19] ^ 0x54);
        chars[12] = (char) (chars[23] ^ 0x54);
        chars[15] = (char) (chars[18] ^ 0x43);
        chars[11] = (char) (chars[0] ^ 0x30);
        chars[6] = (char) (chars[18] ^ 0);
        chars[21] = (char) (chars[11] ^ 0x15);
        chars[4] = (char) (chars[12] ^ 0x18);
        chars[22] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[5] ^ 0xc);
        chars[8] = (char) (chars[7] ^ 0x1b);
        chars[2] = (char) (chars[14] ^ 8);
        chars[16] = (char) (chars[18] ^ 0x4f);
        return chars;
    }

    /**
     * Same seeded XOR chain as logMessageChars, producing 10 characters for the log tag.
     */
    private static char[] logTagChars(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (0x3d01 ^ seed);
        chars[6] = (char) (chars[9] ^ 0x19);
        chars[3] = (char) (chars[9] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x2d);
        chars[7] = (char) (chars[3] ^ 0x1e);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[7] ^ 0x1f);
        chars[1] = (char) (chars[7] ^ 0x13);
        chars[2] = (char) (chars[0] ^ 0x26);
        return chars;
    }

    /**
     * Same seeded XOR chain, producing the 7-character name of the method invoked reflectively.
     */
    private static char[] methodNameChars(int seed) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffffbbe8 ^ seed);
        chars[4] = (char) (chars[6] ^ 0x1c);
        chars[1] = (char) (chars[6] ^ 0);
        chars[5] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[0] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[6] ^ 0x11);
        return chars;
    }
}
