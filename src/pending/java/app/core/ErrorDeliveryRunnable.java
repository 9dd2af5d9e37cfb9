package app.core;

public class ErrorDeliveryRunnable implements Runnable {

	public final ImageData request;
	public final Throwable error;
	public final CaptureCallback owner;

	public ErrorDeliveryRunnable(CaptureCallback owner, ImageData request, Throwable error) {
		this.owner = owner;
		this.request = request;
		this.error = error;
	}

	@Override
	public void run() {
		// The captured request and error are passed unchanged to the controller, which is reached
		// through owner.outer at run time.
		CameraController.deliverError(owner.outer.cameraController, request, error);
	}
}
