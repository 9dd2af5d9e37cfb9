/*
 * Base fragment activity that configures the action bar when created and routes navigation through
 * currentFragment. The home button acts as back only while LoginController.instance.active is set
 * and home-as-back is enabled. Back presses go to currentFragment when one is set, and a pause
 * while finishing clears it.
 */
package com.jaldavik.smob.android.app;

import app.core.StringResourceIds;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;

import app.core.AppState;
import app.core.AppUtils;
import app.core.BackPressHandler;
import app.core.BankAccount;
import app.core.LoginController;
import app.core.ResultDialog;
import app.core.StarMoneyScreen;

/**
 * Basisklasse für FragmentActivities
 */
public class StarMoneyFragmentActivity extends BaseFragmentActivity implements StarMoneyScreen {
    public Fragment currentFragment = null;
    public boolean intentReceived = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFragment = null;
        AppUtils.configureActionBar(AppState.featureManager.isHomeAsBackEnabled(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentReceived = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (intentReceived) {
            intentReceived = false;
        }
    }

    @Override
    public boolean onHomeClicked() {
        // Returns true when the click has been turned into a back press. Returning false means the
        // click was not consumed here.
        if (LoginController.instance.active && SFApplication.getInstance().getFeatureManager().isHomeAsBackEnabled()) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        if (isFinishing()) {
            currentFragment = null;
        }
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides helper first. An info popup is shown only when the mobile TAN hint is not disabled,
     * konto is non-null and the account user's current procedure is a mobile TAN one. dialog is
     * set to that popup or to null, and the result says whether a popup was shown.
     */
    public boolean showMobileTanPopup(BankAccount konto) {
        helper.hide();

        ResultDialog popup = null;
        if (!AppState.featureManager.isMobileTanHintDisabled() && konto != null) {
            if (Benutzer.isMobileTanVerfahren(konto.getBankUser().getAktuellesVerfahrenName())) {
                popup = new ResultDialog(this);
                popup.showInfo(StringResourceIds.mobile_tan_popup);
            }
        }

        dialog = popup;
        return popup != null;
    }

    @Override
    public void onBackPressed() {
        // With a current fragment, back goes only to it through BackPressHandler. The dispatcher's
        // default back handling runs only when no fragment is set.
        if (currentFragment != null) {
            if (currentFragment instanceof BackPressHandler) {
                ((BackPressHandler)currentFragment).handleBackPressed();
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
