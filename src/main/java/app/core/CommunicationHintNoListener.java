package app.core;

import android.view.View;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * "No" on the IBAN service hint of a transfer: the hint counts as shown, the service stays off,
 * and the pending transfer is checked on the device only.
 */
public class CommunicationHintNoListener implements View.OnClickListener {
    public final ObisDialogHelper dialogHelper;

    public CommunicationHintNoListener(ObisDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.bankSettings.setObisCommunicationHintDisplayed(true);
            AppState.bankSettings.setObisCommunicationEnabled(false);
        } catch (HinweisException e) {
            // the answer holds for this transfer even when it could not be stored
        }
        ObisTransferHelper order = pendingOrder(dialogHelper);
        if (order != null && ObisTransferHelper.currentData != null) {
            order.showErrors();
            ObisTransferHelper.pending = false;
            order.finishValidation();
        }
    }

    /** The order of the transfer form the hint was shown for, or null. */
    public static ObisTransferHelper pendingOrder(ObisDialogHelper dialogHelper) {
        if (dialogHelper != null && dialogHelper.fragment instanceof TransferInputFragment2) {
            AbstractTransfer config = ((TransferInputFragment2) dialogHelper.fragment).transferConfig;
            return config != null ? config.pendingOrder : null;
        }
        return null;
    }
}
