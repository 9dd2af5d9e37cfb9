package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import app.nativebridge.StringDecoder;

/**
 * Data layer class for a Hbci-Bank, with information and attributes of one bank. Typically
 * contains
 * attributes like the labels 'Benutzerkennung' and 'Kundennummer', the default info-text and several flags like 'Updflag'
 * oder 'kundennummerBenoetigt'
 */
public class IKEAHBCI extends IKEAHbciEbicsBase {

    /**
     * Kundennummer nötig bei Anmeldung?
     */
    public Boolean kundennummerBenoetigt;

    /**
     * Minimale Länge der PIN
     */
    public int pinLengthMin;

    /**
     * Maximale Länge der PIN
     */
    public int pinLengthMax;

    /**
     * Label Benutzerkennung
     */
    public String labelBenutzerkennung;

    /**
     * Label Kundennummer
     */
    public String labelKundennummer;

    /**
     * unterstützte HBCI-Versionen
     */
    public String hbciVersionen;

    /**
     * HBCI Version
     */
    public int hbciVersion;

    /**
     * Label für die HBCI Version
     */
    public String labelHBCIVersion;

    /**
     * Updflag information an neu verfügbaren UPD
     */
    public Boolean updFlag;

    /**
     * Enthält alle für die Bank/für den Kunden verfügbaren HBCI Institutsmedien
     */
    public String hbciMedien;

    /**
     * Enthält das HBCI Institutsmedium, das bevorzugt verwendet werden soll
     */
    public String preferredHBCISecurityMedia;

    /**
     * Constants
     */
    public static final String DEFAULT_INFOTEXT = "Sofern Ihr Institut Ihnen keine separate Benutzerkennung mitgeteilt hat, geben Sie bitte unter Benutzerkennung Ihre Kontonummer ein. In Abh\u00e4ngigkeit von Ihrem Kreditinstitut k\u00f6nnen zus\u00e4tzliche Informationen, wie beispielsweise eine Kundennummer, hinterlegt werden. Diese Eingabe ist meistens optional.";

    /**
     * @return the kundennummerBenoetigt
     */
    public Boolean getKundennummerBenoetigt() {
        return kundennummerBenoetigt;
    }

    /**
     * @param kundennummerBenoetigt
     *            the kundennummerBenoetigt to set
     */
    public void setKundennummerBenoetigt(final Boolean kundennummerBenoetigt) {
        // Accepts null. A null value makes isKundennummerBenoetigt throw, so use
        // getKundennummerBenoetigt when the value may be unset.
        this.kundennummerBenoetigt = kundennummerBenoetigt;
    }

    /**
     * @param pKundennummerBenoetigt
     *            the kundennummerBenoetigt to set
     */
    public void setIsKundennummerBenoetigt(final boolean pKundennummerBenoetigt) {
        // Boxes the primitive, so the field is never null after this setter.
        kundennummerBenoetigt = Boolean.valueOf(pKundennummerBenoetigt);
    }

    /**
     * @return the kundennummerBenoetigt
     */
    public boolean isKundennummerBenoetigt() {
        // Unboxes the field, so it throws NullPointerException while kundennummerBenoetigt is
        // still null, its initial value.
        return kundennummerBenoetigt;
    }


    /**
     * @return the pinLengthMin
     */
    public int getPinLengthMin() {
        return pinLengthMin;
    }

    /**
     * @param pinLengthMin
     *            the pinLengthMin to set
     */
    public void setPinLengthMin(final int pinLengthMin) {
        // Stored without checking pinLengthMin <= pinLengthMax. An unset bound reads 0.
        this.pinLengthMin = pinLengthMin;
    }

    /**
     * @return the pinLengthMax
     */
    public int getPinLengthMax() {
        return pinLengthMax;
    }

    /**
     * @param pinLengthMax
     *            the pinLengthMax to set
     */
    public void setPinLengthMax(final int pinLengthMax) {
        this.pinLengthMax = pinLengthMax;
    }

    /**
     * @return the labelBenutzerkennung
     */
    public String getLabelBenutzerkennung() {
        // Falls back to "Benutzerkennung" only when the label is null or empty and statusCode is
        // NO_ERROR. Under any other status the stored value comes back, possibly null or empty.
        if ((labelBenutzerkennung == null
                || labelBenutzerkennung.length() == 0) && statusCode == NO_ERROR) {
            return "Benutzerkennung";
        }
        return labelBenutzerkennung;
    }

    /**
     * @param pLabelBenutzerkennung
     *            the labelBenutzerkennung to set
     */
    public void setLabelBenutzerkennung(final String pLabelBenutzerkennung) {
        labelBenutzerkennung = pLabelBenutzerkennung;
    }

