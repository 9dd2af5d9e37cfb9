package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Message;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

/**
 * The progress dialog of a running bank job, shown over the screen that started it. Each status
 * update replaces the message of the dialog on screen.
 */
public class StatusHelper extends ErrorPresenter {

    public StatusHelper(Object source) {
        super(source instanceof Fragment ? ((Fragment) source).getActivity()
                : source instanceof android.app.Fragment ? ((android.app.Fragment) source).getActivity()
                : source instanceof Activity ? (Activity) source : null);
    }

    public void showProgress(String message) {
        showStatus(null, message);
    }

    public void showStatus(String message) {
        showStatus(HbciDialogController.purpose, message);
    }

    public void showDefaultStatus() {
        showStatus(context == null ? "" : context.getString(StringResourceIds.bitte_warten));
    }

    /**
     * The job's own text from the message, under the target's title.
     */
    public void showStatusFor(String target, Message msg) {
        String text = "";
        if (msg != null && msg.getData() != null && msg.getData().containsKey(StringDecoder.decode(846))) {
            text = msg.getData().getString(StringDecoder.decode(846));
        }
        showStatus(target, text);
    }

    public void hideStatus() {
        hideProgress();
    }

    private void showStatus(String title, String message) {
        if (dialog instanceof ProgressDialog && dialog.isShowing()) {
            ((ProgressDialog) dialog).setTitle(title);
            ((ProgressDialog) dialog).setMessage(message);
        } else {
            showDialog(title, message);
        }
    }
}
