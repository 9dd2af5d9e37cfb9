/*
 * Reads a segment that carries a SEPA PAIN message. Five parts are read in a fixed order: a header
 * account record, a message id, the PAIN message through SepaUtils, a creation time string and a
 * DateRecord. Up to four optional trailing parts follow. Each optional part is read only while the
 * reader is not at its end and the next group or element is not empty; otherwise its field keeps
 * its default value.
 */
package app.core;

import com.jaldavik.hbci.sepa.SepaUtils;

/**
 * Base class of SEPA message containers (PAIN).
 */
public abstract class AbstractSepaDocument extends Segment {

    public AbweichendeKontoverbindung header = null;

    public String messageId = null;

    public String painMessage = null;

    public String creationTime = null;

    public DateRecord groupHeader;

    public StateSerializer paymentInfo;

    /**
     * Stays true unless readFields finds a non-empty element for it, so an absent or empty element
     * reads as true.
     */
    public boolean batchBooking = true;

    public boolean controlSumPresent = true;

    public boolean nonBatchFlag = true;

    @Override
    public void readFields(SegmentReader segmentReader) throws InvalidDataException {
        // The order of these reads follows the element order in the segment, so reordering them
        // would shift every later field onto the wrong element.
        this.header = new AbweichendeKontoverbindung();
        this.header.readFields(segmentReader);
        this.messageId = segmentReader.readString();
        this.painMessage = SepaUtils.getSepaPainMessage(segmentReader);
        this.creationTime = segmentReader.readString();
        this.groupHeader = new DateRecord();
        this.groupHeader.readFields(segmentReader);
        // the remaining elements are optional
        if (!segmentReader.isAtEnd() && !segmentReader.isNextGroupEmpty()) {
            // Left null when the group is absent or empty, so callers must check paymentInfo
            // before use.
            this.paymentInfo = new StateSerializer();
            this.paymentInfo.read(segmentReader);
        }
        if (!segmentReader.isAtEnd() && !segmentReader.isNextElementEmpty()) {
            this.batchBooking = segmentReader.readBoolean();
        }
        if (!segmentReader.isAtEnd() && !segmentReader.isNextElementEmpty()) {
            this.controlSumPresent = segmentReader.readBoolean();
        }
        // The last flag is read only when a non-empty element remains.
        if (!segmentReader.isAtEnd() && !segmentReader.isNextElementEmpty()) {
            this.nonBatchFlag = segmentReader.readBoolean();
        }
    }
}
