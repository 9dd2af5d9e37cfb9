/*
 * Builds the request that registers a card number to switch geoblocking on or off, and collects
 * the bank's answer. createRequestSegment first fetches the BPD segment for "GBS" from the user's
 * BPD/UPD handler and returns null if the bank offers none. Otherwise it copies the card fields,
 * the blocking flag, the optional entry limit and the inherited aufsetzpunkt into a ReportSegment.
 * addResponseSegment filters what processResponse later reads, and processResponse stores the
 * nested segments of a "DIGBS" segment in geoblockingInformationen. writeStatus reports the chosen
 * direction to the connector's status listener.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontokarte;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.ExtendedMessage;
import app.core.ParsedSection;
import app.core.ReportSegment;
import app.core.Segment;

/**
 * Diese Authentifizierte Anfrage meldet eine Kartennummer an um für diese
 * Geoblocking zu aktivieren/deaktivieren.
 * 
 */
public class FreischaltungGeoblockingTransaction extends TanBusinessTransaction {
	/**
	 * Business code passed by getGvKennung to the BPD lookup in createRequestSegment.
	 */
	public static final String GV_KENNUNG = "GBS";
	/**
	 * Value for geoBlockingKennzeichen; writeStatus compares only against this one, so any other
	 * value, including null, is reported as deactivation.
	 */
	public final static String SPERRE_AKTIVIEREN = "A";
	public final static String SPERRE_DEAKTIVIEREN = "L";
	/**
	 * Replaced on every createRequestSegment call; its payload.enabled decides whether
	 * maxAnzahlEintraege is sent.
	 */
	public ExtendedMessage bpdSegment;
	/**
	 * Kontokarte aus deren Feldern die Anfragesegment zusammengesetzt wird.
	 */
	public Kontokarte kontokarte;
	/**
	 * Kennzeichen, ob die Sperre aktiviert (A) oder deaktiviert (L) wird.
	 */
	public String geoBlockingKennzeichen;
	/**
	 * max Anzahl der GeoBlocking Einträge
	 */
	public int maxAnzahlEintraege = 0;
	
	/**
	 * Filled by processResponse from the last "DIGBS" segment and stays null until one arrives.
	 */
	public Vector geoblockingInformationen;
	
	
	public FreischaltungGeoblockingTransaction(final Benutzer user, final Account account) {
		super(user, account, null);
	}

	public void addResponseSegment(final Segment s) {
		// Keeps only segments whose type equals the decoded string and whose version is exactly 1;
		// null and anything else are dropped silently, so processResponse never sees them.
		if (s != null && s.type.equals(StringDecoder.decode(1197)) && s.version == 1) {
			this.responseSegments.addElement(s);
		}
	}

	/**
	 * 
	 * 
	 * @param gvCounter
	 *            Counter für die übertragene Nachricht.
	 */
	public String createRequestSegment(final int gvCounter) {
		// The cast expects the handler to return an ExtendedMessage for "GBS"; any other type
		// throws ClassCastException.
		this.bpdSegment = (ExtendedMessage) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());

		if (this.bpdSegment == null) {
			return null; // kein Segment in BPD
		}

		final ReportSegment request = new ReportSegment();

		// Without a card, header, card number, sequence number and short bank code all stay unset,
		// but the segment is still built from the flag and counter.
		if (this.kontokarte != null) {
			// A fixed debit account wins; otherwise the first possible debit account is used, and
			// if the list is null or empty the header stays unset.
			if (this.kontokarte.getAboLadeAbbuchungsonto() != null) {
				request.header = this.kontokarte.getAboLadeAbbuchungsonto();

			} else if (this.kontokarte.getAboLadeMoeglicheAbbuchungsonten() != null
					&& this.kontokarte.getAboLadeMoeglicheAbbuchungsonten().size() > 0) {
				request.header = (AbweichendeKontoverbindung) this.kontokarte.getAboLadeMoeglicheAbbuchungsonten()
						.firstElement();
			}

			// Empty strings count as unset, so no empty field is written.
			if (this.kontokarte.getKartennummer() != null && this.kontokarte.getKartennummer().length() > 0) {
				request.type3 = this.kontokarte.getKartennummer();
			}
			if (this.kontokarte.getKartenfolgenummer() != null && this.kontokarte.getKartenfolgenummer().length() > 0) {
				request.identifier = this.kontokarte.getKartenfolgenummer();
			}
			if (this.kontokarte.getKurzBlz() != null && this.kontokarte.getKurzBlz().length() > 0) {
				request.name = this.kontokarte.getKurzBlz();
			}
		}

		if (this.geoBlockingKennzeichen != null && this.geoBlockingKennzeichen.length() > 0) {
			request.suffix = this.geoBlockingKennzeichen;
		}

		// The limit is sent only when the bank enables it and the value is positive, so the
		// default 0 leaves level unset.
		if (this.bpdSegment.payload.enabled) {
			if (this.maxAnzahlEintraege > 0) {
				request.level = this.maxAnzahlEintraege;
			}
		}

		if (aufsetzpunkt != null && aufsetzpunkt.length() > 0) {
			request.comment = this.aufsetzpunkt;

		}

		// The message counter goes into version unchanged, with no offset.
		request.version = gvCounter;
		return request.toString();
	}

	public String getGeoBlockingKennzeichen() {
		return this.geoBlockingKennzeichen;
	}

	public Vector getGeoblockingInformationen() {
		return this.geoblockingInformationen;
	}

	@Override
	public String getAmountForChallenge() {
		// No amount enters the TAN challenge, and getChallengeClass returns class 90 for every
		// segment number.
		return "";
	}

	@Override
	public String getChallengeClass(final int requestSegNumber) {
		return "90";
	}

	public String getGvKennung() {
		return FreischaltungGeoblockingTransaction.GV_KENNUNG;
	}

	public Kontokarte getKontokarte() {
		return this.kontokarte;
	}

	public int getMaxAnzahlEintraege() {
		return this.maxAnzahlEintraege;
	}

	@Override
	public String getParameterChallengeKlasse(final int requestSegNumber) {
		return "";
	}

	public void processResponse() {
		if (this.responseSegments != null && this.responseSegments.size() > 0) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				final Segment seg = (Segment) this.responseSegments.elementAt(i);
				// If several "DIGBS" segments arrive, each overwrites the previous result, so the
				// last one wins.
				if ("DIGBS".equals(seg.type)) {
					final ParsedSection ds = (ParsedSection) seg;
					this.geoblockingInformationen = ds.segments;
				}
			}
		}

	}

	public void setGeoBlockingKennzeichen(final String geoBlockingKennzeichen) {
		this.geoBlockingKennzeichen = geoBlockingKennzeichen;
	}

	public void setKontokarte(final Kontokarte kontokarte) {
		this.kontokarte = kontokarte;
	}

	public void setMaxAnzahlEintraege(final int maxAnzahlEintraege) {
		this.maxAnzahlEintraege = maxAnzahlEintraege;
	}

	@Override
	public void writeStatus() {
		// Status anzeigen
		if (this.executingConnector.statusListener != null && this.executingConnector.resourceProvider != null) {

			// Defaults to the deactivation text; only an exact "A" switches to the activation
			// text.
			String statusKeyExtension = "geoblocking.deaktivieren";

			if (this.geoBlockingKennzeichen != null && this.geoBlockingKennzeichen.equals(SPERRE_AKTIVIEREN)) {
				statusKeyExtension = "geoblocking.aktivieren";
			}

			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider.getStringResource(statusKeyExtension), this.account);
		}
	}

}
