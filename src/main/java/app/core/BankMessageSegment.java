/*
 * Message segment number 2 that takes account, currency, free text and subject from a customer
 * message. It writes them as plus-separated fields closed by an apostrophe.
 */
package app.core;

import com.jaldavik.hbci.model.Kundennachricht;

public class BankMessageSegment extends BaseBankMessage {
   public SimpleRecord2 bankAccount;
   public String currency;
   
   public BankMessageSegment() {
      this.number = 2;
   }

   @Override
   public void bindMessage(Kundennachricht message) {
      // A null message leaves every field as it was, so bankAccount must already be set before
      // writeTo is called.
      if (message != null) {
         bankAccount = new SimpleRecord2();
         bankAccount.accountNumber = message.getKontoNummer();
         bankAccount.bankCode = message.getKreditinstitutscode();
         bankAccount.countryCode = message.getLaenderkennzeichen();
         freeText = message.getFreitextmeldung();
         subject = message.getBetreff();
         currency = message.getKontowaehrung();
      }
   }

   @Override
   public void writeTo(MessageWriter writer) throws InvalidDataException {
      writeHeader(writer);
      writer.writePlus();
      bankAccount.write(writer);
      writer.writePlus();
      // A missing currency leaves its field empty but keeps both plus signs, so the free text
      // stays in the same field position.
      if (currency != null) {
         writer.writeEscaped(currency);
      }
      writer.writePlus();
      writer.writeEscaped(freeText);
      // Subject is the last field, and it is left out together with its plus sign when null.
      if (subject != null) {
         writer.writePlus();
         writer.writeEscaped(subject);
      }
      writer.writeApostrophe();
   }
}
