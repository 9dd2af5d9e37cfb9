/*
 * Fills a profile record from a SegmentReader, one public field per read. The read order in
 * readFrom must match the serialized segment and differs from the field declaration order, so
 * moving one read shifts every later field.
 */
package app.core;

public class ProfileRecord extends AbstractMessageWriter {

    public String accountNumber;
    public String iban;
    public String bic;
    public String holder;
    public Amount amount;
    public EmptyNode details;
    public String description;
    public String note;
    public String reference;
    public String name;
    public int typeCode;
    public int count;
    public Amount limit;
    public boolean active;
    public boolean enabled;

    @Override
    public void readFrom(SegmentReader reader)
            throws InvalidDataException {
        name = reader.readString();
        iban = reader.readString();
        bic = reader.readString();
        accountNumber = reader.readString();
        holder = reader.readString();
        description = reader.readString();
        // The nested Amount and EmptyNode values read their own parts from the same reader at this
        // point in the stream.
        amount = new Amount();
        amount.readFrom(reader);
        limit = new Amount();
        limit.readFrom(reader);
        typeCode = reader.readInt();
        reference = reader.readString();
        count = reader.readInt();
        details = new EmptyNode();
        details.readFrom(reader);
        note = reader.readString();
        active = reader.readBoolean();
        enabled = reader.readBoolean();
    }

}
