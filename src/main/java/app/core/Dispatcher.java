package app.core;

import android.app.Activity;

import java.util.List;

/**
 * The app's billing interface: starts a purchase and looks up product details and purchases.
 */
public interface Dispatcher {

    void launchPurchaseFlow(Activity activity, String sku, PurchaseCallback callback);

    void querySkuDetails(boolean querySkus, List<String> skus, Listener listener);

    interface PurchaseCallback {
        void onPurchaseResult(boolean success, EventBus2 lookup);
    }

    interface Listener {
        void onEvent(Event2 event, EventBus2 lookup);

        default void onResult(Event2 event, EventBus2 lookup) {
            onEvent(event, lookup);
        }
    }

    interface ResultListener {
        void onResult(Event2 event);
    }
}
