/*
 * Holds the fund details from one FondsangabenSegment: an account identifier triplet, ISIN, fund
 * currency and security name. Either construct it from a segment, or construct it empty and call
 * initWithSegment later.
 */
package com.jaldavik.hbci.model;

import app.core.FondsangabenSegment;
import app.core.StringTriplet;

public class FondsangabenModel {

	public StringTriplet fondskontokennung;
	public String isin;
	public String fondswaehrung;
	public String gattungsbezeichnung;
	

	public FondsangabenModel() {}
	
	public FondsangabenModel(FondsangabenSegment segment) {
		this.initWithSegment(segment);
	}

	/**
	 * Overwrites all four fields from segment, which must be non-null, and returns this so the
	 * call can be chained after the no-argument constructor.
	 */
	public FondsangabenModel initWithSegment(FondsangabenSegment segment) {
		this.fondskontokennung 	= segment.fundAccountId;
		this.isin 				= segment.isin;
		this.fondswaehrung 		= segment.fundCurrency;
		this.gattungsbezeichnung = segment.securityName;
		return this;
	}
	
	public StringTriplet getFondskontokennung() {
		return this.fondskontokennung;
	}

	
	public String getFondswaehrung() {
		return this.fondswaehrung;
	}

	
	public String getGattungsbezeichnung() {
		return this.gattungsbezeichnung;
	}

	
	public String getIsin() {
		return this.isin;
	}

	
	public void setFondskontokennung(StringTriplet fondskontokennung) {
		this.fondskontokennung = fondskontokennung;
	}

	
	public void setFondswaehrung(String fondswaehrung) {
		this.fondswaehrung = fondswaehrung;
	}

	
	public void setGattungsbezeichnung(String gattungsbezeichnung) {
		this.gattungsbezeichnung = gattungsbezeichnung;
	}

	
	public void setIsin(String isin) {
		this.isin = isin;
	}
}
