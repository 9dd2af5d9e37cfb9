/*
 * Base for one business transaction sent to the bank. It ties a user, an optional account and a
 * PIN to a transaction id, collects response segments, and tracks the failure flag, the
 * continuation point and the status. execute either runs a full dialog (start, executeGV, end) or,
 * when a parent is set, only executeGV. executionWillStart records the job that executionDidFinish
 * later uses to resend when a continuation point is set; otherwise executionDidFinish processes
 * the response. Subclasses supply the request segment, the GV code, the response processing and
 * the status output.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.UUIDGenerator;

import java.util.Vector;

import app.core.HbciJob;
import app.core.NoCauseException;
import app.core.Segment;
import app.core.TransferException;
import app.core.WrappedException2;

public abstract class BusinessTransaction extends Transaction {
	
	public final static int SCHWELLE_INITIALISIERUNG_DEFAULT = 3000;
	
	public final static int SCHWELLE_TRANSAKTION_DEFAULT = 9000;
	
	/**
	 * Shared across all instances: each constructor call without a generator takes the current
	 * value and then increments it, giving ids 1, 2, 3 and so on.
	 */
	public static int nextLocalTransactionId = 1;
	
	public Account account;
	
	public Benutzer benutzer;
	
	public HbciJob executingConnector;
	
	public String pin;
	
	public boolean userAbort = false;
	
	public Transaction parent = null;
	
	public Vector responseSegments = new Vector();
	
	/**
	 * Set through setContinuationFlag; while non-null, executionDidFinish resends instead of
	 * processing the response.
	 */
	public String aufsetzpunkt = null;
	
	public boolean isTransactionFailed = false;
	
	public Object applicationReference = null;
	
	public final int transactionId;
	
	public UUIDGenerator uuidGenerator;
	
	/**
	 * Registers the account with the user unless an equal account is already in benutzer.konten,
	 * stopping at the first match; benutzer must be non-null when account is non-null.
	 */
	public BusinessTransaction(Benutzer benutzer, Account account,
			UUIDGenerator uuidGenerator) {
		this(uuidGenerator);
		this.benutzer = benutzer;
		this.account = account;
		if (account != null) {
			int nimmZu = 0;
			int size = this.benutzer.konten.size();
			for (int idx0 = 0; idx0 < size && nimmZu == 0; idx0++) {
				if (this.benutzer.konten.elementAt(idx0).equals(account)) {
					nimmZu++;
				}
			}
			if (nimmZu == 0) {
				this.benutzer.konten.addElement(account);
			}
		}
	}
	
	public BusinessTransaction(UUIDGenerator uuidGenerator) {
		super();
		this.uuidGenerator = uuidGenerator;
		int tempId;
		// Ohne Generator wird eine lokale Id hochgezaehlt
		if (uuidGenerator == null) {
			tempId = BusinessTransaction.nextLocalTransactionId++;
		} else {
			tempId = uuidGenerator.getNextTransactionId();
		}
		this.transactionId = tempId;
	}
	
	public void addResponseSegment(Segment seg) throws WrappedException2 {
		if (seg != null) {
			responseSegments.addElement(seg);
		}
	}
	
	public Vector getResponseSegments() {
		return responseSegments;
	}

	public abstract String createRequestSegment(int nr);
	
	@Override
	public void execute(Banking connector) throws NoCauseException,
			WrappedException2, HTTPError, TransferException {
		// With a parent set, no dialog is started or ended here; only executeGV runs.
		if (parent == null) {
			connector.startDialog(benutzer, account, pin);
			connector.executeGV(this, false);
			connector.endDialog(false);
		} else {
			connector.executeGV(this, false);
		}
	}
	
	public void executionDidFail() {
		isTransactionFailed = true;
	}
	
	/**
	 * With a continuation point set, the transaction is sent again through the connector from
	 * executionWillStart instead of processing the response. Errors from that call mark the
	 * transaction as failed, and the status becomes 2 in both cases.
	 */
	public void executionDidFinish() throws HTTPError {
		if (aufsetzpunkt == null) {
			processResponse();
		} else {
			try {
				executingConnector.executeTransaction(this, true);
			} catch (WrappedException2 | NoCauseException e) {
				executionDidFail();
			}
		}
		// TX_DONE is set even when the resend failed; isExecutionFailed tells the two outcomes
		// apart.
		setTxStatus(TX_DONE);
	}
	
	public void executionWillStart(HbciJob connector) {
		executingConnector = connector;
		writeStatus();
	}
	
	public Account getAccount() {
		return account;
	}
	
	public Object getApplicationReference() {
		return applicationReference;
	}
	
	public Benutzer getBenutzer() {
		return benutzer;
	}
	
	public int getComProtocol() {
		// The protocol is looked up in the user's handler by this transaction's GV code.
		return benutzer.getBpdUpdHandler().getComProtocol(getGvKennung());
	}
	
	public int getHbciRzIdFromBenutzer() {
		// Stays -1 when the user, its bank or the bank's parameters are missing.
		int result = -1;
		if (benutzer != null) {
			if (benutzer.bank != null) {
				if (benutzer.bank.hbciPtParameters != null) {
					result = benutzer.bank.hbciPtParameters.rzId;
				}
			}
		}
		return result;
	}
	
	public abstract String getGvKennung();
	
	public Transaction getParent() {
		return parent;
	}
	
	public String getPin() {
		return pin;
	}
	
	public boolean isExecutionFailed() {
		return isTransactionFailed;
	}
	
	public boolean isExecutionNecessary() {
		return true;
	}
	
	@Override
	public boolean hasFehlerRueckmeldungen() {
		return super.hasFehlerRueckmeldungen();
	}
	
	public boolean isUserAbort() {
		return userAbort;
	}
	
	/**
	 * Sets both parameter versions of the user's handler to 0; does nothing without a user or
	 * handler.
	 */
	public void resetBpdUpd() {
		if (benutzer != null && benutzer.getBpdUpdHandler() != null) {
			benutzer.getBpdUpdHandler().setBpdVersion(0);
			benutzer.getBpdUpdHandler().setUpdVersion(0);
		}
	}
	
	/**
	 * Clears feedback, responses, continuation point and failure flag and sets the status back to
	 * TX_NEW, while keeping the id, user, account and PIN.
	 */
	public void resetForRetry() {
		rueckmeldungen = new Vector();
		txStatus = TX_NEW;
		responseSegments = new Vector();
		aufsetzpunkt = null;
		isTransactionFailed = false;
	}
	
	public void setApplicationReference(Object applicationReference) {
		this.applicationReference = applicationReference;
	}
	
	public void setContinuationFlag(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}
	
	public void setParent(Transaction parent) {
		this.parent = parent;
	}
	
	public void setPin(String pin) {
		this.pin = pin;
	}
	
	public void setUserAbort(boolean userAbort) {
		this.userAbort = userAbort;
	}
	
	public abstract void processResponse();
	
	public boolean isCostCuttingActive() {
		return false;
	}
	
	/**
	 * Default thresholds of 3000 and 9000; subclasses can override these getters.
	 */
	public int getRueckmeldungscodeSchwelleDialoginitialisierung() {
		return BusinessTransaction.SCHWELLE_INITIALISIERUNG_DEFAULT;
	}
	
	public int getRueckmeldungscodeSchwelleTransaktion() {
		return BusinessTransaction.SCHWELLE_TRANSAKTION_DEFAULT;
	}
	
	public abstract void writeStatus();
	
	
	public int getTransactionId() {
		return transactionId;
	}
	
}
