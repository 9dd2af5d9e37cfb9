/*
 * Holds one securities depot position as string fields and renders it as German multi-line text. A
 * static Hashtable maps qualifier codes to German descriptions for toString; the key built by
 * ___8.___66(109) is used as returned. toString writes every field in a fixed order, translates
 * the qualifier and the custody digit, and ends with the remarks.
 */
package app.core;

import java.util.Hashtable;

import app.nativebridge.___8;

public class DepotPosition {
   public String balance = "";
   public String balanceCode = "";
   /**
    * A one-character code: toString maps the digits 1, 2, 3, 4 and 9 to labels and every other
    * value to Unbekannt.
    */
   public char custodyType = '0';
   public static Hashtable QUALIFIER_DESCRIPTIONS;
   public String qualifier = "";
   public String unitType = "";
   public String depotLocation = "";
   public String depotKey = "";
   public String storageLocation = "";
   /**
    * Passed through BankingUtils.formatDateDotted before it is shown.
    */
   public String lockUntil = "";
   public String remark1 = "";
   public String remark2 = "";

   static {
      QUALIFIER_DESCRIPTIONS = new Hashtable();
      QUALIFIER_DESCRIPTIONS.put(___8.___66(109), "Blockiert");
      QUALIFIER_DESCRIPTIONS.put("BORR", "Geliehen");
      QUALIFIER_DESCRIPTIONS.put("COLI", "Sicherheit in");
      QUALIFIER_DESCRIPTIONS.put("COLO", "Sicherheit aus");
      QUALIFIER_DESCRIPTIONS.put("LOAN", "Ausgeliehen");
      QUALIFIER_DESCRIPTIONS.put("NOMI", "Im Namen des Treuh\u00e4ndlers");
      QUALIFIER_DESCRIPTIONS.put("PECA", "Schwebende Corporate Action");
      QUALIFIER_DESCRIPTIONS.put("PEND", "Schwebende Lieferung");
      QUALIFIER_DESCRIPTIONS.put("PENR", "Schwebender Eingang");
      QUALIFIER_DESCRIPTIONS.put("REGO", "Herausgegeben zur Registrierung");
      QUALIFIER_DESCRIPTIONS.put("RSTR", "Eingeschr\u00e4nkt");
      QUALIFIER_DESCRIPTIONS.put("SPOS", "Au\u00dferb\u00f6rsliche Position");
      QUALIFIER_DESCRIPTIONS.put("TAVI", "Insgesamt verf\u00fcgbar");
      QUALIFIER_DESCRIPTIONS.put("TRAN", "In \u00fcbertragung");
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("\nQualifier: ");
      // qualifier must not be null, because Hashtable.get throws on a null key. Codes missing from
      // the table print as, for example, "unbekannter Qualifier (XYZW)".
      String description = (String)QUALIFIER_DESCRIPTIONS.get(this.qualifier);
      Object qualifierLabel;
      if (description == null) {
         qualifierLabel = "unbekannter Qualifier";
      } else {
         qualifierLabel = description;
      }

      buffer.append((String)qualifierLabel);
      buffer.append(" (");
      buffer.append(this.qualifier);
      buffer.append(')');
      buffer.append("\nSt\u00fcckzahltyp: ");
      buffer.append(this.unitType);
      buffer.append("\nSaldo Code: ");
      buffer.append(this.balanceCode);
      buffer.append("\nSaldo: ");
      buffer.append(this.balance);
      buffer.append("\nDepotstelle: ");
      buffer.append(this.depotLocation);
      buffer.append("\nDepotschluessel: ");
      buffer.append(this.depotKey);
      buffer.append("\nVerwahrart: ");

      int custodyCode;
      String custodyLabel;
      // A non-digit custodyType makes parseInt throw. The catch branch then writes the rest of the
      // output with the label Unbekannt and returns early, so 'X' prints "Unbekannt (X)".
      try {
         custodyCode = Integer.parseInt(String.valueOf(this.custodyType));
      } catch (NumberFormatException e) {
         custodyLabel = "Unbekannt";
         buffer.append(custodyLabel);
         buffer.append(" (");
         buffer.append(this.custodyType);
         buffer.append(')');
         buffer.append("\nLagerstelle: ");
         buffer.append(this.storageLocation);
         buffer.append("\nSperre bis: ");
         buffer.append(BankingUtils.formatDateDotted(this.lockUntil));
         buffer.append("\nZusatzvermerke: ");
         // Prints keine when both remarks are empty; otherwise each non-empty remark goes on its
         // own line.
         if (this.remark1.length() != 0 || this.remark2.length() != 0) {
            if (this.remark1.length() > 0) {
               buffer.append("\n");
               buffer.append(this.remark1);
            }

            if (this.remark2.length() > 0) {
               buffer.append("\n");
               buffer.append(this.remark2);
            }
         } else {
            buffer.append("keine");
         }

         return buffer.toString();
      }

      // Example: '4' gives "Wertpapierrechnung (4)", '9' gives "Sonstige (9)", and a digit such as
      // '7' falls through to "Unbekannt (7)".
      if (custodyCode != 1) {
         if (custodyCode != 2) {
            if (custodyCode != 3) {
               if (custodyCode != 4) {
                  if (custodyCode != 9) {
                     custodyLabel = "Unbekannt";
                  } else {
                     custodyLabel = "Sonstige";
                  }
               } else {
                  custodyLabel = "Wertpapierrechnung";
               }
            } else {
               custodyLabel = "Haussammelverwahrung";
            }
         } else {
            custodyLabel = "Streifbandverwahrung";
         }
      } else {
         custodyLabel = "Girosammelverwahrung";
      }

      buffer.append(custodyLabel);
      buffer.append(" (");
      buffer.append(this.custodyType);
      buffer.append(')');
      buffer.append("\nLagerstelle: ");
      buffer.append(this.storageLocation);
      buffer.append("\nSperre bis: ");
      buffer.append(BankingUtils.formatDateDotted(this.lockUntil));
      buffer.append("\nZusatzvermerke: ");
      // Same remark handling as in the catch branch above.
      if (this.remark1.length() == 0 && this.remark2.length() == 0) {
         buffer.append("keine");
         return buffer.toString();
      } else {
         if (this.remark1.length() > 0) {
            buffer.append("\n");
            buffer.append(this.remark1);
         }

         if (this.remark2.length() > 0) {
            buffer.append("\n");
            buffer.append(this.remark2);
         }

         return buffer.toString();
      }
   }
}
