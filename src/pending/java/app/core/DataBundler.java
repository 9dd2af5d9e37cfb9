package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public class DataBundler {
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    public static Bundle toBundle(NotificationAction action) {
        Bundle bundle = new Bundle();
        int iconResId = action.icon;
        char[] cs = new char[4];
        cs[1] = (char) (0xffff8d11 ^ 0xffff8d72);
        cs[0] = (char) (cs[1] ^ 0xa);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[1] ^ 0xc);
        bundle.putInt(new String(cs).intern(), iconResId);
        CharSequence title = action.title;
        char[] cs2 = new char[5];
        cs2[1] = (char) (0xffffd98d ^ 0xffffd9e4);
        cs2[0] = (char) (cs2[1] ^ 0x1d);
        cs2[2] = (char) (cs2[0] ^ 0);
        cs2[3] = (char) (cs2[1] ^ 5);
        cs2[4] = (char) (cs2[1] ^ 0xc);
        bundle.putCharSequence(new String(cs2).intern(), title);
        PendingIntent actionIntent = action.actionIntent;
        char[] cs3 = new char[12];
        cs3[11] = (char) (0xffff9fdf ^ 0xffff9fab);
        cs3[6] = (char) (cs3[11] ^ '=');
        cs3[8] = (char) (cs3[11] ^ '\u0000');
        cs3[10] = (char) (cs3[6] ^ '\'');
        cs3[0] = (char) (cs3[8] ^ '\u0015');
        cs3[9] = (char) (cs3[8] ^ '\u0011');
        cs3[7] = (char) (cs3[9] ^ '\u000b');
        cs3[3] = (char) (cs3[9] ^ '\f');
        cs3[1] = (char) (cs3[6] ^ '*');
        cs3[4] = (char) (cs3[1] ^ '\f');
        cs3[2] = (char) (cs3[10] ^ '\u001a');
        cs3[5] = (char) (cs3[10] ^ '\u0000');
        bundle.putParcelable(new String(cs3).intern(), actionIntent);
        Bundle extras;
        if (action.extras != null) {
            extras = new Bundle(action.extras);
        } else {
            extras = new Bundle();
        }
        boolean showsSpinner = action.showsSpinner;
        char[] cs4 = new char[37];
        cs4[22] = (char) (0x5221 ^ 0x5244);
        cs4[33] = (char) (cs4[22] ^ '\t');
        cs4[18] = (char) (cs4[22] ^ '\t');
        cs4[19] = (char) (cs4[22] ^ '\n');
        cs4[21] = (char) (cs4[33] ^ '+');
        cs4[15] = (char) (cs4[18] ^ 'B');
        cs4[7] = (char) (cs4[19] ^ 'A');
        cs4[27] = (char) (cs4[22] ^ '\u0011');
        cs4[32] = (char) (cs4[22] ^ '\u0015');
        cs4[24] = (char) (cs4[33] ^ '\t');
        cs4[20] = (char) (cs4[19] ^ '\u0018');
        cs4[12] = (char) (cs4[18] ^ '\u0003');
        cs4[25] = (char) (cs4[15] ^ '\\');
        cs4[26] = (char) (cs4[27] ^ '\u0015');
        cs4[4] = (char) (cs4[19] ^ '\u0000');
        cs4[9] = (char) (cs4[32] ^ '\u0005');
        cs4[8] = (char) (cs4[15] ^ ']');
        cs4[3] = (char) (cs4[20] ^ '\u0005');
        cs4[2] = (char) (cs4[24] ^ '\u0001');
        cs4[35] = (char) (cs4[21] ^ '"');
        cs4[23] = (char) (cs4[2] ^ '\n');
        cs4[0] = (char) (cs4[4] ^ '\u000e');
        cs4[34] = (char) (cs4[0] ^ '\b');
        cs4[10] = (char) (cs4[0] ^ '\u0011');
        cs4[5] = (char) (cs4[3] ^ '\u001b');
        cs4[28] = (char) (cs4[0] ^ '\u0004');
        cs4[30] = (char) (cs4[3] ^ ' ');
        cs4[13] = (char) (cs4[9] ^ '\u0007');
        cs4[11] = (char) (cs4[9] ^ '\u0005');
        cs4[16] = (char) (cs4[8] ^ '\u0012');
        cs4[6] = (char) (cs4[12] ^ '\u000b');
        cs4[29] = (char) (cs4[5] ^ '\r');
        cs4[36] = (char) (cs4[24] ^ '\u0016');
        cs4[17] = (char) (cs4[28] ^ '\t');
        cs4[14] = (char) (cs4[16] ^ '\u0015');
        cs4[31] = (char) (cs4[2] ^ '\u0001');
        cs4[1] = (char) (cs4[21] ^ ')');
        extras.putBoolean(new String(cs4).intern(), showsSpinner);
        char[] cs5 = new char[6];
        cs5[0] = (char) (0x502a ^ 0x504f);
        cs5[3] = (char) (cs5[0] ^ '\u0017');
        cs5[5] = (char) (cs5[3] ^ '\u0001');
        cs5[4] = (char) (cs5[3] ^ '\u0013');
        cs5[1] = (char) (cs5[0] ^ '\u001d');
        cs5[2] = (char) (cs5[4] ^ '\u0015');
        bundle.putBundle(new String(cs5).intern(), extras);
        Bundle[] inputBundles = toBundles(action.remoteInputs);
        char[] cs6 = new char[12];
        cs6[1] = (char) (0x1aef ^ 0x1a8a);
        cs6[6] = (char) (cs6[1] ^ ',');
        cs6[9] = (char) (cs6[6] ^ '<');
        cs6[8] = (char) (cs6[6] ^ '9');
        cs6[0] = (char) (cs6[9] ^ '\u0007');
        cs6[4] = (char) (cs6[1] ^ '\u0011');
        cs6[10] = (char) (cs6[8] ^ '\u0004');
        cs6[7] = (char) (cs6[0] ^ '\u001c');
        cs6[5] = (char) (cs6[0] ^ '\u0017');
        cs6[11] = (char) (cs6[10] ^ '\u0007');
        cs6[2] = (char) (cs6[6] ^ '$');
        cs6[3] = (char) (cs6[10] ^ '\u001b');
        bundle.putParcelableArray(new String(cs6).intern(), inputBundles);
        boolean allowsGeneratedReplies = action.allowsGeneratedReplies;
        char[] cs7 = new char[18];
        cs7[14] = (char) (0xfffff33a ^ 0xfffff35c);
        cs7[0] = (char) (cs7[14] ^ '\u0015');
        cs7[17] = (char) (cs7[0] ^ '\u0016');
        cs7[13] = (char) (cs7[0] ^ '\u0001');
        cs7[4] = (char) (cs7[14] ^ '\u0015');
        cs7[12] = (char) (cs7[0] ^ '\u0016');
        cs7[7] = (char) (cs7[14] ^ '\u0003');
        cs7[16] = (char) (cs7[4] ^ '\u0010');
        cs7[6] = (char) (cs7[12] ^ '\u0016');
        cs7[5] = (char) (cs7[12] ^ '0');
        cs7[15] = (char) (cs7[5] ^ '4');
        cs7[8] = (char) (cs7[5] ^ '\'');
        cs7[2] = (char) (cs7[7] ^ '\n');
        cs7[11] = (char) (cs7[4] ^ '\u0007');
        cs7[10] = (char) (cs7[12] ^ '\u000b');
        cs7[9] = (char) (cs7[14] ^ '/');
        cs7[3] = (char) (cs7[14] ^ '\u0011');
        cs7[1] = (char) (cs7[16] ^ '\u000b');
        bundle.putBoolean(new String(cs7).intern(), allowsGeneratedReplies);
        int semanticAction = action.semanticAction;
        char[] cs8 = new char[14];
        cs8[6] = (char) (0xffffea8c ^ 0xffffeae5);
        cs8[13] = (char) (cs8[6] ^ '\u0007');
        cs8[4] = (char) (cs8[6] ^ '\u0007');
        cs8[11] = (char) (cs8[13] ^ '\u0007');
        cs8[3] = (char) (cs8[6] ^ '\b');
        cs8[12] = (char) (cs8[11] ^ '\u0006');
        cs8[1] = (char) (cs8[11] ^ '\f');
        cs8[10] = (char) (cs8[13] ^ '\u001a');
        cs8[9] = (char) (cs8[3] ^ '\u0002');
        cs8[0] = (char) (cs8[11] ^ '\u001a');
        cs8[2] = (char) (cs8[11] ^ '\u0004');
        cs8[5] = (char) (cs8[12] ^ '\u001b');
        cs8[8] = (char) (cs8[2] ^ ',');
        cs8[7] = (char) (cs8[10] ^ '\u0017');
        bundle.putInt(new String(cs8).intern(), semanticAction);
        return bundle;
    }

    public static Bundle[] toBundles(RemoteInput[] inputs) {
        if (inputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[inputs.length];
        if (inputs.length > 0) {
            RemoteInput input = inputs[0];
            new android.os.Bundle();
            throw null;
        } else {
            return bundles;
        }
    }
}
