/*
 * Result dialog that stays open when the user touches outside it; its flag, callback and size
 * fields are static and shared by every instance.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.base.lib.DateUtils;

public class ModalDialog extends ResultDialog {
    public static boolean enabled = true;
    public static DateUtils.SimpleDate callback;
    public static int height;
    public static int width;

    public ModalDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
