/*
 * Declares sixteen abstract methods plus default methods built on them. Each default makes a
 * single call to one abstract method and passes its arguments through unchanged, so an
 * implementation only has to supply the abstract set. Several defaults share one target, so
 * overriding that target changes every default that reaches it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.jaldavik.smob.android.license.CallingLicencePosition;

/**
 * These are the licence operations the core calls on the banking layer: licence server checks,
 * the stored licence dates and error count, and store purchases. The callers' other names for
 * them hand on to the implemented ones.
 */
public abstract interface BankingCallbacks
{
  public abstract String getString(String key);

  public abstract Dispatcher getLicenseCache(Context context);

  /**
   * getString, purchaseLicense, activateLicense, storeLicenseDates and refreshLicenseInfo are
   * reached by no default method.
   */
  public abstract void purchaseLicense(Activity activity, Handler handler);

  public abstract void fetchLicenseState(Handler handler, String licenseId);

  public abstract void checkLicenseUpdate(Handler handler, String activationCode, String newPassword);

  public abstract void activateLicense(Handler handler, String licenseId, String password, String tanMediumName);

  public abstract void requestLicenseInfo(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract void storeLicenseDates(String nextRequestDate, String expirationDate);

  public abstract void loadLicenseOptions(String key, String value, Handler handler);

  public abstract boolean hasValidCredentials();

  public abstract void checkLicenseAndRequest(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract boolean hasStoredId();

  public abstract void incrementErrorCount();

  public abstract void refreshLicenseInfo(String key, Handler handler, String first, String second, CallingLicencePosition position);

  public abstract void resetErrorCount();

  public abstract int getErrorCount();

  public default Dispatcher createDispatcher(Context context) { return getLicenseCache(context); }

  /**
   * startLicenseCheck goes to checkLicenseAndRequest while checkLicense goes to
   * requestLicenseInfo, although both take the same five arguments.
   */
  public default void startLicenseCheck(String key, Handler handler, String first, String second, CallingLicencePosition position) { checkLicenseAndRequest(key, handler, first, second, position); }

  public default void checkLicense(String key, Handler handler, String first, String second, CallingLicencePosition position) { requestLicenseInfo(key, handler, first, second, position); }

  /**
   * startWidfCheck and checkWidfState both end in fetchLicenseState, so they act alike wherever
   * these defaults are kept.
   */
  public default void startWidfCheck(Handler handler, String licenseId) { fetchLicenseState(handler, licenseId); }

  public default void checkWidfState(Handler handler, String licenseId) { fetchLicenseState(handler, licenseId); }

  public default void requestCodeVerification(Handler handler, String activationCode, String newPassword) { checkLicenseUpdate(handler, activationCode, newPassword); }

  public default void registerCloud(String key, String value, Handler handler) { loadLicenseOptions(key, value, handler); }

  /**
   * isLoggedIn and hasValidId both return hasValidCredentials.
   */
  public default boolean isLoggedIn() { return hasValidCredentials(); }

  public default boolean hasValidId() { return hasValidCredentials(); }

  public default boolean hasId() { return hasStoredId(); }

  public default void reset() { incrementErrorCount(); }

  public default void hideWaiting() { incrementErrorCount(); }

  public default void clear() { resetErrorCount(); }

  public default void showWaiting() { resetErrorCount(); }

  public default int getRetryCount() { return getErrorCount(); }
}
