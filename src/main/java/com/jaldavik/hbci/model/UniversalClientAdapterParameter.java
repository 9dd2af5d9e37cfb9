package com.jaldavik.hbci.model;

/**
 * Mutable holder with no validation. References start null and the flag starts false.
 */
public class UniversalClientAdapterParameter {

	// VERSCHLUESSELUNG
	
	/**
	 * Kennzeichen, ob die UCA-Daten verschlüsselt werden.
	 */
	public boolean ucaDatenVerschluesselungsKennzeichen; 
	
	// TRANSPORT
	
	public String ucaSegmentKennung;
		
	/**
	 * This class does not check these account fields against each other, so iban and kontonummer
	 * may name different accounts.
	 */
	public String kreditinstitutscode; 
	public String bic; 
	public String iban; 
	public String kontonummer; 
	/**
	 * Integer rather than int, so null can mean unset, distinct from 0.
	 */
	public Integer laenderkennung; 
	public String unterkontomerkmal;	
	
	
	/**
	 * Visualisierungsdaten des SecODERs
	 */
	public byte[] secoderVisualisierungsDaten = null;


	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}


	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}


	/**
	 * @return the kontonummer
	 */
	public String getKontonummer() {
		return kontonummer;
	}


	/**
	 * @return the kreditinstitutscode
	 */
	public String getKreditinstitutscode() {
		return kreditinstitutscode;
	}


	/**
	 * @return the laenderkennung
	 */
	public Integer getLaenderkennung() {
		return laenderkennung;
	}

	/**
	 * @return the secoderVisualisierungsDaten
	 */
	public byte[] getSecoderVisualisierungsDaten() {
		// Returns the stored array itself, not a copy.
		return secoderVisualisierungsDaten;
	}


	/**
	 * @return the ucaDatenVerschluesselungsKennzeichen
	 */
	public boolean isUcaDatenVerschluesselungsKennzeichen() {
		return ucaDatenVerschluesselungsKennzeichen;
	}

	/**
	 * @return the ucaSegmentKennung
	 */
	public String getUcaSegmentKennung() {
		return ucaSegmentKennung;
	}


	/**
	 * @return the unterkontomerkmal
	 */
	public String getUnterkontomerkmal() {
		return unterkontomerkmal;
	}

	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}


	/**
	 * @param iban the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}


	/**
	 * @param kontonummer the kontonummer to set
	 */
	public void setKontonummer(String kontonummer) {
		this.kontonummer = kontonummer;
	}


	/**
	 * @param kreditinstitutscode the kreditinstitutscode to set
	 */
	public void setKreditinstitutscode(String kreditinstitutscode) {
		this.kreditinstitutscode = kreditinstitutscode;
	}


	/**
	 * @param laenderkennung the laenderkennung to set
	 */
	public void setLaenderkennung(Integer laenderkennung) {
		this.laenderkennung = laenderkennung;
	}


	/**
	 * @param secoderVisualisierungsDaten the secoderVisualisierungsDaten to set
	 */
	public void setSecoderVisualisierungsDaten(
			byte[] secoderVisualisierungsDaten) {
		// Keeps the caller's array without copying it.
		this.secoderVisualisierungsDaten = secoderVisualisierungsDaten;
	}


	/**
	 * @param ucaDatenVerschluesselungsKennzeichen the ucaDatenVerschluesselungsKennzeichen to set
	 */
	public void setUcaDatenVerschluesselungsKennzeichen(
			boolean ucaDatenVerschluesselungsKennzeichen) {
		this.ucaDatenVerschluesselungsKennzeichen = ucaDatenVerschluesselungsKennzeichen;
	}


	/**
	 * @param ucaSegmentKennung the ucaSegmentKennung to set
	 */
	public void setUcaSegmentKennung(String ucaSegmentKennung) {
		this.ucaSegmentKennung = ucaSegmentKennung;
	}


	/**
	 * @param unterkontomerkmal the unterkontomerkmal to set
	 */
	public void setUnterkontomerkmal(String unterkontomerkmal) {
		this.unterkontomerkmal = unterkontomerkmal;
	}
	
	
}
