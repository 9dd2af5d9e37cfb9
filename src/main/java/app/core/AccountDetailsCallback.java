package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the account's stored values again after a setting was saved.
 */
public class AccountDetailsCallback extends Handler {

    public final AccountDetailsFragment fragment;

    public AccountDetailsCallback(AccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.updateValues();
        }
    }
}
