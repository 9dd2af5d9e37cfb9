/*
 * Holds the data of one fund transaction segment, together with its list of positions. The segment
 * constructor copies each field of a BaseEntrySegment. It turns the three DecimalScale values into
 * strings with toString and wraps every entry group in an UmsatzpositionModel, which it collects
 * in positionen. getUmsatzposition reads those positions by index and returns null where none
 * exists. The fields are public and have setters, so the values can also be filled or changed
 * after construction.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.core.Amount;
import app.core.BaseEntrySegment;
import app.core.BaseGroup;
import app.core.DecimalScale;
import app.core.ProtocolBinaryPayload;

/**
 * Modell des Segments "Umsatzdaten rückmelden".
 */
public class UmsatzdatenRueckmeldenModel {

	/**
	 * Holds UmsatzpositionModel objects only when the segment had entries; otherwise it stays null
	 * rather than becoming an empty Vector, so readers should go through getUmsatzposition, which
	 * handles both cases.
	 */
	public Vector positionen;
	public String funktionDesUmsatzes;
	public String sollHabenKennzeichen;
	public String umsatzart;
	public String stueckzahl;
	/**
	 * Stored as the same Amount reference the segment holds; unlike the three numeric values
	 * below, it is not converted to a string.
	 */
	public Amount fondspreis;
	public String abrechnungswertInStueck;
	public String bruttoAbrechnungsbetrag;
	public Calendar datumDerErfassungFreigabe;
	public Calendar abrechnungsdatum;
	public Calendar buchungsdatum;
	public ProtocolBinaryPayload vertragsart;

	/**
	 * Leaves every field null, including positionen, until setters or direct field writes fill it.
	 */
	public UmsatzdatenRueckmeldenModel() {
	}
	
	/**
	 * Funktion des Umsatzes.
	 */
	public String getFunktionDesUmsatzes() {
		return funktionDesUmsatzes;
	}

	/**
	 * @param funktionDesUmsatzes
	 */
	public void setFunktionDesUmsatzes(String funktionDesUmsatzes) {
		this.funktionDesUmsatzes = funktionDesUmsatzes;
	}

	/**
	 * Datum der Erfassung oder Freigabe.
	 */
	public Calendar getDatumDerErfassungFreigabe() {
		return datumDerErfassungFreigabe;
	}


	/**
 	 * Datum der Erfassung oder Freigabe.
 	 */
	public void setDatumDerErfassungFreigabe(Calendar datumDerErfassungFreigabe) {
		this.datumDerErfassungFreigabe = datumDerErfassungFreigabe;
	}

	/**
	 * Soll-/Haben-Kennzeichen.
	 */
	public String getSollHabenKennzeichen() {
		return sollHabenKennzeichen;
	}

	/**
	 * Soll-/Haben-Kennzeichen.
	 * 
	 * @param sollHabenKennzeichen
	 */
	public void setSollHabenKennzeichen(String sollHabenKennzeichen) {
		this.sollHabenKennzeichen = sollHabenKennzeichen;
	}

	/**
	 * Umsatzart
	 */
	public String getUmsatzart() {
		return umsatzart;
	}

	/**
	 * Umsatzart
	 *  
	 * @param umsatzart
	 */
	public void setUmsatzart(String umsatzart) {
		this.umsatzart = umsatzart;
	}


	public Calendar getAbrechnungsdatum() {
		return abrechnungsdatum;
	}


	public void setAbrechnungsdatum(Calendar abrechnungsdatum) {
		this.abrechnungsdatum = abrechnungsdatum;
	}


	/**
	 * Buchungsdatum.
	 */
	public Calendar getBuchungsdatum() {
		return buchungsdatum;
	}

	/**
	 * Buchungsdatum.
	 */
	public void setBuchungsdatum(Calendar buchungsdatum) {
		this.buchungsdatum = buchungsdatum;
	}


	/**
	 * Stückzahl.
	 */
	public String getStueckzahl() {
		return stueckzahl;
	}

	/**
	 * Stückzahl.
	 * 
	 * @param stueckzahl
	 */
	public void setStueckzahl(String stueckzahl) {
		this.stueckzahl = stueckzahl;
	}

	/**
	 * @return the fondspreis
	 */
	public Amount getFondspreis() {
		return fondspreis;
	}

	/**
	 * @param fondspreis the fondspreis to set
	 */
	public void setFondspreis(Amount fondspreis) {
		this.fondspreis = fondspreis;
	}

