/*
 * Immutable interest-rate record. Every constructor funnels into the seven-argument one, which
 * assigns all final fields once. The record-based constructors take their values from a decoded
 * record, and two of them fix the interest kind themselves. getZinsaufstellung turns the stored
 * string into one of three listing codes, or -1. isEmpty reports whether all three rate fields are
 * null.
 */
package com.jaldavik.hbci.model;

import app.core.DatedRecord;
import app.core.DecodedRecord;
import app.core.ScaledDecimal;
import app.core.ZinsRecord;
import app.nativebridge.StringDecoder;

/**
 * Basisklasse fuer einen Zinssatz. 
 */
public class Zinssatz {
	/**
	 * Interest-kind codes 1 to 4, stored in zinsart.
	 */
	public static final int HABENZINS = 1; // Habenzinsen
	public static final int BONUSZINS = 2; // Bonuszinsen
	public static final int SOLLZINS = 3; // Sollzinsen
	public static final int UEBERZIEHUNGSZINS = 4; // Ueberziehungs- zinsen
	
	/**
	 * Listing codes 1 to 3. They overlap numerically with the interest-kind codes, and only
	 * getZinsaufstellung checks values against them.
	 */
	public static final int ZINSAUFSTELLUNG_EINZELZINS = 1; 
	public static final int ZINSAUFSTELLUNG_STAFFELZINS = 2;
	public static final int ZINSAUFSTELLUNG_STUFENZINS = 3;
	
	final public int zinsart;
	final public String zinsaufstellung;
	final public ScaledDecimal grenzwert;
	final public String waehrung;
	final public ScaledDecimal zinssatz;
	final public ScaledDecimal sollueberziehungszinssatz;
	final public ScaledDecimal ueberziehungszinssatz;
	
	/**
	 * @param art
	 * @param grenzwert Grenzwert neu ab
	 * @param zinsWert
	 */
	public Zinssatz(int art, ScaledDecimal grenzwert, ScaledDecimal zinsWert) {
		// Defaults the currency to "EUR". zinsaufstellung and both overdraft rates stay null.
		this(art, grenzwert, "EUR", zinsWert);
	}
	
	/**
	 * @param art
	 * @param grenzwert Grenzwert neu ab
	 * @param waehrung
	 * @param zinsWert
	 */
	public Zinssatz(int art, ScaledDecimal grenzwert, String waehrung, ScaledDecimal zinsWert) {
		// Passes null as zinsaufstellung, so getZinsaufstellung returns -1 for objects built this
		// way.
		this(art, null, grenzwert, waehrung, zinsWert, null, null);
	}
	
	public Zinssatz(DecodedRecord record) {
		// Fixes the kind to SOLLZINS (3) and takes the remaining four values from the record, in
		// order; both overdraft rates stay null.
		this(SOLLZINS, record.firstValue, record.firstObject, record.secondValue, record.secondObject, null, null);
	}
	
	public Zinssatz(DatedRecord record) {
		// Fixes the kind to UEBERZIEHUNGSZINS (4) and fills all six remaining fields from the
		// record, so both overdraft rates can be set.
		this(UEBERZIEHUNGSZINS, record.name, record.startDate, record.reference, record.endDate, record.createdDate, record.updatedDate);
	}
	
	public Zinssatz(ZinsRecord record) {
		// Maps the record's string "1" to 1 and "2" to 2; any other value, including null, gives
		// 0, which matches none of the interest-kind constants.
		this("1".equals(record.zinsart) ? ZINSAUFSTELLUNG_EINZELZINS : "2".equals(record.zinsart) ? ZINSAUFSTELLUNG_STAFFELZINS : 0, record.zinsaufstellung, record.grenzwert, record.waehrung, record.zinssatz, null, null);
	}
	
	public Zinssatz(int art, String einzel, ScaledDecimal grenze, String waehrung, ScaledDecimal zins, ScaledDecimal soll, ScaledDecimal ueberz) {
		this.zinsart = art;
		this.zinsaufstellung = einzel;
		this.grenzwert = grenze;
		this.waehrung = waehrung;
		this.zinssatz = zins;
		this.sollueberziehungszinssatz = soll;
		this.ueberziehungszinssatz = ueberz;
	}
	
	/**
	 * @return grenzwert neu ab
	 */
	public ScaledDecimal getGrenzwert() {
		return grenzwert;
	}

	/**
	 * Alias fuer <code>getGrenzwert</code>.
	 */
	public ScaledDecimal getKreditlinie() {
		// Returns the same field as getGrenzwert.
		return grenzwert;
	}
	
	/**
	 * @return sollüberziehungszinssatz
	 */
	public ScaledDecimal getSollueberziehungszinssatz() {
		return sollueberziehungszinssatz;
	}

	/**
	 * @return überziehungszinssatz
	 */
	public ScaledDecimal getUeberziehungszinssatz() {
		return ueberziehungszinssatz;
	}

	/**
	 * @return waehrung
	 */
	public String getWaehrung() {
		return waehrung;
	}

	/**
	 * @return zinsart aus <code>HABENZINS</code> <code>BONUSZINS</code> <code>SOLLZINS</code> <code>UEBERZIEHUNGSZINS</code>
	 */
	public int getZinsart() {
		return zinsart;
	}

	/**
	 * @return zinsaufstellung aus <code>ZINSAUFSTELLUNG_EINZELZINS</code> <code>ZINSAUFSTELLUNG_STAFFELZINS</code>
	 * <code>ZINSAUFSTELLUNG_STUFENZINS</code>; <code>-1</code> wenn Zinsaufstellung nicht gesetzt oder invalide ist.
	 */
	public int getZinsaufstellung() {
		// Stays -1 unless the parsed number is one of the three listing codes.
		int result = -1;
		try {
			// Integer.parseInt throws NumberFormatException for null and for non-digit text, which
			// the catch turns into -1. For example, "2" gives 2, while "4", " 2" and null all give
			// -1.
			int val = Integer.parseInt(zinsaufstellung);
			switch (val) {
				case ZINSAUFSTELLUNG_EINZELZINS :
				case ZINSAUFSTELLUNG_STAFFELZINS :
				case ZINSAUFSTELLUNG_STUFENZINS :
					result = val;
				break;
			}
		} catch (NumberFormatException nfe) {
		}
		return result;
	}

	/**
	 * @return zinswert
	 */
	public ScaledDecimal getZinssatz() {
		return zinssatz;
	}

	
	public boolean isEmpty() {
		// Ignores grenzwert, waehrung and zinsart, so a rate with a limit but no rate values still
		// counts as empty.
		return zinssatz == null && sollueberziehungszinssatz == null && ueberziehungszinssatz == null;
	}
	
	/**
	 * @param art
	 * @param zins
	 */
	public Zinssatz(int art, ScaledDecimal zins) {
		// The currency comes from StringDecoder.decode(607). zinsaufstellung, grenzwert and both
		// overdraft rates stay null.
		this(art, null, null, StringDecoder.decode(607), zins, null, null);
	}
}
