package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Continues the payments menu's "scan code" entry once the camera permission is granted: asks a
 * QR code scanner for one code, whose text comes back to the fragment under request 904 in the
 * extra SCAN_RESULT. Without a scanner on the device the scan error is shown. A camera callback,
 * since PermissionHelper's denied and blocked paths take one.
 */
public class ScanPermissionCallback extends PermissionCallback {
    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    public static final int SCAN_REQUEST_CODE = 904;

    public final Fragment fragment;
    public final Activity activity;

    public ScanPermissionCallback(Fragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(SCAN_ACTION);
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        try {
            fragment.startActivityForResult(intent, SCAN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            MessageToaster.showToastResource(activity, StringResourceIds.qr_code_scan_error);
        }
    }
}
