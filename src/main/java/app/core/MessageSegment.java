/*
 * Bank message segment holding an optional account, free text, subject and recipient. applyMessage
 * fills these from an incoming message, and write serialises them with plus separators and an
 * apostrophe terminator.
 */
package app.core;

import com.jaldavik.hbci.model.Kundennachricht;

public class MessageSegment extends BaseBankMessage {
    
    public BaseRecord account;
    public String recipient;


    public MessageSegment() {
        // Every instance uses number 4, which writeHeader emits with the segment.
        number = 4;
    }



    @Override
    public void applyMessage(Kundennachricht message) {
        // A null message leaves every field unchanged.
        if (message != null) {
            // The account is rebuilt only when the message has an account number; otherwise any
            // earlier account stays in place.
            if (message.getKontoNummer() != null) {
                account = new BaseRecord();
                account.accountNumber = message.getKontoNummer();
                account.bankCode = message.getKreditinstitutscode();
                account.countryCode = message.getLaenderkennzeichen();
                account.subAccountCharacteristic = message.getUnterkontomerkmal();
            }
            freeText = message.getFreitextmeldung();
            subject = message.getBetreff();
            recipient = message.getEmpfaengerangaben();
        }
    }



    @Override
    public void write(MessageWriter parent) throws InvalidDataException {
        writeHeader(parent);
        // The separator is written even when the account is null, so the account slot is empty and
        // the free text stays in its position.
        parent.writePlus();
        if (account != null) {
            account.writeTo(parent);
        }
        parent.writePlus();
        parent.writeEscaped(freeText);
        // Subject and recipient are each written only when set; with no subject, an empty subject
        // slot is still written before recipient.
        if (subject != null) {
            parent.writePlus();
            parent.writeEscaped(subject);
        }
        if (recipient != null) {
            if (subject == null) {
                parent.writePlus();
            }
            parent.writePlus();
            parent.writeEscaped(recipient);
        }

        // With subject null and recipient "R", the tail after the free text is "++R'", leaving the
        // subject slot empty.
        parent.writeApostrophe();
    }
    
}
