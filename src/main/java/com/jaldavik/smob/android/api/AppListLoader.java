/*
 * Holds PackageIntentReceiver, a static nested BroadcastReceiver that can be created without an
 * AppListLoader instance.
 */
package com.jaldavik.smob.android.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppListLoader {
    public static class PackageIntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            throw null;
        }
    }
}
