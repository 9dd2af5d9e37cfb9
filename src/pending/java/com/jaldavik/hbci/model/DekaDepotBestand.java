/*
 * Holds the market data of one fund or certificate: identifiers, prices, issue surcharge, dates, a
 * list of period performances and a PRIIP flag. createFromResponseSegment copies a parsed response
 * segment into this object and returns it, deriving the currency, the previous-day redemption
 * price and the certificate flag on the way; createFromSearchResult does the same and adds the
 * investment focus from the search criteria. The remaining methods are accessors, a period lookup
 * and a toString over a subset of fields.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbstractGroupRecord;
import app.core.Amount;
import app.core.ItemListRecord;
import app.core.OptionalFlagSegment;
import app.core.ParsedSegment;
import app.core.ScaledDecimal;
import app.core.StringHelper;

public class DekaDepotBestand {

    public static final String ZEITRAUM_1_MONAT = "M"; //$NON-NLS-1$
    public static final String ZEITRAUM_6_MONATE = "H"; //$NON-NLS-1$
    public static final String ZEITRAUM_1_JAHR = "1"; //$NON-NLS-1$
    public static final String ZEITRAUM_3_JAHRE = "3"; //$NON-NLS-1$

    public String isin;
    public String anlageSchwerpunkt;
    public String gesellschaft;
    public String bezeichnung;
    public String assetklasse;

    public String waehrung;
    public Amount aktuellerAusgabepreis;
    public ScaledDecimal ausgabeAufschlag;
       
    /**
     * Derived in createFromResponseSegment from assetklasse and waehrung, not read directly from
     * the segment.
     */
    public boolean isZertifikat;
    
    public Amount ruecknahmepreis;
    public Amount ruecknahmepreisVortag;
    public ScaledDecimal aenderungRuecknahmepreisProzent;
    
    public Calendar datenVon;
    public String fondsproduktnummer;
    public Calendar ablaufDatum;
    public Calendar auflageDatum;
    /**
     * Boolean object so that it stays null when the segment version is below 2.
     */
    public Boolean kennzeichenPriipRelevanz;

    
    /**
     * Raw Vector; createFromResponseSegment fills it with DekaDepotBestandPerformance entries, one
     * per item of the segment's item list.
     */
    public Vector performance;

    public DekaDepotBestand() {

    }

    /**
     * Fills this instance rather than a new one and returns it, so the call can be chained after
     * the constructor; fields the segment does not cover, such as anlageSchwerpunkt, keep their
     * current values.
     */
    public DekaDepotBestand createFromResponseSegment(ParsedSegment depotbestand) {
        this.isin = depotbestand.text1;
        fondsproduktnummer = depotbestand.text2;
        // The name falls back to text4 when text3 is absent; if both are null it is null.
        bezeichnung = depotbestand.text3 != null ? depotbestand.text3 : depotbestand.text4;
        gesellschaft = depotbestand.text5;
        aktuellerAusgabepreis = (Amount)depotbestand.amount1;
        // The currency is taken from the issue price, so without an issue price waehrung is not
        // set.
        if (aktuellerAusgabepreis != null) {
            waehrung = aktuellerAusgabepreis.currency;
        }
        ausgabeAufschlag = depotbestand.decimal1;
        auflageDatum = depotbestand.date1;
        ablaufDatum = depotbestand.date2;
        ruecknahmepreis = (Amount)depotbestand.amount2;
        // The fixed value from ___8.___66(633) serves as the currency of the previous-day price,
        // which the segment gives only as a number, and as the reference for the certificate check
        // below.
        String defaultCurrency = ___8.___66(633);
        if (depotbestand.decimal2 != null) {
            ruecknahmepreisVortag = new Amount();
            ruecknahmepreisVortag.value = depotbestand.decimal2;
            ruecknahmepreisVortag.currency = defaultCurrency;
        }
        aenderungRuecknahmepreisProzent = depotbestand.decimal3;
        datenVon = depotbestand.date4;
        assetklasse = depotbestand.text6;
        // Always replaced by a new list, so entries from an earlier fill do not remain.
        performance = new Vector();
        Vector items = null;
        ItemListRecord itemList = depotbestand.itemList;
        if (itemList != null) {
            items = itemList.items;
        }
        // True only when no asset class is given and the currency equals the fixed value ignoring
        // case; for example assetklasse null with a matching waehrung gives true, any non-null
        // assetklasse gives false, and a null waehrung gives false because equalsIgnoreCase
        // returns false for null.
        isZertifikat = (assetklasse == null)
                && (defaultCurrency.equalsIgnoreCase(waehrung));
        if (null != items) {
            for (int i = 0; i < items.size(); i++) {
                // Each item must be an AbstractGroupRecord; its label becomes the period and its
                // reference the percentage.
                AbstractGroupRecord eg = (AbstractGroupRecord) items.elementAt(i);
                DekaDepotBestandPerformance p = new DekaDepotBestandPerformance();
                p.setPerformanceZeitraum(eg.label);
                p.setPerformanceProzent(eg.reference);
                performance.addElement(p);
            }
        }
        // Segments of version 2 or higher must be OptionalFlagSegment instances for this cast; for
        // lower versions the flag is left untouched, which is null on a fresh object.
        if (depotbestand.version >= 2) {
            kennzeichenPriipRelevanz = ((OptionalFlagSegment)depotbestand).optionalFlag; 
        }
        return this;
    }

    
    /**
     * The search parameters must not be null; the returned object is this instance, now carrying
     * the investment focus code.
     */
    public DekaDepotBestand createFromSearchResult(ParsedSegment depotbestand,
                                                   DekaFondsSucheParameter suchParameter) {
        DekaDepotBestand result = createFromResponseSegment(depotbestand);
        result.anlageSchwerpunkt = suchParameter.getAnlageschwerpunktCode();
        return result;
    }

    /**
     * Returns the result for the given period.
     * Or null if not available.
     */
    public final String getPerformanceValue(String period) {
        if (period != null 
                && performance != null && performance.size() != 0) {
            for (int i = 0; i < performance.size(); i++ ) {
                AbstractGroupRecord eg = (AbstractGroupRecord) performance.elementAt(i);
                if (eg != null && period.equals(eg.label)) {
                    if (eg.reference != null) {
                        return eg.reference.toDisplayString();
                    }
                }
            }
        }
        return null;
    }

    /**
     * These accessors are final and read or write the public fields directly, so subclasses cannot
     * change their behaviour.
     */
    final public boolean isZertifikat() {
        return isZertifikat;
    }
    
    final public void setZertifikat(boolean isZertifikat) {
        this.isZertifikat = isZertifikat;
    }
    
    final public String getAnlageSchwerpunkt() {
        return anlageSchwerpunkt;
    }
    
    final public void setAnlageSchwerpunkt(String anlageSchwerpunkt) {
        this.anlageSchwerpunkt = anlageSchwerpunkt;
    }
    
    final public String getGesellschaft() {
        return gesellschaft;
    }
    
    final public void setGesellschaft(String gesellschaft) {
        this.gesellschaft = gesellschaft;
    }
    
    final public String getIsin() {
        return isin;
    }
    
    final public void setIsin(String isin) {
        this.isin = isin;
    }
        
    
    final public String getWaehrung() {
        return waehrung;
    }
    
    final public void setWaehrung(String waehrung) {
        this.waehrung = waehrung;
    }

    
    final public Vector getPerformance() {
        return performance;
    }
    
    final public void setPerformance(Vector performance) {
        this.performance = performance;
    }
    
    final public String getBezeichnung() {
        return bezeichnung;
    }
    
    final public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }
    
    
    final public Calendar getAblaufDatum() {
        return ablaufDatum;
    }
    
    final public void setAblaufDatum(Calendar zeichnungsFrist) {
        this.ablaufDatum = zeichnungsFrist;
    }
    


    final public Amount getAktuellerAusgabepreis() {
        return aktuellerAusgabepreis;
    }

    final public void setAktuellerAusgabepreis(Amount aktuellerAusgabepreis) {
        this.aktuellerAusgabepreis = aktuellerAusgabepreis;
    }

    final public ScaledDecimal getAusgabeAufschlag() {
        return ausgabeAufschlag;
    }

    final public void setAusgabeAufschlag(ScaledDecimal ausgabeAufschlag) {
        this.ausgabeAufschlag = ausgabeAufschlag;
    }

    final public Amount getRuecknahmepreis() {
        return ruecknahmepreis;
    }

    final public void setRuecknahmepreis(Amount ruecknahmepreis) {
        this.ruecknahmepreis = ruecknahmepreis;
    }

    final public Amount getRuecknahmepreisVortag() {
        return ruecknahmepreisVortag;
    }

    final public void setRuecknahmepreisVortag(Amount ruecknahmepreisVortag) {
        this.ruecknahmepreisVortag = ruecknahmepreisVortag;
    }

    final public ScaledDecimal getAenderungRuecknahmepreisProzent() {
        return aenderungRuecknahmepreisProzent;
    }

    final public void setAenderungRuecknahmepreisProzent(ScaledDecimal aenderungRuecknahmepreisProzent) {
        this.aenderungRuecknahmepreisProzent = aenderungRuecknahmepreisProzent;
    }

    final public Calendar getDatenVon() {
        return datenVon;
    }

    final public void setDatenVon(Calendar zeitPunkt) {
        this.datenVon = zeitPunkt;
    }

    final public String getFondsproduktnummer() {
        return fondsproduktnummer;
    }

    final public void setFondsproduktnummer(String verwahrSchluessel) {
        this.fondsproduktnummer = verwahrSchluessel;
    }

    final public String getAssetklasse() {
        return assetklasse;
    }

    final public void setAssetklasse(String wertpapierArt) {
        this.assetklasse = wertpapierArt;
    }


    final public Calendar getAuflageDatum() {
        return auflageDatum;
    }

    final public void setAuflageDatum(Calendar auflageDatum) {
        this.auflageDatum = auflageDatum;
    }

    /**
     * Ist nur vorhanden wenn Versionsnummer fuer Segment >= 2
     * 
     * @return das Kennzeichen PRIIP-Relevanz
     */
    public Boolean getKennzeichenPriipRelevanz() {
        return kennzeichenPriipRelevanz;
    }

    /**
     * Ist nur vorhanden wenn Versionsnummer fuer Segment >= 2
     * 
     * @param kennzeichenPriipRelevanz
     */
    public void setKennzeichenPriipRelevanz(Boolean kennzeichenPriipRelevanz) {
        this.kennzeichenPriipRelevanz = kennzeichenPriipRelevanz;
    }

    /**
     * Lists only a subset of fields; assetklasse, isZertifikat, datenVon, auflageDatum,
     * performance and the PRIIP flag are left out, and StringHelper.appendAndToString adds
     * fondsproduktnummer together with the closing bracket.
     */
    @Override
    public String toString() {
        // @formatter:off
        StringBuilder builder = StringHelper.newBuilder("DekaDepotBestand [isin="); //$NON-NLS-1$
        builder.append(isin);
        builder.append(", anlageSchwerpunkt=").append(anlageSchwerpunkt); //$NON-NLS-1$
        builder.append(", gesellschaft=").append(gesellschaft); //$NON-NLS-1$
        builder.append(", bezeichnung=").append(bezeichnung); //$NON-NLS-1$
        builder.append(", ablaufDatum=").append(ablaufDatum); //$NON-NLS-1$
        
        builder.append(", waehrung=").append(waehrung); //$NON-NLS-1$
        builder.append(", aktuellerAusgabepreis=").append(aktuellerAusgabepreis); //$NON-NLS-1$
        builder.append(", ausgabeAufschlag=").append(ausgabeAufschlag); //$NON-NLS-1$
        builder.append(", ruecknahmepreis=").append(ruecknahmepreis); //$NON-NLS-1$
        builder.append(", ruecknahmepreisVortag=").append(ruecknahmepreisVortag); //$NON-NLS-1$
        builder.append(", aenderungRuecknahmepreisProzent=").append(aenderungRuecknahmepreisProzent); //$NON-NLS-1$
        
        builder.append(", fondsproduktnummer="); //$NON-NLS-1$
        
        String result = StringHelper.appendAndToString(builder, fondsproduktnummer, "]"); //$NON-NLS-1$
        // @formatter:on
        
        return result;
    }
}
