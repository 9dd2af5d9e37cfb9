package app.core;

import android.graphics.Point;

/**
 * Finds the point on the camera preview that was touched.
 */
public class PointDetector {

    /**
     * Shows a marker at a point found on the preview.
     */
    public interface MarkerHolder {
        void moveToPoint(Point point);
    }
}
