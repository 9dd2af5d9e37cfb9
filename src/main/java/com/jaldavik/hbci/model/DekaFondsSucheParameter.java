/*
 * Collects the criteria of a fund search as public fields with getters and setters. Because the
 * fields are public, the null handling in setFilterFonds and getFondsGesellschaftCode applies only
 * when callers go through these accessors. Several accessor names differ from their fields, such
 * as setFondType writing fondsTypeCode.
 */
package com.jaldavik.hbci.model;

import app.nativebridge.___8;

public class DekaFondsSucheParameter {

    public String getFreitextSuche() {
        return freitextSuche;
    }
    
    public void setFreitextSuche(String freitextSuche) {
        this.freitextSuche = freitextSuche;
    }
    
    public String getFondsproduktNummer() {
        return fondsproduktNummer;
    }
    
    /**
     * The parameter name differs, but the value is stored in fondsproduktNummer.
     */
    public void setFondsproduktNummer(String verwahrSchluessel) {
        this.fondsproduktNummer = verwahrSchluessel;
    }
    
    public String getIsin() {
        return isin;
    }
    
    public void setIsin(String isin) {
        this.isin = isin;
    }
    
    public String getNameFondsAnsparmodell() {
        return nameFondsAnsparmodell;
    }
    
    public void setNameFondsAnsparmodell(String nameFondsAnsparmodell) {
        this.nameFondsAnsparmodell = nameFondsAnsparmodell;
    }

    /**
     * Returns the anlageschwerpunkt field; the matching setter is setAnlageschwerpunkt, without
     * the Code suffix.
     */
    public String getAnlageschwerpunktCode() {
        return anlageschwerpunkt;
    }
    
    public void setAnlageschwerpunkt(String anlageschwerpunkt) {
        this.anlageschwerpunkt = anlageschwerpunkt;
    }
    
    public String getFilterAnsparmodellCode() {
        return filterAnsparmodell;
    }
    
    public void setFilterAnsparmodell(String filterAnsparmodell) {
        this.filterAnsparmodell = filterAnsparmodell;
    }
    
    public String getFilterFondsCode() {
        return filterFonds;
    }
    
    public void setFilterFonds(String filterFonds) {
        // A null filter is replaced by the fixed value from ___8.___66(2120), so after this setter
        // filterFonds is never null.
        if (filterFonds == null) {
            this.filterFonds = ___8.___66(2120);
        } else {
            this.filterFonds = filterFonds;
        }
    }

    public String getFondsTypeCode() {
        return fondsTypeCode;
    }

    public void setFondType(String fondsTypeCode) {
        this.fondsTypeCode = fondsTypeCode;
    }

    
    public String getFondsGesellschaftCode() {
        // An empty company code is reported as null, the same as no code, so callers need check
        // only for null.
        if (null == fondsGesellschaft || 0 == fondsGesellschaft.length()) {
            return null;
        }
        return fondsGesellschaft;
    }

    public void setFondsGesellschaft(String fondsGesellschaft) {
        this.fondsGesellschaft = fondsGesellschaft;
    }
    
    public String getFondsWaehrung() {
        return fondsWaehrung;
    }

    public void setFondsWaehrung(String fondsWaehrung) {
        this.fondsWaehrung = fondsWaehrung;
    }

    
    /**
     * Nullable Boolean, so null is a third state next to true and false.
     */
    public void setAusgabeaufschlag(Boolean ausgabeaufschlag) {
        this.ausgabeaufschlag = ausgabeaufschlag;
    }

    public void setMaxAnzahlEintraege(int maxAnzahlEintraege) {
        this.maxAnzahlEintraege = maxAnzahlEintraege;
    }

    public int getMaxAnzahlEintraege() {
        return maxAnzahlEintraege;
    }

    public Boolean getAusgabeaufschlag() {
        return ausgabeaufschlag;
    }

    public String fondsproduktNummer;
    public String isin;
    public String nameFondsAnsparmodell;
    public String fondsGesellschaft;
    public String fondsWaehrung;
    public String anlageschwerpunkt;

    public String fondsTypeCode;
    public Boolean ausgabeaufschlag;

    public String filterFonds;
    public String filterAnsparmodell;
    
    public String freitextSuche;
    
    /**
     * Stays 0 until setMaxAnzahlEintraege is called.
     */
    public int maxAnzahlEintraege = 0;
    
    
}
