/*
 * Holds one row of the building savings account overview as public fields without logic. Unset
 * fields keep the Java defaults: false for the two availability flags, 0 for the int codes and
 * null for the objects.
 */
package com.jaldavik.hbci.model;

import app.core.Amount;
import app.core.SignedRecord;

/**
 * Bausparkontenübersicht.
 */
public class BausparUebersicht {

	public boolean umsaetzeVorhanden;
	public boolean detailsVorhanden;
	public String vertragsnummer;
	public int bausparkontoart;
	public String vertragsinhaberKennzeichen;
	public String namenszeileVertragsinhaber;
	public String bemerkungenKurz;
	public String bauspartarifcode;
	public String bauspartarifname;
	public Amount bausparsumme;
	public Amount kontosumme;
	public String mixkettennummer;
	public String kreditbezeichnung;
	public int bausparvertragszustand;
	public SignedRecord kontostand; 
		
}