    /**
     * @return the labelKundennummer
     */
    public String getLabelKundennummer() {
        // Follows the same rule as getLabelBenutzerkennung, with "KundenId" as the fallback.
        if ((labelKundennummer == null
                || labelKundennummer.length() == 0) && statusCode == NO_ERROR) {
            return "KundenId";
        }
        return labelKundennummer;
    }

    /**
     * @param pLabelKundennummer
     *            the labelKundennummer to set
     */
    public void setLabelKundennummer(final String pLabelKundennummer) {
        labelKundennummer = pLabelKundennummer;
    }


    /**
     * @param pHbciVersion
     *            the hbciVersion to set
     */
    public void setHbciVersion(final int pHbciVersion) {
        hbciVersion = pHbciVersion;
    }

    /**
     * @param pHbciVersionen
     *            the hbciVersionen to set
     */
    public void setHbciVersionen(final String pHbciVersionen) {
        hbciVersionen = pHbciVersionen;
    }

    /**
     * @return the hbciVersionen
     */
    public String getHbciVersionen() {
        return hbciVersionen;
    }

    /**
     * @return the hbciVersion
     */
    public int getHbciVersion() {
        // hbciVersion is an int that reads 0 until set. hbciVersionen is a separate string field.
        return hbciVersion;
    }


    /**
     * @return the labelHBCIVersion
     */
    public String getLabelHBCIVersion() {
        // Applies no fallback and returns null until set.
        return labelHBCIVersion;
    }

    /**
     * @param pLabelHBCIVersion
     *            the labelHBCIVersion to set
     */
    public void setLabelHBCIVersion(final String pLabelHBCIVersion) {
        labelHBCIVersion = pLabelHBCIVersion;
    }


    /**
     * @return the updFlag
     */
    public Boolean getUpdFlag() {
        return updFlag;
    }

    /**
     * @param pUpdFlag
     *            the updFlag to set
     */
    public void setUpdFlag(final boolean pUpdFlag) {
        // Boxes the primitive, so updFlag is non-null after this call.
        this.updFlag = pUpdFlag;
    }

    /**
     * @param pUpdFlag
     *            the updFlag to set
     */
    public void setIsUpdFlag(final Boolean pUpdFlag) {
        // Accepts null. With null, getUpdFlag returns null and isUpdFlag throws
        // NullPointerException.
        this.updFlag = pUpdFlag;
    }

    /**
     * @return the updFlag
     */
    public boolean isUpdFlag() {
        // Unboxes updFlag, so it throws NullPointerException while the flag is null, its initial
        // value.
        return updFlag;
    }

    /**
     * @return the hbciMedien
     */
    public String getHbciMedien() {
        return hbciMedien;
    }

    /**
     * @param hbciMedien
     *            the hbciMedien to set
     */
    public void setHbciMedien(final String hbciMedien) {
        this.hbciMedien = hbciMedien;
    }

    /**
     * @return the preferredHBCISecurityMedia
     */
    public String getPreferredHBCISecurityMedia() {
        return preferredHBCISecurityMedia;
    }

    /**
     * @param pPreferredHBCISecurityMedia
     *            the preferredHBCISecurityMedia to set
     */
    public void setPreferredHBCISecurityMedia(final String pPreferredHBCISecurityMedia) {
        preferredHBCISecurityMedia = pPreferredHBCISecurityMedia;
    }

    /**
     * @return the Default-Info-Text
     */
    @Override
    public String getDefaultInfoText() {
        // Overrides the base getter. The decoded fallback is returned only when defaultInfoText,
        // labelKundennummer and labelBenutzerkennung are all null or empty and statusCode is 0.
        // The raw label fields are checked, not the label getters with their fallbacks.
        if ((defaultInfoText == null
                || defaultInfoText.length() == 0)
                && (labelKundennummer == null
                || labelKundennummer.length() == 0)
                && (labelBenutzerkennung == null
                || labelBenutzerkennung.length() == 0)
                && statusCode == NO_ERROR) {
            return StringDecoder.decode(1929);
        }
        // Otherwise the stored value comes back as is. For example, with labelKundennummer
        // "Kunden-Nr" and no info text, the result is null or "", not the fallback.
        return defaultInfoText;
    }

    /**
     * Instantiates a new IKEAHBCI with the given statusCode.
     *
     * @param statusCode
     *            the statusCode
     */
    public IKEAHBCI(final int statusCode) {
        // Hands statusCode to the IKEAHbciEbicsBase constructor.
        super(statusCode);
    }

    /**
     * Instantiates a new IKEAHBCI.
     */
    public IKEAHBCI() {
    }
}
