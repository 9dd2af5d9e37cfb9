/*
 * Reads a mail record from a segment reader in fixed order: title, a data element, a date, a
 * skipped data element, two signed amounts around a subject, four attachment slots, priority and
 * read flag, then up to five optional trailing strings. Only reading is defined here; fields are
 * filled in place.
 */
package app.core;

import java.util.Vector;

public class MailMessage extends AbstractMessageWriter {
    private static final int NUM_ATTACHMENTS = 4;
    public String title;
    public DataElement sender;
    public YmdDate recipient;
    public SignedAmount body;
    public String subject;
    public SignedAmount footer;
    public Vector<MailAttachment> attachments;
    public int priority;
    public boolean read;
    public String category;
    public String tag;
    public String color;
    public String note;
    public String folder;

    @Override
    public void readFrom(SegmentReader segmentReader) throws InvalidDataException {
        title = segmentReader.readString();
        sender = segmentReader.readDataElement();
        recipient = segmentReader.readDate();
        // this data element is read but not kept
        segmentReader.readDataElement();
        (body = new SignedAmount()).readFrom(segmentReader);
        subject = segmentReader.readString();
        (footer = new SignedAmount()).readFrom(segmentReader);
        // Capacity matches the four slots read below, but only slots with a name are kept, so the
        // vector may hold fewer.
        attachments = new Vector<>(NUM_ATTACHMENTS);
        MailAttachment attachment = new MailAttachment();
        for (int index = 0; index < NUM_ATTACHMENTS; index++) {
            attachment.readFrom(segmentReader);
            // empty slots are skipped and the instance is reused
            if (attachment.name != null) {
                attachments.addElement(attachment);
                attachment = new MailAttachment();
            }
        }
        // priority and read are required; each later string is read only until the reader reports
        // its end, so absent ones stay null.
        priority = segmentReader.readInt();
        read = segmentReader.readBoolean();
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
            folder = segmentReader.readString();
        }
    }
}
