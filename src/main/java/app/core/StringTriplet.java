/*
 * Reads three consecutive text values from a SegmentReader into first, second and third, in that
 * order.
 */
package app.core;

public class StringTriplet extends IntBase {
    public String first;
    public String second;
    public String third;

    public void readFrom(SegmentReader reader) throws ParseException2 {
        this.first = reader.readText();
        this.second = reader.readText();
        this.third = reader.readText();
    }
}
