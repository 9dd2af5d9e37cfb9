/*
 * Runs the on-boarding screens. The current OnBoardType comes from the launching intent or the
 * saved state, onResume shows the matching fragment, and choices come back through onTypeSelected,
 * showStep or onOptionSelected. Each choice either swaps in another fragment, starts the cloud
 * sync, or finishes with a result code for the caller. Cloud sync first fetches cloud info if it
 * is missing, then opens CloudConnectActivity, and a result code of 1 moves the flow on to
 * SYNC_CLOUD. The onBoardingDone flag, set when the sync fragment is shown and cleared on finish,
 * decides what back and up do.
 */
package com.jaldavik.smob.android.onboarding;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.cloud.CloudConnectActivity;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.helper.OnBoardType;

import java.util.HashMap;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.AccountSyncIntents;
import app.core.AppUtils;
import app.core.BiometricSupport;
import app.core.CloudSettings2;
import app.core.CloudSync;
import app.core.CloudSyncCallback;
import app.core.ContentListener;
import app.core.ContentSyncTask;
import app.core.DateDialogHelper;
import app.core.FavoriteAccountCounter;
import app.core.HinweisException;
import app.core.KeyValueStore;
import app.core.MessageToaster;
import app.core.OnBoardDialogHelper;
import app.core.OnBoardFragment;
import app.core.OnBoardSecureFragment;
import app.core.OnBoardSyncFragment;
import app.core.Refreshable;
import app.core.ResourceIds7;

public class OnBoardActivity extends BaseFragmentActivity implements Refreshable {

	public OnBoardType onBoardType;
	public FragmentManager fragmentManager;
	public FavoriteAccountCounter fragmentFactory;
	public CloudSettings2 syncController;
	public OnBoardDialogHelper dialogHelper;
	public DateDialogHelper alertHelper = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fragmentManager = getFragmentManager2();
		fragmentFactory = new FavoriteAccountCounter();
		syncController = new CloudSettings2();
		dialogHelper = new OnBoardDialogHelper();
		alertHelper = new DateDialogHelper(this);
		setContentView(R.layout.on_board_activity_layout);

