package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

/**
 * Data layer class for a Hbci-PinTan-Bank, with information and attributes of one bank.
 * Typically contains attributes like the labels 'Benutzerkennung'
 * and 'Kundennummer', the default info-text and several flags like 'Updflag' oder 'kundennummerBenoetigt'
 */
public class IKEAHBCIPT extends IKEAData {

    /**
     * Constants
     */
    public static final String DEFAULT_INFOTEXT = "Sofern Ihr Institut Ihnen keine separate Benutzerkennung mitgeteilt hat, geben Sie bitte unter Benutzerkennung Ihre Kontonummer ein. In Abh\u00e4ngigkeit von Ihrem Kreditinstitut k\u00f6nnen zus\u00e4tzliche Informationen, wie beispielsweise eine Kundennummer, hinterlegt werden. Diese Eingabe ist meistens optional.";

    /**
     * the service url of the bank
     */
    public String serviceUrl;

    /**
     * Kundennummer nötig bei Anmeldung?
     */
    public Boolean kundennummerBenoetigt;

    /**
     * Mimimale Länge der PIN
     */
    public int pinLengthMin;

    /**
     * Maximale Länge der PIN
     */
    public int pinLengthMax;

    /**
     * Minimale Länge der TAN
     */
    public int tanLengthMin;

    /**
     * Maximale Länge der TAN
     */
    public int tanLengthMax;

    /**
     * Label Benutzerkennung
     */
    public String labelBenutzerkennung;

    /**
     * Label Kundennummer
     */
    public String labelKundennummer;

    /**
     * HBCI-Version
     */
    public int hbciVersion;

    /**
     * Updflag information an neu verfügbaren UPD
     */
    public Boolean updFlag;

    /**
     * Default-Text für den Info-String zur Bankenauswahl
     */
    public String defaultInfoText;

    /**
     * List of fingerprints
     */
    public List<String> fingerprints;

    /**
     * pinFormat of the iEA
     */
    public PinTanFormat pinFormat;

    /**
     * tanFormat of the iEA
     */
    public PinTanFormat tanFormat;

    /**
     * max Size of the PinTan Data
     */
    public int pinMaxTransferLength;

    /**
     * Add a fingerprints to the fingerprints list.
     *
     * @param fingerPrint
     *            the given fingerprints
     */
    public void addFingerprint(final String fingerPrint) {
        // The list is created on the first add, so getFingerprints returns null until then.
        // Duplicates and nulls are appended as given.
        if (fingerprints == null) {
            fingerprints = new ArrayList<>();
        }
        fingerprints.add(fingerPrint);
    }

    /**
     * Remove a fingerprints to the fingerprints list.
     *
     * @param fingerPrint
     *            the given fingerprints
     */
    public void removeFingerprint(final String fingerPrint) {
        // Requires fingerprints to be non-null, meaning addFingerprint or a direct assignment has
        // run first; otherwise size() throws NullPointerException. Entries are compared by calling
        // equals on each stored element, so a stored null entry also throws.
        for (int i = 0; i < fingerprints.size(); i++) {
            if (fingerprints.get(i).equals(fingerPrint)) {
                fingerprints.remove(i--);
            }
        }
    }

    /**
     * @return the fingerprints
     */
    public List<String> getFingerprints() {
        // Returns the field itself, not a copy, so changes through the returned list affect this
        // object.
        return fingerprints;
    }

    /**
     * returns the pinMaxTransferLength.
     *
     * @return the pinMaxTransferLength
     */
    public int getPinMaxTransferLength() {
        return pinMaxTransferLength;
    }

    /**
     * the pinMaxTransferLength.
     *
     * @param pMaxTransferLength
     *            the pinMaxTransferLength to set
     */
    public void setPinMaxTransferLength(final int pMaxTransferLength) {
        pinMaxTransferLength = pMaxTransferLength;
    }

    /**
     * @return the service url of the bank
     */
    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * @param servicePath
     *            the service path to set
     */
    public void setServiceUrl(final String servicePath) {
        serviceUrl = servicePath;
    }

    /**
     * @return the kundennummerBenoetigt
     */
    public boolean isKundennummerBenoetigt() {
        // Unboxes kundennummerBenoetigt, so it throws NullPointerException until the setter has
        // run or the public field has been assigned non-null.
        return kundennummerBenoetigt;
    }

    /**
     * @param pKundennummerBenoetigt
     *            the kundennummerBenoetigt to set
     */
    public void setKundennummerBenoetigt(final boolean pKundennummerBenoetigt) {
        // Autoboxes, so the field is never null after this call.
        kundennummerBenoetigt = pKundennummerBenoetigt;
    }

