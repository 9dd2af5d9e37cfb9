/*
 * Reports SERVICE_TIMEOUT to the listener when run, standing in for the result AcknowledgeCall
 * would deliver.
 */
package app.core;

/**
 * Runs when acknowledging a purchase timed out.
 */
public class AcknowledgeFallback implements Runnable {
    public final AcknowledgeListener listener;

    public AcknowledgeFallback(AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledged(BillingResponse.SERVICE_TIMEOUT);
    }
}
