/*
 * Abstract base for executable banking transactions. Subclasses implement execute, while this
 * class tracks a TransactionState status that starts at TX_NEW and holds the list of Rueckmeldung
 * replies.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.HTTPError;

import java.util.Vector;

import app.core.NoCauseException;
import app.core.TransferException;
import app.core.WrappedException2;

public abstract class Transaction implements TransactionState {

	public int txStatus = TX_NEW;

	public Vector rueckmeldungen;

	public Transaction() {
	}

	public Vector getRueckmeldungen() {
		return rueckmeldungen;
	}

	public int getTxStatus() {
		return txStatus;
	}

	/**
	 * True as soon as any reply has code 9000 or higher; for codes 10, 3010 and 9050 it returns at
	 * the third. A null or empty list gives false.
	 */
	public boolean hasFehlerRueckmeldungen() {
		if (hasRueckmeldungen()) {
			for (int i = 0, SIZE = rueckmeldungen.size(); i < SIZE; i++) {
				if (((Rueckmeldung) rueckmeldungen.elementAt(i)).getCode() >= 9000) {
					return true;
				}
			}
		}

		return false;
	}

	public boolean hasRueckmeldungen() {
		return (null != rueckmeldungen) && (rueckmeldungen.size() > 0);
	}

	public void setRueckmeldungen(Vector rueckmeldungen) {
		this.rueckmeldungen = rueckmeldungen;
	}

	public void setTxStatus(int txStatus) {
		this.txStatus = txStatus;
	}

	public abstract void execute(Banking banking) throws NoCauseException,
			WrappedException2, HTTPError, TransferException;
}
