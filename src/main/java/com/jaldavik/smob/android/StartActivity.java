/*
 * Runs the app's start sequence as a chain of steps held in the static nextActivity. Each step in
 * navigate either launches a sub-activity for a result or calls navigate again for the following
 * step. onActivityResult then resumes the chain at whatever step nextActivity holds. initApp sets
 * the first step (0 for onboarding, or 100 when exiting), derives an AES key for BiometricSupport,
 * and on the first creation in the process checks the APK signature and loads the native library.
 * nextActivity and syncPending survive recreation through onSaveInstanceState and onCreate. A
 * normal chain ends by starting BankingActivity.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StyleIds3;
import app.core.StringResourceIds;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.biometric.BiometricAuthenticationConfiguration;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;
import com.jaldavik.mobile.android.library.nativetools.NativeTools;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.helper.LoginType;
import com.jaldavik.smob.android.helper.OnBoardType;
import com.jaldavik.smob.android.login.LoginActivity;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Vector;

import javax.crypto.spec.SecretKeySpec;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.AppUtils;
import app.core.BiometricSupport;
import app.core.ChannelSync;
import app.core.DateDialogHelper;
import app.core.HinweisException;
import app.core.InitFlags;
import app.core.LoginController;
import app.core.ResourceIds7;
import app.core.ResultDialog;
import app.core.StartActivityClickListener;
import app.core.StartCancelListener;

/**
 * Stellt die Logik fuer den Programmstart bereit und leitet weiter zur BankingActivity.
 */
public class StartActivity  extends AppCompatActivity {
	/**
	 * Current step of the start chain, shared by every instance and also used as the login request
	 * code. Values handled by navigate: 0 onboarding, 2 biometric setup, 14 changelog, 3
	 * TAN/account check, 4 account setup, 5 forward, 7 finish, 99 restart, 100 exit; any other
	 * value, such as 6 or 15, starts banking.
	 */
	public static int nextActivity;
	/**
	 * Keeps navigate from launching BankingActivity twice; initApp and resetAppState clear it.
	 */
	public static boolean bankingStarted;
	/**
	 * Set when onboarding returns result 15; in the final step it forces a SYNC onboarding unless
	 * users already exist. Saved under the key "EXTRA_ONBOARD_TYPE".
	 */
	public static boolean syncPending;

	public ResultDialog warningDialog;
	public DateDialogHelper errorHandler;
	/**
	 * True when onCreate received saved state; initApp then keeps the restored step and does not
	 * start navigation itself.
	 */
	public boolean restored = false;
	/**
	 * Set in onCreate while the application is exiting; initApp then only sets step 100, and
	 * onDestroy resets the shared state.
	 */
	public boolean exiting = false;
	public BankingApplication app = BankingApplication.getInstance();
	/**
	 * Initialised from app, which is assigned first because fields initialise in declaration
	 * order.
	 */
	public BankingApplication contentHost = app;

	/**
	 * refresh the content services
	 */
	public void loadContentServices(){
		// Refreshes the banner, branding and messages services. A HinweisException is shown by its
		// code and does not stop the listener setup below.
		try {
			ChannelSync.refreshChannel(EnumSet.of(ChannelRequest.ChannelServiceType.BANNER, ChannelRequest.ChannelServiceType.BRANDING,
					ChannelRequest.ChannelServiceType.MESSAGES));
		} catch (final HinweisException e) {
			this.errorHandler.show(e.getHinweisCode());
		}
		if (this.app.hasSfpContentListener()) {
			this.initContentListener();
		}
	}
	
	/**
	 * Hook that navigate calls at step 4, before account setup; empty here and overridden by
	 * subclasses.
	 */
	public void onStartContent(){
		
	}
	
	/**
	 * Hook that loadContentServices calls when the application has a content listener; empty here.
	 */
	public void initContentListener(){
		
	}
	/**
	 * Öffnet die Anmeldung
	 */
	public final void openLogin()
	{
		// Step 2 is set first, so a normal result from LoginActivity resumes at the biometric
		// step; the same value serves as the request code.
		nextActivity = 2;
		if(!LoginController.resolved.isActive())
		{
			Intent intent = new Intent(this, LoginActivity.class);
			// When a database exists the extra is 3 (login); otherwise it is 1 (account creation).
			if(LoginController.resolved.hasDatabase()){
				LoginType type = LoginType.LOGIN;
				intent.putExtra(StringDecoder.decode(685), 3);
			}else{
				LoginType type = LoginType.CREATE;
				intent.putExtra(StringDecoder.decode(685), 1);
			}
			startActivityForResult(intent, StartActivity.nextActivity);
		}		
		else
		{
			// The login controller is already active, so the chain goes straight on to step 2.
			navigate(nextActivity);
		}
	}
	
