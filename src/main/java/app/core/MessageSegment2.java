/*
 * Segment with number 5 that copies a Kundennachricht into its fields and writes them out.
 * readFrom creates an account record only when the message has an account number, and takes the
 * free text, subject and recipient info. writeSegment2 writes the header, the account and the free
 * text, then subject and recipient info only when they are set.
 */
package app.core;

import com.jaldavik.hbci.model.Kundennachricht;

/**
 * Kundennachricht
 *
 */
public class MessageSegment2 extends BaseBankMessage {

    /**
     * Kundenkontoverbindung
     */
    public BaseRecordImpl account;

    /**
     * Empfängerangaben
     */
    public String recipientInfo;

    public MessageSegment2() {
        super();
        this.number = 5;
    }

    @Override
    public void readFrom(Kundennachricht _message) {
        // A null message leaves every field unchanged.
        if (_message != null) {
            // Without an account number no record is created, so account stays null on a new
            // instance and its slot is written empty.
            if (_message.getKontoNummer() != null) {
                this.account = new BaseRecordImpl();
                this.account.accountNumber = _message.getKontoNummer();
                this.account.bankCode = _message.getKreditinstitutscode();
                this.account.countryCode = _message.getLaenderkennzeichen();
                this.account.subAccountCharacteristic = _message.getUnterkontomerkmal();
            }

            this.freeText = _message.getFreitextmeldung();
            this.subject = _message.getBetreff();
            this.recipientInfo = _message.getEmpfaengerangaben();
        }
    }

    @Override
    public void writeSegment2(MessageWriter targetBuffer) throws InvalidDataException {
        writeHeader(targetBuffer);
        targetBuffer.writePlus();
        BaseRecord account = this.account;
        if (account != null) {
            account.writeTo(targetBuffer);
        }
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.freeText);
        if (this.subject != null) {
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.subject);
        }
        if (this.recipientInfo != null) {
            // With no subject, an extra plus keeps an empty subject slot. Example: subject null
            // and recipient info set gives the free text, two pluses, then the recipient info.
            if (this.subject == null) {
                targetBuffer.writePlus();
            }
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.recipientInfo);
        }
        targetBuffer.writeSegmentEnd();
    }
}