	/**
	 * Abrechnungswert in Stück.
	 */
	public String getAbrechnungswertInStueck() {
		return abrechnungswertInStueck;
	}


	/**
	 * Abrechnungswert in Stück.
	 * 
	 * @param abrechnungswertInStueck
	 */
	public void setAbrechnungswertInStueck(String abrechnungswertInStueck) {
		this.abrechnungswertInStueck = abrechnungswertInStueck;
	}


	/**
	 * Brutto-Abrechnungsbetrag.
	 */
	public String getBruttoAbrechnungsbetrag() {
		return bruttoAbrechnungsbetrag;
	}

	/**
	 * Brutto-Abrechnungsbetrag.
	 *
	 * @param bruttoAbrechnungsbetrag
	 */
	public void setBruttoAbrechnungsbetrag(String bruttoAbrechnungsbetrag) {
		this.bruttoAbrechnungsbetrag = bruttoAbrechnungsbetrag;
	}

	/**
	 * @return vertragsart
	 */
	public ProtocolBinaryPayload getVertragsart() {
		return vertragsart;
	}

	/**
	 * @param vertragsart
	 */
	public void setVertragsart(ProtocolBinaryPayload vertragsart) {
		this.vertragsart = vertragsart;
	}


	/**
	 * Konstruktor, der ein Model aus dem HBCI Segment liest.
	 * 
	 * @param seg
	 */
	public UmsatzdatenRueckmeldenModel(BaseEntrySegment seg) {
	    
		// 1-n Umsatzpositionen
		Vector umsatzdefinitionspositionen = seg.entries;
		// A null or empty entry list skips the loop entirely, leaving positionen null instead of
		// creating an empty Vector.
		if(umsatzdefinitionspositionen != null && umsatzdefinitionspositionen.size() > 0){
			positionen = new Vector();
			for(int i = 0; i < umsatzdefinitionspositionen.size(); i++) {
			    // Each entry is cast to BaseGroup, so an element of any other type makes the
			    // constructor fail with a ClassCastException.
			    BaseGroup uPos = (BaseGroup)umsatzdefinitionspositionen.elementAt(i);
				// A null element still yields a model, because the UmsatzpositionModel constructor
				// then leaves all its fields null.
				UmsatzpositionModel model = new UmsatzpositionModel(uPos);
				positionen.addElement(model);
			}
		}
		// Funktion des Umsatzes
		funktionDesUmsatzes = seg.label;
		
		// Datum der Erfassung / Freigabe
		datumDerErfassungFreigabe = seg.fromDate;
		
		// Soll / Haben Kennzeichen
		sollHabenKennzeichen = seg.code;
		
		// Umsatzart
		umsatzart = seg.note;
		
		// Abrechnungsdatum
		abrechnungsdatum = seg.date;
		
		// Buchungsdatum
		buchungsdatum = seg.toDate;
		
		// Stückzahl
		DecimalScale value = seg.mainValue;
		// An absent value leaves the string field null; the same rule applies to the two optional
		// values below.
		if (value != null)
			this.stueckzahl = value.toString();
		
		// Fondspreis
		fondspreis = seg.amount;
		
		// Abrechnungswert in Stück
		value = seg.optionalValue;
		if (value != null)
			this.abrechnungswertInStueck = value.toString();
		
		// Brutto-Abrechnungsbetrag
		value = seg.additionalValue;
		if (value != null)
			this.bruttoAbrechnungsbetrag =  value.toString();
		
		// The payload object is kept as it is, without copying or decoding.
		vertragsart = seg.submessage;
	}

	/**
	 * @return the umsatzposition
	 */
	public UmsatzpositionModel getUmsatzposition() {
		// Shorthand for index 0; returns null when there are no positions.
		return getUmsatzposition(0);
	}

	/**
	 * @param i index
	 * @return the umsatzposition[index]
	 */
	public UmsatzpositionModel getUmsatzposition(int i) {
		UmsatzpositionModel res = null;
		// Checks both null and size, so with 2 positions index 1 returns the second one and index
		// 2 returns null; a negative index passes this check, and elementAt then throws
		// ArrayIndexOutOfBoundsException.
		if(positionen != null && positionen.size() > i){
			res = (UmsatzpositionModel)positionen.elementAt(i);
		}
		return res;
	}

	
}