    /**
     * @return the pinLengthMin
     */
    public int getPinLengthMin() {
        // Length bounds are stored without checking min <= max, for PIN and TAN alike. An unset
        // bound reads 0.
        return pinLengthMin;
    }

    /**
     * @param pinLengthMin
     *            the pinLengthMin to set
     */
    public void setPinLengthMin(final int pinLengthMin) {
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
     * @return the tanLengthMin
     */
    public int getTanLengthMin() {
        return tanLengthMin;
    }

    /**
     * @param tanLengthMin
     *            the tanLengthMin to set
     */
    public void setTanLengthMin(final int tanLengthMin) {
        this.tanLengthMin = tanLengthMin;
    }

    /**
     * @return the tanLengthMax
     */
    public int getTanLengthMax() {
        return tanLengthMax;
    }

    /**
     * @param tanLengthMax
     *            the tanLengthMax to set
     */
    public void setTanLengthMax(final int tanLengthMax) {
        this.tanLengthMax = tanLengthMax;
    }

    /**
     * @return the labelBenutzerkennung, with fallback
     */
    public String getLabelBenutzerkennung() {
        // Falls back to "Benutzerkennung" only for a null or empty label while statusCode is
        // NO_ERROR. Under ERROR_NOT_INITIALIZED (-1) or an error status, the raw value is
        // returned, possibly null.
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
     * @return the labelKundennummer, with fallback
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
     * @param pIsUpdFlag
     *            the updFlag to set
     */
    public void setUpdFlag(final boolean pIsUpdFlag) {
        // Autoboxes. Unlike IKEAHBCI, this class has no setter taking a nullable Boolean.
        updFlag = pIsUpdFlag;
    }

    /**
     * @return Default-Info-Text
     */
    public String getDefaultInfoText() {
        // Returns the decoded fallback only when the info text and both raw label fields are null
        // or empty and statusCode is 0 (NO_ERROR). The label getters and their fallbacks are not
        // consulted.
        if ((defaultInfoText == null
                || defaultInfoText.length() == 0)
                && (labelKundennummer == null
                || labelKundennummer.length() == 0)
                && (labelBenutzerkennung == null
                || labelBenutzerkennung.length() == 0)
                && statusCode == NO_ERROR) {
            return StringDecoder.decode(706);
        }
        // Otherwise returns defaultInfoText as stored. For example, a set labelKundennummer with
        // no info text yields "" or null here.
        return defaultInfoText;
    }

    /**
     * @param pDefaultInfoText
     *            the defaultInfoText to set
     */
    public void setDefaultInfoText(final String pDefaultInfoText) {
        // Normalizes null to "", so this setter never leaves the field null. getDefaultInfoText
        // treats null and "" alike.
        if (pDefaultInfoText == null) {
            defaultInfoText = "";
        } else {
            defaultInfoText = pDefaultInfoText;
        }
    }

    /**
     * @return the updFlag
     */
    public boolean isUpdFlag() {
        // Unboxes updFlag, so it throws NullPointerException until setUpdFlag runs or the public
        // field has been assigned non-null.
        return updFlag;
    }

    /**
     * @return the hbciVersion
     */
    public int getHbciVersion() {
        return hbciVersion;
    }

    /**
     * @param pHbciVersion
     *            the hbciVersion to set
     */
    public void setHbciVersion(final int pHbciVersion) {
        hbciVersion = pHbciVersion;
    }

    /**
     * @return the pinFormat
     */
    public PinTanFormat getPinFormat() {
        // pinFormat and tanFormat stay null until set.
        return pinFormat;
    }

    /**
     * @param pPinFormat
     *            the pinFormat to set
     */
    public void setPinFormat(final PinTanFormat pPinFormat) {
        pinFormat = pPinFormat;
    }

    /**
     * @return the tanFormat
     */
    public PinTanFormat getTanFormat() {
        return tanFormat;
    }

    /**
     * @param pTanFormat
     *            the tanFormat to set
     */
    public void setTanFormat(final PinTanFormat pTanFormat) {
        tanFormat = pTanFormat;
    }

    /**
     * Instantiates a new IKEAHBCIPT with the given statusCode.
     *
     * @param statusCode
     *            the statusCode
     */
    public IKEAHBCIPT(final int statusCode) {
        // Passes statusCode to IKEAData. The no-arg constructor leaves it at ERROR_NOT_INITIALIZED
        // (-1), which disables the label and info-text fallbacks.
        super(statusCode);
    }

    /**
     * Instantiates a new IKEAHBCIPT.
     */
    public IKEAHBCIPT() {
    }
}
