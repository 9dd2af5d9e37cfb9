package app.core;

/**
 * One attachment slot of a bank mail: its name and its content. An empty slot leaves name null.
 */
public class MailAttachment extends AbstractMessageWriter {
    public String name;
    public String value;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        name = reader.readString();
        value = reader.readString();
    }
}
