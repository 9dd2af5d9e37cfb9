/*
 * Implements the BankingCallbacks license hooks: it talks to the license server through background
 * tasks, keeps license dates and an error counter in KeyValueStore, and drives in-app purchases
 * through a lazily created PurchaseManager held in licenseCache. checkLicenseAndRequest contacts
 * the server only once the stored next-request date has passed; otherwise it answers from the
 * in-memory license state. Purchases flow from purchaseLicense or loadLicenseOptions into
 * submitLicenseRequest, which packs the purchase data into a PaymentRequestData for a
 * LicenseRequestTask. Store errors (HinweisException) are swallowed and leave default values.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.license.CallingLicencePosition;
import com.jaldavik.smob.android.license.LicenseState;
import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;
import com.jaldavik.smob.android.widf.WIDFActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.nativebridge.StringDecoder;

public class LicenseManager2 implements BankingCallbacks {

  /**
   * This one static format writes the request date and parses the stored next-request and
   * expiration dates, so all stored dates must follow its pattern.
   */
  public final static SimpleDateFormat dateFormat;
  public Dispatcher licenseCache;

  static {
    dateFormat = new SimpleDateFormat(StringDecoder.decode(0x11));
  }

  @Override
  public Dispatcher getLicenseCache(final Context context) {

    // The manager is created with the first context passed; later calls return the same instance
    // whatever context they pass, and purchaseLicense uses this same field.
    if (licenseCache == null) {
      licenseCache = new PurchaseManager(context);
    }

    return licenseCache;
  }

  @Override
  public boolean hasValidCredentials() {

    KeyValueStore settings = KeyValueStore.getInstance();
    try {
      // True only when the valid-id key and the password key both hold non-empty values; a store
      // error gives false.
      if (settings.getString("starmoneyValidId") != null && !settings.getString("starmoneyValidId").isEmpty()
          && settings.getString("smidpassword") != null
          && !settings.getString("smidpassword").isEmpty()) {
        return true;
      }
    } catch (HinweisException e) {
    }
    return false;
  }

  @Override
  public void requestLicenseInfo(final String userId,
                                 final Handler messageHandler,
                                 final String userPassword,
                                 final String appName,
                                 final CallingLicencePosition callingPosition) {

    // key, value, type, timestamp and source carry the app name, today's formatted date, the OS
    // release, the whole days left and the LMS unique id.
    TransferRecord record = new TransferRecord();
    record.key = appName;
    Calendar calendar = Calendar.getInstance();
    record.value = dateFormat.format(calendar.getTime());
    record.type = Build.VERSION.RELEASE;
    long daysLeft = 0;
    try {
      String expirationDate = KeyValueStore.getInstance().getStringWithDefault("expirationdate", (String) null);

      if (expirationDate != null && !expirationDate.isEmpty()) {
        // Whole days until expiry, truncated: an expiry 3.5 days ahead gives 302400000 ms /
        // 86400000 = 3. A past, missing or unparsable date leaves 0.
        long diffMillies = dateFormat.parse(expirationDate).getTime() - new Date().getTime();
        if (diffMillies > 0) {
          daysLeft = diffMillies / (1000 * 60 * 60 * 24);
        }
      }
    } catch (HinweisException e) {
    } catch (ParseException e) {
    }
    record.timestamp = daysLeft;
    record.source = AppUtils.getLmsUniqueId();
    LicenseCheckTask task = new LicenseCheckTask(messageHandler, userId, userPassword, callingPosition);
    task.execute(record);
  }

  @Override
  public void resetErrorCount() {
    try {
      // Resetting writes 0 rather than removing the key, which matches the default that
      // getErrorCount uses.
      KeyValueStore.getInstance().putInt2("PREF_LMSERRORCOUNT", 0);
    } catch (HinweisException e) {
    }
  }

  @Override
  public int getErrorCount() {

    int errorCount = 0;
    try {

      errorCount = KeyValueStore.getInstance().getInt("PREF_LMSERRORCOUNT", 0);
    } catch (HinweisException e) {
    }

    return errorCount;
  }

  @Override
  public void fetchLicenseState(final Handler handler, final String licenseId) {

    LicenseStateTask task = new LicenseStateTask(handler, licenseId);
    task.execute();
  }

  @Override
  public void refreshLicenseInfo(final String userId,
                                 final Handler handler,
                                 final String userPassword,
                                 final String appName,
                                 final CallingLicencePosition position) {

    // A refresh is the same full server request, without the next-request check.
    requestLicenseInfo(userId, handler, userPassword, appName, position);
  }

  @Override
  public void activateLicense(final Handler handler,
                              final String licenseId,
                              final String password,
                              final String tanMediumName) {

    RegistrationTask task = new RegistrationTask(handler, licenseId, password, tanMediumName);
    task.execute();
  }

  @Override
  public void checkLicenseUpdate(Handler messageHandler, String activationCode, String newPassword) {

    // The task takes the new password before the activation code, the reverse of this method's
    // parameter order.
    RegistrationConfirmationTask task = new RegistrationConfirmationTask(messageHandler, newPassword, activationCode);
    task.execute();
  }

  @Override
  public void checkLicenseAndRequest(String userId,
                                     Handler messageHandler,
                                     String userPassword,
                                     String appName,
                                     CallingLicencePosition callingPostion) {

    KeyValueStore kvStore = KeyValueStore.getInstance();
    // Contacting the server is the default: a missing, empty or unparsable next-request date, or a
    // store error, all lead to a request.
    boolean needLicenseServerCommunication = true;
    try {
      String nextRequestDateString = kvStore.getStringWithDefault("nextrequest", (String) null);
      if (nextRequestDateString != null && !nextRequestDateString.isEmpty()) {

        final Date nextRequestDate = dateFormat.parse(nextRequestDateString);
        // after is strict, so at exactly the stored instant no request is made yet.
        if (new Date().after(nextRequestDate)) {
          needLicenseServerCommunication = true;
        } else {
          needLicenseServerCommunication = false;
        }
      }
    } catch (HinweisException e) {
    } catch (ParseException e) {
    }
    if (needLicenseServerCommunication) {
      requestLicenseInfo(userId, messageHandler, userPassword, appName, callingPostion);
    } else {
      // Without a server call, the handler gets a Message whose data holds only the license state:
      // SUBSCRIPTION for a flat license and NO_LICENSE for anything else. A null handler gets
      // nothing.
      FeatureManager.LICENSE_STATE licenseState = AppState.licenseInfo.getLicenseState();
      if (messageHandler != null) {

        if (licenseState == FeatureManager.LICENSE_STATE.FLAT) {
          Bundle b = new Bundle();
          b.putInt("KEY_LMS_LICENSE_STATE", LicenseState.SUBSCRIPTION.getState());
          Message msg = new Message();
          msg.setData(b);
          messageHandler.sendMessage(msg);

        } else {
          Bundle b = new Bundle();
          b.putInt("KEY_LMS_LICENSE_STATE", LicenseState.NO_LICENSE.getState());
          Message msg = new Message();
          msg.setData(b);
          messageHandler.sendMessage(msg);
        }
      }
    }
  }

  @Override
  public void incrementErrorCount() {

    try {
      KeyValueStore kvStore = KeyValueStore.getInstance();
      // The count is saved after each increment, and from the tenth failure on, every further one
      // sets the license state to FREE. Example: a stored 9 becomes 10, the state drops to FREE,
      // and 10 is written.
      int errorCount = kvStore.getInt("PREF_LMSERRORCOUNT", 0);
      errorCount++;
      if (errorCount >= 10) {
        AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FREE);
      }
      kvStore.putInt2("PREF_LMSERRORCOUNT", errorCount);
    } catch (HinweisException e) {
    }
  }

  public void submitLicenseRequest(final String baseUrl, final String userId,
                                   final String password,
                                   final String sku,
                                   final String appName,
                                   final Handler messageHandler) {

    // The fields are mapped crosswise: password goes to licenseId, sku to code and userId to
    // token. From loadLicenseOptions this sends the purchase token as token and the purchase's
    // decoded JSON field as licenseId.
    PaymentRequestData data = new PaymentRequestData();
    data.licenseId = password;
    data.code = sku;
    data.token = userId;
    LicenseRequestTask task = new LicenseRequestTask(baseUrl, appName, messageHandler);
    task.execute(data);
  }

  @Override
  public void loadLicenseOptions(final String key,
                                 final String value,
                                 final Handler msgHandler) {

    // Nothing happens, and the handler gets nothing, until purchaseLicense or getLicenseCache has
    // created a manager that reports ready.
    if (licenseCache == null || !((PurchaseManager) licenseCache).ready) {
      return;
    }

    ArrayList<String> skuList = new ArrayList<String>();
    skuList.add(AppUtils.getSku());
    // Queries only the app's own sku. When no purchase of it is found, the handler gets an empty
    // message with what -1; otherwise the purchase's token and field go to the license server,
    // with key as the base URL and value as the app name.
    Dispatcher.Listener queryListener = new Dispatcher.Listener() {
      @Override
      public void onEvent(Event2 event, EventBus2 eventData) {

        if (eventData == null || (!((PurchaseManager.ProductLookup) eventData).hasPurchase(AppUtils.getSku()))) {
          if (msgHandler != null) {
            msgHandler.sendEmptyMessage(-1);
          }
          return;
        }
        ChartMarker record = ((PurchaseManager.ProductLookup) eventData).getPurchaseRecord(AppUtils.getSku());
        PurchaseManager.PurchaseWrapper entry = (PurchaseManager.PurchaseWrapper) record;
        String token = entry.purchase.getToken();
        String code = entry.purchase.jsonObject.optString(StringDecoder.decode(1445));
        submitLicenseRequest(key, token, code, AppUtils.getSku(), value, msgHandler);
      }
    };

    ((PurchaseManager) licenseCache).querySkuDetails(false, skuList, queryListener);
  }

  @Override
  public boolean hasStoredId() {

    // The same check as hasValidCredentials, but on the plain id key together with the same
    // password key.
    KeyValueStore kvStore = KeyValueStore.getInstance();
    try {
      if (kvStore.getString("starmoneyid") != null && !kvStore.getString("starmoneyid").isEmpty()
          && kvStore.getString("smidpassword") != null
          && !kvStore.getString("smidpassword").isEmpty()) {
        return true;
      }
    } catch (HinweisException e) {
    }
    return false;
  }

  @Override
  public void purchaseLicense(final Activity activity, final Handler messageHandler) {

    final PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(activity, messageHandler);
    // The manager is created here if none exists yet, with the activity as its context.
    if (licenseCache == null) {
      licenseCache = new PurchaseManager(activity);
    }

    // A ready manager starts the flow at once. Otherwise the flow waits for a connection and
    // launches only when the connection reports response code 0; any other code ends silently.
    if (((PurchaseManager) licenseCache).ready) {
      String sku = AppUtils.getSku();
      ((PurchaseManager) licenseCache).launchPurchaseFlow(activity, sku, purchaseResultHandler);
    } else {
      Dispatcher.ResultListener resultListener = new Dispatcher.ResultListener() {
        @Override
        public void onResult(Event2 event) {

          boolean success = ((PurchaseManager.BillingResultWrapper) event).result.responseCode == 0 ? true
              : false;
          if (success) {
            String sku = AppUtils.getSku();
            ((PurchaseManager) licenseCache).launchPurchaseFlow(activity, sku, purchaseResultHandler);
          }
        }
      };
      ((PurchaseManager) licenseCache).startConnection(resultListener);
    }
  }

  @Override
  public void storeLicenseDates(final String nextRequestDate,
                                final String expirationDate) {

    try {
      KeyValueStore kvStore = KeyValueStore.getInstance();

      // A null or empty date removes its key. Without a next-request date, checkLicenseAndRequest
      // always asks the server; without an expiration date, the request reports 0 days left.
      if (nextRequestDate != null && !nextRequestDate.isEmpty()) {
        kvStore.putString("nextrequest", nextRequestDate);
      } else {
        kvStore.remove("nextrequest");
      }

      if (expirationDate != null && !expirationDate.isEmpty()) {
        kvStore.putString("expirationdate", expirationDate);
      } else {
        kvStore.remove("expirationdate");
      }
    } catch (HinweisException e) {
    }
  }

  @Override
  public String getString(final String key) {
    // Keys are resolved to server URLs by LmsUrlHelper.
    return LmsUrlHelper.getServerUrl(key);
  }

  /**
   * Receives the results of purchase flows launched by purchaseLicense; only a successful purchase
   * of the app's sku, with a stored id, goes on to the server.
   */
  public class PurchaseResultHandler implements Dispatcher.PurchaseCallback {

    public final Context activity;
    public final Handler messageHandler;

    public PurchaseResultHandler(final Context activity, final Handler messageHandler) {
      this.activity = activity;
      this.messageHandler = messageHandler;
    }

    @Override
    public void onPurchaseResult(boolean success, EventBus2 eventData) {
      // A failure shows a long toast; a success without data, or without the app's sku, is
      // ignored.
      if (!success) {
        Toast.makeText(activity, StringResourceIds.license_purchase_failed, Toast.LENGTH_LONG).show();
        return;
      }

      if (eventData == null) {
        return;
      }
      if (!((PurchaseManager.ProductLookup) eventData).hasPurchase(AppUtils.getSku())) {
        return;
      }
      // with a stored id the purchase is sent on to the license server
      if (hasStoredId()) {
        // The context must be a WIDFActivity here; its error handler shows the license-update
        // message before the request is sent.
        WIDFActivity widf = (WIDFActivity) activity;
        DialogController errorHandler = widf.errorHandler;
        String msg = activity.getString(StringResourceIds.license_update_dialog_message);
        errorHandler.showMessage(msg);
        ChartMarker record = ((PurchaseManager.ProductLookup) eventData).getPurchaseRecord(AppUtils.getSku());
        String server = activity.getString(StringResourceIds.server_type);
        PurchaseManager.PurchaseWrapper entry = (PurchaseManager.PurchaseWrapper) record;
        String token = entry.purchase.getToken();
        String code = entry.purchase.jsonObject.optString(StringDecoder.decode(2085));
        String licenseId = entry.purchase.getProductId();
        String appName = activity.getString(StringResourceIds.cloud_product_name_short);

        // Here purchase.getProductId() fills the sku slot, where loadLicenseOptions passes AppUtils.getSku().
        submitLicenseRequest(server, token, code, licenseId, appName, messageHandler);
      }
    }
  }
}
