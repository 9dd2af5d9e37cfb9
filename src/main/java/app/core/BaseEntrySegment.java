package app.core;

import java.util.Calendar;
import java.util.Vector;

/**
 * Segmentbasis von SegmentWithEntries.
 */
public abstract class BaseEntrySegment extends Segment {

    public String additionalValue;

    public Amount amount;

    public String code;

    public Calendar date;

    public Vector entries;

    public Calendar fromDate;

    public String label;

    public String mainValue;

    public String note;

    public String optionalValue;

    public Calendar toDate;
}