	/**
	 * Writes the license SMID as the pending SMID and shows any HinweisException; step 3 calls
	 * this as a second attempt after the first write fails.
	 */
	public final void retryInit() {
		try {
			AppState.preferences.setLmsPendingSmid(AppState.licenseInfo.lmsSmid);
		} catch (HinweisException e) {
			this.errorHandler.show(e.getHinweisCode());
		}
	}

	/**
	 * Both the key derivation and the signature check run before any navigation.
	 */
	public void initApp() {
		
		try {
			// The key is derived from the UTF-8 bytes of the seed, hashed with SHA-1 (20 bytes),
			// and then truncated.
			BiometricSupport.keyBytes = "CHANGE_ME_KEY_SEED".getBytes("UTF-8");
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			BiometricSupport.keyBytes = digest.digest(BiometricSupport.keyBytes);
			// Keeps the first 16 of the 20 digest bytes, giving a 128-bit AES key.
			BiometricSupport.keyBytes=Arrays.copyOf(BiometricSupport.keyBytes, 16);
			BiometricSupport.secretKey= new SecretKeySpec(BiometricSupport.keyBytes, "AES");
		} catch (NoSuchAlgorithmException e) {
			
		} catch (UnsupportedEncodingException e) {
			
		}
		
		// When exiting, step 100 is stored and the method returns before any layout or navigation.
		// A restored instance keeps the step read in onCreate.
		StartActivity.bankingStarted = false;
		if (exiting) {
			nextActivity = 100;
		} else if (!restored) {
			StartActivity.nextActivity = 0;
		}
		if (exiting) {
			return;
		}

		// AppState is set up only once per process, guarded by InitFlags.
		if (!InitFlags.initialized) {
			AppState.initialize(getApplicationContext());
		}
		setTheme(StyleIds3.Theme_AppCompat_NoActionBar);
		setContentView(R.layout.start_activity);

		final View start = findViewById(ResourceIds7.idStartLayout);
		start.setVisibility(View.VISIBLE);

		// The signature check and native library load run only for the first creation in the
		// process; later creations skip straight to navigation.
		final boolean created = InitFlags.created;
		boolean shouldCreate = true;
		if (!created) {
			InitFlags.created = true;
			/*
			 * check for appbinary modifications only if "check libs" is activated
			 */
			boolean signatureCheckFail = false;
			// The check passes as soon as any default key hash verifies. If none does, the warning
			// dialog is shown and navigation is not started here.
			if(AppState.licenseInfo.libsCheckEnabled){
				signatureCheckFail = true;
				for (String keyHash : AppUtils.defaultKeys) {
					if (AppUtils.verifySignature(keyHash)) {
						signatureCheckFail = false;
						break;
					}
				}
				if (signatureCheckFail) {
					warningDialog = new ResultDialog(this);
					warningDialog.showDialog(getString(StringResourceIds.dialog_title_warning),
							getString(StringResourceIds.apk_fehler), getString(StringResourceIds.ok),
							new StartActivityClickListener(this), true, new StartCancelListener(this));
				}
			}
			
			/*
			 * load native lib
			 */
			if (!NativeTools.nativeLoaded) {
				// A failed load is recorded in nativeLoaded instead of being thrown.
				try {
					System.loadLibrary("nativetools");
					NativeTools.nativeLoaded = true;
				} catch (UnsatisfiedLinkError e) {
					NativeTools.nativeLoaded = false;
				}
			}
			shouldCreate = !signatureCheckFail;
			
		}
		// Restored instances do not restart the chain; they continue when a sub-activity result
		// arrives.
		if (shouldCreate && !restored) {
			navigate(StartActivity.nextActivity);
		}

	}

