package app.core;

import java.util.Map;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Callback for scan outcomes. Parameters and the error callback are supplied through setters.
 */
public interface ResultListener4 {
    void setParameters(Map<String, CandidateSelectionRecord> map);

    void setCallback(CameraError cameraError);

    void reset();

    /**
     * Deprecated. New code reports outcomes without this method.
     */
    @Deprecated
    void handleResult(Barcode result);

    void handleError(Barcode result);
}
