/*
 * Builds an alert dialog from its fragment arguments: the message and both button titles as
 * resource ids, the dialog id, and whether a touch outside cancels it. Each button passes the
 * dialog id to the hosting activity when that activity implements Listener. Otherwise the click
 * only closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog telling why a permission is needed: message and button titles come from its arguments;
 * the button pressed goes to the activity, when it listens, with the dialog's id.
 */
public class RationaleDialog extends BaseDialogFragment2 {

    /**
     * The dialog id lets one activity tell several rationale dialogs apart.
     */
    public interface Listener {
        void onPositiveButtonClicked(int dialogId);

        void onNegativeButtonClicked(int dialogId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments, so callers must set them; a
        // missing key reads as 0 or false.
        Bundle args = requireArguments();
        // Declared final so the click listeners can capture it.
        final int dialogId = args.getInt("ARG_DIALOG_ID");
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setMessage(args.getInt("ARG_MESSAGE"))
                .setPositiveButton(args.getInt("ARG_POSITIVE_BUTTON_TITLE"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The activity is looked up at click time, so the current host gets the
                        // call even if the activity was recreated.
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).onPositiveButtonClicked(dialogId);
                        }
                    }
                })
                .setNegativeButton(args.getInt("ARG_NEGATIVE_BUTTON_TITLE"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (getActivity() instanceof Listener) {
                            ((Listener) getActivity()).onNegativeButtonClicked(dialogId);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(args.getBoolean("ARG_CANCELED_ON_TOUCH_OUTSIDE"));
        return dialog;
    }
}
