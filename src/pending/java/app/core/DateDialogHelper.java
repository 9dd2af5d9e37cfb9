package app.core;

import android.app.Activity;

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
        show(title, text);
    }

    /**
     * The notice dialog of the code; the code's own text stands for the message.
     */
    public void showMessage(com.jaldavik.mobile.android.base.lib.HinweisCode code, String text) {
        showHinweis(code);
    }

    /**
     * A dialog with two buttons; closeListener, if any, hears the dialog being cancelled.
     */
    public void showDialog(String title, String text, String firstButtonText, android.view.View.OnClickListener firstListener,
            String secondButtonText, android.view.View.OnClickListener secondListener, boolean iconRes, android.view.View.OnClickListener closeListener) {
        android.content.DialogInterface.OnCancelListener cancelListener =
                closeListener == null ? null : dialog -> closeListener.onClick(null);
        showDialogWithButtons(title, text, firstButtonText, firstListener, secondButtonText, secondListener, iconRes,
                cancelListener);
    }

    public void showProgressDialog(String title, String text) {
        showProgress(text);
    }

    public void clearError() {
        dismissActiveDialog();
    }
}
