/*
 * Receives the camera's autofocus result. It clears the owner's pending-focus slot, then completes
 * the stored future with the success flag, so whoever waits on that future learns whether focus
 * succeeded.
 */
package app.core;

import android.hardware.Camera;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class AutoFocusHandler implements Camera.AutoFocusCallback {
    public final CameraController2 owner;
    public final CompletableFuture future;

    public AutoFocusHandler(final CameraController2 owner, final CompletableFuture result) {
        this.owner = owner;
        future = result;
    }

    @Override
    public void onAutoFocus(final boolean success, final android.hardware.Camera camera) {
        CameraController2.LOG.debug(StringDecoder.decode(87), success);
        // The slot is cleared before completion, so code that runs when the future completes
        // already sees no focus pending.
        owner.pendingFocus.set(null);
        future.complete(success);
    }
}
