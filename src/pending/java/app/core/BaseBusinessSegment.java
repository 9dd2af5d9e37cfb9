package app.core;

import java.util.Vector;

/**
 * Segmentbasis von BausparSegment, BausparUebersichtSegment: ihre Eintraege als BausparUebersicht.
 */
public abstract class BaseBusinessSegment extends Segment {

    public Vector toOverviews() { return toUebersichtList(); }

    public Vector toUebersichtList() { return toOverviews(); }

    public Vector getEntries() { return toOverviews(); }
}
