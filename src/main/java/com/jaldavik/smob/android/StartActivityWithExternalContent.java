/*
 * Extends the start chain with license, WIDF and cloud-status checks and a content sync. At step
 * 4, onStartContent starts a WIDF check when a non-valid status and a stored ID exist, then loads
 * the content services. initContentListener starts a ContentSyncTask with the users' bank codes; a
 * result of 0 or -1 leads to checkLicenseAndCloud. That method picks a full license check, a WIDF
 * connection, or a daily cloud-status check plus tracking. The three inner handlers write their
 * outcomes into AppState preferences and license info.
 */
package com.jaldavik.smob.android;

import app.core.StringResourceIds;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.license.CallingLicencePosition;
import com.jaldavik.smob.android.license.LicenseState;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.widf.WIDFStates;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.nativebridge.StringDecoder;

import org.json.JSONArray;

import app.core.ActivityTracker;
import app.core.AppState;
import app.core.AppUtils;
import app.core.BankingCallbacks;
import app.core.BankingUtils;
import app.core.CloudSync;
import app.core.CloudStatusChecker;
import app.core.ContentListener;
import app.core.ContentSyncTask;
import app.core.HinweisException;
import app.core.KeyValueStore;
import app.core.LicenseHolder;
import app.core.LicenseManager;
import app.core.MessageToaster;
import app.core.TrackingHelper;
import app.core.WidfController;

/**
 * StartActivity, die zusaetzlich externe Inhalte laedt sowie Lizenz- und Cloud-Status prueft.
 */
public class StartActivityWithExternalContent extends StartActivity {
	
	/**
	 * Fetched lazily from the application on first use and cached.
	 */
	public ContentListener sfpContentListener;
	
