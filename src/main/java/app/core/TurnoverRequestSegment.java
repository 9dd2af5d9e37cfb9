package app.core;

/**
 * Turnovers of a building savings contract (BUM), version 1: contract number and account type;
 * version 1 sends the type only when it is positive. Write-only.
 */
public class TurnoverRequestSegment extends Segment {
    public String contractNumber;
    public int accountType;

    public TurnoverRequestSegment() {
        this.type = HbciResponse.prefixSegmentCode("BUM");
        this.number = 1;
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        checkMandatory(this.contractNumber);
        writer.writeEscaped(this.contractNumber);
        writer.writePlus();
        if (this.accountType > 0 || this.number != 1) {
            writer.writeInt(this.accountType);
        }
        writeOptionalFields(writer);
        writer.writeApostrophe();
    }

    /**
     * Fields later versions append after the account type.
     */
    public void writeOptionalFields(MessageWriter writer) throws InvalidDataException {
    }
}
