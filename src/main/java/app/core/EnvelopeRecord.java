/*
 * Decodes an envelope record field by field from a SegmentReader, reading optional sub-records
 * only when present and collecting up to 999 VersionedRecord messages before a closing string.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class EnvelopeRecord
        extends ContactBase {

    public String name;
    public String trailer;

    public EnvelopeRecord() {
        type = StringDecoder.decode(1494);
        number = 6;
    }

    public int count;

    @Override
    public void readFields(SegmentReader in)
            throws InvalidDataException {
        if (!in.isAbsent()) {
            institution = new BaseRecordImpl();
            institution.readFrom(in);
        }
        name = in.readString();
        // Reads and discards a string that sits between the name and the count.
        in.readString();
        count = in.readInt();
        userId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        mediaName = in.readString();
        if (!in.isAbsent()) {
            details = new ObjectField();
            details.readFrom(in);
        }
        // Stops at end of input or after 999 iterations, absent slots included; messages stays
        // null when none is read.
        for (int i = 0; !in.isAtEnd() && i < 999; ++i)
            if (!in.isAbsent()) {
                VersionedRecord v = new VersionedRecord();
                v.readFrom(in);
                if (messages == null) messages = new Vector<VersionedRecord>();
                messages.addElement(v);
            }
        trailer = in.readString();
    }
}
