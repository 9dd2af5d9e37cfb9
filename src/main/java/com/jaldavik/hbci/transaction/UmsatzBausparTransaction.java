/*
 * Requests the building-savings turnovers of one contract for job code "BUM" and passes each
 * returned entry to a turnover writer shared with the head transaction. The request layout is
 * chosen from the version number of the bank's BPD segment. The call order is fixed:
 * executionWillStart sets the connector and initialises the writer for the account. Then
 * addResponseSegment writes the entries one at a time, and processResponse tells the writer the
 * account is finished.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.MultiTypeTurnoverWriter;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BausparTurnover;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BpdSegmentWithLimit;
import app.core.HbciJob;
import app.core.Segment;
import app.core.ShortSegment;
import app.core.SkipSegment;
import app.core.TurnoverEntry;
import app.core.TurnoverRequestSegment;
import app.core.TurnoverRequestSegmentV2;
import app.core.TurnoverRequestSegmentV3;
import app.core.TurnoverResponseSegmentV1;
import app.core.TurnoverResponseSegmentV2;

public class UmsatzBausparTransaction extends TanBusinessTransaction {
	public static final String GV_KENNUNG = "BUM";

	public String vertragsnummer;

	public int bausparkontoart;

	public int maxEintraege;

	public ShortSegment bpdSegment;

	/**
	 * The writer is taken from this object in the constructor, so this transaction and the head
	 * transaction write through the same writer.
	 */
	public final AktualisiereBausparkontoTransaction headTransaction;

	public MultiTypeTurnoverWriter turnoverWriter;

	public UmsatzBausparTransaction(Benutzer user, Account account, AktualisiereBausparkontoTransaction headTransaction) {
		super(user, account, null);
		this.headTransaction = headTransaction;
	    this.turnoverWriter = headTransaction.getTurnoverWriter();  
	}

	@Override
	public void addResponseSegment(Segment responseSegment) {
		// A null segment, or one whose type differs from the decoded type, is neither stored nor
		// written.
		if (responseSegment != null
				&& responseSegment.type.equals(StringDecoder.decode(1069))) {

			responseSegments.addElement(responseSegment);

			final Vector turnoverValues;

			SkipSegment segment = (SkipSegment) responseSegment;

			// Version 1 is read with the V1 layout, and every other number with the V2 layout.
			if (segment.number == 1) {
				turnoverValues = ((TurnoverResponseSegmentV1) segment).turnovers;
			} else { // Bis jetzt haben wir nur Version 1 und 2
				turnoverValues = ((TurnoverResponseSegmentV2) segment).turnovers;
			}

			// A segment without a turnover list is still stored but writes nothing.
			if (turnoverValues != null) {
				for (int i = 0; i < turnoverValues.size(); i++) {
					TurnoverEntry turnoverEntry = (TurnoverEntry) turnoverValues
							.elementAt(i);
					// Each entry is written with the current bausparkontoart, so that value must
					// be set before responses arrive.
					turnoverWriter.write(new BausparTurnover(
							turnoverEntry), bausparkontoart);
				}
			}
		}
	}

	@Override
	public String createRequestSegment(int gvSegVers) {
		// A null result from the BPD lookup means no request is built, and the method returns
		// null.
		bpdSegment = (ShortSegment) benutzer.getBpdUpdHandler().getBpdSegment(
				this.getGvKennung());
		if (bpdSegment == null) {
			return null;
		}

		final TurnoverRequestSegment segment;

		// Only BPD versions 1 to 3 map to a request class; any other number also yields null.
		if (bpdSegment.number == 1) {
			segment = new TurnoverRequestSegment();
		} else if (bpdSegment.number == 2) {
			segment = new TurnoverRequestSegmentV2();
		} else if (bpdSegment.number == 3) {
			segment = new TurnoverRequestSegmentV3();
		} else {
			return null;
		}

		// The BPD number picks the class, while gvSegVers sets the version written into the
		// segment.
		segment.version = gvSegVers;

		segment.contractNumber = vertragsnummer;
		// Example: with bausparkontoart 0 and BPD version 1 the account type stays unset, but with
		// version 2 it is sent as 0.
		if (bausparkontoart > 0 || bpdSegment.number != 1) {
			segment.accountType = bausparkontoart;
		}

		// The maximum entry count is sent only if the BPD parameters allow it and maxEintraege is
		// positive. The resume point is sent only if it is not empty.
		if (bpdSegment.number == 3) {
			if (((BpdSegmentWithLimit) bpdSegment).parameters.maxEntriesAllowed) {
				if (maxEintraege > 0) {
					((TurnoverRequestSegmentV3) segment).maxEntries = maxEintraege;
				}
			}
			if (aufsetzpunkt != null && aufsetzpunkt.length() > 0) {
				((TurnoverRequestSegmentV3) segment).resumePoint = aufsetzpunkt;
			}
		}

		return segment.toString();
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void executionWillStart(HbciJob executingConnector) {
		this.executingConnector = executingConnector;
		// The connector stored here is the one writeStatus reads.
		turnoverWriter.init(account);
	}

	/**
	 * @return Returns the bausparkontoart.
	 */
	public int getBausparkontoart() {
		return bausparkontoart;
	}

	/**
	 * @return Returns the maxEintraege.
	 */
	public int getMaxEintraege() {
		return maxEintraege;
	}

	@Override
	public Vector getResponseSegments() {
		return responseSegments;
	}

	
	public MultiTypeTurnoverWriter getTurnoverWriter() {
		return turnoverWriter;
	}

	/**
	 * @return Returns the vertragsnummer.
	 */
	public String getVertragsnummer() {
		return vertragsnummer;
	}


	@Override
	public void processResponse() {
	     // Runs after the response segments have been passed through addResponseSegment.
	     turnoverWriter.processFinished(this.account);
	}

	/**
	 * @param bausparkontoart The bausparkontoart to set.
	 */
	public void setBausparkontoart(int bausparkontoart) {
		this.bausparkontoart = bausparkontoart;
	}

	/**
	 * @param maxEintraege The maxEintraege to set.
	 */
	public void setMaxEintraege(int maxEintraege) {
		this.maxEintraege = maxEintraege;
	}

	/**
	 * @param vertragsnummer The vertragsnummer to set.
	 */
	public void setVertragsnummer(String vertragsnummer) {
		this.vertragsnummer = vertragsnummer;
	}

	@Override
	public void writeStatus() {
        // A status is reported only when the connector has both a listener and a resource
        // provider.
        CommunicationStatusListener statusListener = executingConnector.statusListener;
        if (statusListener != null) {
            StringResourceProvider resourceProvider = executingConnector.resourceProvider;
            if (resourceProvider != null) {
                statusListener.statusChanged(
                        resourceProvider.getStringResource("abholen.umsaetze"), account);//$NON-NLS-1$
            }
        }

	}

}
