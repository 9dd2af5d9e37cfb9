package app.core;

/**
 * A device requirement that asks the camera about one of its features.
 */
public interface CameraFeatureCheck extends ViewModelHolder {
}
