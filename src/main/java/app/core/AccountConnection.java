/*
 * Holds a national account connection and reads or writes it as a four-part colon-separated group.
 * The alias methods all forward to readFrom or write.
 */
package app.core;

/**
 * Kontoverbindung: <code>kontonummer:unterkontomerkmal:laenderkennzeichen:bankleitzahl</code>.
 */
public class AccountConnection {

    public String accountNumber;

    public String subAccountCharacteristic;

    public String countryCode;

    public String bankCode;

    public String type;

    public String code;

    public String text;

    public String iban;

    public void readFrom(SegmentReader reader) throws InvalidDataException {
        accountNumber = reader.readString();
        subAccountCharacteristic = reader.readString();
        countryCode = reader.readString();
        bankCode = reader.readString();
    }

    /**
     * All four positions are always written, so the group always has three colons. The account
     * number, country code and bank code are written without a null check.
     */
    public void write(MessageWriter writer) throws InvalidDataException {
        writer.writeEscaped(accountNumber);
        writer.writeColon();
        // A null or empty sub-account characteristic leaves the second position blank while both
        // colons stay. For example, 1234, null, 280 and 10020030 are written as
        // 1234::280:10020030.
        if (subAccountCharacteristic != null && subAccountCharacteristic.length() > 0) {
            writer.writeEscaped(subAccountCharacteristic);
        }
        writer.writeColon();
        writer.writeEscaped(countryCode);
        writer.writeColon();
        writer.writeEscaped(bankCode);
    }

    public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    public void readFields(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    public void parse(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

    public void writeTo(MessageWriter writer) throws InvalidDataException { write(writer); }

    public void writeSegment2(MessageWriter writer) throws InvalidDataException { write(writer); }
}
