/*
 * Writes the credit card balance request segment: header, then the account group, then the card
 * account number, each preceded by a plus sign.
 */
package app.core;

/**
 * Credit card balance request: the optional account, then the card's account number. Write-only.
 */
public class KKSaldoSegment extends Segment {
    public BaseRecordImpl accountRecord;
    public String kontoNr;

    public KKSaldoSegment() {
        this.type = HbciResponse.prefixSegmentCode("KKS");
        this.number = 1;
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        // A missing account still writes both plus signs, leaving the group empty.
        if (this.accountRecord != null) {
            this.accountRecord.writeTo(writer);
        }
        writer.writePlus();
        // The card account number is required and is checked before anything of it is written.
        checkMandatory(this.kontoNr);
        writer.writeRaw(this.kontoNr);
        writer.writeApostrophe();
    }
}
