package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * Hears how a picture the shutter started came out, for the shutter listener that started it.
 */
public abstract class CaptureCallback implements CompletableFuture.BiFun<ImageData, Throwable, Object> {
    public final TakePictureListener outer;

    public CaptureCallback(TakePictureListener outer) {
        this.outer = outer;
    }
}
