/*
 * Base activity that configures the action bar when created and keeps a MessageDialog in
 * pendingDialog until the activity has resumed. onPostResume shows that dialog through the
 * fragment manager under its own tag and then clears it. A pause while finishing drops it unshown.
 */
package com.jaldavik.smob.android.app;

import android.os.Bundle;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;

import app.core.AppState;
import app.core.AppUtils;
import app.core.MessageDialog;
import app.core.StarMoneyScreen;

/**
 * Basisklasse für Activities
 */
public abstract class StarMoneyActivity extends BaseFragmentActivity implements StarMoneyScreen {

    public MessageDialog pendingDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingDialog = null;
        AppUtils.configureActionBar(AppState.featureManager.isHomeAsBackEnabled(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            pendingDialog = null;
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (pendingDialog != null) {
            pendingDialog.show(getSupportFragmentManager(), pendingDialog.getTag());
            pendingDialog = null;
        }
    }
}
