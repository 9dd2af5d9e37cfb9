package app.core;

/**
 * User parameter header (HIUPA) in version 4: the fields of version 3 (AbstractTextSegment), then
 * the general extension text.
 */
public class UpaExtSegment extends AbstractTextSegment {
    public String extension;

    public UpaExtSegment() {
        this.type = "HIUPA";
        this.number = 4;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        super.readFields(reader);
        if (!reader.isAtEnd()) {
            extension = reader.readString();
        }
    }
}
