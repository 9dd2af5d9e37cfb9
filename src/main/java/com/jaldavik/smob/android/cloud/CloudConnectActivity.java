package com.jaldavik.smob.android.cloud;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.core.CloudConnectStarmoneyFragment;
import app.core.R;
import app.core.ResourceIds7;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

/**
 * Login to the cloud with a StarMoney ID. The ID and its state handed in as extras go on to the
 * login fragment; a successful login ends this screen with RESULT_FIRST_USER.
 */
public class CloudConnectActivity extends StarMoneyFragmentActivity implements CloudConnectStarmoneyFragment.CloudConnectListener {

    public static final String TAG = "CLOUD_CONNECT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root);
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            CloudConnectStarmoneyFragment fragment = new CloudConnectStarmoneyFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ResourceIds7.main_fragment_container_id, fragment, TAG);
            transaction.commit();
        }
    }

    @Override
    public void onCloudConnectSuccess() {
        setResult(RESULT_FIRST_USER);
        finish();
    }
}
