package com.jaldavik.hbci.model;

import app.core.BaseGroup;
import app.core.DecimalScale;
import app.core.StringTriplet;

/**
 * Diese Klasse stellt eine Position innerhalb einer Umsatzdaten rückmelden Nachricht dar.
 *   
 */ 
public class UmsatzpositionModel {
	/**
	 * The group's StringTriplet is shared by reference, not copied.
	 */
	public StringTriplet fondskontokennung;
	public String 	isin;
	public String 	gattungsbezeichnung;
	public String 	ausgabeaufschlagAufRuecknahmepreis;
	public String  buchungsschluessel;
	public String	fondswaehrung;
	
	public UmsatzpositionModel() {
	}
	
	/**
	 * @return the ausgabeaufschlagAufRuecknahmepreis
	 */
	public String getAusgabeaufschlagAufRuecknahmepreis() {
		return ausgabeaufschlagAufRuecknahmepreis;
	}
	/**
	 * @return the buchungsschluessel
	 */
	public String getBuchungsschluessel() {
		return buchungsschluessel;
	}
	/**
	 * @return the fondskontokennung
	 */
	public StringTriplet getFondskontokennung() {
		return fondskontokennung;
	}
	/**
	 * @return the fondswaehrung
	 */
	public String getFondswaehrung() {
		return fondswaehrung;
	}
	/**
	 * @return the gattungsbezeichnung
	 */
	public String getGattungsbezeichnung() {
		return gattungsbezeichnung;
	}
	/**
	 * @return the isin
	 */
	public String getIsin() {
		return isin;
	}
	/**
	 * @param ausgabeaufschlagAufRuecknahmepreis the ausgabeaufschlagAufRuecknahmepreis to set
	 */
	public void setAusgabeaufschlagAufRuecknahmepreis(String ausgabeaufschlagAufRuecknahmepreis) {
		this.ausgabeaufschlagAufRuecknahmepreis = ausgabeaufschlagAufRuecknahmepreis;
	}
	/**
	 * @param buchungsschluessel the buchungsschluessel to set
	 */
	public void setBuchungsschluessel(String buchungsschluessel) {
		this.buchungsschluessel = buchungsschluessel;
	}
	/**
	 * @param fondskontokennung the fondskontokennung to set
	 */
	public void setFondskontokennung(StringTriplet fondskontokennung) {
		this.fondskontokennung = fondskontokennung;
	}
	/**
	 * @param fondswaehrung the fondswaehrung to set
	 */
	public void setFondswaehrung(String fondswaehrung) {
		this.fondswaehrung = fondswaehrung;
	}
	/**
	 * @param gattungsbezeichnung the gattungsbezeichnung to set
	 */
	public void setGattungsbezeichnung(String gattungsbezeichnung) {
		this.gattungsbezeichnung = gattungsbezeichnung;
	}
	/**
	 * @param isin the isin to set
	 */
	public void setIsin(String isin) {
		this.isin = isin;
	}
	/**
	 * Model konstruktor.
	 * 
	 * @param gr
	 */
	public UmsatzpositionModel(BaseGroup gr) {
		// A null group gives a position with every field null.
		if(gr != null){
			// Field mapping from the group: parent, name, description, context, label and title
			// become Fondskontokennung, ISIN, Gattungsbezeichnung, Ausgabeaufschlag,
			// Buchungsschluessel and Fondswaehrung, in that order.
			fondskontokennung = gr.parent;
			
			isin = gr.name;
			
			gattungsbezeichnung = gr.description;
		
			DecimalScale value = gr.context;
			// Stored as toString text, and left null when the value is missing.
			if (value != null)
				this.ausgabeaufschlagAufRuecknahmepreis = value.toString();
			
			buchungsschluessel = gr.label;
			
			fondswaehrung = gr.title;
		
		}
	}
	
}
