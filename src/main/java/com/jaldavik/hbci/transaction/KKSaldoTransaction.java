package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.BaseRecordImpl;
import app.core.KKSaldoSegment;
import app.core.SecuritySegment;
import app.core.Segment;

/**
 * Credit card balance query (KKS). It can be chained after a KKUmsatzTransaction so that it is
 * skipped when that reply already carried a balance.
 */
public class KKSaldoTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "KKS";

	public SecuritySegment saldo;
	public KKUmsatzTransaction previousUmsatzTransaction = null;

	public KKSaldoTransaction(Benutzer benutzer, Account account) {
		super(benutzer, account, null);
	}

	@Override
	public void addResponseSegment(Segment response) {
		// Only one segment type with number 3 is accepted. A later match overwrites an earlier
		// one.
		if (response != null && (response.type.equals(StringDecoder.getString(141)) && response.number == 3)) {
			this.saldo = (SecuritySegment) response;
		}
	}

	@Override
	public String createRequestSegment(int segmentVersion) {
		KKSaldoSegment kredit = new KKSaldoSegment();
		kredit.version = segmentVersion;

		// Kontoverbindung nicht fuer Rechenzentrum 8
		if (this.benutzer.bank.hbciPtParameters.rzId != Bank.RZ_ID_FI) {
			kredit.accountRecord = new BaseRecordImpl();
			kredit.accountRecord.kontoNr = this.account.kontoNr;
			kredit.accountRecord.laenderKennzeichen = this.account.laenderKennzeichen;
			kredit.accountRecord.blz = this.account.blz;
		}
		// The account number is also sent as its own field for every data center, including 8.
		kredit.kontoNr = this.account.kontoNr;
		return kredit.toString();
	}

	/**
	 * Liefert das abgerufene Saldo oder <code>null</code>, wenn keines abgerufen werden konnte.
	 */
	public SecuritySegment getSaldo() {
		return this.saldo;
	}

	/**
	 * Kostenersparnis ist aktiv, wenn eine vorherige Umsatztransaktion gesetzt ist.
	 */
	@Override
	public boolean isCostCuttingActive() {
		return this.previousUmsatzTransaction != null;
	}

	/**
	 * Runs only if the base allows it and the preceding turnover query cannot supply the balance:
	 * it is absent, its status is not 2, it failed, its balance or balance value is null, or it
	 * has error feedback.
	 */
	@Override
	public boolean isExecutionNecessary() {
		// nicht ausfuehren, wenn parent Umsatzerfolg hatte und ein Saldo aus den Erfolgmeldungen uebermittelt wurde
		return super.isExecutionNecessary() && 
		        ((this.previousUmsatzTransaction == null ||this.previousUmsatzTransaction.getTxStatus() != TX_DONE 
		        || this.previousUmsatzTransaction.isExecutionFailed()
				|| this.previousUmsatzTransaction.getSaldo() == null || this.previousUmsatzTransaction.getSaldo().keyInfo == null ||
				this.previousUmsatzTransaction.hasFehlerRueckmeldungen()));
	}

	/**
	 * Wird aufgerufen, wenn das aktuelle Saldo benoetigt wird, bevor der Dialog geschlossen wird.
	 * Das kann sein, wenn Umsaetze abgerufen werden.
	 */
	public void setPreviousUmsatzTransaction(
			KKUmsatzTransaction previousUmsatzTransaction) {
		this.previousUmsatzTransaction = previousUmsatzTransaction;
	}

	public void setSaldo(SecuritySegment saldo) {
		this.saldo = saldo;
	}

	@Override
	public void writeStatus() {
		if (this.executingConnector.statusListener != null) {
			if (this.executingConnector.resourceProvider != null) {
				this.executingConnector.statusListener
						.statusChanged(this.executingConnector.resourceProvider
								.getStringResource("abholen.saldo"),
								this.account);
			}
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void processResponse() {
	}
}
