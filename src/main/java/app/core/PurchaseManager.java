/*
 * Connects to the Play Store billing service through a ServiceHolder3, starts purchase flows for
 * offers looked up by SKU, and keeps the newest owned purchase per product in purchasesMap.
 * startConnection has to succeed first, because the later calls check ServiceHolder3.isReady and
 * otherwise report SERVICE_DISCONNECTED. queryPurchases answers its listener directly.
 * launchPurchaseFlow only starts an activity and stores its callback, which is answered later from
 * the purchase listener that the constructor hands to ServiceHolder3. Both paths run
 * processPurchases, which also acknowledges unacknowledged purchases, and both hand out a
 * ProductLookup that reads the live maps.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.nativebridge.___8;

public class PurchaseManager implements Dispatcher
{
    /**
     * Set true only when startConnection gets response code 0. Nothing in this class resets it,
     * and the other methods check ServiceHolder3.isReady instead.
     */
    public boolean ready = false;
    /**
     * Offers keyed by SKU, read by launchPurchaseFlow and ProductLookup; no code in this class
     * adds entries.
     */
    public final HashMap<String, OfferItem> skuDetailsMap = new HashMap<String, OfferItem>();
    /**
     * Newest purchase with state 1 per product id, filled only by processPurchases.
     */
    public final HashMap<String, Purchase> purchasesMap = new HashMap<String, Purchase>();
    public Record billingClient;
    /**
     * Callback of the latest launchPurchaseFlow call that found its offer; every purchase update
     * reports to it. It must be a LicenseManager2.PurchaseResultHandler, or the cast throws
     * ClassCastException.
     */
    public Dispatcher.PurchaseCallback listener;

    public PurchaseManager(final Context context) {
        // Built before the null check so it can be handed to the billing client. On code 0 with a
        // list, it stores the purchases first, so the ProductLookup given to the callback already
        // sees them. Any other code, or a null list, reports failure with no lookup.
        final Marker7 purchaseListener = new Marker7() {
            @Override
            public void onPurchasesUpdated(final ListStatus result, final List<Purchase> purchases) {
                if (result.responseCode == 0 && purchases != null) {
                    PurchaseManager.this.processPurchases(purchases);
                    final PurchaseManager manager = PurchaseManager.this;
                    final Dispatcher.PurchaseCallback callback = manager.listener;
                    if (callback != null) {
                        ((LicenseManager2.PurchaseResultHandler) callback).onPurchaseResult(true, manager.new ProductLookup());
                    }
                } else {
                    final Dispatcher.PurchaseCallback callback = PurchaseManager.this.listener;
                    if (callback != null) {
                        ((LicenseManager2.PurchaseResultHandler) callback).onPurchaseResult(false, null);
                    }
                }
            }
        };
        // A null context fails with IllegalArgumentException before any client is created.
        if (context == null) {
            throw new IllegalArgumentException(___8.___66(704));
        }
        this.billingClient = (Record)new ServiceHolder3(context, 0, 0, true, purchaseListener);
    }
    
    /**
     * Connects the billing client and reports the result to resultListener; response code 0 also
     * sets ready. Every early exit calls done at once, but after a successful bind the method
     * returns without reporting and leaves done with the ConnectionListener.
     */
    public void startConnection(final ResultListener resultListener) {
        final Record billingClient = this.billingClient;
        final Marker2 done = new Marker2() {
            @Override
            public void onBillingResult(final ListStatus result) {
                if (result.responseCode == 0) {
                    PurchaseManager.this.ready = true;
                }
                resultListener.onResult(new BillingResultWrapper(result));
            }
        };
        final ServiceHolder3 serviceHolder3 = (ServiceHolder3)billingClient;
        // An already connected client answers OK at once, so calling again does not rebind.
        if (serviceHolder3.isReady()) {
            BillingLogger.info("BillingClient", "Service connection is valid. No need to re-initialize.");
            done.onBillingResult(BillingResponse.OK);
            return;
        }
        // As the log messages show, state 1 means a connection attempt is running and 3 means the
        // client was closed; both answer without binding. Any other state starts a new attempt.
        final int state = serviceHolder3.state;
        if (state != 1) {
            if (state != 3) {
                // Marking the state as connecting before binding makes a second call during the
                // bind answer IN_PROGRESS.
                serviceHolder3.state = 1;
                final BroadcastRegistrar registrar = serviceHolder3.registrar;
                final BroadcastRegistrar.Receiver receiver = registrar.receiver;
                final Context context = registrar.context;
                final IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The registered flag keeps the purchase-update receiver from being registered
                // twice across attempts.
                if (!receiver.registered) {
                    context.registerReceiver(registrar.receiver, intentFilter);
                    receiver.registered = true;
                }
                BillingLogger.info("BillingClient", "Starting in-app billing setup.");
                serviceHolder3.connection = serviceHolder3.new ConnectionListener(done);
                final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service that answers the bind action is tried. It must belong to
                // com.android.vending and have a class name.
                final List<ResolveInfo> queryIntentServices = serviceHolder3.context.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    final ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        final String packageName = serviceInfo.packageName;
                        final String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            final ComponentName componentName = new ComponentName(packageName, name);
                            final Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", serviceHolder3.billingLibraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                            // without calling done, so the result comes from the
                            // ConnectionListener.
                            if (serviceHolder3.context.bindService(intent2, serviceHolder3.connection, 1)) {
                                Log.isLoggable("BillingClient", 2);
                                return;
                            }
                            BillingLogger.warning("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            BillingLogger.warning("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Reached when no service resolves, its info is missing, the package is wrong or
                // the bind is refused. Resetting state to 0 lets a later call try again.
                serviceHolder3.state = 0;
                Log.isLoggable("BillingClient", 2);
                done.onBillingResult(BillingResponse.SERVICE_UNAVAILABLE);
            }
            else {
                BillingLogger.warning("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                done.onBillingResult(BillingResponse.SERVICE_DISCONNECTED);
            }
        }
        else {
            BillingLogger.warning("BillingClient", "Client is already in the process of connecting to billing service.");
            done.onBillingResult(BillingResponse.IN_PROGRESS);
        }
    }

    /**
     * Starts the purchase flow for SKU s. An unknown SKU reports failure to listener at once,
     * without storing it. Each later failure goes to ServiceHolder3.sendResult instead of
     * listener, and success only starts ProxyBillingActivity.
     */
    @Override
    public void launchPurchaseFlow(final Activity activity, final String s, final PurchaseCallback listener) {
        final OfferItem offerItem = this.skuDetailsMap.get(s);
        if(offerItem == null) {
            ((LicenseManager2.PurchaseResultHandler) listener).onPurchaseResult(false, null);
            return;
        }
        this.listener = listener;
        // Every optional field stays empty, so among the checks below only the rewardToken one can
        // demand extra-params support.
        final BuyParams build = new BuyParams();
        build.offer = offerItem;
        build.oldSku = null;
        build.oldPurchaseToken = null;
        build.accountId = null;
        build.vrEnabled = false;
        build.prorationMode = 0;
        build.developerId = null;
        final ServiceHolder3 serviceHolder3 = (ServiceHolder3)billingClient;
        if(!serviceHolder3.isReady()) {
            serviceHolder3.sendResult(BillingResponse.SERVICE_DISCONNECTED);
            return;
        }
        // Reads the item type and product id from the offer's JSON, and notes whether it carries a
        // rewardToken.
        final OfferItem skuDetails = build.offer;
        String value;
        if(skuDetails == null) {
            value = null;
        }
        else {
            value = skuDetails.json.optString("type");
        }
        final OfferItem skuDetails2 = build.offer;
        String value2;
        if(skuDetails2 == null) {
            value2 = null;
        }
        else {
            value2 = skuDetails2.json.optString("productId");
        }
        final OfferItem skuDetails3 = build.offer;
        final boolean b = skuDetails3 != null && skuDetails3.json.has("rewardToken");
        // The checks run in this order and only the first failure is reported: product id, type,
        // subscription support, subscription update support, extra params.
        if(value2 == null) {
            BillingLogger.warning("BillingClient", "Please fix the input params. SKU can't be null.");
            serviceHolder3.sendResult(BillingResponse.SKU_NULL);
            return;
        }
        if(value == null) {
            BillingLogger.warning("BillingClient", "Please fix the input params. SkuType can't be null.");
            serviceHolder3.sendResult(BillingResponse.SKU_TYPE_NULL);
            return;
        }
        if(value.equals("subs") && !serviceHolder3.subscriptionsSupported) {
            BillingLogger.warning("BillingClient", "Current client doesn't support subscriptions.");
            serviceHolder3.sendResult(BillingResponse.SUBS_NOT_SUPPORTED);
            return;
        }
        final boolean b2 = build.oldSku != null;
        if(b2 && !serviceHolder3.subscriptionsUpdateSupported) {
            BillingLogger.warning("BillingClient", "Current client doesn't support subscriptions update.");
            serviceHolder3.sendResult(BillingResponse.SUBS_UPDATE_NOT_SUPPORTED);
            return;
        }
        if(build.vrEnabled || build.accountId != null || build.developerId != null || build.prorationMode != 0) {
            if(!serviceHolder3.extraParamsSupported) {
                BillingLogger.warning("BillingClient", "Current client doesn't support extra params for buy intent.");
                serviceHolder3.sendResult(BillingResponse.EXTRA_PARAMS_NOT_SUPPORTED);
                return;
            }
        }
        if(b && !serviceHolder3.extraParamsSupported) {
            BillingLogger.warning("BillingClient", "Current client doesn't support extra params for buy intent.");
            serviceHolder3.sendResult(BillingResponse.EXTRA_PARAMS_NOT_SUPPORTED);
            return;
        }
        // Capacity 41 is the two fixed texts: 28 characters for the opening and 13 for the type
        // label.
        final StringBuilder sb = new StringBuilder(41 + value2.length() + value.length());
        sb.append("Constructing buy intent for ");
        sb.append(value2);
        sb.append(", item type: ");
        sb.append(value);
        BillingLogger.info("BillingClient", sb.toString());
        Future submitTask;
        // Without extra-params support the request goes through SubsPurchaseTask when a SKU is
        // replaced, else through ServiceCallable. With that support, every option travels to
        // ServiceCall in a Bundle.
        if(!serviceHolder3.extraParamsSupported) {
            if(b2) {
                submitTask = serviceHolder3.submitTask(new SubsPurchaseTask(serviceHolder3, build, value2), 5000L, null);
            } else {
                submitTask = serviceHolder3.submitTask(new ServiceCallable(serviceHolder3, value2, value), 5000L, null);
            }
        } else {
            final boolean pendingPurchasesSupported = serviceHolder3.pendingPurchasesSupported;
            final boolean pendingPurchasesEnabled = serviceHolder3.pendingPurchasesEnabled;
            final String billingLibraryVersion = serviceHolder3.billingLibraryVersion;

            // Keys are added only for set values, so an empty accountId, oldSku, oldPurchaseToken
            // or developerId leaves its key out.
            final Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", billingLibraryVersion);
            if (build.prorationMode != 0) {
                bundle.putInt("prorationMode", build.prorationMode);
            }
            if (!TextUtils.isEmpty(build.accountId)) {
                bundle.putString("accountId", build.accountId);
            }
            if (build.vrEnabled) {
                bundle.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(build.oldSku)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<String>(Arrays.asList(new String[] { build.oldSku })));
            }
            if (!TextUtils.isEmpty(build.oldPurchaseToken)) {
                bundle.putString("oldSkuPurchaseToken", build.oldPurchaseToken);
            }
            if (!TextUtils.isEmpty(build.developerId)) {
                bundle.putString("developerId", build.developerId);
            }
            // Pending purchases are requested only when the service supports them and the client
            // enabled them.
            if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (!offerItem.json.optString("skuDetailsToken").isEmpty()) {
                bundle.putString("skuDetailsToken", offerItem.json.optString("skuDetailsToken"));
            }
            // childDirected and underAgeOfConsent are sent only together with a rewardToken, and
            // only when nonzero.
            if (b) {
                bundle.putString("rewardToken", offerItem.json.optString("rewardToken"));
                if (serviceHolder3.childDirected != 0) {
                    bundle.putInt("childDirected", serviceHolder3.childDirected);
                }
                if (serviceHolder3.underAgeOfConsent != 0) {
                    bundle.putInt("underAgeOfConsent", serviceHolder3.underAgeOfConsent);
                }
            }
            // Picks 9 when pending purchases are supported, else 7 for VR, else 6, and passes it
            // to ServiceCall. Because vrEnabled is false here, the result is 9 or 6.
            int n;
            if (serviceHolder3.pendingPurchasesSupported) {
                n = 9;
            }
            else if (build.vrEnabled) {
                n = 7;
            }
            else {
                n = 6;
            }

            submitTask = serviceHolder3.submitTask(new ServiceCall(serviceHolder3, n, value2, value, bundle), 5000L, null);
        }
        try {
            // Blocks the calling thread for up to 5000 ms, the same limit given to submitTask.
            final Bundle bundle = (Bundle)submitTask.get(5000L, TimeUnit.MILLISECONDS);
            final int responseCode = BillingLogger.getResponseCode(bundle, "BillingClient");
            final String debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient");
            if (responseCode != 0) {
                // Capacity 52 is the 41 characters of text plus 11 for the longest int,
                // -2147483648.
                final StringBuilder sb2 = new StringBuilder(52);
                sb2.append("Unable to buy item, Error response code: ");
                sb2.append(responseCode);
                BillingLogger.warning("BillingClient", sb2.toString());
                final ListStatus.Builder builder = ListStatus.newBuilder();
                builder.responseCode = responseCode;
                builder.debugMessage = debugMessage;
                serviceHolder3.sendResult(builder.build());
                return;
            }
            // ProxyBillingActivity gets the service's PendingIntent and the holder's result
            // receiver. No outcome is reported from this method.
            final Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("result_receiver", serviceHolder3.resultReceiver);
            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        }
        catch (TimeoutException | CancellationException ex) {
            // Capacity 68 covers the two fixed texts of 50 and 18 characters; a timeout or
            // cancellation maps to SERVICE_TIMEOUT.
            final StringBuilder sb3 = new StringBuilder(68 + value2.length());
            sb3.append("Time out while launching billing flow: ; for sku: ");
            sb3.append(value2);
            sb3.append("; try to reconnect");
            BillingLogger.warning("BillingClient", sb3.toString());
            serviceHolder3.sendResult(BillingResponse.SERVICE_TIMEOUT);
            return;
        }
        catch (Exception ex) {
            // One character more than above, for the longer first word; any other failure maps to
            // SERVICE_DISCONNECTED.
            final StringBuilder sb4 = new StringBuilder(69 + value2.length());
            sb4.append("Exception while launching billing flow: ; for sku: ");
            sb4.append(value2);
            sb4.append("; try to reconnect");
            BillingLogger.warning("BillingClient", sb4.toString());
            serviceHolder3.sendResult(BillingResponse.SERVICE_DISCONNECTED);
            return;
        }
        final ListStatus okResult = BillingResponse.OK;
    }
    
    /**
     * With b false or an empty list, it runs a subs purchases query in place of a details query.
     * Otherwise it asks for subs details of a copy of the SKU list and answers through
     * OfferListCallback. A client that is not ready is answered there at once.
     */
    @Override
    public void querySkuDetails(final boolean b, final List<String> list, final Listener listener) {
        if (!b || list.isEmpty()) {
            queryPurchases("subs", listener);
            return;
        }
        final ArrayList list2 = new ArrayList<String>(list);
        final String s = "subs";
        final OfferListCallback callback = new OfferListCallback(this, s, listener);
        final Record record = this.billingClient;
        final ServiceHolder3 serviceHolder3 = (ServiceHolder3)record;
        if(!serviceHolder3.isReady()) {
            callback.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null);
            return;
        }
        if(TextUtils.isEmpty((CharSequence)s)) {
            BillingLogger.warning("BillingClient", "Please fix the input params. SKU type can't be empty.");
            callback.onSkuDetailsResponse(BillingResponse.SKU_TYPE_EMPTY, null);
            return;
        }
        // Runs asynchronously with a 30000 ms limit, and ExecutorTask gets the callback as a
        // fallback. A null future is answered with getFailedResult.
        if (serviceHolder3.submitTask(new SkuDetailsCall(serviceHolder3, s, list2, callback), 30000L, new ExecutorTask(callback)) == null) {
            callback.onSkuDetailsResponse(serviceHolder3.getFailedResult(), null);
        }
    }
    
    /**
     * Fetches owned purchases of type s synchronously, waiting up to 5000 ms, and calls listener
     * once on every path. A client that is not ready gives SERVICE_DISCONNECTED, an empty type
     * gives SKU_TYPE_EMPTY, a timeout or cancellation gives SERVICE_TIMEOUT and any other
     * exception gives INTERNAL_ERROR, each with no purchases.
     */
    public final void queryPurchases(final String s, final Listener listener) {
        final ServiceHolder3 serviceHolder3 = (ServiceHolder3)this.billingClient;
        Purchase.PurchaseList purchaseList;
        if (!serviceHolder3.isReady()) {
            purchaseList = new Purchase.PurchaseList(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        else if (TextUtils.isEmpty((CharSequence)s)) {
            BillingLogger.warning("BillingClient", "Please provide a valid SKU type.");
            purchaseList = new Purchase.PurchaseList(BillingResponse.SKU_TYPE_EMPTY, null);
        }
        else {
            final Future submitTask = serviceHolder3.submitTask(new PurchasesCall(serviceHolder3, s), 5000L, null);
            try {
                purchaseList = (Purchase.PurchaseList)submitTask.get(5000L, TimeUnit.MILLISECONDS);
            }
            catch (TimeoutException | CancellationException ex) {
                purchaseList = new Purchase.PurchaseList(BillingResponse.SERVICE_TIMEOUT, null);
            }
            catch (Exception ex) {
                purchaseList = new Purchase.PurchaseList(BillingResponse.INTERNAL_ERROR, null);
            }
        }
        final int responseCode = purchaseList.owner.responseCode;
        final List<Purchase> purchases = purchaseList.purchases;
        // Only code 0 with a list updates purchasesMap. On failure the listener still gets a
        // lookup, which then shows only what was stored before.
        if (responseCode == 0 && purchases != null) {
            this.processPurchases(purchases);
        }
        listener.onResult(new BillingResultWrapper(purchaseList.owner), new ProductLookup());
    }
    
    /**
     * Handles the items in list order; a skipped acknowledgement moves on to the next item and
     * does not stop the loop.
     */
    public final void processPurchases(final List<Purchase> list) {
        for (final Purchase purchase : list) {
            // a purchaseState of 4 maps to 2, every other value to 1; only state 1 is stored
            final int purchaseState = purchase.jsonObject.optInt("purchaseState", 1) != 4 ? 1 : 2;
            if (purchaseState == 1) {
                // Keeps the newest purchase per product. With a stored purchaseTime of 200, an
                // incoming 100 is skipped and an incoming 200 or more replaces it, so on a tie the
                // later item wins. A missing purchaseTime counts as 0.
                final Purchase stored = this.purchasesMap.get(purchase.getProductId());
                if (stored != null && stored.jsonObject.optLong("purchaseTime") > purchase.jsonObject.optLong("purchaseTime")) {
                    continue;
                }
                // The purchase is stored before acknowledging, so it stays in the map even when
                // the acknowledgement is skipped.
                this.purchasesMap.put(purchase.getProductId(), purchase);
                // A missing acknowledged key counts as acknowledged, so only an explicit false
                // leads to the call.
                if (!purchase.jsonObject.optBoolean("acknowledged", true)) {
                    final Record billingClient = this.billingClient;
                    final String token = purchase.getToken();
                    final AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                    acknowledgeParams.listener = null;
                    acknowledgeParams.token = token;
                    final AcknowledgeListener acknowledgeListener = new AcknowledgeListener() {};
                    final ServiceHolder3 serviceHolder3 = (ServiceHolder3)billingClient;
                    // If the client is not ready, the token is empty or pending purchases are
                    // unsupported, the acknowledgement is skipped without notice.
                    if (!serviceHolder3.isReady()) {
                        final ListStatus disconnected = BillingResponse.SERVICE_DISCONNECTED;
                        continue;
                    }
                    if (TextUtils.isEmpty((CharSequence)acknowledgeParams.token)) {
                        BillingLogger.warning("BillingClient", "Please provide a valid purchase token.");
                        final ListStatus tokenMissing = BillingResponse.PURCHASE_TOKEN_NULL;
                        continue;
                    }
                    if (!serviceHolder3.pendingPurchasesSupported) {
                        final ListStatus notSupported = BillingResponse.PENDING_NOT_SUPPORTED;
                        continue;
                    }
                    // Acknowledges asynchronously with a 30000 ms limit; nothing here waits for
                    // the result.
                    final Future submitTask = serviceHolder3.submitTask(new AcknowledgeCall(serviceHolder3, acknowledgeParams, acknowledgeListener), 30000L, new AcknowledgeFallback(acknowledgeListener));
                    if (submitTask == null) {
                        serviceHolder3.getFailedResult();
                    }
                }
            }
        }
    }
    
    /**
     * Carries one ListStatus to listeners; the private constructor means only PurchaseManager
     * creates instances.
     */
    public static class BillingResultWrapper implements Event2
    {
        public final ListStatus result;
        
        private BillingResultWrapper(final ListStatus result) {
            this.result = result;
        }
    }
    
    public static class SkuDetailsWrapper implements Tagged2
    {
        public final OfferItem skuDetails;
        
        private SkuDetailsWrapper(final OfferItem skuDetails) {
            this.skuDetails = skuDetails;
        }
    }
    
    public static class PurchaseWrapper implements ChartMarker
    {
        public final Purchase purchase;
        
        private PurchaseWrapper(final Purchase purchase) {
            this.purchase = purchase;
        }
    }
    
    /**
     * Reads its PurchaseManager's maps at call time, so a lookup held by a listener sees later
     * changes. An unknown id gives null or false.
     */
    public class ProductLookup implements EventBus2
    {
        @Override
        public ChartMarker getPurchaseRecord(final String s) {
            ChartMarker chartMarker = null;
            if (PurchaseManager.this.purchasesMap.containsKey(s)) {
                chartMarker = new PurchaseWrapper(PurchaseManager.this.purchasesMap.get(s));
            }
            return chartMarker;
        }
        
        @Override
        public Tagged2 getSkuDetailsRecord(final String s) {
            Tagged2 tagged2;
            if (!PurchaseManager.this.skuDetailsMap.containsKey(s)) {
                tagged2 = null;
            }
            else {
                tagged2 = new SkuDetailsWrapper(PurchaseManager.this.skuDetailsMap.get(s));
            }
            return tagged2;
        }
        
        @Override
        public boolean hasPurchase(final String s) {
            return PurchaseManager.this.purchasesMap.containsKey(s);
        }
    }
}
