/*
 * Callbacks a document view reports through: errors, field values, actions, a deprecated legacy
 * event, and attach and detach with an opaque tag.
 */
package app.core;

import java.util.Map;

public interface DocumentCallback {
    void onError(final CameraError error);

    void setFieldValues(final Map<String, CandidateSelectionRecord> fieldValues);

    void onAction(SegmentList2 request);

    @Deprecated
    void onLegacyEvent(LegacyEvent event);

    void onAttach(final DocumentView view, final Tag tag);

    void onDetach(final DocumentView view);

    public interface Tag
    {
    }
}
