/*
 * Asks the billing service to acknowledge one purchase and turns its answer bundle into a
 * ListStatus of response code and debug message. call runs on whatever thread executes it, but the
 * listener always hears the result on the thread behind the holder's uiHandler.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Acknowledges one purchase with the billing service and tells the listener on the main thread.
 */
public class AcknowledgeCall implements Callable<Object> {
    public final ServiceHolder3 holder;
    public final AcknowledgeParams params;
    public final AcknowledgeListener listener;

    public AcknowledgeCall(ServiceHolder3 holder, AcknowledgeParams params, AcknowledgeListener listener) {
        this.holder = holder;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        // The 9 is passed as it stands, with the app's package name, the purchase token and an
        // empty extras bundle.
        Bundle answer = holder.service.acknowledgePurchase(9, holder.context.getPackageName(), params.token, new Bundle());
        final ListStatus result = new ListStatus(BillingLogger.getResponseCode(answer, "BillingClient"),
                BillingLogger.getDebugMessage(answer, "BillingClient"));
        holder.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledged(result);
            }
        });
        // The Callable's value is always null, so callers get the result only through the
        // listener.
        return null;
    }
}
