package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the login data again after one of them was saved.
 */
public class KontoLoginListener extends Handler {

    public final KontoLoginPrefsFragment fragment;

    public KontoLoginListener(KontoLoginPrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.refreshSummaries();
        }
    }
}
