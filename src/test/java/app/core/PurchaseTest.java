/*
 * Each test gets a fresh Activity and a Handler on the main looper that copies every message it
 * receives into messages. The tests then drive LicenseManager2 and PurchaseManager and idle the
 * main looper so posted callbacks run before the asserts. With no billing service, they check that
 * no purchase starts, that an unknown product gets the failure toast and that the store reports a
 * disconnect.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The flat subscription is bought through Play Billing. Without the Play Store's billing service
 * every purchase is refused and no purchase is found, so the app stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PurchaseTest {

    private Activity activity;
    /**
     * Filled only on the main thread, by the handler in setUp.
     */
    private final List<Message> messages = new ArrayList<Message>();
    private Handler handler;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The copy is needed because the looper recycles the original message once
                // handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
    }

    @Test
    public void buyingTheSubscriptionWithoutBillingLaunchesNoPurchase() {
        LicenseManager2 licenseManager = new LicenseManager2();

        licenseManager.purchaseLicense(activity, handler);
        // Runs every task posted to the main thread, so any reply to the purchase would already be
        // in messages.
        shadowOf(Looper.getMainLooper()).idle();

        // After purchaseLicense, licenseCache holds the billing object, which has not become ready
        // without a billing service.
        PurchaseManager billing = (PurchaseManager) licenseManager.licenseCache;
        assertFalse(billing.ready);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, messages.size());
    }

    @Test
    public void aPurchaseOfAnUnknownProductIsRefusedWithTheFailureToast() {
        LicenseManager2 licenseManager = new LicenseManager2();
        PurchaseManager billing = (PurchaseManager) licenseManager.getLicenseCache(activity);

        // PurchaseResultHandler is an inner class, so it is created through the licenseManager
        // instance.
        billing.launchPurchaseFlow(activity, AppUtils.getSku(), licenseManager.new PurchaseResultHandler(activity, handler));

        assertEquals(activity.getString(StringResourceIds.license_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theStoreReportsNoPurchaseWhenItIsNotConnected() {
        PurchaseManager billing = new PurchaseManager(activity);
        final List<Integer> codes = new ArrayList<Integer>();
        final List<Boolean> bought = new ArrayList<Boolean>();

        billing.querySkuDetails(true, Collections.singletonList(AppUtils.getSku()), new Dispatcher.Listener() {
            @Override
            public void onEvent(Event2 event, EventBus2 lookup) {
                codes.add(((PurchaseManager.BillingResultWrapper) event).result.responseCode);
                bought.add(lookup.hasPurchase(AppUtils.getSku()));
            }
        });
        // Without this idle, the listener's callback would not have run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The listener ran exactly once, with the disconnected code, and at that point the store
        // reported no purchase of the product.
        assertEquals(Collections.singletonList(BillingResponse.SERVICE_DISCONNECTED.responseCode), codes);
        assertEquals(Collections.singletonList(false), bought);
    }
}
