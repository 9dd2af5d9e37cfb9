package app.core;

import android.app.Activity;
import android.view.View;

import androidx.preference.CheckBoxPreference;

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

    /**
     * A yes/no question. "Yes" stores the acceptance, ticks the given preference and continues
     * with the callbacks; "no" changes nothing and tells the callbacks it was skipped.
     */
    public void show(String title, String text, String yesText, String noText, final TransferCallbacks callbacks, final CheckBoxPreference preference) {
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
}
