package app.core;

import android.content.DialogInterface;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * Cancelling the IBAN service hint of a transfer drops the pending check; the form stays as it
 * was and the hint comes again with the next send.
 */
public class CommunicationHintCancelListener implements DialogInterface.OnCancelListener {
    public final ObisDialogHelper dialogHelper;

    public CommunicationHintCancelListener(ObisDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ObisTransferHelper.pending = false;
        ObisTransferHelper.currentData = null;
        ObisTransferHelper.validationHandler = null;
        ObisTransferHelper.flags = null;
    }
}
