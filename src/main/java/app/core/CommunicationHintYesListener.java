package app.core;

import android.view.View;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * "Yes" on the IBAN service hint of a transfer: the hint counts as shown, the service may be used
 * from now on, and the pending account check goes out.
 */
public class CommunicationHintYesListener implements View.OnClickListener {
    public final ObisDialogHelper dialogHelper;

    public CommunicationHintYesListener(ObisDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.bankSettings.setObisCommunicationHintDisplayed(true);
            AppState.bankSettings.setObisCommunicationEnabled(true);
        } catch (HinweisException e) {
            // the answer holds for this transfer even when it could not be stored
        }
        ObisTransferHelper order = CommunicationHintNoListener.pendingOrder(dialogHelper);
        if (order != null && ObisTransferHelper.currentData != null) {
            ObisTransferHelper.pending = order.checkAccount();
        }
    }
}
