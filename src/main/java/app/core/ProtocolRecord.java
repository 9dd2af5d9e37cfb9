/*
 * Reads a status record: a skipped int, then status, sequence, title and description, then
 * subtitle and footer only while data remains.
 */
package app.core;

public class ProtocolRecord extends IntBase {
	public int status;
	public int sequence;
	public String title;
	public String description;
	public String subtitle;
    public String footer;

	@Override
	public void readFrom(SegmentReader r) throws ParseException2 {
		r.readInt();
		status = r.readInt();
		sequence = r.readInt();
		title = r.readString();
		description = r.readString();
		// If the segment ends early, subtitle and footer keep their previous values, which are
		// null on a new object.
		if (!r.isAtEnd()) {
			subtitle = r.readString();
        }
		if (!r.isAtEnd()) {
            footer = r.readString();
        }
	}
}
