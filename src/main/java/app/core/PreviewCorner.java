/*
 * Three preview positions: left of the camera trigger, bottom left and bottom right.
 */
package app.core;

public enum PreviewCorner {
    LEFT_OF_CAMERA_TRIGGER, BOTTOM_LEFT, BOTTOM_RIGHT;

    private PreviewCorner() {

    }
}
