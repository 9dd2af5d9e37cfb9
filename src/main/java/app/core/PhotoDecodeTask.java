package app.core;

import android.os.Bundle;

/**
 * Reads the transfer fields out of the analysis bundle off the main thread and hands them to the
 * photo transfer's result handler; a bundle that can't be read gives no result.
 */
public class PhotoDecodeTask extends BackgroundTask<Bundle, Void, PhotoScanResult> {

    public final PhotoTransferHandler.ResultHandler handler;

    public PhotoDecodeTask(PhotoTransferHandler.ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public PhotoScanResult runInBackground(Bundle[] params) {
        try {
            return new PhotoScanResult(new TransferArgsMapper().toPaymentRequest(params[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(PhotoScanResult result) {
        handler.deliver(result);
    }
}
