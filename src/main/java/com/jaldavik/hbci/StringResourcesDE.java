/*
 * Supplies the German texts for the keys of StringResourceProvider. Each text is a public String
 * constant, and a static initializer registers every one of them once in the shared Hashtable
 * msgMap under its key, so the table is complete as soon as the class is loaded. getStringResource
 * answers with a plain lookup in that table and returns null for any key not registered. Because
 * msgMap is static, every instance reads the same table, and any change to it changes the answers
 * of all instances.
 */
package com.jaldavik.hbci;

import java.util.Hashtable;

import app.nativebridge.StringDecoder;

/**
 * Holds no instance state; all instances behave the same, since they all read the static msgMap.
 */
public class StringResourcesDE implements StringResourceProvider
{
    public static final String ABBRUCH_DURCH_BENUTZER = "Abbruch durch den Benutzer";
    /**
     * Umlauts are written as Unicode escapes, which the compiler turns into characters before
     * parsing, so these texts come out right whatever encoding the source file is read with.
     */
    public static final String ERROR_AUFTRAG_KONNTE_NICHT_AUSGEFUEHRT_WERDEN = "Der Auftrag konnte nicht ausgef\u00fchrt werden.";
    public static final String ERROR_HIKAZ_FEHLER_MT940 = "MT940-Parser konnte HIKAZ-Antwort nicht parsen.";
    public static final String ERROR_KEINE_WEITEREN_KONTEN = "Keine (weiteren) Konten vorhanden!";
    public static final String ERROR_READER = "Nachricht konnte nicht gelesen werden.";
    public static final String ERROR_SPEICHERN_UMSAETZE = "Es ist ein Fehler beim Speichern der Ums\u00e4tze aufgetreten.";
    public static final String ERROR_UNERWARTETER_FEHLER = "Unerwarteter Fehler";
    public static final String STATUS_BAUSPARKONTEN_AKTUALISIEREN = "Bausparkonto aktualisieren...";
    public static final String STATUS_BPDS_HOLEN = "Bankparameter abholen...";
    public static final String STATUS_DAUF_AENDERN = "Dauerauftrag \u00e4ndern ...";
    public static final String STATUS_DAUF_AENDERUNGSVORMERKUNG = "Dauerauftrag \u00c4nderungsvormerkung abholen...";
    public static final String STATUS_DAUF_AUSSETZEN = "Dauerauftrag aussetzen...";
    public static final String STATUS_DAUF_BESTAND = "Dauerauftragsbestand abholen...";
    public static final String STATUS_DAUF_EINRICHTEN = "Dauerauftrag  einreichen...";
    public static final String STATUS_DAUF_LOESCHEN = "Dauerauftrag l\u00f6schen...";
    public static final String STATUS_DIALOGENDE = "Dialogende...";
    public static final String STATUS_DIALOGINIT = "Dialoginitialisierung...";
    public static final String STATUS_HKFGB_HOLEN = "Festgeldbestand abholen...";
    public static final String STATUS_HKFRD_HOLEN = "Freistellungsdaten abholen...";
    public static final String STATUS_HKKIF_HOLEN = "Kontoinformationen abholen...";
    public static final String STATUS_HKPPD = "Prepaidkarte laden...";
    public static final String STATUS_HKTAB_HKKIF = "Kontodaten werden abgeholt...";
    public static final String STATUS_HKTAB_HOLEN = "TAN-Medienbestand abholen...";
    public static final String STATUS_KONTEN_ABHOLEN = "Konten abholen...";
    public static final String STATUS_SALDO = "Saldo abholen...";
    public static final String STATUS_SAMMELUEBERWEISUNG = "Sammel\u00fcberweisung einreichen ...";
    public static final String STATUS_SEPA_DAUF_AENDERN = "SEPA Dauerauftrag \u00e4ndern ...";
    public static final String STATUS_SEPA_DAUF_BESTAND = "SEPA Dauerauftragsbestand abholen...";
    public static final String STATUS_SEPA_DAUF_EINRICHTEN = "SEPA Dauerauftrag  einreichen...";
    public static final String STATUS_SEPA_DAUF_LOESCHEN = "SEPA Dauerauftrag l\u00f6schen...";
    public static final String STATUS_SEPA_TUE_AENDERN = "SEPA Termin\u00fcberweisung \u00e4ndern ...";
    public static final String STATUS_SEPA_TUE_BESTAND = "SEPA Termin\u00fcberweisungbestand abholen...";
    public static final String STATUS_SEPA_TUE_EINRICHTEN = "SEPA Termin\u00fcberweisung einreichen...";
    public static final String STATUS_SEPA_TUE_LOESCHEN = "SEPA Termin\u00fcberweisung l\u00f6schen...";
    public static final String STATUS_TUEB_AENDERN = "Termin\u00fcberweisung \u00e4ndern...";
    public static final String STATUS_TUEB_BESTAND_EINREICHEN = "Termin\u00fcberweisung einreichen...";
    public static final String STATUS_TUEB_BESTAND_HOLEN = "Termin\u00fcberweisungsbestand abholen...";
    public static final String STATUS_TUEB_BESTAND_LOESCHEN = "Termin\u00fcberweisung l\u00f6schen...";
    public static final String STATUS_UEBERWEISUNG = "\u00dcberweisung einreichen...";
    public static final String STATUS_UMBUCHUNG = "Umbuchung einreichen...";
    public static final String STATUS_UMSAETZE = "Ums\u00e4tze abholen...";
    public static final String STATUS_UMSAETZE_BEARBEITEN = "Ums\u00e4tze bearbeiten...";
    public static final String STATUS_WPD_BESTAND_HOLEN = "Depotbest\u00e4nde abholen...";

