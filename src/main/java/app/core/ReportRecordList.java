/*
 * Record list with number 3 that discards a leading string, then collects ReportSegment items
 * until the reader reaches its end.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class ReportRecordList extends AbstractRecordList {

    public ReportRecordList() {
        type = StringDecoder.decode(2083);
        number = 3;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {

        reader.readString();

        // Read report segments until the end of the segment
        while (!reader.isEnd()) {
            ReportSegment rs = new ReportSegment();
            rs.readFrom(reader);

            // items stays null when no segment follows the leading string.
            if (items == null) {
                items = new Vector<>();
            }

            items.addElement(rs);
        }
    }
}
