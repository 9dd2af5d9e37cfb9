/*
 * Names six camera and device memory features, with no data attached to them.
 */
package app.core;

public enum CameraFeature {
	CAMERA_PERMISSION,
	CAMERA,
	CAMERA_RESOLUTION,
	CAMERA_FLASH,
	CAMERA_FOCUS,
	DEVICE_MEMORY;
}
