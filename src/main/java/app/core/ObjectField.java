package app.core;

public class ObjectField extends IntBase {
    public Amount account;

    /**
     * The first text value is read and discarded. The account is built only if the group goes on.
     */
    public void readFrom(SegmentReader reader) throws ParseException2 {
        reader.readText();
        if (!reader.isGroupEnd()) {
            this.account = new Amount();
            this.account.readFields(reader);
        }
        // The rest of the group is skipped, so extra fields do not fail parsing.
        if (!reader.isGroupEnd()) {
            reader.skipGroup();
        }
    }
}
