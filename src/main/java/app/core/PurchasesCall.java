/*
 * Collects all purchases of one product type by calling the billing service's getPurchases with
 * API version 3 again and again, following the continuation token until it is null or empty. Any
 * failed page ends the call with an error result and no list. A full run returns OK with every
 * page's purchases.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the purchases of one product type from the billing service, page by page.
 */
public class PurchasesCall implements Callable<Purchase.PurchaseList> {
    public final ServiceHolder3 holder;
    public final String type;

    public PurchasesCall(ServiceHolder3 holder, String type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public Purchase.PurchaseList call() throws Exception {
        List<Purchase> purchases = new ArrayList<Purchase>();
        String continuationToken = null;
        do {
            Bundle answer = holder.service.getPurchases(3, holder.context.getPackageName(), type, continuationToken);
            int code = BillingLogger.getResponseCode(answer, "BillingClient");
            // A null bundle is reported as code 6, otherwise the service's own nonzero code, each
            // with its debug message.
            if (answer == null || code != 0) {
                return new Purchase.PurchaseList(
                        new ListStatus(answer == null ? 6 : code, BillingLogger.getDebugMessage(answer, "BillingClient")), null);
            }
            List<Purchase> page = ServiceHolder3.purchasesFrom(answer);
            // A page that cannot be parsed gives INTERNAL_ERROR and drops the pages already
            // gathered.
            if (page == null) {
                return new Purchase.PurchaseList(BillingResponse.INTERNAL_ERROR, null);
            }
            purchases.addAll(page);
            // For example, a token "abc" makes the next request pass it, while a null or empty
            // token ends the loop.
            continuationToken = answer.getString("INAPP_CONTINUATION_TOKEN");
        } while (continuationToken != null && !continuationToken.isEmpty());
        return new Purchase.PurchaseList(BillingResponse.OK, purchases);
    }
}
