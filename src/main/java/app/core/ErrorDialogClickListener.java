package app.core;

import android.view.View;

/**
 * Sends the transfer although the IBAN service could not be reached; a refusal of the order is
 * shown as a hint.
 */
public class ErrorDialogClickListener implements View.OnClickListener {
    public final TransferFormController controller;
    public final TransferInputFragment2 fragment;

    public ErrorDialogClickListener(TransferFormController controller, TransferInputFragment2 fragment) {
        this.controller = controller;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.startTransfer();
        } catch (HinweisException e) {
            if (fragment.getActivity() != null) {
                controller.helper = new DateDialogHelper(fragment.getActivity());
                controller.helper.showHinweis(e.getHinweisCode());
            }
        }
    }
}
