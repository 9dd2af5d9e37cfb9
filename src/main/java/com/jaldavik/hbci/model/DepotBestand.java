/*
 * Maps one parsed securities holding (SecurityPosition) onto a flat object with public fields for
 * other code to read. A caller creates the object with the implicit no-argument constructor and
 * then calls fillByDepotFin. Until then every field except bezeichnung, isIsin and preisInProzent
 * is null. fillByDepotFin copies scalar values, parses three date strings through SegmentParser2,
 * builds a preis Amount when a price is present, and wraps each sub-balance in a
 * DepotBestandUnterposten.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.core.Amount;
import app.core.DepotPosition;
import app.core.ExchangeRate;
import app.core.ScaledDecimal;
import app.core.SecurityPosition;
import app.core.SegmentParser2;

public class DepotBestand {

	public static final String LOCATION_LOCAL = "LMAR";
	public static final String LOCATION_SELLER = "VEND";
	public static final String LOCATION_THEORETICALLY = "THEO";

	public static final String NUMBER_OF_ITEMS_TYPE_ORDINAL = "UNIT";
	public static final String NUMBER_OF_ITEMS_TYPE_NOMINAL_AMOUNT = "FAMT";
	
	
	/**
	 * Starts as an empty array so readers get a non-null value before fillByDepotFin runs;
	 * afterwards it holds whatever sp.names refers to.
	 */
	public String [] bezeichnung = new String[]{};
	
	public boolean isIsin = false;
	
	public String kennnummer;
	
	public String stueckzahlTyp;
	public  String preisArt;
	public String depotWaehrung;
	
	public String ort;
	
	public String ortZusatz;
	
	public String emitLand;
	
	public String branchenschluesselGD200;
	
	public String wpArtGD195;
	
	public String gesamtSaldo;
	public Amount stueckZinsBetrag;
	public Amount stueckZinsBetragAbweichendeWaehrung;
	
	public Amount preis;
	public ExchangeRate kurs;
	
	public Calendar notierungsDatum;
	
	public Amount depotWert;
	public Amount depotWertAbweichendeWaehrung;
	
	public Calendar faelligkeitsDatum;
	
	public Calendar kaufDatum;
	
	public String zinssatz;
	
	public Amount einstandsPreis;
	public Amount gesamtSaldoJeGattungWert;
	
	public String anzahlTage;
	
	public Vector unterposten;
	
	public boolean preisInProzent;
	
	
	/**
	 * Overwrites every mapped field on each call and rebuilds unterposten from scratch, so a
	 * second call replaces rather than merges; sp must be non-null.
	 */
	public void fillByDepotFin(SecurityPosition sp) {
//		kennnummer: WKN if present, otherwise the ISIN
		if( sp.wkn!=null && sp.wkn.length()>0 ){
			this.kennnummer = sp.wkn;
		}else{
			// Reached when wkn is null or empty: kennnummer then takes sp.title and isIsin becomes
			// true, while a non-empty wkn leaves isIsin untouched.
			this.kennnummer = sp.title;
			isIsin = true;
		}
//		gesamtSaldo
		this.gesamtSaldo = sp.totalBalance;
//		einheitenTyp
		this.stueckzahlTyp = sp.pieceType;
		this.stueckZinsBetrag = sp.accruedInterest;
		this.stueckZinsBetragAbweichendeWaehrung = sp.accruedInterest2;
//		emitLand
		this.emitLand = sp.issuerCountry;
//		anzahlTage
		this.anzahlTage = sp.accruedDays;
//		branchenschluesselGD200
		this.branchenschluesselGD200 = sp.sectorKey;
//		depotWaehrung
		this.depotWaehrung = sp.depotCurrency;
//		depotWert
		this.depotWert = sp.depotValue;
//		depotWertAbweichendeWaehrung
		this.depotWertAbweichendeWaehrung = sp.depotValue2;
//		einstandsPreis
		this.einstandsPreis = sp.costPrice;
//		faelligkeitsDatum
		this.faelligkeitsDatum = SegmentParser2.parseDate(sp.maturityDate);
//		kaufDatum
		this.kaufDatum = SegmentParser2.parseDate(sp.purchaseDate);
		this.kurs = sp.exchangeRate;
//		notierungsDatum
		this.notierungsDatum = SegmentParser2.parseDate(sp.quoteDate);
//		wpArtGD195
		this.wpArtGD195 = sp.securityType;
//		zinssatz
		this.zinssatz = sp.interestRate;

		// Without a price, preis, preisArt and preisInProzent keep their defaults (null, null,
		// false).
		if(sp.price != null) {
			//		preis:
			this.preisInProzent = sp.active;
			this.preisArt = sp.priceType;
			this.preis = new Amount();
			this.preis.currency = sp.priceCurrency;
			this.preis.value = new ScaledDecimal(sp.price);
		}
		
	  	this.ort = sp.location;
		this.ortZusatz = sp.locationSuffix;
	  	this.notierungsDatum = SegmentParser2.parseDate(sp.quoteDate);
		this.bezeichnung = sp.names;
	  	
	    unterposten = new Vector();
	    // sp.subBalances must be non-null and hold only DepotPosition objects, or the cast throws;
	    // an empty list yields an empty unterposten Vector.
	    for (int i = 0; i < sp.subBalances.size(); i++) {
	      DepotPosition depotPosition = (DepotPosition) sp.subBalances
	          .elementAt(i);
	      DepotBestandUnterposten unterposten = new DepotBestandUnterposten(
	    		  depotPosition);
	      // The local variable of the same name shadows the field, so this. is required to reach
	      // the Vector.
	      this.unterposten.addElement(unterposten);
	    }
	}


}
