/*
 * Runs a multi-screen flow in one activity, showing one fragment per WIDFStep in a shared
 * container. The step field drives it: showStep stores it and swaps fragments, onBackPressed steps
 * back or leaves, onActivityResult changes it after the cloud connect screen, and onResume shows
 * whatever step is current. Fragments report through onSelected, which saves a returned flat price
 * and passes the result to the landing or subscription fragment. Step, previous step, SMID and the
 * executing flag survive recreation under fixed bundle keys.
 */
package com.jaldavik.smob.android.widf;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.cloud.CloudConnectActivity;
import com.jaldavik.smob.android.helper.OnBoardType;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;

import app.nativebridge.___8;

import app.core.AppState;
import app.core.DialogController;
import app.core.HinweisException;
import app.core.KeyValueStore;
import app.core.LicenseActivator;
import app.core.AppPreferences;
import app.core.MessageDialog;
import app.core.ResourceIds7;
import app.core.SelectionCallback;
import app.core.WidfCodeValidationFragment;
import app.core.WidfEmailFragment;
import app.core.WidfFlatSubscriptionFragment;
import app.core.WidfFragment;
import app.core.WidfLandingFragment;
import app.core.WidfPasswordFragment;
import app.core.WidfTechnicalProblemFragment;

public class WIDFActivity extends StarMoneyFragmentActivity implements
		SelectionCallback {
	/**
	 * Boolean points if an executing process is active or not
	 */
	public boolean executing = false;

	/**
	 * Points to the current step (initially {@link WIDFStep#STEP0})
	 */
	public WIDFStep step = WIDFStep.STEP0, previousStep = WIDFStep.STEP0;

	/**
	 * Set from getFragmentManager2 in onCreate, so it is null before then and showStep relies on
	 * onCreate having run.
	 */
	public FragmentManager fragmentManager;

	/**
	 * Error handling concept were all error dialogs are displayed
	 */
	public DialogController errorHandler;

	public LicenseActivator dataStore;

	/**
	 * SMID if there is one already initialized or not
	 */
	public String smid = null;

	/**
	 * Loads the SMID lazily from the key-value store under "starmoneyid" when the field is null or
	 * empty; a HinweisException is ignored, so the result can still be null.
	 */
	public String getSmid() {
		try {
			if (this.smid == null || this.smid.isEmpty()) {
				this.smid = KeyValueStore.getInstance().getString(
						"starmoneyid");
			}
		} catch (final HinweisException e) {
		}

		return this.smid;
	}

	@Override
	public boolean onHomeClicked() {
		this.onBackPressed();
		return true;
	}

	/**
	 * Shows the fragment of the given step; {@link WIDFStep#STEP11} finishes
	 * this activity and starts the {@link OnBoardActivity}.
	 * 
	 * @param step
	 */
	public void showStep(final WIDFStep step) {

		final Class<? extends WidfFragment> fragmentClass;
		// previousStep receives the step that was current when this call began.
		previousStep = this.step;
		this.step = step;
		Bundle args = null;

		switch (step) {
		case STEP0:
			fragmentClass = WidfLandingFragment.class;
			break;
		case STEP1:
			fragmentClass = WidfEmailFragment.class;
			break;
		case STEP2:
			// Only the password and code screens receive the SMID as an argument, fetched through
			// getSmid so it is loaded on demand.
			args = new Bundle();
			args.putString("WIDF_SMID", this.getSmid());
			fragmentClass = WidfPasswordFragment.class;
			break;
		case STEP3:
			args = new Bundle();
			args.putString("WIDF_SMID", this.getSmid());
			fragmentClass = WidfCodeValidationFragment.class;
			break;
		case STEP4:
			fragmentClass = WidfFlatSubscriptionFragment.class;
			break;
		case STEP10:
			fragmentClass = WidfTechnicalProblemFragment.class;
			break;
		case STEP11:
			finish();
			final Intent intent = new Intent(getApplicationContext(),
					OnBoardActivity.class);
			final Bundle extras = new Bundle();
			extras.putSerializable("EXTRA_ONBOARD_TYPE",
					OnBoardType.SYNC_CLOUD);
			intent.putExtras(extras);
			startActivity(intent);
			return;
		default:
			fragmentClass = null;
			break;
		}
		if (step != WIDFStep.STEP11) {
			// Fragments are tagged with their simple class name, so revisiting a step reuses the
			// existing instance with its original arguments; only a new instance gets the
			// arguments built above.
			WidfFragment fragment = (WidfFragment) getFragmentManager2()
					.findFragmentByTag(fragmentClass
							.getSimpleName());
			try {
				if (fragment == null) {
					fragment = fragmentClass.newInstance();
					fragment.setArguments(args);
				}
			} catch (final IllegalAccessException e) {
			} catch (final InstantiationException e) {
			}

			FragmentTransaction transaction;
			try {
				transaction = fragmentManager.beginTransaction();
				// The landing step appears without animation; every other step slides in from the
				// right and reverses when popped.
				if( step != WIDFStep.STEP0 ){
					transaction.setCustomAnimations(
							R.anim.slide_in_from_right,
							R.anim.push_out_to_left,
							R.anim.slide_in_from_left,
							R.anim.push_out_to_right);
				}
				transaction.replace(
						ResourceIds7.fragment_widf_container,
						fragment,
						fragment.getClass().getSimpleName());
				// This lookup runs before commit and so sees the state before the replace: a
				// fragment not yet known gets a back stack entry, a reused one does not.
				final Fragment existingFragment = fragmentManager.findFragmentByTag(fragment.getClass()
						.getSimpleName());
				if (existingFragment == null) {
					transaction.addToBackStack(null);
				}
				transaction.commit();
			} catch (final Exception e) {
			}
		}

	}

	@Override
	public void onSelected(String result) {
		final FragmentManager fm = getFragmentManager2();
		// Cleared for every result, empty or not, before anything else.
		executing = false;

		// if the call has returned the price of the flat save it
		if (result != null && !result.isEmpty()) {
			final AppPreferences licenseInfo = AppState.preferences;
			licenseInfo.flatPrice = result;
			// The price is held in memory and persisted; if persisting throws, the in-memory value
			// is cleared as well.
			try {
				AppPreferences.keyValueStore.putString("flatPrice", result);
			} catch (final Exception e) {
				licenseInfo.flatPrice = null;
			}
		}

		try {
			// Only the landing and subscription steps forward the result; if their fragment is
			// missing, the NullPointerException is caught and ignored.
			switch (step) {
			case STEP0:
				WidfFragment wlf = ((WidfFragment) fm
						.findFragmentByTag(WidfLandingFragment.class
								.getSimpleName()));
				wlf.showMessage(result);
				break;
			case STEP1:
				break;
			case STEP2:
				break;
			case STEP3:
				break;
			case STEP4:
				WidfFragment subscriptionFragment = ((WidfFragment) fm
						.findFragmentByTag(WidfFlatSubscriptionFragment.class.getSimpleName()));
				subscriptionFragment.showMessage(result);
				break;
			case STEP6:
				break;
			default:
				break;
			}
		} catch (final NullPointerException e) {
		}

	}

	@Override
	public void onFragmentClosed(Fragment fragment) {
	}

	@Override
	public void onActivityResult(final int requestCode,
			final int resultCode, final Intent intent) {

		// result of the cloud connect activity
		if (requestCode == 101) {
			// Request 101 matches startCloudConnect. Code 177 shows an error dialog, 123 selects
			// the subscription step and 1 the exit step; the new step is applied when onResume
			// calls showStep.
			if (resultCode == 177) {
				errorHandler
						.showDialog(getString(StringResourceIds.license_error_no_cloud));
			}
			if (resultCode == 123) {
				step = WIDFStep.STEP4;
			}
			if (resultCode == 1) {
				step = WIDFStep.STEP11;
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onBackPressed() {
		switch( step ){
			case STEP3:
				// fall through
			case STEP4:
				// The code and subscription steps ask for confirmation with step-specific texts;
				// OK finishes the activity and the no button has no listener.
				final String title = getString( (step == WIDFStep.STEP4)?
						StringResourceIds.widf_inapp_dialog_abrechen_title:
						StringResourceIds.widf_code_verification_dialog_abrechen_title );
				final String text = getString( (step == WIDFStep.STEP4)?
						StringResourceIds.widf_inapp_dialog_text:
						StringResourceIds.widf_code_verification_dialog_text);
				final String okButtonText = getString(StringResourceIds.widf_code_verification_dialog_button_ok);
				final String noButtonText = getString(StringResourceIds.widf_code_verification_dialog_button_no);
				MessageDialog.showDialog(
						title, text, okButtonText, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								finish();
							}
						}, noButtonText, null, true, null)
						.show(fragmentManager, "");
				break;
			case STEP10:
				// fall through
			case STEP0:
				// The technical problem and landing steps close the activity without asking.
				finish();
				break;
			default:
				// Other steps pop the back stack and move back one ordinal, e.g. STEP2 (ordinal 2)
				// becomes STEP1.
				super.onBackPressed();
				step = WIDFStep.values()[step.ordinal() - 1];
				break;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widf_activity_layout);
		fragmentManager = getFragmentManager2();
		// Keys read here must match those written in onSaveInstanceState; a restored state takes
		// precedence over any WIDF_STEP passed in the launching intent.
		if (savedInstanceState != null) {
			executing = savedInstanceState.getBoolean("EXECUTING");
			smid = savedInstanceState.getString("WIDF_SMID");
			step = (WIDFStep) savedInstanceState
					.getSerializable("WIDF_STEP");
			previousStep = (WIDFStep) savedInstanceState
					.getSerializable("WIDF_PREVIOUS_STEP");

		} else {
			final Bundle extras = getIntent().getExtras();
			if (extras != null && extras.containsKey("WIDF_STEP")) {
				step = (WIDFStep) extras
						.getSerializable("WIDF_STEP");
			}
		}
		dataStore = new LicenseActivator();
		errorHandler = new DialogController<>(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shown again on every resume, so a step set in onActivityResult takes effect here; STEP11
		// finishes the activity and opens onboarding.
		showStep(step);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		outState.putBoolean("EXECUTING", executing);
		outState.putSerializable("WIDF_STEP", step);
		outState.putSerializable("WIDF_PREVIOUS_STEP",
				previousStep);
		outState.putString("WIDF_SMID", smid);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setTitle(final CharSequence title) {
		super.setTitle(title);
	}

	public void startCloudConnect(final String smid, final String state) {
		final Intent intent = new Intent(this, CloudConnectActivity.class);
		if (smid != null) {
			intent.putExtra("SMID", this.smid);
			intent.putExtra("SmidState", state);
		}

		// Request code 101 is the one onActivityResult checks.
		startActivityForResult(intent, 101);
	}
	/**
	 * Helper function to test if result code and intent of the cloud connect activity mean success
	 * @param resultCode Cloud connect activity result code
	 * @param data Cloud connect activity result intent
	 * @return True if result code,intent means success of cloud login
	 */
	public static boolean isSuccessResult( int resultCode, Intent data ){
		// Success needs RESULT_OK, a non-null intent and the value "success" under the extra key
		// returned by ___8.___66.
		return resultCode == android.app.Activity.RESULT_OK && data!=null && "success".equals( data.getStringExtra(___8.___66(2089)));
	}

}
