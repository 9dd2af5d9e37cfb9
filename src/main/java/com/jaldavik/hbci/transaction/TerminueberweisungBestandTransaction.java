/*
 * Queries the bank for the scheduled transfers of one account and collects the answers as
 * Terminueberweisung objects. Callers set the optional date range, entry limit, originator
 * connection and continuation point through the setters before the request is built.
 * createRequestSegment reads the user's bank parameter segment for the TUB code to choose the
 * request layout. addResponseSegment gathers the matching reply segments, and processResponse
 * turns them into objects appended to the vector that both getters return.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.ITerminueberweisungBestand;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Terminueberweisung;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbstractDateSegment;
import app.core.AbstractDateSegment2;
import app.core.AbstractKontoSegment;
import app.core.AccountConnection;
import app.core.AlternateDateSegment;
import app.core.BaseRecord;
import app.core.ByteSegment;
import app.core.DefaultMessageHandler;
import app.core.HbciJob;
import app.core.Segment;
import app.core.SimpleRecord2;

public class TerminueberweisungBestandTransaction extends TanBusinessTransaction
		implements ITerminueberweisungBestand {

	public static final String GV_KENNUNG = "TUB";
	/**
	 * Stays -1 unless set, and is copied unchanged into the request's maxResults.
	 */
	public int maximaleAnzahlEintraege = -1;
	/**
	 * If this is left null, the first createRequestSegment call builds it from the account and
	 * keeps it; that call may also replace it with a SimpleRecord2 copy.
	 */
	public AccountConnection kontoverbindungAuftraggeber;
	public Calendar vonDatum;
	public Calendar bisDatum;
	/**
	 * Results pile up here across processResponse calls, because nothing clears this vector.
	 */
	public Vector terminueberweisungen = new Vector();
	public AbstractKontoSegment bpdSegment;

	public TerminueberweisungBestandTransaction(final Benutzer benutzer,
			final Account account) {
		super(benutzer, account, null);
	}

	/**
	 * A non-null vector is used directly, so results are appended to the caller's own instance;
	 * null keeps the fresh empty vector.
	 */
	public TerminueberweisungBestandTransaction(final Benutzer benutzer,
			final Account account, final Vector terminueberweisungen) {
		super(benutzer, account, null);
		if (terminueberweisungen != null) {
			this.terminueberweisungen = terminueberweisungen;
		}
	}

	@Override
	public void addResponseSegment(final Segment segment) {
		// Keeps only segments of one fixed type; null and all other segments are dropped.
		if (segment != null
				&& segment.type.equals(___8.___66(1891))) {
			responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(final int numberOfSegment) {
		// Returns null when the user's bank parameters hold no segment for this transaction code,
		// so no request is built.
		this.bpdSegment = (AbstractKontoSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (this.bpdSegment == null) {
			return null;
		}
		AbstractDateSegment auftrag;
		// The bank parameter segment number chooses the layout: 1 gives DefaultMessageHandler, 2
		// gives AlternateDateSegment, and any other number gives ByteSegment.
		switch (bpdSegment.number) {
		case 1:
			auftrag = new DefaultMessageHandler();
			break;
		case 2:
			auftrag = new AlternateDateSegment();
			break;
		default:
			auftrag = new ByteSegment();
			break;
		}

		auftrag.version = numberOfSegment;

		auftrag.startDate = this.vonDatum;
		auftrag.endDate = this.bisDatum;

		auftrag.maxResults = this.maximaleAnzahlEintraege;
		
		// The originator is built only when none is set. DefaultMessageHandler gets a
		// SimpleRecord2 without a subaccount. Other layouts get a BaseRecord that carries the
		// account's subaccount feature. The country code falls back to "280" when the account has
		// none.
		if (kontoverbindungAuftraggeber == null) {
			if (auftrag instanceof DefaultMessageHandler) {
				kontoverbindungAuftraggeber = new SimpleRecord2();
			} else {
				kontoverbindungAuftraggeber = new BaseRecord();
				kontoverbindungAuftraggeber.subAccountCharacteristic = account.unterkontomerkmal;
			}
			kontoverbindungAuftraggeber.accountNumber = account.kontoNr;
			kontoverbindungAuftraggeber.bankCode = account.blz;
			kontoverbindungAuftraggeber.countryCode = (account.laenderKennzeichen == null) ? "280"
					: account.laenderKennzeichen;
		}
		auftrag.header = kontoverbindungAuftraggeber;
		// Korrigiere den Typ des Feldes, wenn nötig
		if (auftrag instanceof DefaultMessageHandler
				&& !(auftrag.header instanceof SimpleRecord2)) {
			// A connection set through the setter, or a BaseRecord left from an earlier call with
			// another layout, is copied into a SimpleRecord2. The subaccount feature is lost, and
			// the field itself is replaced for later calls.
			SimpleRecord2 neu = new SimpleRecord2();
			neu.accountNumber = kontoverbindungAuftraggeber.accountNumber;
			neu.bankCode = kontoverbindungAuftraggeber.bankCode;
			neu.countryCode = kontoverbindungAuftraggeber.countryCode;
			auftrag.header = neu;
			kontoverbindungAuftraggeber = neu;
		}

		// An empty continuation point is treated like null and leaves memo unset.
		if (this.aufsetzpunkt != null && this.aufsetzpunkt.length() > 0) {
			auftrag.memo = this.aufsetzpunkt;
		}


		return auftrag.toString();
	}

	@Override
	public Vector getAllTerminueberweisungen() {
		return terminueberweisungen;
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	public String getAufsetzpunkt() {
		return this.aufsetzpunkt;
	}

	public Calendar getBisDatum() {
		return bisDatum;
	}

	public AccountConnection getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}

	public int getMaximaleAnzahlEintraege() {
		return this.maximaleAnzahlEintraege;
	}

	public Vector getTerminueberweisungen() {
		return terminueberweisungen;
	}

	public Calendar getVonDatum() {
		return vonDatum;
	}

	@Override
	public void processResponse() {
		// Each kept segment is cast to AbstractDateSegment2, so the type filter in
		// addResponseSegment may only let through segments of that class. The order of arrival is
		// kept.
		for (int i = 0; i < responseSegments.size(); i++) {
			final AbstractDateSegment2 result = (AbstractDateSegment2) responseSegments
					.elementAt(i);
			terminueberweisungen.addElement(new Terminueberweisung(result));
		}
	}

	public void setAufsetzpunkt(final String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	public void setBisDatum(final Calendar bisDatum) {
		this.bisDatum = bisDatum;
	}

	public void setKontoverbindungAuftraggeber(
			final AccountConnection kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}

	public void setMaximaleAnzahlEintraege(final int maximaleAnzahlEintraege) {
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	public void setVonDatum(final Calendar vonDatum) {
		this.vonDatum = vonDatum;
	}

	@Override
	public void writeStatus() {
		// executingConnector is dereferenced without a check, so it must be set before this runs.
		// A status is reported only when both the listener and the resource provider exist.
		final HbciJob executingConnector = this.executingConnector;
		final CommunicationStatusListener statusListener = executingConnector.statusListener;
		if (statusListener != null) {
			final StringResourceProvider resourceProvider = executingConnector.resourceProvider;
			if (resourceProvider != null) {
				statusListener.statusChanged(resourceProvider
						.getStringResource("terminueberweisung.holen"), this.account);
			}
		}
	}

}
