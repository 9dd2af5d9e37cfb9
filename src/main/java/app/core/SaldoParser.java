/*
 * Parses statement fields marked by tags such as :60F:, :61: and :62F:, and turns balance lines
 * into SignedRecord values. The constructor hands the tag list to StatementParser, resets the
 * inherited parse state and keeps the given TurnoverWriter. A bad length or type code in
 * parseSaldo only adds warnings to errors; it throws only when an index falls outside the line.
 */
package app.core;

import com.jaldavik.hbci.TurnoverWriter;

import java.util.Vector;

import app.nativebridge.___8;

public class SaldoParser extends StatementParser {
   public Vector pendingTurnovers;
   public TurnoverWriter writer;

   /**
    * Anfangs-, laufender und Schlusssaldo der gelesenen Auszuege.
    */
   public SignedRecord openingBalance;
   public SignedRecord currentBalance;
   public SignedRecord closingBalance;

   public SaldoParser(TurnoverWriter target) {
      // The first tag comes from ___8.___66(1497); the rest are literal field tags, passed in this
      // order.
      super(new String[]{___8.___66(1497), ":25:", ":28:", ":28C:", ":60F:", ":60M:", ":61:", ":86:", ":62M:", ":62F:", ":NS:"});
      this.firstChunk = true;
      this.writer = null;
      this.pendingTurnovers = new Vector();
      this.errors = new Vector();
      this.currentField = 0;
      this.previousField = 0;
      this.remainder = "";
      this.currentTurnover = null;
      this.writer = target;
   }

   /**
    * Layout: type code at 0, six date chars at 1..6, three chars at 7..9 and the amount from 10,
    * e.g. "C230115EUR12,50". A length outside 12..25 is only logged to errors and does not reject the
    * line.
    */
   public SignedRecord parseBalance(String line) throws WrappedException2 { return parseSaldo(line); }

   public final SignedRecord parseSaldo(String line) throws WrappedException2 {
      if (line.length() > 25) {
         this.errors.addElement(this.formatLengthError("6x", line, 25, true) + "\nFeldwert wird ungeändert übernommen.");
      }

      if (line.length() < 12) {
         this.errors.addElement(this.formatLengthError("6x", line, 12, false) + "\nFeldwert wird ungeändert übernommen.");
      }

      // Created before the try so the error message below can show how far it was filled.
      SignedRecord result = new SignedRecord();

      try {
         char typeCode = line.charAt(0);
         // Any type code other than C is stored as D, so a line starting with X is handled like
         // one starting with D.
         if (typeCode != 'C' && typeCode != 'D') {
            typeCode = 'D';
         }

         result.digest = line.substring(7, 10);
         String amountText = line.substring(10);
         // 44 is the comma and 48 to 57 are the digits in ASCII; for "12,50EUR" the loop stops at
         // E and keeps "12,50", and text without a comma goes on unchanged.
         int commaIndex = amountText.indexOf(44);
         if (-1 != commaIndex) {
            // cut the amount after the decimal digits that follow the comma
            for(int i = commaIndex + 1; i < amountText.length(); ++i) {
               int codePoint = amountText.charAt(i);
               if (codePoint < 48 || codePoint > 57) {
                  amountText = amountText.substring(0, i);
                  break;
               }
            }
         }

         result.keyInfo = SegmentParser2.parseAmount(amountText, typeCode, false);
         result.label = new String(new char[]{typeCode});
         String rawDate = line.substring(1, 7);
         // An all-zero date leaves algorithmId unset.
         if (!rawDate.equals("000000")) {
            StringBuilder dateBuilder = new StringBuilder();
            String prefix = "";

            try {
               int year = Integer.parseInt(line.substring(1, 3));
               // Years above 50 get 19 and the rest 20, so 230115 becomes 20230115 and 990101
               // becomes 19990101; if the year is not numeric the prefix stays empty and YmdDate
               // gets the six raw characters.
               prefix = year > 50 ? "19" : "20";
            } catch (NumberFormatException ignored) {
            }

            String isoDate = dateBuilder.append(prefix).append(rawDate).toString();
            result.algorithmId = new YmdDate(isoDate);
         }

         return result;
      } catch (StringIndexOutOfBoundsException ex) {
         String message = "\nparseSaldo(): Unerwarteter Fehler.\nEingabe: " + line + "\nException:\n" + ex.getMessage() + "\nErgebnis: undefinierter Saldo: " + result;
         this.errors.addElement(message);
         throw new WrappedException2();
      }
   }
}
