/*
 * Appends "/bluetooth" to each transport keyword found in a text, matched case-insensitively, but
 * only when a non-null context reports the Bluetooth LE system feature.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.nativebridge.StringDecoder;

public class BluetoothUtils
{
    public static final String[] transportKeywords = {StringDecoder.___66(1303), "optical", "usb"};

    public static String appendBluetoothSuffix(Context context, String text)
    {
        if (context != null)
        {
            boolean hasBle = hasBluetoothLe(context);

            if (hasBle)
            {
                for (String word : transportKeywords)
                {
                    // Each keyword is used as a regex behind "(?i)" and replaced by its spelling
                    // in the array, so "USB port" becomes "usb/bluetooth port".
                    text = text.replaceAll(StringHelper.concatPair("(?i)", word), word + "/bluetooth");
                }
            }
        }
        return text;
    }

    public static boolean hasBluetoothLe(Context context)
    {
        PackageManager pm = context.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
