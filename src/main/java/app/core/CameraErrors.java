package app.core;

/**
 * Turns an exception of the camera into an error for the capture screen's listener.
 */
public final class CameraErrors {
    private CameraErrors() {
    }

    public static CameraError fromException(Exception exception) {
        Throwable cause = exception instanceof DataException && exception.getCause() != null
                ? exception.getCause() : exception;
        if (cause instanceof SecurityException) {
            return new CameraError(CameraError.CameraErrorCode.CAMERA_NO_ACCESS, cause.getMessage());
        }
        return new CameraError(CameraError.CameraErrorCode.CAMERA_OPEN_FAILED, cause.getMessage());
    }
}
