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
	public BankingCallbacks callbacks;
	public EmptyMarker3 marker;
	/**
	 * Stays null until assigned from outside.
	 */
	public LicenseProvider provider;

	public LicenseHolder() {
		// Starting with the no-op service lets callers use callbacks without null checks.
		callbacks = new NoOpLicenceService();
	}

	/**
	 * Every query answers "not licensed": null texts and dialogs, false checks and status 0. Every
	 * action does nothing, and handlers passed in never receive messages.
	 */
	public class NoOpLicenceService implements BankingCallbacks {

		@Override
		public void registerLicence(String listType, String listDescription) {
		}

		@Override
		public void registerLicenceHandler(String licenseKey, String licenseId,
				Handler handler) {
		}

		@Override
		public void checkLicence(Handler handler, String licenseRefs) {
		}

		@Override
		public String getString(String licenseType) {
			return null;
		}

		@Override
		public boolean isLicenceValid() {
			return false;
		}

		@Override
		public void checkLicenceVersion(Handler handler, String licenseMBA,
				String versionInfo) {
		}

		@Override
		public void checkLicenceFull(Handler handler, String licenseMBA,
				String licenseKey, String licenseId) {
		}

		@Override
		public void startLicenceCheck(String licenseUrl, Handler handler,
				String licenseType, String licenseId,
				CallingLicencePosition position) {
		}

		@Override
		public LicenceDialog getLicenceDialog(Context context) {
			return null;
		}

		@Override
		public void showLicence(Activity context, Handler showAlternateHandler) {
		}

		@Override
		public int getLicenceStatus() {
			return 0;
		}

		@Override
		public void showLicenceDialog(String message, Handler handler,
				String renewLabel, String cancelLabel,
				CallingLicencePosition position) {
		}

		@Override
		public void clearLicence() {
		}

		@Override
		public boolean isLicenced() {
			return false;
		}

		@Override
		public void updateLicence(String subject, Handler handler, String error,
				String message, CallingLicencePosition position) {

		}

		@Override
		public void reset() {

		}

	}

}
