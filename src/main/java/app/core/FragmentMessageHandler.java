/*
 * Processes messages posted back to AccountDetailsFragment after background work. Each message
 * first closes the fragment's progress dialog. A non-empty payload is then shown only while the
 * fragment's self reference is set and its activity is not finishing. An Integer result code is
 * shown as a toast with that string resource, and a HinweisCode is shown as a dialog.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

/**
 * Handler that reports message results to its fragment.
 */
public class FragmentMessageHandler extends Handler {
    /**
     * The fragment owning this handler.
     */
    public final AccountDetailsFragment fragment;

    /**
     * Constructs the handler for its owning fragment.
     */
    public FragmentMessageHandler(AccountDetailsFragment accountDetailsFragment) {
        super();
        fragment = accountDetailsFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The dialog is dismissed before any checks, so it closes even for null or empty messages.
        fragment.dialogHelper.dismiss();
        // These guards skip display once the fragment is detached or its activity is closing,
        // where a toast or dialog would no longer make sense.
        if ((msg != null) && (msg.getData() != null) && (!msg.getData().isEmpty()) && (fragment.selfRef != null)
                && !fragment.selfRef.getActivity().isFinishing()) {
            final Bundle bundle = msg.getData();
            final Object messageHinweisCode = bundle.getSerializable(StringDecoder.___66(120));
            // Payloads of any type other than Integer or HinweisCode are ignored without any
            // feedback.
            if (messageHinweisCode instanceof Integer) {
                MessageToaster.showToast(SFApplication.getContext(), fragment.getString(((Integer) messageHinweisCode).intValue()));
            } else {
                if (messageHinweisCode instanceof HinweisCode) {
                    fragment.dialogHelper.showHinweis((HinweisCode) messageHinweisCode);
                }
            }
        }
    }
}
