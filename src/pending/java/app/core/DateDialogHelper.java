package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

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

    public void showProgressDialog(String title, String text) {
        showProgress(text);
    }

    public void clearError() {
        dismissActiveDialog();
    }

    public void showMessage(String title, String text) {
        showProgressDialog(title, text);
    }

    public void showMessage(HinweisCode code, String text) {
        dismissProgress();
        showHinweis(code);
    }

    public void hideDialog() {
        dismissProgress();
    }

    public void showActionDialog(String title, String text, String firstButtonText, View.OnClickListener firstListener,
                                 String secondButtonText, View.OnClickListener secondListener, boolean cancelable,
                                 DialogInterface.OnCancelListener cancelListener) {
        dismissProgress();
        showDialogWithButtons(title, text, firstButtonText, firstListener, secondButtonText, secondListener, cancelable, cancelListener);
    }
}
