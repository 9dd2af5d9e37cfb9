/*
 * Maps fixed German label texts to string resource ids from StringResourceIds. The int constants
 * copy those ids under English names. A static initializer fills labelNames once, when the class
 * is first used. Callers look up a text with labelNames.get and get the matching id, or null when
 * the text is not a key. The first key is decoded at run time instead of being written as a
 * literal.
 */
package app.core;

import java.util.HashMap;

import app.nativebridge.StringDecoder;

public class LabelIds {

    public static final int userIdLabel = StringResourceIds.label_benutzerkennung;
    public static final int accountNumberLabel = StringResourceIds.label_kontonummer;
    public static final int customerNumberLabel = StringResourceIds.label_kundennummer;
    public static final int customerIdLabel = StringResourceIds.label_kundenid;
    public static final int netKeyNumberLabel = StringResourceIds.label_netkey_nummer;
    public static final int vrNetKeyNumberLabel = StringResourceIds.label_vr_netkey_nr;

    public static final int accountVrKeyLabel = StringResourceIds.label_konto_nr_vr_kennung;
    public static final int loginLegIdLabel = StringResourceIds.label_anmeldename_legid;
    public static final int accountLoginLabel = StringResourceIds.label_kto_nr_anmeldename;
    public static final int legitimationIdLabel = StringResourceIds.label_legitimations_id;
    public static final int loginNameLabel = StringResourceIds.label_anmeldename;
    public static final int accessNumberLabel = StringResourceIds.label_zugangsnummer;
    public static final int authorizedNumberLabel = StringResourceIds.label_berechtigtennummer;
    public static final int directBankingNumberLabel = StringResourceIds.label_direct_banking_nr;
    public static final int directBankingAltLabel = StringResourceIds.label_directbanking_nummer;
    public static final int dialInAccountLabel = StringResourceIds.label_einwahlkontonummer;
    public static final int bankingIdLabel = StringResourceIds.label_banking_id;
    public static final int vrKeyLabel = StringResourceIds.label_vr_kennung;
    public static final int vrKeyAltLabel = StringResourceIds.label_vrkennung;

    /**
     * Keys must match exactly: spacing, punctuation and the @ in the banking names are part of the
     * key, so close variants each need their own entry.
     */
    public static HashMap<String, Integer> labelNames = new HashMap<String, Integer>();

    static {
        labelNames.put(StringDecoder.decode(785), userIdLabel);
        labelNames.put("Kontonummer", accountNumberLabel);
        labelNames.put("Kundennummer", customerNumberLabel);
        labelNames.put("KundenId", customerIdLabel);
        labelNames.put("NetKey-Nummer", netKeyNumberLabel);
        labelNames.put("VR-NetKey-Nr", vrNetKeyNumberLabel);
        labelNames.put("Konto-Nr./VR-Kennung", accountVrKeyLabel);
        labelNames.put("Anmeldename/LegID", loginLegIdLabel);
        labelNames.put("Kto.-Nr./Anmeldename", accountLoginLabel);
        labelNames.put("Legitimations-ID", legitimationIdLabel);
        labelNames.put("Anmeldename", loginNameLabel);
        labelNames.put("Zugangsnummer", accessNumberLabel);
        labelNames.put("Berechtigtennummer", authorizedNumberLabel);
        labelNames.put("Direct B@anking Nr.", directBankingNumberLabel);
        labelNames.put("DirectB@nking Nummer", directBankingAltLabel);
        labelNames.put("Einwahlkontonummer", dialInAccountLabel);
        labelNames.put("Banking-ID", bankingIdLabel);
        // "VR- Kennung" with a space and "VR-Kennung" without one are separate keys, mapped to two
        // different constants.
        labelNames.put("VR- Kennung", vrKeyLabel);
        labelNames.put("VR-Kennung", vrKeyAltLabel);
    }
}
