/*
 * Settings screen that holds a profile fragment and a settings fragment in two containers, reacts
 * to cloud account selection and disconnect callbacks, and routes activity results to a
 * subscription flow and to app rating prompts. On first creation both fragments are added; after
 * recreation they are looked up by tag and only the missing ones are added again. restoreFragments
 * fetches both by tag and re-attaches them through attachFragment. Several ReportCallback methods
 * forward to one another: onAttachment to onAccountSelected, onFinished to showDisconnectDialog,
 * and onMessage to onStatus, which is empty.
 */
package com.jaldavik.smob.android.preferences;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.nativebridge.___8;

import app.core.AppRatingPrompt;
import app.core.Attachment;
import app.core.CloudSync;
import app.core.FlatProfileFragment;
import app.core.ReportCallback;
import app.core.ResourceIds7;
import app.core.SettingsFragment;

import com.jaldavik.smob.android.BankingActivity;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.widf.WIDFActivity;
import com.jaldavik.smob.android.widf.WIDFStep;

public class EinstellungenActivity extends StarMoneyFragmentActivity implements ReportCallback
{

	public FlatProfileFragment profileFragment;
	public SettingsFragment settingsFragment;

	public FragmentManager fragmentManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.einstellungen_root_layout);
		setTitle(StringResourceIds.einstellungen);

		// Stored so attachFragment can build transactions; it must be set before restoreFragments
		// or attachFragment run.
		fragmentManager = getSupportFragmentManager();

		// A non-null bundle means the activity is being recreated and the fragment manager has
		// already restored its fragments, so adding them again unconditionally would put a second
		// copy in each container.
		if(savedInstanceState == null){
			// Neue Instanzen erzeugen (beim ersten Start der Activity)
			profileFragment = new FlatProfileFragment();
			FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
			// The recreation branch searches for these tags, so the tags must match exactly.
			profileTransaction.add(ResourceIds7.fragment_container_profile, profileFragment, "profil");
			profileTransaction.commit();

			settingsFragment = new SettingsFragment();
			FragmentTransaction settingsTransaction = fragmentManager.beginTransaction();
			settingsTransaction.add(ResourceIds7.fragment_einstellungen, settingsFragment, "eistellungen");
			settingsTransaction.commit();
		} else{
			// Vorhandene Instanzen suchen, fehlende neu hinzufuegen
			if ((profileFragment = (FlatProfileFragment) getSupportFragmentManager().findFragmentByTag("profil")) == null) {
				// On this path the field stays null even though a new instance is added, because
				// the assignment kept the lookup's null; the same holds for settingsFragment
				// below.
				FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
				profileTransaction.add(ResourceIds7.fragment_container_profile, new FlatProfileFragment(), "profil");
				profileTransaction.commit();
			}
			if ((settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag("eistellungen")) == null) {
				FragmentTransaction settingsTransaction = fragmentManager.beginTransaction();
				settingsTransaction.add(ResourceIds7.fragment_einstellungen, new SettingsFragment(), "eistellungen");
				settingsTransaction.commit();
			}
		}

	}

	/**
	 * Die Fragmente ggf. wiederherstellen
	 */
	public void restoreFragments() {

		final String TAG1 = ___8.___66(6);
		// Either lookup can return null, for example when that fragment was never added, and
		// attachFragment then does nothing for it.
		profileFragment = (FlatProfileFragment) getSupportFragmentManager().findFragmentByTag(TAG1);
		final String TAG2 = "eistellungen";
		settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(TAG2);

		// Fragmente anhängen, ob erneuerte Instanz oder Objekt der vorherigen Instanz
		attachFragment(profileFragment);
		attachFragment(settingsFragment);

	}

	/**
	 * Fragmente jeweils neu anhaengen
	 * @param fragment das Fragment, bei null passiert nichts
	 */
	public final void attachFragment(Fragment fragment) {

		if(fragment != null ){
			// From API 24 on, detach and attach are committed separately with commitNow, so the
			// detach has run before the attach and both are done when this method returns; on
			// older levels both steps go into a single asynchronous commit.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
				// Ab API 24 Detach und Attach jeweils in eigener, sofort ausgefuehrter Transaktion
				FragmentTransaction detachTransaction = fragmentManager.beginTransaction();
				detachTransaction.detach(fragment);
				detachTransaction.commitNow();
				FragmentTransaction attachTransaction = fragmentManager.beginTransaction();
				attachTransaction.attach(fragment);
				attachTransaction.commitNow();
			} else{
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.detach(fragment);
				transaction.attach(fragment);
				transaction.commit();
			}
		}
	}

	@Override
	public void onAttachment(Attachment attachment) {
		onAccountSelected(attachment);
	}

	@Override
	public void onFinished() {
		showDisconnectDialog();
	}

	@Override
	public void onMessage(String message) {
		onStatus(message);
	}

	@Override
	public void onAccountSelected(Attachment account) {

		helper.dismiss();
		// CloudSync is activated and its config enabled only for an account that is not already
		// linked; a linked account goes straight to the banking screen.
		if (!account.isLinked()) {
			// wir sind nicht bereits mit diesem Account verknüpft, also schalten wir CloudSync ein
			CloudSync.getInstance().activate();
			CloudSync.getInstance().syncConfig.setEnabled(true);
		}
		final Intent intent = new Intent(getApplicationContext(), BankingActivity.class);
		// If a BankingActivity is already in the task, the activities above it, this one included,
		// are removed from the back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void showDisconnectDialog() {
		helper.showMessage(getString(StringResourceIds.cloud_settings_disconnect_dialog_message));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 101 is checked here for result codes 177 and 123 only; the switch below has no
		// case for it, so no rating event follows.
		if(requestCode == 101) {
			if(resultCode == 177) {
				helper.showError(getString(StringResourceIds.license_error_no_cloud));
			}

			// Result 123 starts the subscription flow at WIDFStep.STEP4 under request 103, whose
			// own result is turned into a rating event further down.
			if(resultCode == 123) {
				// WIDF Starten
				Bundle arguments = new Bundle();
				arguments.putSerializable("WIDF_STEP", WIDFStep.STEP4);

				Intent intent = new Intent(this, WIDFActivity.class);
				intent.putExtras(arguments);

				startActivityForResult(intent, 103);
			}
		}
		// Each request code maps to at most one rating event. For example, 9312 with
		// RESULT_CANCELED gives null and unknown codes leave it null, so no prompt is posted. 9313
		// and 9315 give an event whatever the result code.
		AppRatingEvent even = null;
		switch (requestCode) {
			case 103:
				even = WIDFActivity.isSuccessResult(resultCode, data) ? AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED : AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED;
				break;
			case 9312:
				even = (resultCode == Activity.RESULT_OK) ? AppRatingEvent.SUPPORT_REQUESTED : null;
				break;
			case 9313:
				even = AppRatingEvent.HELPPAGE_SHOWN;
				break;
			case 9314:
				even = (resultCode == Activity.RESULT_OK) ? AppRatingEvent.PASSWORD_CHANGED : null;
				break;
			case 9315:
				even = AppRatingEvent.ACCOUNT_DETAILS_SHOWN;
				break;
		}
		if (even != null) {
			final AppRatingEvent lambdaEvent = even;
			// Posting to a Handler made on this thread runs the prompt on a later pass of its
			// looper, after this method and the superclass call have returned.
			new Handler().post(() -> {
				AppRatingPrompt.onEvent(lambdaEvent, getSupportFragmentManager());
			});
		}
		// The superclass is called last, so it receives every request code, including the ones
		// handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStatus(String message) {

	}
}
