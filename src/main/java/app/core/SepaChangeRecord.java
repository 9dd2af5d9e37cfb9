package app.core;

/**
 * Change of a scheduled SEPA transfer: ordering account, the order's identification, SEPA
 * descriptor and the pain message. Write-only.
 */
public class SepaChangeRecord extends SegmentBase3 {
    public String auftragsidentifikation;

    public SepaChangeRecord() {
        this.type = HbciResponse.prefixSegmentCode("CSA");
        this.number = 1;
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        checkMandatory(this.group);
        this.group.writeTo(writer);
        writer.writePlus();
        checkMandatory(this.auftragsidentifikation);
        writer.writeEscaped(this.auftragsidentifikation);
        writer.writePlus();
        checkMandatory(this.descriptor);
        writer.writeEscaped(this.descriptor);
        writer.writePlus();
        checkMandatory(this.xml);
        writer.writeText(this.xml);
        writer.writeApostrophe();
    }
}
