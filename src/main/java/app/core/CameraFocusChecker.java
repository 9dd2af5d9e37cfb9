/*
 * Checks whether the held camera offers one particular focus mode. It reports the answer as a
 * ResultHolder for CameraFeature.CAMERA_FOCUS, with a message explaining a negative result.
 */
package app.core;

import android.hardware.Camera;

import java.util.List;

import app.nativebridge.StringDecoder;

public class CameraFocusChecker implements CameraFeatureCheck {

  public final CameraHolder cameraHolder;

  public CameraFocusChecker(CameraHolder holder) {
    cameraHolder = holder;
  }

  @Override
  public ResultHolder getViewModel() {
    boolean supported = false;
    String message;
    try {
      Camera.Parameters parameters = cameraHolder.getParameters();
      // Null parameters are treated as a camera that is not open.
      if (parameters != null) {
        List<String> focusModes = parameters.getSupportedFocusModes();


        if (focusModes != null && focusModes.contains(
            StringDecoder.___66(795))) {
          supported = true;
          message = "";
        } else {
          message = "Camera does not support auto-focus";
        }
      } else {
        message = "Camera not open";
      }
    } catch (RuntimeException e) {
      message = StringHelper.newBuilder("Camera exception: ").append(e.getMessage()).toString();
    }
    return new ResultHolder(CameraFeature.CAMERA_FOCUS, supported, message);
  }
}