    /**
     * Raw Hashtable of String keys to String texts; Hashtable synchronizes each get and put. It
     * throws NullPointerException for a null key or value, so every put below needs non-null
     * arguments. The field is public and not final, so other code could add entries or replace the
     * table for all instances.
     */
    public static Hashtable msgMap = new Hashtable();

    static {
        // The field initializer above runs before this block because it comes first in the class,
        // so msgMap already exists here; moving the block above the field would leave msgMap null
        // at this first put. This entry stores STATUS_KONTEN_ABHOLEN under a key that
        // StringDecoder.decode(1498) computes during class initialisation, not under a KEY_
        // constant. Any exception thrown in this block, including one caused by a null key, makes
        // class initialisation fail.
        msgMap.put(StringDecoder.decode(1498), STATUS_KONTEN_ABHOLEN);
        msgMap.put(StringResourceProvider.KEY_STATUS_DIALOGINIT, STATUS_DIALOGINIT); // "dialoginit"
        // KEY_STATUS_UMSAETZE has the same value as
        // KEY_STATUS_KONTOUMSAETZE_ANFORDERN_ZEITRAUM_CAMT_TRANSACTION, so this one entry answers
        // both. A second put under either would replace this text, because Hashtable keeps one
        // value per key.
        msgMap.put(StringResourceProvider.KEY_STATUS_UMSAETZE, STATUS_UMSAETZE); // "abholen.umsaetze"
        msgMap.put(StringResourceProvider.KEY_STATUS_SALDO, STATUS_SALDO); // "abholen.saldo"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKTAB_HKKIF, STATUS_HKTAB_HKKIF); // "abholen.kontodaten"
        msgMap.put(StringResourceProvider.KEY_STATUS_UEBERWEISUNG, STATUS_UEBERWEISUNG); // "einreichen.ueberweisung"
        msgMap.put(StringResourceProvider.KEY_STATUS_UMBUCHUNG, STATUS_UMBUCHUNG); // "einreichen.umbuchung"
        msgMap.put(StringResourceProvider.KEY_STATUS_DIALOGENDE, STATUS_DIALOGENDE); // "dialogende"
        msgMap.put(StringResourceProvider.KEY_STATUS_UMSAETZE_BEARBEITEN, STATUS_UMSAETZE_BEARBEITEN); // "bearbeiten.umsaetze"
        msgMap.put(StringResourceProvider.KEY_STATUS_BESTAND_TUEB_HOLEN, STATUS_TUEB_BESTAND_HOLEN); // "terminueberweisung.holen"
        msgMap.put(StringResourceProvider.KEY_STATUS_BESTAND_TUEB_LOESCHEN, STATUS_TUEB_BESTAND_LOESCHEN); // "terminueberweisung.loeschen"
        msgMap.put(StringResourceProvider.KEY_STATUS_BESTAND_TUEB_EINREICHEN, STATUS_TUEB_BESTAND_EINREICHEN); // "terminueberweisung.einreichen"
        msgMap.put(StringResourceProvider.KEY_STATUS_TUEB_AENDERN, STATUS_TUEB_AENDERN); // "terminueberweisung.aendern"
        msgMap.put(StringResourceProvider.KEY_STATUS_BESTAND_WPD_HOLEN, STATUS_WPD_BESTAND_HOLEN); // "hkwpd.holen"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKFRD, STATUS_HKFRD_HOLEN); // "abholen.freistellungsdaten"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKKIF, STATUS_HKKIF_HOLEN); // "abholen.kontoinformationen"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKFGB, STATUS_HKFGB_HOLEN); // "abholen.festgeldbestand"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKTAB, STATUS_HKTAB_HOLEN); // "abholen.tanmedienbestand"
        msgMap.put(StringResourceProvider.KEY_STATUS_BPDS, STATUS_BPDS_HOLEN); // "abholen.bpds"
        msgMap.put(StringResourceProvider.KEY_STATUS_HKPPD, STATUS_HKPPD); // "einreichen.hkppd"
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_AENDERN, STATUS_DAUF_AENDERN); // "dauerauftrag.aendern"
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_AENDERUNGSVORMERKUNG, STATUS_DAUF_AENDERUNGSVORMERKUNG); // "dauerauftrag.aenderungsvormerkung"
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_AUSSETZEN, STATUS_DAUF_AUSSETZEN); // "dauerauftrag.aussetzen"
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_BESTAND, STATUS_DAUF_BESTAND); // "dauerauftrag.bestand"
        // Key and text constants are paired by hand, and their names need not match. Here
        // KEY_STATUS_DAUF_EINREICHEN goes with STATUS_DAUF_EINRICHTEN, and two lines below
        // KEY_STATUS_BAUSPARKONTO_AKTUALISIEREN goes with STATUS_BAUSPARKONTEN_AKTUALISIEREN.
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_EINREICHEN, STATUS_DAUF_EINRICHTEN); // "dauerauftrag.einrichten"
        msgMap.put(StringResourceProvider.KEY_STATUS_DAUF_LOESCHEN, STATUS_DAUF_LOESCHEN); // "dauerauftrag.loeschen"
        msgMap.put(StringResourceProvider.KEY_STATUS_BAUSPARKONTO_AKTUALISIEREN, STATUS_BAUSPARKONTEN_AKTUALISIEREN); // "aktualisiere.bausparkonto"
        msgMap.put(StringResourceProvider.KEY_STATUS_SAMMELUEBERWEISUNG, STATUS_SAMMELUEBERWEISUNG); // "einreichen.sammelueberweisung"

        //SEPA types
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_TERMINUEBERWEISUNG_EINREICHEN, STATUS_SEPA_TUE_EINRICHTEN); // "sepaterminueberweisung_einreichen"
        // The SEPA keys have underscore values distinct from the dotted non-SEPA ones, so SEPA and
        // non-SEPA standing orders and scheduled transfers get separate texts.
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_TERMINUEBERWEISUNG_LOESCHEN, STATUS_SEPA_TUE_LOESCHEN); // "sepaterminueberweisung_loeschen"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_TERMINUEBERWEISUNG_AENDERN, STATUS_SEPA_TUE_AENDERN); // "sepaterminueberweisung_aendern"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_TERMINUEBERWEISUNG_BESTAND_HOLEN, STATUS_SEPA_TUE_BESTAND); // "sepaterminueberweisung_holen"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_DAUERAUFTRAG_EINREICHEN, STATUS_SEPA_DAUF_EINRICHTEN); // "sepadauerauftrag_einreichen"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_DAUERAUFTRAG_LOESCHEN, STATUS_SEPA_DAUF_LOESCHEN); // "sepadauerauftrag_loeschen"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_DAUERAUFTRAG_AENDERN, STATUS_SEPA_DAUF_AENDERN); // "sepadauerauftrag_aendern"
        msgMap.put(StringResourceProvider.KEY_STATUS_SEPA_DAUERAUFTRAG_BESTAND_HOLEN, STATUS_SEPA_DAUF_BESTAND); // "sepadauerauftrag_holen"

        // Error and cancel texts share the table with the progress texts, so one lookup method
        // serves both, and only the key strings keep them apart.
        msgMap.put(StringResourceProvider.KEY_ERROR_SPEICHERN_UMSAETZE, ERROR_SPEICHERN_UMSAETZE); // "fehler.speichern.umsaetze"
        msgMap.put(StringResourceProvider.KEY_ERROR_HIKAZ_FEHLER_MT940, ERROR_HIKAZ_FEHLER_MT940); // "fehler.mt940"
        msgMap.put(StringResourceProvider.KEY_ABBRUCH_DURCH_BENUTZER, ABBRUCH_DURCH_BENUTZER); // "abbruch"
        msgMap.put(StringResourceProvider.KEY_ERROR_AUFTRAG_KONNTE_NICHT_AUSGEFUEHRT_WERDEN, ERROR_AUFTRAG_KONNTE_NICHT_AUSGEFUEHRT_WERDEN); // "fehler.auftrag"
        msgMap.put(StringResourceProvider.KEY_ERROR_UNERWARTETER_FEHLER, ERROR_UNERWARTETER_FEHLER); // "fehler.unerwartet"
        msgMap.put(StringResourceProvider.KEY_ERROR_KEINE_WEITEREN_KONTEN, ERROR_KEINE_WEITEREN_KONTEN); // "fehler.keinekonten"
        // The interface declares many more keys than are put in this block. Apart from whichever
        // key the decoded entry uses, those keys have no entry, and getStringResource returns null
        // for them.
        msgMap.put(StringResourceProvider.KEY_ERROR_READER, ERROR_READER); // "fehler.lesen"
    }

    /**
     * Hashtable.get throws NullPointerException for a null key, which enforces the non-null
     * precondition stated on the interface, and a missing key yields null. The cast cannot fail
     * for entries made in this class, since each value put above is a String constant.
     */
    public String getStringResource(String key) {
        return (String) msgMap.get(key);
    }
}
