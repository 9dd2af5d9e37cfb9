/*
 * Runnable that reports StatusHolder.status, with null data, to its target; run requires the
 * target to be an OfferListCallback.
 */
package app.core;

public class ExecutorTask implements Runnable {
    public final ListCallback target;
    
    public ExecutorTask (ListCallback target) {
        this.target = target;
    }
    
    @Override
    public void run() {
        ((OfferListCallback) target).onResult(StatusHolder.status, null);
    }
}
