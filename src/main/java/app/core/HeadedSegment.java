/*
 * Segment that can be written but not parsed, since readFields always throws. writeSegment2 emits
 * the header, then qualifier, label and integer entries, each introduced by a plus, with an empty
 * plus for a missing earlier field whenever a later one follows, and ends with an apostrophe.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class HeadedSegment extends VectorRecord2 {
    public OptionalTextRecord qualifier;
    public String label;

    public HeadedSegment() {
        this.type = StringDecoder.decode(37);
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new RuntimeException("Method parseSegment() not implemented for Segment " + this.type + this.number);
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        int i;
        int size;
        if(this.qualifier != null) {
            writer.writePlus();
            this.qualifier.write(writer);
        }
        if(this.label != null) {
            // Label X without qualifier writes ++X, so the label stays in the second slot.
            if(this.qualifier == null) {
                writer.writePlus(); // leerer Quantifer
            }
            writer.writePlus();
            writer.writeRaw(this.label);
        }
        Vector entries = this.entries;
        // With entries [1, 2] and nothing else the output is +++1:2, and with qualifier Q only it
        // is +Q++1:2; null or empty entries add nothing.
        if(entries != null && entries.size() > 0) {
            if(this.label == null) {
                writer.writePlus();
                if(this.qualifier == null) {
                    writer.writePlus();
                }
            }
            writer.writePlus(); // end of optional text + qualifier
            size = this.entries.size();
            boolean first = true;
            for (i = 0; i < size; i++) {
                if (first) {
                    first = false;
                } else {
                    writer.writeColon();
                }
                // Every entry must be an Integer, or the cast throws ClassCastException.
                writer.writeInt((Integer) this.entries.elementAt(i));
            }
        }
        writer.writeApostrophe(); // end of record
    }
}
