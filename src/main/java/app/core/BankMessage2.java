package app.core;

/**
 * A message of the bank to its customers (HIKIM): subject and text.
 */
public class BankMessage2 extends Segment {
    public String subject;
    public String text;

    public BankMessage2() {
        this.type = "HIKIM";
        this.number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        subject = reader.readString();
        text = reader.readString();
    }
}
