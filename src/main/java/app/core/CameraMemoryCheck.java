/*
 * Checks whether the heap can hold a picture at the camera's largest supported size, and reports
 * pass or fail as a ResultHolder for the DEVICE_MEMORY feature. The estimate is added to the heap
 * already in use and compared with the runtime's maximum heap. A closed camera, no size, or a
 * runtime error each gives a failing result with a message.
 */
package app.core;

import android.hardware.Camera;

import app.nativebridge.StringDecoder;

public class CameraMemoryCheck implements ViewModelHolder {

    public final CameraHolder cameraHolder;

    public CameraMemoryCheck(CameraHolder cameraHolder) {
        this.cameraHolder = cameraHolder;
    }

    @Override
    public ResultHolder getViewModel() {
        String message = "";
        boolean pass = false;

        try {
            Camera.Parameters params = this.cameraHolder.getParameters();
            if (params != null) {
                PixelSize largest = BankingUtils.largestPreviewSize(params.getSupportedPictureSizes()) ;
                if (largest != null) {
                    // estimated memory for the picture, in MB
                    final float MB = 1024.0f * 1024.0f;
                    // The estimate is width times height times 9 bytes, in MB; for 4000x3000 this
                    // is 108,000,000 / 1,048,576, about 103 MB.
                    float needA = largest.width * largest.height * 3 * 3 / MB;

                    Runtime runtime = Runtime.getRuntime();
                    float usedInitial = (runtime.totalMemory() - runtime.freeMemory()) / MB;
                    boolean enoughMemory = usedInitial + needA < runtime.maxMemory() / MB;
                    pass = enoughMemory;
                    if (pass)
                        message = "";
                    else
                        message = "Insufficient memory available";
                } else {
                    message = StringDecoder.decode(1473);
                }
            } else
                message = "Camera not open";
        } catch (final RuntimeException e) {
            // Runtime errors from the camera become a failing result, because pass is still false
            // here.
            message = StringHelper.newBuilder("Camera exception: ").append(e.getMessage()).toString();
        }

        return new ResultHolder(CameraFeature.DEVICE_MEMORY, pass, message);
    }
}
