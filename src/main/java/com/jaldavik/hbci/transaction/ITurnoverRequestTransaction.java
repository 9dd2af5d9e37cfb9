package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;

import java.util.Calendar;

import app.core.SignedRecord;

/**
 * Transaction, die dem Ergebnis-Handler sagt, ob bei fehlenden Umsaetzen der Saldo ermittelt werden soll.
 */
public interface ITurnoverRequestTransaction {

	/**
	 * Liefert den Writer fuer die abgerufenen Umsaetze.
	 */
	public TurnoverWriter getTurnoverWriter();
	/**
	 * Account whose turnovers are requested.
	 */
	public Account getAccount();

	/**
	 * Gibt an, ob der Saldo ermittelt werden soll, wenn keine Umsaetze gefunden wurden.
	 */
	public boolean isExecuteBalanceTransactionIfNoneReceived();
	/**
	 * Receives the balance for the account.
	 */
	public void setSaldo(SignedRecord sr);
	/**
	 * Start of the requested turnover period.
	 */
	public Calendar getVonDatum();

}
