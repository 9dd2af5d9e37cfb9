package app.core;

import android.hardware.Camera;

/**
 * A camera opened through the platform's first camera interface.
 */
public class LegacyCameraSession implements Marker6 {
    public Camera camera;
}
