/*
 * Hosts the multi-step account setup flow in one fullscreen fragment container, beginning with the
 * step 1 fragment tagged KEA1. A KontoeinrichtungPresenter tracks the current step and the
 * collected data. It is handed across configuration changes as the non-configuration instance, and
 * its data is cleared once the activity finishes. Back presses move the presenter back a step
 * before the default back handling runs, and an AccountSetupController is created with this
 * activity on each onCreate.
 */
package com.jaldavik.smob.android;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.StringDecoder;

import app.core.AccountSetupController;
import app.core.AccountSetupStep1Fragment;
import app.core.BaseFragment;
import app.core.ResourceIds7;
import app.core.InitFlags;

public class KontoeinrichtungActivity extends StarMoneyFragmentActivity {

    public KontoeinrichtungPresenter presenter;

    public AccountSetupController controller;

    public static String statusText = "";
    public static boolean backNavigationEnabled = true;
    public static boolean tanDialogCancelable = true;
    public boolean finishing = false;

    /**
     * Hides the soft keyboard only when a view has focus, using that view's window token.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(928));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // On a visible KEA4 step, back clears InitFlags.active instead of moving the presenter; in
        // every case the default back handling runs afterwards.
        Fragment fragmentOnPage4 = (BaseFragment) getSupportFragmentManager().findFragmentByTag(KontoeinrichtungPresenter.KEATAG.KEA4.TAG);
        if (fragmentOnPage4 != null && fragmentOnPage4.isVisible()) {
            InitFlags.active = false;
        } else {
            Fragment fragmentOnPage1 = (BaseFragment) getSupportFragmentManager().findFragmentByTag(KontoeinrichtungPresenter.KEATAG.KEA1.TAG);
            // The presenter steps back only while the KEA1 fragment exists but is hidden by a
            // later step; when KEA1 itself is visible, back just leaves the screen.
            if (fragmentOnPage1 != null && !fragmentOnPage1.isVisible()) {
                presenter.previousStep();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_root_fullscreen);

        AccountSetupStep1Fragment firstFragment = new AccountSetupStep1Fragment();

        KontoeinrichtungPresenter.KEATAG fragment1Tag = KontoeinrichtungPresenter.KEATAG.KEA1;

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A recreated activity gets its step fragments back from the saved state.
        if (savedInstanceState == null) {
            transaction.add(ResourceIds7.main_fragment_container_id, firstFragment, fragment1Tag.TAG);
        }

        transaction.commit();

        // The presenter starts at KEA1, together with the fragment added under that tag; after a
        // configuration change the one kept from before goes on with its step and data.
        this.presenter = (KontoeinrichtungPresenter) getLastCustomNonConfigurationInstance();
        if (this.presenter == null) {
            this.presenter = new KontoeinrichtungPresenter(firstFragment, fragment1Tag);
        }

        this.controller = new AccountSetupController(this);
    }

    /**
     * Hands the presenter to the next instance after a configuration change, which picks it up in
     * onCreate.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return presenter;
    }

    @Override
    public void onStop() {
        // The data is dropped only when the activity is really ending, not on a stop caused by
        // rotation or going to the background.
        if (isFinishing()) {
            presenter.data.clear();
        }

        super.onStop();
    }
}
