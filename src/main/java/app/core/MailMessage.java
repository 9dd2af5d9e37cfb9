package app.core;

import java.util.Vector;

public class MailMessage extends AbstractMessageWriter {
    private static final int NUM_ATTACHMENTS = 4;
    public String sender;
    public DataElement sent;
    public DataElement received;
    public ElementGroup recipient;
    public String subject;
    public ElementGroup body;
    public Vector<MailAttachment> attachments;
    public int priority;
    public boolean read;
    public String category;
    public String tag;
    public String color;
    public String note;
    public String footer;

    /**
     * Fields are read in stream order, so moving any read shifts every later field.
     */
    @Override
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        sender = segmentReader.readString();
        sent = segmentReader.readDataElement();
        received = segmentReader.readDataElement();
        // this data element is read but not kept
        segmentReader.readDataElement();
        (recipient = new ElementGroup()).readFrom(segmentReader);
        subject = segmentReader.readString();
        (body = new ElementGroup()).readFrom(segmentReader);
        attachments = new Vector<>(NUM_ATTACHMENTS);
        MailAttachment attachment = new MailAttachment();
        // All four slots are read whether filled or not, so the fields after them start at a fixed
        // position.
        for (int index = 0; index < NUM_ATTACHMENTS; index++) {
            attachment.readFrom(segmentReader);
            // empty slots are skipped and the instance is reused
            if (attachment.name != null) {
                attachments.addElement(attachment);
                attachment = new MailAttachment();
            }
        }
        priority = segmentReader.readInt();
        read = segmentReader.readBoolean();
        // The trailing fields are optional and read in this order; once the reader is at its end,
        // the rest stay null.
        if (!segmentReader.isAtEnd()) {
            category = segmentReader.readString();
        }
        if (!segmentReader.isAtEnd()) {
            tag = segmentReader.readString();
        }
        if (!segmentReader.isAtEnd()) {
            color = segmentReader.readString();
        }
        if (!segmentReader.isAtEnd()) {
            note = segmentReader.readString();
        }
        if (!segmentReader.isAtEnd()) {
            footer = segmentReader.readString();
        }
    }
}
