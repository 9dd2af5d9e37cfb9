package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.jaldavik.smob.android.license.CallingLicencePosition;

/**
 * Eager singleton. It uses the no-op licence service until another implementation is assigned.
 */
public class LicenseHolder {

	public static final LicenseHolder instance = new LicenseHolder();
	public static final LicenseHolder resolved = instance;
	public static final LicenseHolder current = instance;
	public static final LicenseHolder client = instance;
	public BankingCallbacks callbacks;
	public EmptyMarker3 marker;
	/**
	 * Stays null until assigned from outside.
	 */
	public BankingCallbacks provider;
	/**
	 * The StarMoney ID at the licence service, under the names the settings and WIDF screens use.
	 */
	public final StarMoneyId account = new StarMoneyId();
	public final StarMoneyId widfClient = account;
	public final StarMoneyId connection = account;

	public LicenseHolder() {
		// Starting with the no-op service lets callers use callbacks without null checks.
		callbacks = new NoOpLicenceService();
	}

	/**
	 * Hands each call on to the licence service currently assigned to callbacks.
	 */
	public class StarMoneyId {

		/** A confirmed id with its password is stored. */
		public boolean isLinked() {
			return callbacks.hasValidCredentials();
		}

		/** An id with its password is stored, confirmed or not. */
		public boolean isAvailable() {
			return callbacks.hasStoredId();
		}

		/** Asks the licence service for the state of the id an e-mail address names. */
		public void check(Handler handler, String smid) {
			callbacks.checkWidfState(handler, smid);
		}

		public void requestCodeVerification(Handler handler, String activationCode, String smid) {
			callbacks.requestCodeVerification(handler, activationCode, smid);
		}
	}

	/**
	 * Every query answers "not licensed": null texts and dialogs, false checks and status 0. Every
	 * action does nothing, and handlers passed in never receive messages.
	 */
	public class NoOpLicenceService implements BankingCallbacks {

		@Override
		public void storeLicenseDates(String nextRequestDate, String expirationDate) {
		}

		@Override
		public void loadLicenseOptions(String key, String value, Handler handler) {
		}

		@Override
		public void fetchLicenseState(Handler handler, String licenseId) {
		}

		@Override
		public String getString(String key) {
			return null;
		}

		@Override
		public boolean hasValidCredentials() {
			return false;
		}

		@Override
		public void checkLicenseUpdate(Handler handler, String activationCode, String newPassword) {
		}

		@Override
		public void activateLicense(Handler handler, String licenseId, String password, String tanMediumName) {
		}

		@Override
		public void checkLicenseAndRequest(String key, Handler handler, String first, String second,
				CallingLicencePosition position) {
		}

		@Override
		public Dispatcher getLicenseCache(Context context) {
			return null;
		}

		@Override
		public void purchaseLicense(Activity activity, Handler handler) {
		}

		@Override
		public int getErrorCount() {
			return 0;
		}

		@Override
		public void requestLicenseInfo(String key, Handler handler, String first, String second,
				CallingLicencePosition position) {
		}

		@Override
		public void resetErrorCount() {
		}

		@Override
		public boolean hasStoredId() {
			return false;
		}

		@Override
		public void refreshLicenseInfo(String key, Handler handler, String first, String second,
				CallingLicencePosition position) {
		}

		@Override
		public void incrementErrorCount() {
		}

	}

}
