/*
 * Writes the identification segment of an outgoing message. Reading one always throws
 * InvalidDataException.
 */
package app.core;

/**
 * The identification segment (HKIDN, version 2) that opens every signed message: bank id,
 * customer id, customer system id and its status.
 */
public class MessageHeaderSegment extends Segment {
    public static class BankId {
        public String countryCode;
        public String bankCode;
    }

    public int segmentNumber;
    public BankId bankId = new BankId();
    public String customerId;
    public String customerSystemId;
    public int systemIdStatus;

    public MessageHeaderSegment() {
        type = "HKIDN";
        number = 2;
    }

    @Override
    public void readFields(SegmentReader reader) throws InvalidDataException {
        throw new InvalidDataException("Method parseSegment() not implemented for Segment " + type + number);
    }

    @Override
    public void writeSegment(MessageWriter writer) throws InvalidDataException {
        // segmentNumber goes out as the segment version in the header.
        version = segmentNumber;
        writeHeader(writer);
        // Fields are separated by a plus and the two parts of the bank id by a colon, and the
        // segment ends with an apostrophe. All text fields pass through writeEscaped.
        writer.writePlus();
        writer.writeEscaped(bankId.countryCode);
        writer.writeColon();
        writer.writeEscaped(bankId.bankCode);
        writer.writePlus();
        writer.writeEscaped(customerId);
        writer.writePlus();
        writer.writeEscaped(customerSystemId);
        writer.writePlus();
        writer.writeInt(systemIdStatus);
        writer.writeApostrophe();
    }
}
