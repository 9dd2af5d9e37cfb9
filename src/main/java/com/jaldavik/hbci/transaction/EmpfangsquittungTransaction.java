/*
 * Sends a receipt acknowledgement code to the bank and takes no business data back. The request is
 * built only when the bank parameter segment exists and has number 1; otherwise
 * createRequestSegment returns null. addResponseSegment and processResponse do nothing, so reply
 * segments are dropped.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.EmptySegment2;
import app.core.Segment;
import app.core.TextSegment;

public class EmpfangsquittungTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "QTG"; //$NON-NLS-1$
	public EmptySegment2 bpdSegment;
	public String quittungscode;

	public EmpfangsquittungTransaction(Benutzer benutzer, Account account) {
		super(benutzer, account, null);
	}

	@Override
	public void addResponseSegment(Segment result) {
	}

	@Override
	public String createRequestSegment(int segmentVersion) {

		bpdSegment = (EmptySegment2) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (bpdSegment == null) {
			return null;
		}

		// Example: a parameter segment numbered 2 yields null, the same as a missing one.
		if (bpdSegment.number == 1) {
			TextSegment segment = new TextSegment();
			segment.version = segmentVersion;
			// The text comes from setQuittungscode; without that call it is null.
			segment.text = quittungscode;
			return segment.toString();
		} else {
			return null;
		}
	}

	@Override
	public String getAmountForChallenge() {
		return null;
	}

	@Override
	public String getChallengeClass(int tanVersion) {
		// TAN versions 5 and 6 use challenge class 51; every other version gets the decoded class
		// value.
		if (tanVersion == 5 || tanVersion == 6) {
			return "51";
		} else {
			return StringDecoder.decode(470);
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(int version) {
		return "";
	}

	@Override
	public void processResponse() {
	}

	@Override
	public void writeStatus() {
		if (executingConnector.statusListener != null && executingConnector.resourceProvider != null) {
			executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("empfangsquittung.senden"), account);
		}
	}

	public void setQuittungscode(String quittungscode) {
		this.quittungscode = quittungscode;
	}

}
