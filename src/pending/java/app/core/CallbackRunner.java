/*
 * Runnable that delivers an offer request's items to a holder's callback, wrapping the request key
 * and owner in a ListStatus.
 */
package app.core;

import java.util.List;

public class CallbackRunner implements Runnable {
    public final CallbackHolder owner;
    public final OfferItem.Request request;

    public CallbackRunner(CallbackHolder callbackHolder, OfferItem.Request request) {
        this.owner = callbackHolder;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is read from the holder when run, not at construction. It must be an
        // OfferListCallback, or the cast throws ClassCastException.
        OfferResultListener callback = this.owner.callback;
        ListStatus.Builder builder = ListStatus.builder();
        OfferItem.Request request = this.request;
        builder.key = request.key;
        builder.owner = request.owner;
        ListStatus status = builder.build();
        List<OfferItem> items = this.request.items;
        ((OfferListCallback) callback).onResult(status, items);
    }
}
