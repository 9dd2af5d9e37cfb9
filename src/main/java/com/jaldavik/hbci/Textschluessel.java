/*
 * Builds, once at class load, a shared table from numeric transaction codes to short German
 * labels. Entries are written through StringHelper.putIntKey, so lookups must use the key form
 * that helper produces. The table is only filled here, so codes not listed, such as 7, 16 or 21 to
 * 50, have no entry and look up as null.
 */
package com.jaldavik.hbci;

import java.util.Hashtable;

import app.nativebridge.StringDecoder;

import app.core.StringHelper;

final public class Textschluessel {
    /**
     * The final modifier fixes only the reference; the Hashtable itself stays public and open to
     * changes from any code.
     */
    public final static Hashtable TEXTSCHLUESSEL;
    
    static {
        TEXTSCHLUESSEL = new Hashtable();
        // The label for code 1 is computed by StringDecoder.decode(1458) during class
        // initialisation instead of being written as a literal.
        StringHelper.putIntKey(1, Textschluessel.TEXTSCHLUESSEL, StringDecoder.decode(1458));
        StringHelper.putIntKey(2, Textschluessel.TEXTSCHLUESSEL, "Orderscheck");
        StringHelper.putIntKey(3, Textschluessel.TEXTSCHLUESSEL, "Reisescheck");
        StringHelper.putIntKey(4, Textschluessel.TEXTSCHLUESSEL, "LS Abbuchung");
        StringHelper.putIntKey(5, Textschluessel.TEXTSCHLUESSEL, "LS Einzug");
        StringHelper.putIntKey(6, Textschluessel.TEXTSCHLUESSEL, "Einzug");
        StringHelper.putIntKey(8, Textschluessel.TEXTSCHLUESSEL, "Dauerauftrag");
        // Umlauts here are literal characters, so these labels come out right only when the
        // compiler reads the file in the encoding it was saved in; StringResourcesDE uses Unicode
        // escapes instead.
        StringHelper.putIntKey(9, Textschluessel.TEXTSCHLUESSEL, "Rücklastschrift");
        StringHelper.putIntKey(10, Textschluessel.TEXTSCHLUESSEL, "Wechselrückrechnung");
        StringHelper.putIntKey(11, Textschluessel.TEXTSCHLUESSEL, "EC Scheck");
        StringHelper.putIntKey(12, Textschluessel.TEXTSCHLUESSEL, "Zahlungsanweisung ZV");
        StringHelper.putIntKey(13, Textschluessel.TEXTSCHLUESSEL, "EU-Überweisung");
        StringHelper.putIntKey(14, Textschluessel.TEXTSCHLUESSEL, "Fremdwährungs EC");
        StringHelper.putIntKey(15, Textschluessel.TEXTSCHLUESSEL, "Ausl.-Überw.");
        StringHelper.putIntKey(17, Textschluessel.TEXTSCHLUESSEL, "Überweisung BZÜ");
        StringHelper.putIntKey(18, Textschluessel.TEXTSCHLUESSEL, "Überweisung");
        StringHelper.putIntKey(19, Textschluessel.TEXTSCHLUESSEL, "Überweisung Spende");
        // Codes 18 and 20 share one label, as do 51, 58 and 68, so a label cannot be mapped back
        // to a single code.
        StringHelper.putIntKey(20, Textschluessel.TEXTSCHLUESSEL, "Überweisung");
        StringHelper.putIntKey(51, Textschluessel.TEXTSCHLUESSEL, "Gutschrift");
        StringHelper.putIntKey(52, Textschluessel.TEXTSCHLUESSEL, "DA-Gutschrift");
        StringHelper.putIntKey(53, Textschluessel.TEXTSCHLUESSEL, "Gehalt/Rente");
        StringHelper.putIntKey(56, Textschluessel.TEXTSCHLUESSEL, "Bezüge ÖK");
        StringHelper.putIntKey(58, Textschluessel.TEXTSCHLUESSEL, "Gutschrift");
        StringHelper.putIntKey(59, Textschluessel.TEXTSCHLUESSEL, "Retouren");
        StringHelper.putIntKey(63, Textschluessel.TEXTSCHLUESSEL, "Gutschrift (EUÜ)");
        StringHelper.putIntKey(65, Textschluessel.TEXTSCHLUESSEL, "Gutschrift (Ausl.)");
        StringHelper.putIntKey(66, Textschluessel.TEXTSCHLUESSEL, "Eurocheque");
        StringHelper.putIntKey(67, Textschluessel.TEXTSCHLUESSEL, "Gutschrift BZÜ");
        StringHelper.putIntKey(68, Textschluessel.TEXTSCHLUESSEL, "Gutschrift");
        StringHelper.putIntKey(69, Textschluessel.TEXTSCHLUESSEL, "Gutschr. Spende");
    }
}
