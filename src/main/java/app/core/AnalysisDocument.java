package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A document sent to the document analysis service, with the processing state the service
 * reports for it.
 */
public class AnalysisDocument {

    public enum Status {
        PENDING, COMPLETED, ERROR, UNKNOWN
    }

    public final String id;
    public final Status status;

    public AnalysisDocument(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    /**
     * An unknown progress value gives {@link Status#UNKNOWN}.
     */
    public static AnalysisDocument fromJson(JSONObject json) throws JSONException {
        Status status;
        try {
            status = Status.valueOf(json.getString("progress"));
        } catch (IllegalArgumentException e) {
            status = Status.UNKNOWN;
        }
        return new AnalysisDocument(json.getString("id"), status);
    }
}
