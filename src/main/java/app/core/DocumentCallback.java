package app.core;

import java.util.Map;

/**
 * Receives errors, field values, actions and attach or detach events for document views.
 */
public interface DocumentCallback {
    void onError(final CameraError p0);

    void setFieldValues(final Map<String, CandidateSelectionRecord> p0);

    void onAction(SegmentList2 p0);

    @Deprecated
    void onLegacyEvent(LegacyEvent p0);

    void onAttach(final DocumentView p0, final Tag p1);

    void onDetach(final DocumentView p0);

    public interface Tag
    {
    }
}
