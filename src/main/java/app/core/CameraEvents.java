package app.core;

/**
 * Events of the camera screen.
 */
public interface CameraEvents {

    interface CloseListener {
        void onCloseRequested();
    }
}
