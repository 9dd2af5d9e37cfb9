/*
 * Builds its screen in code as a single padded TextView: the cloud type first, then the selected
 * cloud's name and notification address.
 */
package com.jaldavik.smob.android.cloud;

import android.os.Bundle;
import android.widget.TextView;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.core.CloudSettings;
import app.core.CloudSync;
import app.core.StringResourceIds;

/**
 * Shows the configuration of the cloud the app is linked to: its type, name and notification
 * address.
 */
public class CloudConfigActivity extends StarMoneyActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringResourceIds.cloud_settings_info);

        CloudSync cloudSync = CloudSync.getInstance();
        // The cloud type always heads the text. The name and the address follow on their own lines
        // only when the info, and for the address the URL, is non-null.
        StringBuilder text = new StringBuilder(String.valueOf(cloudSync.getCloudType()));
        CloudSettings.CloudInfo info = cloudSync.getSelectedCloudInfo();
        if (info != null) {
            text.append('\n').append(info.name);
            if (info.notificationUrl != null) {
                text.append('\n').append(info.notificationUrl);
            }
        }
        TextView view = new TextView(this);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px, and at 1.5 it gives 24.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        setContentView(view);
    }
}
