/*
 * Receives the result of a photo compression task for a DocumentAnalysisView: success is logged
 * and passed on to the view, and failure is logged and reported to the view's error listener.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CompressionCallback implements TaskQueue.TaskListener {
	public final DocumentAnalysisView owner;

	public CompressionCallback(DocumentAnalysisView owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(ImageData imageData) {
		// The compressed ImageData is not used here; the view is only told that compression
		// finished.
		DocumentAnalysisView.log.debug("Photo compressed");
		owner.onPhotoCompressed();
	}

	@Override
	public void onFailure() {
		DocumentAnalysisView.log.warn(StringDecoder.___66(1753));
		// The error is suppressed once the view is stopped or released, so no listener is called
		// on a torn-down view.
		if (!owner.stopped && !owner.released) owner.errorListener.onError(new CameraError(CameraError.CameraErrorCode.REVIEW,
				"An error occurred while compressing the jpeg."));
	}
}
