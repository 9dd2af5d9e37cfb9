package app.core;

import java.util.List;

/**
 * Receives the product details of a query.
 */
public interface ListCallback {
    void onResult(ListStatus status, List<OfferItem> offers);

    default void onSkuDetailsResponse(ListStatus status, List<OfferItem> offers) {
        onResult(status, offers);
    }
}
