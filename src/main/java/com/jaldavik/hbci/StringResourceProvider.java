/*
 * Defines the string keys for user-visible progress and error messages, plus one lookup method
 * that turns such a key into display text. Callers pass one of the constants below to
 * getStringResource on a provider. The provider answers from its own key-to-text table, as
 * StringResourcesDE does with a static Hashtable filled from these constants. A provider need not
 * store every key: StringResourcesDE registers only part of them, so every caller must be ready
 * for a null result. Matching is by string value, so two constants with equal values resolve to
 * the same text.
 */
package com.jaldavik.hbci;

/**
 * Implementations get both these constants and the lookup method; StringResourcesDE implements it
 * and refers to the keys qualified with the interface name in its static block.
 */
public interface StringResourceProvider {
    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers written
     * here change nothing. Each value is a compile-time constant that the compiler copies into the
     * classes using it, so a changed value reaches those classes only after they are recompiled.
     */
    static final String KEY_ABBRUCH_DURCH_BENUTZER = "abbruch";
    static final String KEY_ERROR_AUFTRAG_KONNTE_NICHT_AUSGEFUEHRT_WERDEN = "fehler.auftrag";
    /**
     * StringResourcesDE maps the KEY_ERROR and KEY_ABBRUCH values to error and cancel sentences,
     * and the KEY_STATUS values it registers to progress texts ending in dots.
     */
    static final String KEY_ERROR_HIKAZ_FEHLER_MT940 = "fehler.mt940";
    static final String KEY_ERROR_KEINE_WEITEREN_KONTEN = "fehler.keinekonten";
    static final String KEY_ERROR_READER = "fehler.lesen";
    static final String KEY_ERROR_SPEICHERN_UMSAETZE = "fehler.speichern.umsaetze";
    static final String KEY_ERROR_UNERWARTETER_FEHLER = "fehler.unerwartet";
    static final String KEY_STATUS_ABOLADEN_AENDERN = "girogo_aendern";
    static final String KEY_STATUS_ABOLADEN_EINRICHTEN = "girogo_einrichten";
    static final String KEY_STATUS_ABOLADEN_LOESCHEN = "girogo_loeschen";
    /**
     * Values follow no single style: some are dotted lower case, some use underscores, and some
     * repeat the constant name in lower case. Only the exact characters matter, since lookups
     * compare by string equality, so a typo in a value silently turns every lookup for it into a
     * miss.
     */
    static final String KEY_STATUS_ALLGEMEINE_DEPOTDATEN_ABFRAGEN_TRANSACTION = "key_status_allgemeine_depotdaten_abfragen_transaction";
    static final String KEY_STATUS_AUFTRAGSBUCH_ANFORDERN_TRANSACTION = "status_auftragsbuch_anfordern_transaction";
    static final String KEY_STATUS_BAUSPARKONTO_AKTUALISIEREN = "aktualisiere.bausparkonto";
    static final String KEY_STATUS_BESTAND_FONDSSPARPLAN_ABRUFEN_TRANSACTION = "key_status_bestand_fondssparplan_abrufen_transaction";
    static final String KEY_STATUS_BESTAND_TUEB_EINREICHEN = "terminueberweisung.einreichen";
    static final String KEY_STATUS_BESTAND_TUEB_HOLEN = "terminueberweisung.holen";
    static final String KEY_STATUS_BESTAND_TUEB_LOESCHEN = "terminueberweisung.loeschen";
    static final String KEY_STATUS_BESTAND_WPD_HOLEN = "hkwpd.holen";
    static final String KEY_STATUS_BPDS = "abholen.bpds";
    static final String KEY_STATUS_DAUF_AENDERN = "dauerauftrag.aendern";
    static final String KEY_STATUS_DAUF_AENDERUNGSVORMERKUNG = "dauerauftrag.aenderungsvormerkung";
    static final String KEY_STATUS_DAUF_AUSSETZEN = "dauerauftrag.aussetzen";
    static final String KEY_STATUS_DAUF_BESTAND = "dauerauftrag.bestand";
    static final String KEY_STATUS_DAUF_EINREICHEN = "dauerauftrag.einrichten";
    static final String KEY_STATUS_DAUF_LOESCHEN = "dauerauftrag.loeschen";
    static final String KEY_STATUS_DIALOGENDE = "dialogende";
    static final String KEY_STATUS_DIALOGINIT = "dialoginit";
    static final String KEY_STATUS_DKPAE_HKPAE = "pinaendern";
    static final String KEY_STATUS_ENDE_AKTUALISIERUNG = "ende.aktualisierung";
    static final String KEY_STATUS_FONDSORDER_LOESCHEN_TRANSACTION = "key_status_fondsorder_loeschen_transaction";
    static final String KEY_STATUS_FONDSORDER_NEU_EINREICHEN = "fondsorder_neu_einreichen";
    static final String KEY_STATUS_FONDSORDER_NEU_PRUEFUNG = "fondsorder_neu_pruefen";
    static final String KEY_STATUS_FONDSSPARPLAN_AENDERN_PRUEFEN_TRANSACTION = "key_status_fondssparplan_aendern_pruefen_transaction";
    static final String KEY_STATUS_FONDSSPARPLAN_AENDERN_TRANSACTION = "key_status_fondssparplan_aendern_transaction";
    static final String KEY_STATUS_FONDSSPARPLAN_LOESCHEN_TRANSACTION = "key_status_fondssparplan_loeschen_transaction";
    static final String KEY_STATUS_FONDSSPARPLAN_NEU_PRUEFEN_TRANSACTION = "key_status_fondssparplan_neu_pruefen_transaction";
    static final String KEY_STATUS_FONDSSPARPLAN_NEU_TRANSACTION = "key_status_fondssparplan_neu_transaction";
    static final String KEY_STATUS_FONDSSUCHE = "fondssuche_neu_einreichen";
    static final String KEY_STATUS_FONDS_DOKUMENTE_ANFORDERN = "fonds_dokumente_anfordern";
    static final String KEY_STATUS_GEOBLOCKING_AKTIVIEREN = "geoblocking.aktivieren";
    static final String KEY_STATUS_GEOBLOCKING_DEAKTIVIEREN = "geoblocking.deaktivieren";
    static final String KEY_STATUS_GEOBLOCKING_VERWALTEN = "geoblocking.verwalten";
    static final String KEY_STATUS_GUTSCHEIN_KAUFEN = "key_status_gutschein_kaufen";
    static final String KEY_STATUS_HANDY_ZU_HANDY_UEBERWEISUNG = "key_status_h2h_transfer_transaction";
    static final String KEY_STATUS_HKEKA = "kontoauszug.holen";
    static final String KEY_STATUS_HKFGB = "abholen.festgeldbestand";
    static final String KEY_STATUS_HKFRD = "abholen.freistellungsdaten";
    static final String KEY_STATUS_HKKIF = "abholen.kontoinformationen";
    static final String KEY_STATUS_HKPPD = "einreichen.hkppd";
    static final String KEY_STATUS_HKQTG = "empfangsquittung.senden";
    static final String KEY_STATUS_HKSPA = "sepa_msg_abholen";
    static final String KEY_STATUS_HKTAB = "abholen.tanmedienbestand";
    static final String KEY_STATUS_HKTAB_HKKIF = "abholen.kontodaten";
    static final String KEY_STATUS_KARTENANZEIGE_ANFORDERN = "abholen.kartenanzeige";
    static final String KEY_STATUS_KARTENBESTAND_ABHOLEN = "geoblocking.karten.abholen";
    static final String KEY_STATUS_KLICKSPAR_BESTAND = "klickspar.bestand";
    static final String KEY_STATUS_KLICKSPAR_UEBERWEISUNG = "klickspar.ueberweisung";
    static final String KEY_STATUS_KOMFORTUEB_BESTAND = "referenzkonten_abholen";
    static final String KEY_STATUS_KOMFORTUEB_EINREICHEN = "komfortueberweisung_einreichen";
    static final String KEY_STATUS_KONTEN_ABHOLEN = "abholen.konten";
    static final String KEY_STATUS_KONTOAUSZUG_PDF_ANFORDERN_TRANSACTION = "status_kontoauszug_pdf_anfordern_transaction";
    /**
     * This value equals that of KEY_STATUS_UMSAETZE, so both constants address one and the same
     * entry. In StringResourcesDE each yields the text registered for KEY_STATUS_UMSAETZE, and
     * changing either value would split them into separate entries.
     */
    static final String KEY_STATUS_KONTOUMSAETZE_ANFORDERN_ZEITRAUM_CAMT_TRANSACTION = "abholen.umsaetze";
    static final String KEY_STATUS_KUNDENNACHRICHT = "kundennachricht";
    static final String KEY_STATUS_LASTSCHRIFT = "einzellastschrift_einreichen";
    static final String KEY_STATUS_SALDO = "abholen.saldo";
    static final String KEY_STATUS_SAMMELUEBERWEISUNG = "einreichen.sammelueberweisung";
    static final String KEY_STATUS_SCHAPI_REQUEST = "schapi.request";
    static final String KEY_STATUS_SCHAPI_RESULT = "schapi.result";
    static final String KEY_STATUS_SEPAUEBERTRAG_BESTAND = "sepauebertrag_abholen";
    static final String KEY_STATUS_SEPAUEBERTRAG_EINREICHEN = "sepauebertrag_einreichen";
    static final String KEY_STATUS_SEPAUEBERWEISUNG_EINREICHEN = "sepaueberweisung_einreichen";
    static final String KEY_STATUS_SEPA_DAUERAUFTRAG_AENDERN = "sepadauerauftrag_aendern";
    static final String KEY_STATUS_SEPA_DAUERAUFTRAG_BESTAND_HOLEN = "sepadauerauftrag_holen";
    static final String KEY_STATUS_SEPA_DAUERAUFTRAG_EINREICHEN = "sepadauerauftrag_einreichen";
    static final String KEY_STATUS_SEPA_DAUERAUFTRAG_LOESCHEN = "sepadauerauftrag_loeschen";
    static final String KEY_STATUS_SEPA_INSTANT_PAYMENT_CONDITIONAL_UEBERWEISUNG_EINREICHEN = "sepa_instant_payment_conditional_ueberweisung_einreichen";
    static final String KEY_STATUS_SEPA_INSTANT_PAYMENT_UEBERWEISUNG_EINREICHEN = "sepa_instant_payment_ueberweisung_einreichen";
    static final String KEY_STATUS_SEPA_INSTANT_PAYMENT_UEBERWEISUNG_STATUS_ABFRAGE = "sepa_instant_payment_ueberweisung_status_abfrage";
    static final String KEY_STATUS_SEPA_TERMINUEBERWEISUNG_AENDERN = "sepaterminueberweisung_aendern";
    static final String KEY_STATUS_SEPA_TERMINUEBERWEISUNG_BESTAND_HOLEN = "sepaterminueberweisung_holen";
    static final String KEY_STATUS_SEPA_TERMINUEBERWEISUNG_EINREICHEN = "sepaterminueberweisung_einreichen";
    static final String KEY_STATUS_SEPA_TERMINUEBERWEISUNG_LOESCHEN = "sepaterminueberweisung_loeschen";
    static final String KEY_STATUS_STARTE_AKTUALISIERUNG = "starte.aktualisierung";
    static final String KEY_STATUS_TUEB_AENDERN = "terminueberweisung.aendern";
    static final String KEY_STATUS_UCA_AUTORISIERUNG = "key_status_uca_autorisierung";
    static final String KEY_STATUS_UEBERWEISUNG = "einreichen.ueberweisung";
    static final String KEY_STATUS_UMBUCHUNG = "einreichen.umbuchung";
    /**
     * StringResourcesDE registers its Umsätze progress text under this constant; because the value
     * is shared, that one registration also answers lookups with
     * KEY_STATUS_KONTOUMSAETZE_ANFORDERN_ZEITRAUM_CAMT_TRANSACTION.
     */
    static final String KEY_STATUS_UMSAETZE = "abholen.umsaetze";
    static final String KEY_STATUS_UMSAETZE_BEARBEITEN = "bearbeiten.umsaetze";
    static final String KEY_STATUS_UMSATZDATEN_ABFRAGEN_TRANSACTION = "key_status_umsatzdaten_abfragen_transaction";
    static final String KEY_STATUS_UNIVERSAL_CLIENT_ADAPTER = "key_status_universal_client_adapter";
    /**
     * When adding a key, choose a value not used above unless the new constant should share an
     * existing text, and register it in each provider, or lookups for it return null.
     */
    static final String KEY_STATUS_WHITELISTEINTRAG_EINREICHEN = "whitelisteintrag_einreichen";
    
    /**
     * Liefert den zu einem angegebenen <code>key</code> gehörenden String-Wert.
     *
     * @param key
     *            Wert, der den gesuchten String-Wert eindeutig identifiziert.
     *            Muss ungleich <code>null</code> sein.
     *
     * @return String-Wert zu passendem <i>key</i>, oder auch <code>null</code>,
     *         wenn kein solcher String-Wert existiert. <code>null</code>
     *         kennzeichnet nicht, daß ein fehlerhafter String gespeichert wurde,
     *         sondern nur, daß keiner unter diesem <i>key</i> existiert!
     */
    public String getStringResource(String key);
}
