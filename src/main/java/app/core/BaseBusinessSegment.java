package app.core;

import java.util.Vector;

/**
 * Segmentbasis von BausparSegment, BausparUebersichtSegment.
 */
public abstract class BaseBusinessSegment extends Segment {

    public Vector getEntries() { return toOverviews(); }

    public Vector toOverviews() { return toUebersichtList(); }

    /**
     * The segment's contracts as BausparUebersicht objects; a segment without any answers null.
     */
    public Vector toUebersichtList() { return null; }
}
