/*
 * Holds a billing client's connection state and the features that the bound billing service
 * reports, and hands results to listeners on the main thread. ConnectionListener is the
 * ServiceConnection. Once bound, it checks the binder, queries feature support on a background
 * executor through submitTask, and only then sets service and state. Purchase updates arrive
 * through resultReceiver, which turns the service's bundle into Purchase objects with
 * purchasesFrom. isReady and getFailedResult read the state, service and support fields that the
 * background task writes.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

/**
 * The billing client: its connection to the Play Store's billing service and what that service
 * supports. state is 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
public class ServiceHolder3 extends Record {
    /**
     * Within this class only ConnectionListener changes it. It becomes 2 when in-app billing is
     * supported and goes back to 0 on failure, timeout or disconnect. This class sets only 0 and
     * 2.
     */
    public int state = 0;
    public final Context context;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final BroadcastRegistrar registrar;
    public final int childDirected;
    public final int underAgeOfConsent;
    public final boolean pendingPurchasesEnabled;
    public final String billingLibraryVersion = "2.0.3";
    public final ResultReceiver resultReceiver;
    public BillingService service;
    public ConnectionListener connection;
    public boolean subscriptionsSupported;
    public boolean subscriptionsUpdateSupported;
    public boolean extraParamsSupported;
    public boolean pendingPurchasesSupported;
    public ExecutorService executor;

    public ServiceHolder3(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
            final Marker7 listener) {
        // The application context is kept when there is one, so the client doesn't hold an
        // activity. The passed context is the fallback.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.childDirected = childDirected;
        this.underAgeOfConsent = underAgeOfConsent;
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.registrar = new BroadcastRegistrar(this.context, listener);
        // The receiver is bound to uiHandler, so results reach the listener on the main thread.
        // purchasesFrom may hand the listener null instead of a list.
        this.resultReceiver = new ResultReceiver(uiHandler) {
            @Override
            public void onReceiveResult(int resultCode, Bundle data) {
                listener.onPurchasesUpdated(new ListStatus(resultCode, BillingLogger.getDebugMessage(data, "BillingClient")),
                        purchasesFrom(data));
            }
        };
    }

    public boolean isReady() {
        // All three must hold. State 2 alone is not enough once the service or the connection has
        // been cleared.
        return state == 2 && service != null && connection != null;
    }

    /**
     * Tells the purchase listener a result that ended a purchase flow before it started.
     */
    public void sendResult(final ListStatus result) {
        // The listener is posted rather than called directly, so it runs on the main thread even
        // when sendResult comes from a worker. The purchase list passed is null.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                registrar.receiver.listener.onPurchasesUpdated(result, null);
            }
        });
    }

    public ListStatus getFailedResult() {
        // A disconnected (0) or closed (3) client reports SERVICE_DISCONNECTED. A connecting or
        // connected client reports INTERNAL_ERROR.
        return state == 0 || state == 3 ? BillingResponse.SERVICE_DISCONNECTED : BillingResponse.INTERNAL_ERROR;
    }

    /**
     * Runs the call in the background; after the timeout it is cancelled and onTimeout runs on the
     * main thread. Returns null when the call can't be started.
     */
    public Future submitTask(Callable call, long timeoutMs, final Runnable onTimeout) {
        // The pool is created on first use and then reused. At most four tasks run at once.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
        try {
            final Future future = executor.submit(call);
            // The watchdog fires a little early, at 95% of the timeout: 30000 ms gives 28500 ms. A
            // task that has already finished or been cancelled makes the watchdog do nothing.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        // cancel(true) interrupts the running thread. onTimeout then runs on the
                        // main thread, because uiHandler runs this runnable.
                        future.cancel(true);
                        BillingLogger.warning("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception e) {
            // Submitting can throw, for example when the executor rejects the task. The caller
            // then gets null and no watchdog is posted.
            BillingLogger.warning("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }

    /**
     * Pairs each purchase JSON string with the signature at the same index. Items beyond the
     * shorter list's length are ignored, so 3 data entries and 2 signatures give 2 purchases.
     */
    public static List<Purchase> purchasesFrom(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<Purchase>();
        // Missing lists give an empty list, not null. Null comes only from a null bundle or an
        // entry that can't be decoded.
        if (data == null || signatures == null) {
            return purchases;
        }
        for (int i = 0; i < data.size() && i < signatures.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException e) {
                BillingLogger.warning("BillingClient", "Got an exception trying to decode the purchase: " + e);
                // One entry that can't be decoded discards the whole list, including the purchases
                // already built.
                return null;
            }
        }
        return purchases;
    }

    /**
     * Connects the client once the billing service is bound; a binder that is no billing service
     * leaves the client disconnected.
     */
    public class ConnectionListener implements ServiceConnection {
        /**
         * Receives the connection outcome. The results of the feature checks and binder checks
         * reach it through report, and the timeout result comes straight from the main-thread
         * runnable.
         */
        public final Marker2 listener;

        public ConnectionListener(Marker2 listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(BillingService.DESCRIPTOR);
            // A null binder, or one whose local interface for the descriptor is not a
            // BillingService, sets state to 0 and reports SERVICE_UNAVAILABLE without starting any
            // check.
            if (!(local instanceof BillingService)) {
                state = 0;
                report(BillingResponse.SERVICE_UNAVAILABLE);
                return;
            }
            final BillingService billingService = (BillingService) local;
            // The feature checks are remote calls. They run on the executor with a 30-second
            // limit, not on the main thread where ServiceConnection callbacks arrive.
            submitTask(new Callable<Object>() {
                @Override
                public Object call() {
                    String packageName = context.getPackageName();
                    try {
                        // Only a result of 0 counts as supported. The subscription flags are set
                        // before in-app support is known, so they keep their values even if the
                        // client ends up disconnected.
                        subscriptionsSupported = billingService.isBillingSupported(3, packageName, "subs") == 0;
                        subscriptionsUpdateSupported = billingService.isBillingSupported(5, packageName, "subs") == 0;
                        extraParamsSupported = billingService.isBillingSupported(6, packageName, "subs") == 0;
                        pendingPurchasesSupported = billingService.isBillingSupported(9, packageName, "subs") == 0;
                        int inapp = billingService.isBillingSupported(3, packageName, "inapp");
                        // service is set even when in-app billing is unsupported. State 0 then
                        // keeps isReady false.
                        service = billingService;
                        state = inapp == 0 ? 2 : 0;
                        report(inapp == 0 ? BillingResponse.OK : BillingResponse.SERVICE_UNAVAILABLE);
                    } catch (RemoteException e) {
                        // A RemoteException from any of the checks leaves the flags set so far as
                        // they are, but clears service and state.
                        state = 0;
                        service = null;
                        report(BillingResponse.SERVICE_DISCONNECTED);
                    }
                    return null;
                }
            }, 30000L, new Runnable() {
                @Override
                public void run() {
                    // On timeout the service is cleared and the listener is told directly, because
                    // this runnable already runs on the main thread.
                    state = 0;
                    service = null;
                    listener.onBillingResult(BillingResponse.SERVICE_TIMEOUT);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BillingLogger.warning("BillingClient", "Billing service disconnected.");
            // Clearing service and state makes isReady false. No listener is told of the
            // disconnect here.
            service = null;
            state = 0;
        }

        /**
         * Posts to the main thread, because report is called from the executor task as well as
         * from onServiceConnected.
         */
        private void report(final ListStatus result) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingResult(result);
                }
            });
        }
    }
}