	/**
	 * Clears the static step and banking flag and the application's exiting flag, then notifies
	 * the application. Runs before finishing, restarting or exiting.
	 */
	public void resetAppState() {
		StartActivity.bankingStarted = false;
		StartActivity.nextActivity = 0;
		app.isExiting = false;
		app.onStartActivityDestroy(this);
	}
	
	public static void exitFromActivity(StartActivity activity){
		activity.resetAppState();
		activity.finish();
	}
	
	/**
	 * Öffnet die Onboarding-Ansicht
	 */
	public final void startOnBoarding(OnBoardType type){
		final Intent onBoard = new Intent(this, OnBoardActivity.class);
		// Auswahl ueber den Ordinalwert von OnBoardType
		switch (type.ordinal()){
			// Only ordinals 1 and 2 are handled; any other type starts nothing. Ordinal 1 shows
			// the splash only when no database exists and the license enables it; otherwise login
			// opens directly.
			case 1:
				if (!LoginController.resolved.hasDatabase() && AppState.licenseInfo.showSplash) {
					Bundle splashBundle = new Bundle();
					splashBundle.putSerializable("EXTRA_ONBOARD_TYPE", OnBoardType.SPLASH);
					onBoard.putExtras(splashBundle);
					startActivityForResult(onBoard, 15);
				}else {
					openLogin();
				}
				break;
			case 2:
				// Step 15 falls into navigate's default branch, so a normal result from the sync
				// onboarding starts banking.
				StartActivity.nextActivity = 15;
				Bundle syncBundle = new Bundle();
				syncBundle.putSerializable("EXTRA_ONBOARD_TYPE", OnBoardType.SYNC);
				onBoard.putExtras(syncBundle);
				onBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(onBoard, 15);
				break;
			}
	}
	
	/**
	 * Abfrage der notwendigen Aktionen nach App-Start und Lizenz-Überprüfung
	 * @param nextActivity Die nächste Aktivität
	 */
	public void navigate(final int nextActivity)
	{
		// Each branch sets nextActivity before launching a sub-activity, so onActivityResult
		// continues with the following step. Steps that need no sub-activity recurse directly,
		// e.g. 5 to 6, which reaches the default branch.
		switch (nextActivity) {
		case 0:
			startOnBoarding(OnBoardType.TUV);
			break;
		case 2: {
			// The biometric flag is consumed once, whether or not setup is shown.
			final boolean biometricPending = AppState.pendingFlags.biometricPending;
			if (biometricPending) {
				AppState.pendingFlags.biometricPending = false;
			}
			// Setup is shown only when pending, supported and enrolled, and only if no keys are
			// stored yet; otherwise the chain moves to step 14.
			if (biometricPending &&
					BiometricSupport.isSupported()&&
					BiometricSupport.isEnrolled()&&
					!LoginController.resolved.hasStoredKeys(this)) {
				final Intent biom = new Intent(this, BiometricAuthenticationConfiguration.class);
				StartActivity.nextActivity = 14;
				startActivityForResult(biom, 14);
			} else {
				navigate(14);
			}
			break;
		}
		case 14:
			// Step 3 is set before the changelog opens, so its result continues at step 3.
			StartActivity.nextActivity = 3;
			if (AppState.pendingFlags.changelogPending) {
				AppState.pendingFlags.changelogPending = false;
				final Intent biom = new Intent(this, Changelog.class);
				startActivityForResult(biom, 500);
			} else {
				navigate(StartActivity.nextActivity);
			}
			break;
		case 3:
			StartActivity.nextActivity = 4;
			// Both flags must hold; the account flag is cleared. A failed SMID write gets one more
			// attempt in retryInit, which shows the error.
			if (AppState.licenseInfo.checkTan && AppState.pendingFlags.accountPending) {
				AppState.pendingFlags.accountPending = false;

				if (!AppState.preferences.channelAusgaben) {
					try {
						AppState.preferences.setLmsPendingSmid(AppState.licenseInfo.lmsSmid);
					} catch (HinweisException e) {
						this.retryInit();
					}
				}
			}

			navigate(StartActivity.nextActivity);
			break;
		case 4: {
			onStartContent();
			StartActivity.nextActivity = 5;
			// Account setup opens only when enabled and no accounts exist; its result continues at
			// step 5.
			if(AppState.licenseInfo.openAccountSetup &&
			   AppState.accountRegistry.accountList.size() == 0) {

				final Intent intent = new Intent(this, KontoeinrichtungActivity.class);
				startActivityForResult(intent, 300);

			} else {
				navigate(StartActivity.nextActivity);
			}
			break;
		}
		case 5:
			StartActivity.nextActivity = 6;
			navigate(6);
			break;
		case 7:
			resetAppState();
			finish();
			break;
		case 99:
			resetAppState();
			// Restarts this same class in a fresh task that clears the old one, after resetting
			// the shared state.
			final Intent intent = new Intent(this, getClass());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
			startActivity(intent);
			finish();
			break;
		case 100:
			// Returns result 1002 to any caller before the whole app exits.
			setResult(1002);
			finish();
			SFApplication.exitApp(this);
			break;
		default:
			// A pending sync is dropped once the registry holds at least one user.
			if (syncPending) {
				Vector<Benutzer> userList = AppState.accountRegistry.users;
				if (userList != null && !userList.isEmpty()) {
					syncPending = false;
				}
			}

			if (!syncPending) {

				// Step 7 makes BankingActivity's return finish this activity. The launch intent's
				// notification payload is stored first, so the banking screen can read it.
				StartActivity.nextActivity = 7;
				if (!StartActivity.bankingStarted) {
					storeNotificationPayload(getIntent().getExtras());
					final Intent startBankingIntent = new Intent(this, BankingActivity.class);
					startBankingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(startBankingIntent, 400);
					StartActivity.bankingStarted = true;
				}
			} else {
				syncPending = false;
				startOnBoarding(OnBoardType.SYNC);
			}
		}
	}
	
