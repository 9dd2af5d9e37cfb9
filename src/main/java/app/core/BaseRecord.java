/*
 * Mirrors the inherited account fields into the German-named fields after reading, and copies them
 * back before writing.
 */
package app.core;

/**
 * Kontoverbindung mit den deutschen Feldnamen; sie stehen fuer dieselben Werte wie die der
 * {@link AccountConnection}.
 */
public class BaseRecord extends AccountConnection {

    public String kontoNr;

    public String unterkontomerkmal;

    public String laenderKennzeichen;

    public String blz;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // The parent reads first so that the inherited fields are filled before they are copied.
        super.readFrom(reader);
        kontoNr = accountNumber;
        unterkontomerkmal = subAccountCharacteristic;
        laenderKennzeichen = countryCode;
        blz = bankCode;
    }

    @Override
    public void write(MessageWriter writer) throws InvalidDataException {
        // The copy back happens only when kontoNr is set; otherwise the inherited fields are
        // written as they stand and the other German fields are ignored.
        if (kontoNr != null) {
            accountNumber = kontoNr;
            subAccountCharacteristic = unterkontomerkmal;
            countryCode = laenderKennzeichen;
            bankCode = blz;
        }
        super.write(writer);
    }
}
