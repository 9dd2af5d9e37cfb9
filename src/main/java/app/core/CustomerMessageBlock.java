/*
 * Builds a customer message segment with account details, free text and an optional subject,
 * filled from a Kundennachricht and written through a MessageWriter. fillFrom must run with
 * non-null input before write, because write reads bankDetails without checking it.
 */
package app.core;

import com.jaldavik.hbci.model.Kundennachricht;

public class CustomerMessageBlock extends BaseBankMessage {
    public SimpleRecord2 bankDetails;

    public CustomerMessageBlock() {
        this.number = 1;
    }

    @Override
    public void fillFrom(Kundennachricht kundennachricht) {
        // Null input changes nothing, so any earlier field values stay in place.
        if (kundennachricht != null) {
            this.bankDetails = new SimpleRecord2();
            this.bankDetails.accountNumber = kundennachricht.getKontoNummer();
            this.bankDetails.bankCode = kundennachricht.getKreditinstitutscode();
            this.bankDetails.countryCode = kundennachricht.getLaenderkennzeichen();
            this.freeText = kundennachricht.getFreitextmeldung();
            this.subject = kundennachricht.getBetreff();
        }
    }

    @Override
    public void write(MessageWriter segmentSerializer) throws InvalidDataException {
        writeHeader(segmentSerializer);
        segmentSerializer.writePlus();
        this.bankDetails.write(segmentSerializer);
        segmentSerializer.writePlus();
        segmentSerializer.writeEscaped(this.freeText);
        String subject = this.subject;
        // The subject and its separator are written only when a subject is set, while the free
        // text is written every time.
        if (subject != null) {
            segmentSerializer.writePlus();
            segmentSerializer.writeEscaped(this.subject);
        }
        segmentSerializer.writeApostrophe();
    }
}
