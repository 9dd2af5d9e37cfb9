package app.core;

import android.Manifest;
import android.app.Activity;

import java.lang.ref.WeakReference;

import com.jaldavik.mobile.android.base.PermissionHelper;

/**
 * Continues a screen's work once the camera permission it asked for is granted.
 */
public abstract class PermissionCallback implements PermissionHelper.PermissionCallback {
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String GINI_PERMISSION = Manifest.permission.CAMERA;
    public static final PermissionHelper.BlockMode REQUEST_CODE = PermissionHelper.BlockMode.BLOCK_ON_SECOND_REQUEST;
    public static final PermissionHelper.BlockMode GINI_REQUEST_CODE = PermissionHelper.BlockMode.BLOCK_ON_SECOND_REQUEST;

    /**
     * Weak, since the pending request outlives the screen in the application's PermissionHelper.
     */
    public final WeakReference<Activity> activityRef;

    public PermissionCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
