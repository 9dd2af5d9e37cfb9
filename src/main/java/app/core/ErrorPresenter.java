package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * Shows a screen's hints, messages and its progress dialog; one dialog at a time. It is a
 * DateDialogHelper, as CloudSyncHelper takes every screen's request to be.
 */
public class ErrorPresenter extends DateDialogHelper implements DialogPresenter {

    public final Context context;
    public Dialog dialog;

    public ErrorPresenter(Activity activity) {
        super(activity);
        this.context = activity;
    }

    /**
     * Shows the hint text of a code (a null code shows the unknown-error hint).
     */
    public void showHinweis(HinweisCode code) {
        showHinweis(code, null, true);
    }

    /**
     * The listener runs on the hint's button.
     */
    public void showHinweis(HinweisCode code, View.OnClickListener listener, boolean cancelable) {
        closeDialog();
        if (context == null) {
            return;
        }
        ResultDialog hint = new ResultDialog(context);
        dialog = hint;
        hint.showHinweis(code, 0, listener, cancelable);
    }

    public void show(HinweisCode code) {
        showHinweis(code);
    }

    public void showHint(HinweisCode code) {
        showHinweis(code);
    }

    public void showError(HinweisCode code) {
        showHinweis(code);
    }

    public void report(HinweisCode code) {
        showHinweis(code);
    }

    /**
     * A message with a title and one button.
     */
    public void show(String title, String message) {
        closeDialog();
        if (context == null) {
            return;
        }
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    /**
     * The progress dialog of a running job; setCancelListener decides what cancelling does.
     */
    @Override
    public void showDialog(String title, String message) {
        closeDialog();
        if (context == null) {
            return;
        }
        ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle(title);
        progress.setMessage(message);
        progress.setIndeterminate(true);
        progress.setCancelable(true);
        progress.setOnCancelListener(cancelListener);
        dialog = progress;
        progress.show();
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    /**
     * Shows the last dialog built here again.
     */
    public void present() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window is already gone
            }
            dialog = null;
        }
    }

    public void hideProgress() {
        if (dialog instanceof ProgressDialog) {
            closeDialog();
        }
    }

    public void dismissDialog() { closeDialog(); }

    public void dismiss() { hideProgress(); super.dismiss(); }

    public void clear() {
        closeDialog();
    }
}
