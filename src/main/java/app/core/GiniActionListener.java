package app.core;

import android.content.Intent;

/**
 * Starts a photo transfer from a screen and takes the capture screen's result.
 */
public interface GiniActionListener {

    void checkPermissions();

    void handleScanIntent(Intent intent, boolean fromFile, int requestCode);

    default void startScan() {
        checkPermissions();
    }

    default void startPhotoTransfer() {
        checkPermissions();
    }
}
