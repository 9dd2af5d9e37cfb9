package app.core;

import android.app.Activity;

/**
 * The dialog helper as the screens create it for any activity.
 */
public class DateDialogHelper extends DialogController {

    public DateDialogHelper(Activity activity) {
        super(activity);
    }
}
