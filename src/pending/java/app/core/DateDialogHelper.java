package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * The dialog helper as the screens create it for any activity.
 */
public class DateDialogHelper extends DialogController {

    public AlertDialog dateDialog;
    public TextView dateMessage;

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

    /**
     * A date picker set to the date, with a message above it. The confirm and cancel listeners
     * run on the two buttons and close the dialog through dismiss; each picked date goes to the
     * change listener, which may update the message with showMessages.
     */
    public void showDateDialog(String title, DateUtils.SimpleDate date, String message, final View.OnClickListener confirmListener,
                               final View.OnClickListener cancelListener, DatePicker.OnDateChangedListener changeListener,
                               DialogInterface.OnCancelListener onCancel) {
        dismissActiveDialog();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        dateMessage = new TextView(activity);
        dateMessage.setText(message);
        content.addView(dateMessage);
        DatePicker picker = new DatePicker(activity);
        DateUtils.SimpleDate start = date != null ? date : new DateUtils.SimpleDate(java.util.Calendar.getInstance());
        picker.init(start.year, start.month, start.day, changeListener);
        content.addView(picker);
        dateDialog = new AlertDialog.Builder(activity).setTitle(title).setView(content)
                .setPositiveButton(StringResourceIds.ok, null)
                .setNegativeButton(StringResourceIds.abbrechen, null)
                .setOnCancelListener(onCancel).create();
        dateDialog.show();
        bindButton(dateDialog.getButton(DialogInterface.BUTTON_POSITIVE), confirmListener);
        bindButton(dateDialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelListener);
    }

    private void bindButton(Button button, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismissActiveDialog();
                }
            }
        });
    }

    /**
     * Updates the open date dialog: its title, its message and whether the date may be confirmed.
     */
    public void showMessages(String title, String message, boolean confirmEnabled) {
        if (dateDialog == null) {
            return;
        }
        dateDialog.setTitle(title);
        if (dateMessage != null) {
            dateMessage.setText(message);
        }
        Button confirm = dateDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (confirm != null) {
            confirm.setEnabled(confirmEnabled);
        }
    }

    public void show(String title, DateUtils.SimpleDate date, String message, View.OnClickListener confirmListener,
                     View.OnClickListener cancelListener, DatePicker.OnDateChangedListener changeListener,
                     DialogInterface.OnCancelListener onCancel) {
        showDateDialog(title, date, message, confirmListener, cancelListener, changeListener, onCancel);
    }

    public void show(String title, String message, boolean confirmEnabled) {
        showMessages(title, message, confirmEnabled);
    }

    public void clear() {
        dismissActiveDialog();
    }

    public void showFieldError(String title, String message, boolean confirmEnabled) {
        showMessages(title, message, confirmEnabled);
    }

    @Override
    public void dismissActiveDialog() {
        super.dismissActiveDialog();
        if (dateDialog != null) {
            if (dateDialog.isShowing()) {
                dateDialog.dismiss();
            }
            dateDialog = null;
            dateMessage = null;
        }
    }
}
