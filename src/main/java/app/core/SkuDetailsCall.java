/*
 * Asks the holder's billing service for product details in batches of twenty ids, turns each
 * returned JSON entry into an OfferItem, then posts the collected list and one status to the
 * callback through the holder's UI handler. A failed batch ends the loop, so the callback receives
 * the offers from earlier batches together with the error status.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Asks the billing service for the details of the given products, twenty at a time, and hands
 * them to the callback on the main thread.
 */
public class SkuDetailsCall implements Callable<Object> {
    public final ServiceHolder3 holder;
    public final String type;
    public final List<String> skus;
    public final ListCallback callback;

    public SkuDetailsCall(ServiceHolder3 holder, String type, List<String> skus, ListCallback callback) {
        this.holder = holder;
        this.type = type;
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public Object call() throws Exception {
        final List<OfferItem> offers = new ArrayList<OfferItem>();
        ListStatus status = BillingResponse.OK;
        // Batches are half-open ranges: with 45 ids, start takes 0, 20 and 40, and the last batch
        // holds ids 40 to 44. An empty id list skips the loop and reports OK with no offers.
        for (int start = 0; start < skus.size(); start += 20) {
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST",
                    new ArrayList<String>(skus.subList(start, Math.min(start + 20, skus.size()))));
            Bundle answer = holder.service.getSkuDetails(3, holder.context.getPackageName(), type, request);
            int code = BillingLogger.getResponseCode(answer, "BillingClient");
            // A null answer is reported as code 4 with whatever debug message the logger extracts;
            // a nonzero code keeps its own value.
            if (answer == null || code != 0) {
                status = new ListStatus(answer == null ? 4 : code, BillingLogger.getDebugMessage(answer, "BillingClient"));
                break;
            }
            ArrayList<String> details = answer.getStringArrayList("DETAILS_LIST");
            if (details == null) {
                status = new ListStatus(4, "querySkuDetailsAsync got null response list");
                break;
            }
            for (String detail : details) {
                try {
                    offers.add(new OfferItem(detail));
                } catch (JSONException e) {
                    status = new ListStatus(6, "Got a JSON exception trying to decode SkuDetails.");
                    break;
                }
            }
        }
        // Copied to a final local so the anonymous Runnable can capture it.
        final ListStatus result = status;
        // The callback runs on the UI handler's thread, not the caller's. If getSkuDetails throws,
        // the exception leaves call before this post and the callback is not invoked.
        holder.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSkuDetailsResponse(result, offers);
            }
        });
        return null;
    }
}
