/*
 * Handler that calls refreshSummaries on its KontoLoginPrefsFragment for every message it gets and
 * ignores what the message holds.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public class CallbackHandler extends Handler {

    public final KontoLoginPrefsFragment mTarget;

    public CallbackHandler(final KontoLoginPrefsFragment target) {
        mTarget = target;
    }

    @Override
    public void handleMessage(final Message msg) {
        mTarget.refreshSummaries();

    }

}
