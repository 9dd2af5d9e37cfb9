package app.core;

import android.app.Activity;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * The dialog helper as the screens create it for any activity.
 */
public class DateDialogHelper extends DialogController {

    public DateDialogHelper(Activity activity) {
        super(activity);
    }

    public void show(String title, String text) {
        dismissActiveDialog();
        activeDialog = new ResultDialog(activity);
        activeDialog.showMessage(title, text, activeDialog.context.getString(StringResourceIds.ok), null, true, null);
    }

    public void showMessage(String title, String text) {
        showProgressDialog(title, text);
    }

    public void showProgressDialog(String title, String text) {
        showProgress(text);
    }

    public void report(HinweisCode code) {
        show(code);
    }

    public void clearError() {
        dismissActiveDialog();
    }
}
