/*
 * Static helpers that forward to Context. Some of them choose between a newer API and an older
 * fallback by SDK level. Device-protected storage calls return false or null below API 24. Colour
 * lookups use Context from API 23 and Resources before that. checkSelfPermissionCompat rejects a
 * null permission with IllegalArgumentException.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import java.io.File;

public class ContextHelper {

    public static final Object LOCK = new Object();

    /**
     * Always returns true. A failure inside startActivities, such as ActivityNotFoundException,
     * propagates instead of producing false.
     */
    public static boolean startActivitiesCompat(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
        return true;
    }

    public static File[] getExternalFilesDirsCompat(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        return context.getDrawable(id);
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        // Below API 24 this reports false without asking the context.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.isDeviceProtectedStorage() : false;
    }

    public static int getColorCompat(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        }
        // Before API 23 the Resources lookup is used, which takes no theme.
        return context.getResources().getColor(id);
    }

    public static File[] getExternalCacheDirsCompat(Context context) {
        return context.getExternalCacheDirs();
    }

    public static File getNoBackupFilesDirCompat(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static ColorStateList getColorStateListCompat(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(id);
        }
        return context.getResources().getColorStateList(id);
    }

    public static int checkSelfPermissionCompat(Context context, String permission) {
        if (permission != null) {
            // The check is made for this process's own pid and uid. It returns
            // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the app itself.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // a null permission is rejected
        char[] cs = new char[18];
        // The message is built one character at a time, and most entries derive from an earlier
        // one, so these assignments must keep their order.
        cs[3] = (char) (0x3aea ^ 0x3a87);
        cs[15] = (char) (cs[3] ^ 0x18);
        cs[0] = (char) (cs[3] ^ 0x1d);
        cs[16] = (char) (cs[0] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 0x15);
        cs[12] = (char) (cs[16] ^ 0x1f);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 0x1d);
        cs[7] = (char) (cs[2] ^ 0x1b);
        cs[11] = (char) (cs[8] ^ 6);
        cs[9] = (char) (cs[8] ^ 1);
        cs[14] = (char) (cs[0] ^ 0x1e);
        cs[17] = (char) (cs[1] ^ 9);
        cs[13] = (char) (cs[14] ^ 0x4e);
        cs[5] = (char) (cs[13] ^ 0x53);
        cs[4] = (char) (cs[0] ^ 0x19);
        cs[10] = (char) (cs[13] ^ 0);
        cs[6] = (char) (cs[3] ^ 0x1e);
        String message = new String(cs).intern();
        throw new IllegalArgumentException(message);
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        // Returns null below API 24, so callers must handle a missing context.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null;
    }
}
