/*
 * Checks whether the held camera supports one particular flash mode. It returns a CAMERA_FLASH
 * result: true with an empty message, or false with the reason.
 */
package app.core;

import android.hardware.Camera;

import java.util.List;

import app.nativebridge.StringDecoder;

public class FlashCapability implements ViewModelHolder {
	public final CameraHolder camera;

	public FlashCapability(CameraHolder camera) {
		this.camera = camera;
	}

	@Override
	public ResultHolder getViewModel() {
		boolean result = false;
		String error;
		try {
			Camera.Parameters parameters = camera.getParameters();
			if (parameters != null) {
				List<String> supportedFlashModes = parameters.getSupportedFlashModes();
				if (supportedFlashModes != null && supportedFlashModes.contains(StringDecoder.___66(181))) {
					result = true;
					error = "";
				} else {
					error = "Camera does not support flash";
				}
			} else {
				error = "Camera not open";
			}
		} catch (RuntimeException e) {
			error = StringHelper.newBuilder("Camera exception: ").append(e.getMessage()).toString();
		}
		return new ResultHolder(CameraFeature.CAMERA_FLASH, result, error);
	}
}
