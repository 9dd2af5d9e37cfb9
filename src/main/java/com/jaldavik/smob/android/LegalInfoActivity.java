package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.ServerType;
import com.jaldavik.smob.android.app.StarMoneyActivity;
import com.jaldavik.smob.android.data.FeatureManager;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.ResourceIds7;

public class LegalInfoActivity extends StarMoneyActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(StringResourceIds.impressum));

        setContentView(R.layout.legal_info_activity);

        updateVersionInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVersionInfo();
    }

    public final void updateVersionInfo() {
        // These defaults stay if the package lookup fails, so the build code then shows as 0.
        String versionName = StringDecoder.decode(787);
        int versionCode = 0;

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) { }

        final ServerType serverType = ServerType.getType(getString(StringResourceIds.server_type));

        // With name 3.1 and code 57 the first line reads the version label, then "3.1 (", the
        // build label, ": 57)".
        final StringBuilder version = new StringBuilder();
        version.append(getString(StringResourceIds.dialog_info_version));
        version.append(" ");
        version.append(versionName);
        version.append(" (");
        version.append(getString(StringResourceIds.build));
        version.append(": ");
        version.append(versionCode);
        version.append(")");

        if (AppState.licenseInfo.getLicenseState() != FeatureManager.LICENSE_STATE.NONE) {
            version.append("\n");
            // The switch goes by the ordinal of LICENSE_STATE, so reordering that enum changes
            // which text is shown; ordinals other than 1 to 3 add only the line break.
            switch (AppState.licenseInfo.getLicenseState().ordinal()) {
            case 1:
                version.append(getString(StringResourceIds.license_type_free));
                break;
            case 2:
                version.append(getString(StringResourceIds.license_type_full));
                break;
            case 3:
                version.append(getString(StringResourceIds.license_type_flat));
                break;
            default:
                break;
            }
        }

        // Builds for any server other than Live append the server type name on its own line.
        if (serverType != ServerType.Live) {
            version.append("\n");
            version.append(serverType.toString());
        }

        ((TextView) findViewById(ResourceIds7.DialogInfoVersion)).setText(version.toString());

        Linkify.addLinks(((TextView) findViewById(ResourceIds7.DialogInfoCopyright)), Linkify.WEB_URLS);
    }
}
