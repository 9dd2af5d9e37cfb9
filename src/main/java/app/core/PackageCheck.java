/*
 * Reports whether the app holds the camera permission, as a ResultHolder for the CAMERA_PERMISSION
 * feature. The check runs anew on each getViewModel call. The message is empty when the permission
 * is granted and explains the refusal otherwise.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The app holds the camera permission.
 */
public class PackageCheck implements ViewModelHolder {
    public final Context context;

    public PackageCheck(Context context) {
        this.context = context;
    }

    @Override
    public ResultHolder getViewModel() {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        return new ResultHolder(CameraFeature.CAMERA_PERMISSION, granted, granted ? "" : "Camera permission not granted");
    }
}
