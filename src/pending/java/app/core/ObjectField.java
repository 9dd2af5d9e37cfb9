package app.core;

public class ObjectField extends IntBase {
    public Amount account;

    /**
     * The first text value is read and discarded. The account is built only if more data follows.
     */
    public void readFrom(SegmentReader reader) throws ParseException2 {
        reader.readText();
        if (!reader.isEnd()) {
            this.account = new Amount();
            this.account.readFields(reader);
        }
        // Trailing data is skipped, so extra fields do not fail parsing.
        if (!reader.isEnd()) {
            reader.skipRest();
        }
    }
}
