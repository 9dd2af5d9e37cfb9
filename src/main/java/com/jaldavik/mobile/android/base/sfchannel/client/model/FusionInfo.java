/*
 * Describes a merge of an old blz into a new one: a welcome text, two optional flags, and a
 * DenialOption saying how the user may turn the merge down. Instances come either from Jackson,
 * through the no-argument constructor and the setters, or from the full constructor, which routes
 * every value through the same setters. MFMTResponse carries a list of them.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonValue;

public class FusionInfo {

    public String oldBlz;
    public String newBlz;

    public String welcomeText;
    /**
     * Boolean wrappers, so a flag missing from the JSON stays null rather than becoming false.
     */
    public Boolean useOldPin;
    public Boolean useKtoMatching;

    public DenialOption denialOption;

    /*
     * Default Konstruktor für Serialisierung
     */
    public FusionInfo() {
    }

    /**
     * Sets each field through its setter, in declaration order.
     */
    public FusionInfo(String oldBlz, String newBlz, String welcomeText, Boolean useOldPin, Boolean useKtoMatching,
            DenialOption denialOption) {
        setOldBlz(oldBlz);
        setNewBlz(newBlz);
        setWelcomeText(welcomeText);
        setUseOldPin(useOldPin);
        setUseKtoMatching(useKtoMatching);
        setDenialOption(denialOption);
    }

    public DenialOption getDenialOption() {
        return denialOption;
    }

    public String getNewBlz() {
        return newBlz;
    }

    public String getOldBlz() {
        return oldBlz;
    }

    public Boolean getUseKtoMatching() {
        return useKtoMatching;
    }

    public Boolean getUseOldPin() {
        return useOldPin;
    }

    public String getWelcomeText() {
        return welcomeText;
    }

    public void setDenialOption(DenialOption denialOption) {
        this.denialOption = denialOption;
    }

    public void setNewBlz(String newBlz) {
        this.newBlz = newBlz;
    }

    public void setOldBlz(String oldBlz) {
        this.oldBlz = oldBlz;
    }

    public void setUseKtoMatching(Boolean useKtoMatching) {
        this.useKtoMatching = useKtoMatching;
    }

    public void setUseOldPin(Boolean useOldPin) {
        this.useOldPin = useOldPin;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    /**
     * Definiert, wie der Benutzer eine Ablehnung der Zusammenfuehrung tätigen kann.
     * <ul>
     * <li>LATER - Bei Ablehnung erhält der User einen zeitversetzte 2te Chance</li>
     * <li>NO_FUSION - Kommt bei Ablehnung niemals wieder!</li>
     * </ul>
     */
    public enum DenialOption {
        /**
         * Bei Ablehnung erhält der User einen zeitversetzte 2te Chance
         */
        LATER("LATER"),
        /**
         * Kommt bei Ablehnung niemals wieder!
         */
        NO_FUSION("NO_FUSION");

        /**
         * Public and mutable on a shared constant: assigning it changes the JSON and toString
         * output of that constant everywhere.
         */
        public String denialOption;

        DenialOption(String denialOption) {
            this.denialOption = denialOption;
        }

        /**
         * JsonValue makes Jackson write the constant as this string instead of its name; here both
         * match, so LATER is written as "LATER".
         */
        @JsonValue
        public String getServerChannelType() {
            return denialOption;
        }

        /**
         * Returns the same string as the JSON form, so logs and serialized data show the same
         * text.
         */
        @Override
        public String toString() {
            return getServerChannelType();
        }
    }
}
