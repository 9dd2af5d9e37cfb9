/*
 * Segment base that reads two strings in order, first into labelText and then into valueText.
 */
package app.core;

abstract public class NamedSegment2 extends Segment {

    public String labelText;

    public String valueText;

    @Override
    public void readFields(SegmentReader r) throws ParseException2 {
        this.labelText = r.readString();
        this.valueText = r.readString();
    }
}
