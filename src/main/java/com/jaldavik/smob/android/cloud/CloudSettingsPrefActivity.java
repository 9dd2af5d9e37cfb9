/*
 * Activity that only hosts the cloud settings fragment in the shared container layout.
 */
package com.jaldavik.smob.android.cloud;

import android.os.Bundle;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;

import app.core.CloudSettingsFragment;
import app.core.R;
import app.core.ResourceIds7;

/**
 * Hosts the cloud settings screen.
 */
public class CloudSettingsPrefActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds7.main_fragment_container_id, new CloudSettingsFragment())
                    .commit();
        }
    }
}
