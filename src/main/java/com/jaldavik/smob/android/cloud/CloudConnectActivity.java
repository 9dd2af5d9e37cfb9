package com.jaldavik.smob.android.cloud;

import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;

import app.core.CloudConnectStarmoneyFragment;
import app.core.R;
import app.core.ResourceIds7;
import app.nativebridge.___8;

/**
 * Hosts the cloud login. The extras it is started with ("SMID", "SmidState") go to the login
 * fragment; a successful login ends it with result 1 and "success" in its result intent.
 */
public class CloudConnectActivity extends BaseFragmentActivity
        implements CloudConnectStarmoneyFragment.CloudConnectListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root);

        if (savedInstanceState == null) {
            CloudConnectStarmoneyFragment fragment = new CloudConnectStarmoneyFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds7.main_fragment_container_id, fragment)
                    .commit();
        }
    }

    @Override
    public void onCloudConnectSuccess() {
        Intent result = new Intent();
        result.putExtra(___8.___66(2089), "success");
        setResult(1, result);
        finish();
    }
}
