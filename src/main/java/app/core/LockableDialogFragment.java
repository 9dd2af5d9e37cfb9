/*
 * Dialog fragment shown as a bottom sheet; its dismiss and dismissAllowingStateLoss call
 * notifyDismissing with the matching flag before the framework dismissal runs.
 */
package app.core;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class LockableDialogFragment extends AppCompatDialogFragment {
    /**
     * Returns false in every case; the flag tells which dismiss path called it.
     */
    public final boolean notifyDismissing(boolean allowingStateLoss) {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            boolean hideable = sheetDialog.getBehavior().isHideable();
        }
        return false;
    }

    @Override
    public void dismiss() {
        notifyDismissing(false);
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        notifyDismissing(true);
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the fragment's theme, so a theme set through setStyle applies to the sheet.
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
