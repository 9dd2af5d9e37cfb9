package app.core;

/**
 * An error of the document capture screens, with the step it happened in.
 */
public class CameraError {
    public final CameraErrorCode code;
    public final String message;

    public CameraError(CameraErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public enum CameraErrorCode {
        CAMERA_OPEN_FAILED, CAMERA_NO_ACCESS, CAMERA_NO_PREVIEW, CAMERA_SHOT_FAILED, REVIEW, ANALYSIS
    }

    public interface ErrorCode {
        CameraErrorCode REVIEW = CameraErrorCode.REVIEW;
    }
}
