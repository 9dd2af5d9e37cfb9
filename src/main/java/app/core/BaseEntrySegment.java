/*
 * Holds the parsed fields of an entry segment: decimal values, an amount, codes and texts, dates,
 * a Vector of entries and an embedded binary payload. It has no logic of its own.
 */
package app.core;

import java.util.Calendar;
import java.util.Vector;

/**
 * Segmentbasis von SegmentWithEntries.
 */
public abstract class BaseEntrySegment extends Segment {

    public ScaledDecimal additionalValue;

    public Amount amount;

    public String code;

    public Calendar date;

    public Vector entries;

    public Calendar fromDate;

    public String label;

    public ScaledDecimal mainValue;

    public String note;

    public ScaledDecimal optionalValue;

    public Calendar toDate;

    public ProtocolBinaryPayload submessage;
}
