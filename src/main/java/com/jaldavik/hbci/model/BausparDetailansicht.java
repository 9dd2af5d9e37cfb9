/*
 * Holds the detail view of one building savings account as public fields with no logic. Nothing is
 * checked or derived, so the int fields such as account type and contract state stay 0, and the
 * object fields stay null, until a caller sets them.
 */
package com.jaldavik.hbci.model;

import app.core.CreditAccountInfo;
import app.core.EmptyNode;
import app.core.ReadOnlyElement;
import app.core.RecordStub;
import app.core.YmdDate;

/**
 * Detailinformationen eines Bausparkontos.
 */
public class BausparDetailansicht {

	public String bausparsummeInProzent;
	public String tarifname;
	public int bausparkontoart;
	public YmdDate naechsteAuszahlung;
	public boolean lastschrift;
	public int vertragszustand;
	public String waehrungskennzeichen;
	public String vertragsnummer;
	public String vertragsinhaber;
	public ReadOnlyElement informationDarlehenskonto;
	public CreditAccountInfo informationKreditkonto;
	public RecordStub informationSparkonto;
	public EmptyNode kontostand;
	public YmdDate buchungsdatum;
	
}
