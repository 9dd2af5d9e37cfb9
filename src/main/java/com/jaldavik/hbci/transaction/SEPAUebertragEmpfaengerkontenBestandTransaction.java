/*
 * Requests the list of recipient accounts for one account and turns the reply into an
 * Empfaengerkonten object. createRequestSegment needs the BPD segment for business code CUB;
 * without it, it returns null and nothing is built. addResponseSegment keeps only segments of one
 * decoded type. processResponse builds the result from the first kept segment, so it must run
 * after the responses have been added. writeStatus reports progress through the connector's status
 * listener.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Empfaengerkonten;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.BinaryRecordBlock;
import app.core.EntryListBlock;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.Segment;
import app.core.SimpleSegment2;

public class SEPAUebertragEmpfaengerkontenBestandTransaction extends
		TanBusinessTransaction {
	/**
	 * Serves both as the BPD lookup key in createRequestSegment and as the value returned by
	 * getGvKennung.
	 */
	public static final String GV_KENNUNG = "CUB";

	/**
	 * Set during createRequestSegment; it stays null until then, or when the bank's BPD hold no
	 * such segment.
	 */
	public BinaryRecordBlock accountListSegment = null;
	public Empfaengerkonten empfaengerkonten = null;

	public SEPAUebertragEmpfaengerkontenBestandTransaction(Benutzer user,
			Account account) {
		super(user, account, null);
	}

	@Override
	public void addResponseSegment(Segment segment) {
		// Null segments and segments of any other type are dropped here, so processResponse sees
		// only the matching kind.
		if (segment != null
				&& StringDecoder.decode(13).equals(segment.type)) { //$NON-NLS-1$
			this.responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(int secondsince1970) {
		SimpleSegment2 retVal = null;
		// A missing BPD segment leaves retVal null, and the method then returns null instead of a
		// request string.
		this.accountListSegment = (BinaryRecordBlock) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (this.accountListSegment != null) {
			retVal = new SimpleSegment2();
			// The value passed as secondsince1970 is stored as the segment number.
			retVal.number = secondsince1970;
			retVal.content = new AbweichendeKontoverbindung();
			retVal.content.bic = this.account.bic;
			retVal.content.iban = this.account.iban;

			RecordBase bpdSegment = (RecordBase) benutzer.bpdUpdHandler
					.getBpdSegment("SPA");
			// This follows the same rule as the transfer requests: account number, subaccount,
			// country 280 and bank code are added only when the SPA segment exists with an enabled
			// body.
			if (bpdSegment != null && bpdSegment.body != null
					&& bpdSegment.body.enabled) {
				retVal.content.kontoNr = this.account.kontoNr;
				retVal.content.unterkontomerkmal = this.account.unterkontomerkmal;
				retVal.content.laenderkennzeichen = "280";
				retVal.content.kreditinstitutskennung = this.account.blz;
			}
		}
		return retVal == null ? null : retVal.toString();
	}

	public Empfaengerkonten getEmpfaengerkonten() {
		return this.empfaengerkonten;
	}

	@Override
	public void processResponse() {
		// If no matching response arrived, empfaengerkonten keeps its earlier value; any segments
		// after the first are ignored.
		if (this.responseSegments.size() > 0) {
			EntryListBlock segment = (EntryListBlock) this.responseSegments
					.firstElement();
			this.empfaengerkonten = new Empfaengerkonten(segment);
		}
	}

	public void setEmpfaengerkonten(Empfaengerkonten empfaengerkonten) {
		this.empfaengerkonten = empfaengerkonten;
	}

	@Override
	public void writeStatus() {
		// Nothing is reported unless the connector, its resource provider and its listener all
		// exist.
		if (this.executingConnector != null) {
			StringResourceProvider execCon = this.executingConnector.resourceProvider;
			if (execCon != null && this.executingConnector.statusListener != null) {
				String transferStatus = execCon
						.getStringResource("sepauebertrag_abholen"); //$NON-NLS-1$

				this.executingConnector.statusListener.statusChanged(
						transferStatus, this.account);
			}
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

}
