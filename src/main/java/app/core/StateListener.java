/*
 * Reacts to a billing result. When the response code is 0 and the response holds details for the
 * current SKU, it copies one JSON field from those details into the controller's errorMessage. It
 * then passes the value to the controller's ui if one is attached. A non-zero code or missing
 * details leaves the controller unchanged.
 */
package app.core;

import app.core.PurchaseManager.BillingResultWrapper;
import app.core.PurchaseManager.ProductLookup;
import app.core.PurchaseManager.SkuDetailsWrapper;
import app.nativebridge.StringDecoder;

public class StateListener implements Dispatcher.Listener {
   public final WidfController state;

   public StateListener(WidfController bootstrap) {
      this.state = bootstrap;
   }

   @Override
   public void onEvent(Event2 event, EventBus2 response) {
      // The event is cast to BillingResultWrapper with no type check, so any other event type
      // throws ClassCastException here.
      boolean receiptMatches = ((BillingResultWrapper) event).result.responseCode == 0;
      if(receiptMatches) {
         String sku = AppUtils.getSku();
         ProductLookup lookup = (ProductLookup)response;
         if(lookup.getSkuDetailsRecord(sku) != null) {
            WidfController controller = this.state;
            // The details are looked up a second time with a fresh getSku call rather than reusing
            // the result from the null check.
            SkuDetailsWrapper details = (SkuDetailsWrapper)lookup.getSkuDetailsRecord(AppUtils.getSku());
            controller.errorMessage = details.skuDetails.json.optString(StringDecoder.decode(1720));
            WidfController target = this.state;
            // Without an attached ui, the value is still stored on the controller and nothing is
            // notified.
            if(target.ui != null) {
               target.ui.onSelected(target.errorMessage);
            }
         }
      }
   }
}
