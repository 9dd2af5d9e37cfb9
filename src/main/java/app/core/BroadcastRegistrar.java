/*
 * Wraps a listener in a BroadcastReceiver tied to a context. Each broadcast becomes a ListStatus
 * built from the response code and the debug message found in the intent's extras. The receiver
 * then passes that status, together with the purchases read from the same extras, to the
 * listener's onPurchasesUpdated.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds the receiver of the billing service's purchase updates and the listener it tells.
 */
public class BroadcastRegistrar {
    public final Context context;
    public final Receiver receiver;

    public BroadcastRegistrar(Context context, Marker7 listener) {
        this.context = context;
        this.receiver = new Receiver(listener);
    }

    public class Receiver extends BroadcastReceiver {
        public final Marker7 listener;
        public boolean registered;

        public Receiver(Marker7 listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both lookups read the same extras Bundle under the same log name.
            ListStatus result = new ListStatus(BillingLogger.getResponseCode(intent.getExtras(), "BillingBroadcastManager"),
                    BillingLogger.getDebugMessage(intent.getExtras(), "BillingBroadcastManager"));
            listener.onPurchasesUpdated(result, ServiceHolder3.purchasesFrom(intent.getExtras()));
        }
    }
}
