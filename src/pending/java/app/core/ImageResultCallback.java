package app.core;

/**
 * Binds ResultCallback4 to ImageData results and Exception errors; a page image that arrives is
 * left to the caller.
 */
public class ImageResultCallback implements ResultCallback4<ImageData, Exception> {

    @Override
    public void onSuccess(ImageData imageData) {
    }

    @Override
    public void onFinished() {
    }
}