	/**
	 * Wertet das Ergebnis der gestarteten Activities aus.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Dispatches on resultCode, not requestCode. Codes 0 and unknown codes continue the chain;
		// 1002 exits the app; 1003 restarts via step 99; 15 marks a sync as pending and reopens
		// login.
		super.onActivityResult(requestCode, resultCode, data);

		switch (resultCode) {
		case 0:
			navigate(StartActivity.nextActivity);
			break;
		case 1002:
			resetAppState();
			SFApplication.exitApp(this);
			finish();
			break;
		case 1003:
			StartActivity.nextActivity = 99;
			navigate(StartActivity.nextActivity);
			break;
		case 15:
			syncPending = true;
			openLogin();			
			break;
		default:
			navigate(StartActivity.nextActivity);
		}

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// check if the App is exiting and finish() if yes
		if(this.app.isExiting) {
			// finish() does not end onCreate; the rest still runs, and initApp later sees exiting.
			this.exiting = true;
			this.finish();
		}
		this.errorHandler = new DateDialogHelper(this);
		
		this.app.onStartActivityCreate(this, savedInstanceState);
		// The restored step and syncPending default to 0 and false when their keys are missing.
		this.restored = savedInstanceState != null;
		if(savedInstanceState != null) {
			StartActivity.nextActivity = savedInstanceState.getInt("NEXT_ACTIVITY", 0);
			syncPending = savedInstanceState.getBoolean("EXTRA_ONBOARD_TYPE");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only an instance that was created while the app was exiting clears the shared state on
		// destroy.
		if (this.exiting) {
			this.app.isExiting = false;
			this.resetAppState();
		}
	}
	
	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// A later intent replaces the stored payload; extras without both keys clear it.
			this.storeNotificationPayload(intent.getExtras());
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The cast assumes the application context is an SFApplication.
		SFApplication sfApp = (SFApplication) getApplicationContext();
		sfApp.getPermissionHelper().handleResult(requestCode, grantResults);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys are the ones onCreate reads back.
		outState.putInt("NEXT_ACTIVITY", StartActivity.nextActivity);
		outState.putBoolean("EXTRA_ONBOARD_TYPE", syncPending);
	}
	
	public final void storeNotificationPayload(final Bundle extras) {
		// Both "sender" and "payload" must be present; otherwise the stored payload is cleared.
		if (extras != null && extras.containsKey("sender") && extras.containsKey("payload")) {
			SFApplication.getInstance().setNotificationPayload(extras.getString("payload"));
		} else {
			SFApplication.getInstance().resetNotificationPayload();
		}
	}
}
