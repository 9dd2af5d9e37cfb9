/*
 * A transfer form whose TAN method code is "CUM". It builds a RecipientAccountTransfer for the
 * selected account only when the transfer type is HKCUM. Both initInputViews and onAccountChanged
 * are left empty.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.model.TransferTypes;

/**
 * Input form of a SEPA transfer to one of the account's recipient accounts (HKCUM).
 */
public class ScheduledTransferFragment extends TransferInputFragment2 {

    public static ScheduledTransferFragment newInstance(Context context, Bundle args) {
        return (ScheduledTransferFragment) Fragment.instantiate(context, ScheduledTransferFragment.class.getName(), args);
    }

    @Override
    public String getTanMethodCode() {
        // This code identifies the transfer job when a TAN method is looked up.
        return "CUM";
    }

    @Override
    public void initInputViews() {
    }

    @Override
    public void updateAccountState() {
        // For any other transfer type, transferConfig keeps its previous value.
        if (this.transferType == TransferTypes.TransferType.HKCUM) {
            this.transferConfig = new RecipientAccountTransfer(this.transferType, getActivity(), this.selectedAccount);
        }
    }

    @Override
    public void onAccountChanged() {
    }
}
