package app.core;

import android.os.CancellationSignal;

/**
 * Lets a running operation (a query, an authentication, an animation) be cancelled; hands on to
 * the platform's CancellationSignal.
 */
public final class FragmentArguments {
    public final CancellationSignal signal = new CancellationSignal();

    public void cancel() {
        signal.cancel();
    }

    public Object getCancellationSignalObject() {
        return signal;
    }

    public Object getSignal() {
        return getCancellationSignalObject();
    }
}
