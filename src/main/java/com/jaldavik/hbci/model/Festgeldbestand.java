/*
 * Holds one fixed-term deposit entry as public fields, filled in a single pass from a
 * FestgeldSegment. Only references are assigned, so the model and the segment share the account,
 * amount and condition objects.
 */
package com.jaldavik.hbci.model;

import app.core.AccountConnection;
import app.core.Amount;
import app.core.FestgeldSegment;
import app.core.HeaderedRecord;
import app.core.KonditionenVersion;
import app.core.PairedRecord;

public class Festgeldbestand {

	public AccountConnection anlageKonto;

	public String kontraktReferenz;

	public Amount anlageBetrag;

	public AccountConnection belastungsKonto;

	/**
	 * The false default is always overwritten by fgSegment.ownAccount in the only constructor.
	 */
	public boolean eigeneRechnung = false;

	public PairedRecord festgeldKonditionen;

	public int festgeldStatus;

	public int kontoauszugKennzeichen;

	public HeaderedRecord prolongation;

	public AccountConnection ausbuchungKonto;

	public KonditionenVersion	 versionDerKonditionen;

	public AccountConnection zinsgutschriftsKonto;

	public int wiederanlageKennzeichen;

	public Amount zinsertragVoraussichtlich;		

	
	/**
	 * fgSegment must be non-null; each field takes exactly one segment value, so the order of
	 * assignments does not matter.
	 */
	public Festgeldbestand(FestgeldSegment fgSegment) {
		super();
		
		this.anlageKonto = fgSegment.investmentAccount;
		this.anlageBetrag = fgSegment.investmentAmount;
		this.ausbuchungKonto = fgSegment.payoutAccount;
		this.belastungsKonto = fgSegment.debitAccount;
		this.eigeneRechnung = fgSegment.ownAccount;
		this.festgeldKonditionen = fgSegment.conditions;
		this.festgeldStatus = fgSegment.status;
		this.kontoauszugKennzeichen = fgSegment.statementFlag;
		this.kontraktReferenz = fgSegment.contractReference;
		this.prolongation = fgSegment.prolongation;
		this.versionDerKonditionen = fgSegment.conditionsVersion;
		this.wiederanlageKennzeichen = fgSegment.reinvestmentFlag;
		this.zinsertragVoraussichtlich = fgSegment.expectedInterest;
		this.zinsgutschriftsKonto = fgSegment.interestAccount;
	}
	
}
