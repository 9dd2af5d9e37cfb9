/*
 * Callable that asks the billing service for a buy intent replacing the stored old SKU, passing
 * version 5, this app's package name, the old SKU as a one-element list, the stored token string,
 * type subs and no extra parameters.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class SubsPurchaseTask implements Callable {
    public final BuyParams purchaseToken;
    public final String continuationToken;
    public final ServiceHolder3 billingService;

    public SubsPurchaseTask(ServiceHolder3 service, BuyParams token, String continuationToken) {
        this.billingService = service;
        this.purchaseToken = token;
        this.continuationToken = continuationToken;
    }

    @Override
    public Object call() throws Exception {
        // Exceptions from the service call propagate to whatever runs this Callable.
        return this.billingService.service.getBuyIntentToReplaceSkus(5, this.billingService.context.getPackageName(), Arrays.asList(this.purchaseToken.oldSku), this.continuationToken, "subs", null);
    }
}
