/*
 * Hosts account screens in one fragment container and tracks the screen on display in screen,
 * which is saved across recreation. On a fresh start it reads the TransferBase flag from the
 * intent and, when the container is empty, shows AccountDetailsFragment with that flag.
 * showLoginData swaps in the login-data fragment. Back from any screen other than DETAILS either
 * returns to the details fragment or, when the activity was opened from a transfer, closes the
 * activity.
 */
package com.jaldavik.smob.android.kontodetails;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.StringDecoder;

import app.core.AccountDetailsFragment;
import app.core.KontoLoginPrefsFragment;
import app.core.ResourceIds7;

public class KontoDetailsActivity extends StarMoneyFragmentActivity {

	public enum Screen {
		DETAILS, SEPA, LOGINDATA;
	}

	public Screen			screen				= Screen.DETAILS;
	public boolean			fromTransfer		= false;
	public KontoLoginPrefsFragment	loginDataFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container_root);
		// After recreation only screen is restored; fromTransfer is read from the intent only on a
		// fresh start, so here it keeps its default of false.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("currentFragment")) {
				screen = (Screen) savedInstanceState.getSerializable("currentFragment");
			}
		} else {
			// initiales befüllen mit KontoDetailview
			if (getIntent().getExtras() != null) {
				fromTransfer = getIntent().getExtras().getBoolean("TransferBase", false);
			}
		}

		// A details fragment is added and screen reset to DETAILS only when the container is
		// empty, so after recreation the restored fragment and the saved screen stay as they were.
		if (getSupportFragmentManager().findFragmentById(app.core.ResourceIds7.main_fragment_container_id) == null) {
			Fragment fragmentDetail = new AccountDetailsFragment();
			Bundle args = new Bundle();
			args.putBoolean("TransferBase", fromTransfer);
			fragmentDetail.setArguments(args);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(app.core.ResourceIds7.main_fragment_container_id, fragmentDetail, null);
			transaction.commit();
			screen = Screen.DETAILS;

		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("currentFragment", screen);
	}

	@Override
	public void onBackPressed() {
		if (screen == Screen.DETAILS) {
			super.onBackPressed();
		} else {
			// Outside the transfer flow, back puts the details fragment in place again without a
			// back stack entry; inside the transfer flow it closes the activity.
			if (fromTransfer != true) {
				AccountDetailsFragment details = new AccountDetailsFragment();
				Bundle args = new Bundle();
				args.putBoolean(StringDecoder.decode(892), fromTransfer);
				details.setArguments(args);
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction transaction = fm.beginTransaction();
				transaction.replace(app.core.ResourceIds7.main_fragment_container_id, details, null);
				transaction.commit();
				screen = Screen.DETAILS;
			} else {
				finish();
			}
		}
	}

	public void showLoginData() {
		loginDataFragment = new KontoLoginPrefsFragment();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(app.core.ResourceIds7.main_fragment_container_id, loginDataFragment, null);
		transaction.commit();
		screen = Screen.LOGINDATA;
	}

}