	/**
	 * Startet je nach Lizenzstatus die Lizenz- bzw. WIDF-Pruefung oder die Abfrage des Cloud-Status.
	 */
	public void checkLicenseAndCloud() {
		// Any exception is swallowed by the outer catch, so a failing check never interrupts
		// start-up.
		try {
			final String starMoneyID = KeyValueStore.getInstance().getStringWithDefault("starmoneyid", (String) null);
			// The license branch needs a license state other than NONE and a non-empty stored ID;
			// otherwise the cloud status is checked.
			if (AppState.licenseInfo.getLicenseState() != FeatureManager.LICENSE_STATE.NONE
					&& starMoneyID != null && !starMoneyID.isEmpty()) {
				// When a new ID is needed, a full license check reports to LicenseStateHandler;
				// otherwise a WIDF connection reports to LicenseCheckHandler.
				if (AppState.preferences.needsNewStarMoneyId()) {
					final BankingCallbacks bcb = LicenseHolder.resolved.callbacks;
					LicenseStateHandler handler = new LicenseStateHandler();
					// The version stays empty if the package lookup fails.
					String version = "";
					try {
						version = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
					} catch (PackageManager.NameNotFoundException e) {
					}
					
					final String item = getString(StringResourceIds.cloud_product_name_short);
					bcb.startLicenseCheck(getString(StringResourceIds.server_type), handler, item, version, CallingLicencePosition.ONSTART);
				} else {
					final WidfController widfController = new WidfController(null);
					widfController.connect(new LicenseCheckHandler());
				}
			} else {
				final CloudStatusChecker cloudStatusChecker = new CloudStatusChecker(KeyValueStore.getInstance(),
						getApplicationContext().getString(StringResourceIds.server_type),
						getApplicationContext().getString(StringResourceIds.cloud_product_name_short),
						getPackageManager().getPackageInfo(getPackageName(), 0).versionCode,
						AppUtils.getLmsUniqueId());
				// Abfrage hoechstens einmal pro Tag
				if (!cloudStatusChecker.checkRunning && System.currentTimeMillis() - cloudStatusChecker.lastCheck >= 86400000L) {
					cloudStatusChecker.checkRunning = true;
					final ExecutorService checkExecutor = Executors.newSingleThreadExecutor();
					checkExecutor.execute(cloudStatusChecker.new CheckTask(null));
					checkExecutor.shutdown();
				}
				if (AppState.preferences.trackingActivated) {
					TrackingHelper.sendCustomDimensions(getApplicationContext());
				} else {
					TrackingHelper.disableTracking();
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Aktiviert oder deaktiviert das Tracking je nach Einstellung.
	 */
	public static void refreshCloudStatus(StartActivityWithExternalContent startActivityWithExternalContent) {
		// Sends custom dimensions when tracking is activated, otherwise disables tracking. Each
		// license result ends here.
		if (AppState.preferences.trackingActivated) {
			TrackingHelper.sendCustomDimensions(startActivityWithExternalContent.getApplicationContext());
		} else {
			TrackingHelper.disableTracking();
		}
		
	}
	
	/**
	 * Shows an error message after a failed license check
	 */
	public static void showLicenseError(StartActivityWithExternalContent startActivityWithExternalContent) {
		/*
		 * Bei Flat-Lizenz wird ab dem 5. Fehlversuch eine Meldung angezeigt.
		 */
		if (AppState.licenseInfo.getLicenseState() != FeatureManager.LICENSE_STATE.FLAT) {
			return;
		}
		// The callbacks are reset before the retry count is read. Counts 5 to 9 use message 2,
		// counts of 10 or more use message 3, and lower counts show nothing. The dialog opens on
		// the tracked current activity if it is not finishing; otherwise a separate toast text
		// appears.
		final BankingCallbacks bcb = LicenseHolder.resolved.callbacks;
		bcb.reset();
		final int count = bcb.getRetryCount();
		if (count >= 5) {
			final String message;
			if (count < 10) {
				message = startActivityWithExternalContent.getString(StringResourceIds.license_error_con_message_2);
			} else {
				message = startActivityWithExternalContent.getString(StringResourceIds.license_error_con_message_3);
			}
			if (ActivityTracker.instance != null && ActivityTracker.instance.currentActivity != null
					&& !ActivityTracker.instance.currentActivity.isFinishing()) {
				new AlertDialog.Builder(ActivityTracker.instance.currentActivity).setTitle(
						StringResourceIds.license_dialog_title).setMessage(message).setPositiveButton(
						android.R.string.ok, null).setIcon(android.R.drawable.ic_dialog_info).show();
			} else {
				final String message2 = startActivityWithExternalContent.getApplicationContext().getString(
						StringResourceIds.license_error_con_message_toast);
				Toast.makeText(startActivityWithExternalContent.getApplicationContext(),
						message2, Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onStartContent() {
		try {
			String sfmID = AppState.preferences.starMoneyIdWidfStatus;
			String starMoneyID = KeyValueStore.getInstance().getStringWithDefault(StringDecoder.decode(1911), (String) null);
			if (sfmID != null && !sfmID.equalsIgnoreCase("null") && !sfmID.isEmpty() 
					&& !sfmID.equalsIgnoreCase(WIDFStates.VALID.getStateText()) && starMoneyID != null 
					&& !starMoneyID.isEmpty()) {
				BankingCallbacks bcb = LicenseHolder.resolved.callbacks;
				WidfStateHandler handler = new WidfStateHandler();
				bcb.startWidfCheck(handler, starMoneyID); 
			}
		} catch (Exception e) { //NOSONAR

		}
		this.loadContentServices();
	}
	
	@Override
	public void initContentListener() {
		
		if(sfpContentListener == null){
			this.sfpContentListener = BankingApplication.getInstance().getSfpContentListener(); 
		}
		if (sfpContentListener != null) {
			// A HinweisException in the message data is shown by its code. Otherwise what 0 runs
			// the checks, and what -1 first records the request time and loads cloud infos. Other
			// codes are ignored.
			Handler handler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					if (msg != null) {
						super.handleMessage(msg);
						HinweisException exception = (HinweisException) msg.getData().getSerializable(StringDecoder.decode(1545));
						if (exception != null) {
							StartActivityWithExternalContent.this.errorHandler.show(exception.getHinweisCode());
						} else {
							switch (msg.what) {
							case 0:
								StartActivityWithExternalContent.this.checkLicenseAndCloud();
								break;

							case -1:
								AppState.preferences.setLastSfmRequest(Calendar.getInstance().getTimeInMillis());
								CloudSync.getInstance().loadCloudInfos();
								StartActivityWithExternalContent.this.checkLicenseAndCloud();
								break;
							}
						}
					}
				}
			};

			Vector<Benutzer> users = AppState.accountRegistry.users;
			LinkedList<String> bankCodes = new LinkedList<String>();
			
			// Only users passing both BankingUtils checks contribute their bank code; duplicates
			// are kept.
			for(Benutzer user : users){
				if (BankingUtils.hasRzIdEight(user)){
					if(BankingUtils.isBankCodeLength8(user.getBankCode())){
						bankCodes.add(user.getBankCode());
					}
				}
			}
			
			JSONArray jsonArray = new JSONArray(bankCodes);
			HashMap<String, Object > params = new HashMap<String, Object>();
			params.put("bankCodes", jsonArray);

			KeyValueStore cloudStore = CloudSync.getInstance().settings;
			String activeCloudBlz;
			// A read error or a missing store counts as no active bank code.
			if (cloudStore != null) {
				try {
					activeCloudBlz = cloudStore.readString("KEY_CLOUD_ACTIVE_BLZ");
				} catch (HinweisException e) {
					activeCloudBlz = null;
				}
			} else {
				activeCloudBlz = null;
			}
			// cloudActiveBankCode is added only when an active bank code is stored; otherwise the
			// key is absent from params.
			if(activeCloudBlz!=null){
				KeyValueStore activeStore = CloudSync.getInstance().settings;
				String activeBlz;
				if (activeStore != null) {
					try {
						activeBlz = activeStore.readString("KEY_CLOUD_ACTIVE_BLZ");
					} catch (HinweisException e) {
						activeBlz = null;
					}
				} else {
					activeBlz = null;
				}
				params.put("cloudActiveBankCode", activeBlz);
			}
			String serverType = this.getString(StringResourceIds.server_type);
			new ContentSyncTask(this, "YOUR_CONTENT_ID", handler, serverType, params).start();
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	public class LicenseStateHandler extends Handler {

		/**
		 * The state defaults to STATE_UNKNOWN. SUBSCRIPTION sets FLAT and stores the dates; a
		 * login or connection error leaves the state unchanged and may show the error; any other
		 * value sets FREE. Tracking is then reapplied whenever data is present.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg != null && msg.getData() != null) {
				Bundle data = msg.getData();
				int defaultValue = LicenseState.STATE_UNKNOWN.getState();
				int state = data.getInt(StringDecoder.decode(2126), defaultValue);
				String nextRequestDate = msg.getData().getString("KEY_LMS_NEXT_REQUEST", null);
				String expDate = msg.getData().getString("KEY_LMS_EXPIRATION_DATE", null);
				BankingCallbacks bcb = LicenseHolder.resolved.callbacks;
				if (state == LicenseState.SUBSCRIPTION.getState()) {
					AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FLAT);
					bcb.clear();
					bcb.storeLicenseDates(nextRequestDate, expDate);
				} else if (state == LicenseState.LOGIN_ERROR.getState() || state == LicenseState.CONNECTION_ERROR.getState()) {
					showLicenseError(StartActivityWithExternalContent.this);
				} else {
					AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FREE);
					bcb.clear();
				}
				refreshCloudStatus(StartActivityWithExternalContent.this);
			}
		}

	}
	
	/**
	 * Without data, only the content services are reloaded. Ordinals 1, 2 and 4 store the state's
	 * text; 0, 3 and any other ordinal store "null", which also resets the account data. On a test
	 * server the state text is shown as a toast.
	 */
	public class WidfStateHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg == null || msg.getData() == null) {
				StartActivityWithExternalContent.this.loadContentServices();
			} else {
				String key = StringDecoder.decode(582);
				Serializable state = msg.getData().getSerializable(key);
				WIDFStates widfState = (WIDFStates) state;
				// Auswahl ueber den Ordinalwert von WIDFStates
				switch (widfState.ordinal()) {

					case 0:
						AppState.preferences.setStarMoneyIdWidfStatus("null");
						break;
					case 1:
					case 2:
						AppState.preferences.setStarMoneyIdWidfStatus(widfState.getStateText());
						break;
					case 3:
						AppState.preferences.setStarMoneyIdWidfStatus("null");
						break;
					case 4:
						AppState.preferences.setStarMoneyIdWidfStatus(widfState.getStateText());
						break;
					default:
						AppState.preferences.setStarMoneyIdWidfStatus("null");
						break;
				}

				/*
				 * Wenn der Status "null" ist, werden die Kontodaten zurueckgesetzt
				 */
				if (AppState.preferences.starMoneyIdWidfStatus.equalsIgnoreCase("null")) {
					new LicenseManager().resetAccountData();
				}

				final String type = SFApplication.getContext().getString(StringResourceIds.server_type);
				if (ServerType.Test == ServerType.getType(type)) {
					MessageToaster.showToast(SFApplication.getContext(), widfState.getStateText());
				}
			}
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------
	
	public class LicenseCheckHandler extends Handler {

		/**
		 * what 3 stores a new pending SMID, clears the callbacks and runs checkLicenseAndCloud
		 * again. Any other code, or a null message, goes to showLicenseError. NullPointerException
		 * and HinweisException are swallowed.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			BankingCallbacks bcb = LicenseHolder.resolved.callbacks;
			try{
				if(msg != null){
					FeatureManager.LICENSE_STATE licenseState = FeatureManager.LICENSE_STATE.FLAT;
					switch(msg.what){
						
					case 3:
						AppState.preferences.setLmsPendingSmid(StringDecoder.decode(421));
						bcb.clear();
						StartActivityWithExternalContent.this.checkLicenseAndCloud();
						break;
					default:
						showLicenseError(StartActivityWithExternalContent.this);
					}
				} else {
					showLicenseError(StartActivityWithExternalContent.this);
				}
			} catch (NullPointerException | HinweisException ex){
				// handler has been destroyed or outer app is not responded
			}
					
		}

	}
}
