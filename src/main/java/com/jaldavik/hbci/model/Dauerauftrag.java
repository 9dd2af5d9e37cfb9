/*
 * Models a standing order built from bank response data. The two segment constructors copy the
 * same set of values from differently named fields of two segment types, decode umlauts in both
 * name lines from segment version 2 on, and always build a DauerauftragDetails and an Aussetzung
 * from sub-records. The third constructor keeps only a SepaTransferDauerauftrag and leaves every
 * other field at its default.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.core.AbstractAccountSegment;
import app.core.AbstractFormattedSegment;
import app.core.AccountConnection;
import app.core.Amount;
import app.core.BankingUtils;
import app.core.BaseParser;
import app.core.DateRecord;
import app.core.ScaledDecimal;
import app.core.StringListValue;

public class Dauerauftrag {

    public Dauerauftrag() {}
    /**
     * Initializes all fields of "this" Dauerauftrag to content of
     * parameter erg.
     * The fields name1 and name2 are decoded for Umlauts if the HBCI
     * segment version (erg.version) is >= 2.
     * 
     * @param erg The segment the fields are read from
     */    
    public Dauerauftrag(AbstractAccountSegment erg) {
        kontoverbindungAuftraggeber = erg.firstEntry;
        kontoverbindungEmpfaenger = erg.secondEntry;
        name1 = erg.nameLine1;
        name2 = erg.nameLine2;
        if (erg.version >= 2) {
            name1 = BankingUtils.decodeGermanUmlauts(name1);
            name2 = BankingUtils.decodeGermanUmlauts(name2);
        }        
        betrag = erg.account;
        textschluessel = erg.code;
        textschluesselErgaenzung = erg.subCode;
        verwendungszweck = erg.sourceDetails;
        ausfuehrungsdatum = erg.bookingDate;
        auftragsidentifikation = erg.purpose;

        // Both objects are created even when the sub-record is null; their constructors then
        // return early and leave null, false and zero values.
        dauerauftragDetails = new DauerauftragDetails(erg.reference2);
        aussetzung = new Aussetzung(erg.parser);
    }

    /**
     * The same as
     * public Dauerauftrag(AbstractAccountSegment erg) {... }
     * for the other segment type.
     * 
     * @param erg The segment the fields are read from
     */
    public Dauerauftrag(AbstractFormattedSegment erg) {
        // Same mapping as the account-segment constructor, reading each value from this segment
        // type's own field names.
        kontoverbindungAuftraggeber = erg.primaryAccount;
        kontoverbindungEmpfaenger = erg.secondaryAccount;
        name1 = erg.title;
        name2 = erg.subtitle;
        if (erg.version >= 2) {
            name1 = BankingUtils.decodeGermanUmlauts(name1);
            name2 = BankingUtils.decodeGermanUmlauts(name2);
        }
        betrag = erg.attributes;
        textschluessel = erg.sequenceNumber;
        textschluesselErgaenzung = erg.sequenceLimit;
        verwendungszweck = erg.details;
        ausfuehrungsdatum = erg.date;
        auftragsidentifikation = erg.text;

        dauerauftragDetails = new DauerauftragDetails(erg.trailer);
        aussetzung = new Aussetzung(erg.footer);
    }

    /**
     * Only sepaTransferDauerauftrag is set; the two text keys stay -1 and all other references
     * stay null.
     */
    public Dauerauftrag(SepaTransferDauerauftrag def) {
        sepaTransferDauerauftrag = def;
    }

    public AccountConnection kontoverbindungAuftraggeber; 
    public AccountConnection kontoverbindungEmpfaenger;
    
    /**
     * -1 marks a key that no segment filled, as after the SEPA or no-argument constructor.
     */
    public int textschluessel = -1;
    public int textschluesselErgaenzung = -1;
    
    public Amount betrag;
    
    public String auftragsidentifikation;
    
    public DauerauftragDetails dauerauftragDetails;
    
    public Aussetzung aussetzung;
    
    /**
     * Name, ab Segmentversion 2 mit dekodierten Umlauten
     */
    public String name1;
    public String name2;
    
    public StringListValue verwendungszweck;
    
    public Calendar ausfuehrungsdatum;
    public SepaTransferDauerauftrag sepaTransferDauerauftrag;
    
    /**
     * Non-static inner class, so every instance belongs to an enclosing Dauerauftrag; the segment
     * constructors create it for this.
     */
    public class Aussetzung {
        
        public boolean aussetzungJaehrlichWiederkehrend;
        
        public Calendar aussetzenVon;
        public Calendar aussetzenBis;
        
        public int anzahlAussetzungen;
        
        public ScaledDecimal abweichenderBetragswert;
        public String abweichendeBetragswaehrung;
        public Aussetzung(BaseParser eg) {
            // A null parser leaves every field at its default: not recurring, no dates, zero
            // suspensions and no deviating amount.
            if (eg == null)
                return;
            aussetzungJaehrlichWiederkehrend = eg.recurring;
            aussetzenVon = eg.suspendFrom;
            aussetzenBis = eg.suspendTo;
            anzahlAussetzungen = eg.suspensionCount;
            // The deviating amount is optional; value and currency are copied together or both
            // stay null.
            if ( eg.deviation!=null) {
                abweichenderBetragswert = eg.deviation.value;
                abweichendeBetragswaehrung = eg.deviation.currency;
            }
        }
        
        public Aussetzung() {
        }
    }
    
    /**
     * Non-static inner class filled from a DateRecord; a null record leaves the dates and
     * zeiteinheit null and turnus and ausfuehrungstag zero.
     */
    public class DauerauftragDetails {
        
        public Calendar erstmaligeAusfuehrung;
        
        public String zeiteinheit;
        public static final String ZEITEINHEIT_WOECHENTLICH = "W";
        public static final String ZEITEINHEIT_MONATLICH = "M";
        public int turnus;
        public int ausfuehrungstag;
        public Calendar letztmaligeAusfuehrung;
        
        public DauerauftragDetails() {}
        
        public DauerauftragDetails(DateRecord eg) {
            if (eg == null)
                return;
            erstmaligeAusfuehrung = eg.startDate;
            zeiteinheit = eg.name;
            turnus = eg.primary;
            ausfuehrungstag = eg.secondary;
            letztmaligeAusfuehrung = eg.endDate;
        }
    }
}