		// On a fresh start the type comes from the intent extra and stays null if that extra is
		// absent. After recreation it comes from the bundle written in onSaveInstanceState.
		if (savedInstanceState == null) {
			Bundle onBoardExtras = getIntent().getExtras();

			if (onBoardExtras != null && onBoardExtras.containsKey("EXTRA_ONBOARD_TYPE")) {
				onBoardType = (OnBoardType) onBoardExtras
						.getSerializable("EXTRA_ONBOARD_TYPE");
			}
		} else {
			onBoardType = (OnBoardType) savedInstanceState
					.getSerializable("EXTRA_ONBOARD_TYPE");
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		showFragmentForType(onBoardType);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("EXTRA_ONBOARD_TYPE", onBoardType);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Handles the results of the cloud login and sync activities.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on resultCode, not requestCode. A code of 1 continues with SYNC_CLOUD through
		// onTypeSelected, and 1003 is handed on to this activity's caller before finishing.
		switch (resultCode) {
		case 1:
			onBoardType = OnBoardType.SYNC_CLOUD;
			onTypeSelected(onBoardType);
			break;
		case 1003:
			setResult(resultCode);
			finish();
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * With onBoardingDone set and more than one back-stack entry, the dialog is shown directly.
	 * With one entry or none, a message is shown first, then a dialog whose action authorizes the
	 * cloud account. Without the flag this behaves like refresh.
	 */
	public void proceedToNext() {
		if (syncController.onBoardingDone) {
			if (fragmentManager.getBackStackEntryCount() > 1) {
				dialogHelper.show(this, AppState.accountRegistry.accountList.size() > 0, true);
			} else {
				String message = StringDecoder.decode(1547);
				alertHelper.showMessage(message, message);
				dialogHelper.show(() -> {
					try {
						// Uses the stored cloud app id, falling back to the key-value entry
						// "starmoneyid" when that id is empty. Any failure is reported as a
						// no-data toast.
						syncController.authorizeCloud(CloudSync.getInstance().getCloudType(),
								!CloudSync.getInstance().cloudAppId.isEmpty() ? CloudSync.getInstance().cloudAppId
										: KeyValueStore.getInstance().getString("starmoneyid"),
								CloudSync.getInstance().cloudAppToken,
								syncController.createClientInfo(this, AppUtils.getDeviceId(this)),
								new CloudSyncCallback(syncController, alertHelper, this));
					} catch (Exception e) {
						MessageToaster.showToastResource(this, StringResourceIds.keine_daten);
					}
				}, AppState.accountRegistry.accountList.size() > 0, false);
			}
		} else {
			refresh();
		}
	}

	/**
	 * Shows the fragment belonging to the given type (by ordinal) in the
	 * on-boarding container, reusing an existing instance if present.
	 */
	public void showFragmentForType(OnBoardType onBoardType) {
		Class<? extends OnBoardFragment> fragmentClass = null;
		// Dispatches on ordinals, so reordering OnBoardType changes which fragment appears. Only
		// ordinals 0, 1, 2 and 4 select a fragment class.
		switch (onBoardType.ordinal()) {
		case 0:
		case 1:
			fragmentClass = OnBoardSecureFragment.class;
			break;
		case 2:
			try {
				// Showing the sync fragment marks on-boarding as in progress, both in the settings
				// and in onBoardingDone, which proceedToNext reads.
				syncController.settings.putBoolean("IS_ON_BOARDING", true);
				syncController.onBoardingDone = true;
			} catch (HinweisException e) {
			}
			fragmentClass = OnBoardSyncFragment.class;
			break;
		case 4:
			fragmentClass = AccountSyncIntents.class;
			break;
		default:
			break;
		}
		OnBoardFragment fragment = (OnBoardFragment) fragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
		if (fragment == null) {
			try {
				fragment = fragmentClass.newInstance();
			} catch (IllegalAccessException | InstantiationException e) {
			}
		}
		try {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Checks the field, not the argument, so whether the slide animations run depends on
			// the current type.
			if (this.onBoardType != OnBoardType.SPLASH) {
				transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.push_out_to_left,
						R.anim.slide_in_from_left, R.anim.push_out_to_right);
			}
			transaction.replace(ResourceIds7.fragment_onBoard_container, fragment, fragment.getClass().getSimpleName());
			// The lookup runs before the commit, so a fragment whose tag is already in the manager
			// replaces the container without a new back-stack entry, while a new one is pushed.
			if (fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
				transaction.addToBackStack((String) null);
			}
			transaction.commit();
		} catch (Exception e) {
		}
	}

	@Override
	public void refresh() {
		// Going back one step resets the type to SYNC. With one entry or none, the activity closes
		// instead.
		if (fragmentManager.getBackStackEntryCount() > 1) {
			fragmentManager.popBackStack();
			onBoardType = OnBoardType.SYNC;
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// On SPLASH, TUV or SYNC, back leaves the whole app with result 1002. On SYNC_CLOUD it
		// goes through proceedToNext, and for any other type back does nothing.
		boolean condition = (onBoardType == OnBoardType.SPLASH | onBoardType == OnBoardType.TUV | onBoardType == OnBoardType.SYNC);

		if (condition) {
			setResult(1002);
			SFApplication.exitApp(this);
			finish();
		} else {
			if (onBoardType == OnBoardType.SYNC_CLOUD) {
				proceedToNext();
			}
		}
	}

	/**
	 * Reacts to the selected on-boarding type (by ordinal): finishes the
	 * activity with a result, starts the sync or shows the matching fragment.
	 */
	public void onTypeSelected(OnBoardType type) {
		// For example, a type with ordinal 0 falls to the default branch and shows
		// OnBoardSecureFragment. Ordinal 5 ends on-boarding with result 530 and ntpChecked set to
		// true.
		switch (type.ordinal()) {
		case 1:
			setResult(15);
			finish();
			break;
		case 2:
			startSync(false);
			break;
		case 3:
			setResult(RESULT_OK);
			finish();
			break;
		case 5:
			finishOnboarding(true);
			break;
		case 6:
			finishOnboarding(false);
			break;
		default:
			showFragmentForType(type);
		}
	}

	public void showStep(OnBoardType type) {
		onTypeSelected(type);
	}

	public void onOptionSelected(OnBoardType type) {
		onTypeSelected(type);
	}

	/**
	 * Titles the screen with the current on-boarding phase once its page is shown.
	 */
	public void onPageShown() {
		setTitle(getString(StringResourceIds.onBoardTitle, getString(onBoardType.getStateTextResource())));
	}

	/**
	 * Undoes the marks set when the sync fragment was shown and reports result 530. isCloudSync is
	 * stored as the sync singleton's ntpChecked.
	 */
	public final void finishOnboarding(boolean isCloudSync) {
		CloudSync.getInstance().ntpChecked = isCloudSync;
		try {
			syncController.settings.putBoolean("IS_ON_BOARDING", false);
			syncController.onBoardingDone = false;
		} catch (HinweisException e) {
		}
		setResult(530);
		finish();
	}

	/**
	 * Loads the cloud infos if none are present yet and then connects to the
	 * cloud; requires an internet connection.
	 */
	public final void startSync(boolean force) {
		if (BiometricSupport.isNetworkAvailable(this)) {
			// Without cloud info, a first call (force false) fetches content and retries from its
			// handler with force true. If the info is still missing then, the no-data toast ends
			// the chain instead of fetching again.
			if (!CloudSync.getInstance().hasCloudInfo()) {
				ContentListener listener = BankingApplication.getInstance()
						.getSfpContentListener();

				if (force || listener == null) {
					MessageToaster.showToastResource(this, StringResourceIds.keine_daten);

				} else {
					Handler responseHandler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							if (msg != null) {
								super.handleMessage(msg);
								// Reloads the cloud infos from the fetched content before
								// retrying, so hasCloudInfo can now be true.
								CloudSync.getInstance().loadCloudInfos();
								startSync(true);
							}
						}
					};

					String localeAcronym = getString(StringResourceIds.server_type);
					HashMap<String, Object> preferences = new HashMap<>();

					ContentSyncTask task = new ContentSyncTask(this, "94059311",
							responseHandler, localeAcronym, preferences);
					task.execute();

				}
			} else {
				Intent intent = new Intent(this, CloudConnectActivity.class);
				startActivityForResult(intent, 1);
			}
		} else {
			MessageToaster.showHinweis(this, HinweisCode.INTERNET_VERBINDUNG_ERROR);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up is only intercepted for the type with ordinal 4, which shows AccountSyncIntents.
		if (item.getItemId() == android.R.id.home && onBoardType.ordinal() == 4) {
			proceedToNext();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Requires the application object to be an SFApplication. Results go to its permission
		// helper, and super is not called.
		SFApplication application = (SFApplication)getApplicationContext();
		application.getPermissionHelper().handleResult(requestCode, grantResults);
	}

}
