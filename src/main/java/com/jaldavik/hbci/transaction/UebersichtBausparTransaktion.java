/*
 * Builds and evaluates the Bauspar overview request (BKU). createRequestSegment picks a request
 * record by the number of the user's BKU BPD segment. It fills the record from the contract
 * number, account, maximum entries and continuation point set through the setters, and returns its
 * text, or null when no record applies. addResponseSegment collects segments of one decoded type
 * with numbers 1 to 3, and processResponse gathers their entries into bausparUebersichten. The
 * setters must run before createRequestSegment to take effect.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BausparUebersicht;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BaseBusinessSegment;
import app.core.BausparSegment;
import app.core.ConfigSegmentA;
import app.core.ConfigSegmentBase;
import app.core.FallbackRecord;
import app.core.LegacyRecord;
import app.core.PayloadSegment;
import app.core.Segment;
import app.core.SignatureSegment2;
import app.core.TypedValueReader;

public class UebersichtBausparTransaktion extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "BKU";

	/**
	 * Null until addBausparUbersicht or processResponse runs. processResponse replaces the vector,
	 * so entries added earlier are dropped when responses exist.
	 */
	public Vector<BausparUebersicht> bausparUebersichten = null;

	/**
	 * Sent only when positive and the BPD allows it; 0 leaves the field out.
	 */
	public int maxEntries;

	/**
	 * When non-empty, this takes precedence over the account's number in the request.
	 */
	public String contractNumber;

	/**
	 * Sent only when non-empty.
	 */
	public String continuationPoint;

	public Segment bpdSegment;

	public UebersichtBausparTransaktion(Benutzer factory, Account acc) {
		super(factory, acc, null);
	}

	public void addBausparUbersicht(BausparUebersicht uebersicht) {
		if (bausparUebersichten == null) {
			bausparUebersichten = new Vector<>();
		}
		bausparUebersichten.addElement(uebersicht);
	}

	@Override
	public void addResponseSegment(Segment segment) {
		if (segment == null) {
			return;
		}
		final String responseType = StringDecoder.decode(1247);
		// && binds tighter than ||, so this accepts the decoded type with number 1, 2 or 3.
		if (segment.type.equals(responseType) && segment.number == 1 || segment.type.equals(responseType) && segment.number == 2 || segment.type.equals(responseType) && segment.number == 3) {
			responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(int lid) {
		bpdSegment = benutzer.getBpdUpdHandler()
				.getBpdSegment(
						getGvKennung());
		if (bpdSegment == null) {
			return null;
		}
		final ConfigSegmentBase ds;
		final boolean hasAccount;
		final boolean reqMaxEntries;
		// BPD numbers 1, 2 and 3 select their own record classes and read the account and
		// max-entries flags from the matching BPD class. Number 1 always allows max entries.
		switch (bpdSegment.number) {
		case 1:
			ds = new FallbackRecord();
			hasAccount = ((PayloadSegment) bpdSegment).state.accountRequired;
			reqMaxEntries = true;
			break;
		case 2:
			ds = new LegacyRecord();
			hasAccount = ((SignatureSegment2) bpdSegment).state.accountRequired;
			reqMaxEntries = ((SignatureSegment2) bpdSegment).state.enabled;
			break;
		case 3:
			ds = new ConfigSegmentA();
			hasAccount = ((TypedValueReader) bpdSegment).state.accountRequired;
			reqMaxEntries = ((TypedValueReader) bpdSegment).state.enabled;
			break;
		default:
			ds = null;
			hasAccount = false;
			reqMaxEntries = true;
			break;
		}

		// A BPD version other than 1 to 3 has no request record, so no request is built.
		if (ds == null) {
			return null;
		}
		ds.version = lid;
		// With contract "123" and an account-required BPD, "123" is sent; with no contract, the
		// account number is sent only if the BPD requires an account.
		if (contractNumber != null && contractNumber.length() > 0) {
			ds.accountNumber = contractNumber;
		} else {
			if (hasAccount) {
				ds.accountNumber = account.kontoNr;
			}
		}
		if (reqMaxEntries && maxEntries > 0) {
			ds.maxEntries = maxEntries;
		}
		if (continuationPoint != null && continuationPoint.length() > 0) {
			ds.continuationPoint = continuationPoint;
		}
		return ds.toString();
	}

	public String getAufsetzpunkt() {
		return continuationPoint;
	}

	public Vector<BausparUebersicht> getBausparUebersichten() {
		return bausparUebersichten;
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	public int getMaxEintraege() {
		return maxEntries;
	}

	public String getVertragsnummer() {
		return contractNumber;
	}

	@Override
	public void processResponse() {
		// If no segments were collected, bausparUebersichten keeps its earlier value.
		if ((responseSegments != null) && (responseSegments.size() != 0)) {
			bausparUebersichten = new Vector<>();
			for (int i = 0; i < responseSegments.size(); i++) {
				// Segments that are not BaseBusinessSegment are skipped; each entry is cast to
				// BausparUebersicht.
				if (responseSegments.elementAt(i) instanceof BaseBusinessSegment) {
					final Vector ds = ((BaseBusinessSegment) responseSegments
							.elementAt(i)).getEntries();
					for (int j = 0; j < ds.size(); j++) {
						bausparUebersichten
								.addElement((BausparUebersicht) ds.elementAt(j));
					}
				}

			}
		}
	}

	public void setAufsetzpunkt(String continuationPoint) {
		this.continuationPoint = continuationPoint;
	}

	public void setMaxEintraege(int maxEntries) {
		this.maxEntries = maxEntries;
	}

	public void setVertragsnummer(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	@Override
	public void writeStatus() {
		if (executingConnector.statusListener != null
				&& executingConnector.resourceProvider != null) {
			executingConnector.statusListener.statusChanged(
					executingConnector.resourceProvider
							.getStringResource("abholen.saldo"), account);
		}
	}

}
