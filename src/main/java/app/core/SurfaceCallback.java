/*
 * Feeds the surface lifecycle into owner's surfaceFuture. Creation completes the future with the
 * holder; destruction swaps in a new incomplete future, so later waiters wait for the next
 * surface.
 */
package app.core;

import android.view.SurfaceHolder;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class SurfaceCallback implements SurfaceHolder.Callback
{
	public final CameraController owner;

	public SurfaceCallback(CameraController owner)
	{
		this.owner = owner;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		CameraController.logger.d(StringDecoder.___66(1372));
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		CameraController.logger.d("Surface created");
		owner.surfaceFuture.complete(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		CameraController.logger.d("Surface destroyed");
		owner.surfaceFuture = new CompletableFuture<>();
	}
}
