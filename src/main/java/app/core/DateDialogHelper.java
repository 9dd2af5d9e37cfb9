/*
 * Drives the screens' dialogs on top of DialogController: messages, progress, hint codes,
 * two-button dialogs, a date-picker dialog and a consent question. Many public methods are
 * aliases: the two-string message and dialog variants end in showProgress, and the three-argument
 * update variants end in updateDateDialog. showDateDialog builds a new dialog in activeDialog and
 * keeps its added error view in dateErrorView. updateDateDialog and present then work on whatever
 * activeDialog holds, and return early when it is null.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.lib.DateUtils.SimpleDate;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * The dialog helper as the screens create it for any activity.
 */
public class DateDialogHelper extends DialogController implements MarkerInterface3 {

    public DateDialogHelper(Activity activity) {
        super(activity);
    }

    public void show(String title, String text) {
        // Only one ResultDialog is kept in activeDialog, so the previous one is closed before it
        // is replaced.
        dismissActiveDialog();
        activeDialog = new ResultDialog(activity);
        activeDialog.showMessage(title, text, activeDialog.context.getString(StringResourceIds.ok), null, true, null);
    }

    public void showMessage(String title, String text) {
        showProgressDialog(title, text);
    }

    public void showProgressDialog(String title, String text) {
        // The title is dropped here and only the text reaches showProgress, so showMessage,
        // showProgressDialog and showDialog with two strings behave alike.
        showProgress(text);
    }

    public void showDialog(String title, String text) {
        showProgressDialog(title, text);
    }

    public void report(HinweisCode code) {
        show(code);
    }

    public void clearError() {
        dismissActiveDialog();
    }

    public void showMessage(HinweisCode code, String text) {
        // Closes any progress before the hint is shown; the text argument is not passed on.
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
     * Red error line under the date dialog's message; showDateDialog creates it and
     * updateDateDialog fills it and shows or hides it.
     */
    public TextView dateErrorView;

    /**
     * A dialog with a date picker set to the given date, a message, and confirm and cancel
     * buttons; a button closes the dialog before its listener runs.
     */
    public void showDateDialog(String title, SimpleDate date, String message, View.OnClickListener confirmListener,
            View.OnClickListener cancelListener, DatePicker.OnDateChangedListener dateListener,
            DialogInterface.OnCancelListener onCancel) {
        dismissActiveDialog();
        activeDialog = new ResultDialog(activity);
        activeDialog.showDialogWithButtons(title, message, activity.getString(StringResourceIds.ok), confirmListener,
                activity.getString(StringResourceIds.abbrechen), cancelListener, true, onCancel);
        // The error line and the picker go into the dialog's own layout. The message's parent is
        // taken as a LinearLayout, and the two views are inserted right after the message. With
        // the message at index 0, the error line lands at 1 and the picker at 2.
        TextView messageView = (TextView) activeDialog.findViewById(ResourceIds8.dialog_message);
        LinearLayout content = (LinearLayout) messageView.getParent();
        int index = content.indexOfChild(messageView);
        dateErrorView = new TextView(activity);
        dateErrorView.setTextColor(Color.RED);
        dateErrorView.setVisibility(View.GONE);
        content.addView(dateErrorView, index + 1);
        DatePicker picker = new DatePicker(activity);
        // The SimpleDate fields go straight to DatePicker.init, whose month is zero-based, so
        // date.month must already be in 0 to 11.
        picker.init(date.year, date.month, date.day, dateListener);
        content.addView(picker, index + 2);
    }

    /**
     * Replaces the open date dialog's message and error text; the confirm button is enabled only
     * when the chosen date is valid.
     */
    public void updateDateDialog(String message, String error, boolean valid) {
        if (activeDialog == null) {
            return;
        }
        ((TextView) activeDialog.findViewById(ResourceIds8.dialog_message)).setText(message);
        if (dateErrorView != null) {
            dateErrorView.setText(error);
            // A null error and an empty error both hide the line, so passing null clears an error
            // that is showing.
            dateErrorView.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
        }
        ((Button) activeDialog.findViewById(ResourceIds8.dialog_button_right)).setEnabled(valid);
    }

    /** Shows the last dialog built here again. */
    public void present() {
        // Only reopens a dialog that is built but not showing, so a second call does not show it
        // twice.
        if (activeDialog != null && !activeDialog.isShowing()) {
            activeDialog.show();
        }
    }

    public void show(String title, SimpleDate date, String message, View.OnClickListener confirmListener,
                     View.OnClickListener cancelListener, DatePicker.OnDateChangedListener dateListener,
                     DialogInterface.OnCancelListener onCancel) {
        showDateDialog(title, date, message, confirmListener, cancelListener, dateListener, onCancel);
    }

    public void showMessages(String message, String error, boolean valid) {
        updateDateDialog(message, error, valid);
    }

    public void showFieldError(String message, String error, boolean valid) {
        updateDateDialog(message, error, valid);
    }

    public void show(String message, String error, boolean valid) {
        updateDateDialog(message, error, valid);
    }

    public void clear() {
        dismissActiveDialog();
    }

    /**
     * A yes/no question. "Yes" stores the acceptance, ticks the given preference and continues
     * with the callbacks; "no" changes nothing and tells the callbacks it was skipped.
     */
    public void show(String title, String text, String yesText, String noText, final TransferCallbacks callbacks, final CheckBoxPreference preference) {
        // The no button takes the first button slot and yes the second; false is passed as
        // cancelable, with no cancel listener.
        showDialogWithButtons(title, text, noText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissActiveDialog();
                if (callbacks != null) {
                    callbacks.onSkipped();
                }
            }
        }, yesText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissActiveDialog();
                // If storing the acceptance fails, the hint is shown and neither the preference
                // nor the callbacks are touched, so the caller gets neither onAccepted nor
                // onSkipped.
                try {
                    AppState.settings.setGiniAccepted(true);
                } catch (HinweisException e) {
                    showError(e.getHinweisCode());
                    return;
                }
                if (preference != null) {
                    preference.setChecked(true);
                }
                if (callbacks != null) {
                    callbacks.onAccepted();
                }
            }
        }, false, null);
    }

    /** Has the activity rebuild its options menu, as after a screen changed its title. */
    public void refresh() {
        activity.invalidateOptionsMenu();
    }

    /** Fetches the account's data from the bank for the screen; the options menu follows when it is over. */
    public void refreshTurnovers(BankAccount account, Fragment fragment) throws HinweisException {
        // The handler is bound to the main looper, so refresh rebuilds the menu on the UI thread
        // whichever thread the refresher answers from. Any message triggers it, whatever its
        // content.
        AppState.refresher.refresh(account, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                refresh();
            }
        }, fragment, activity);
    }
}
