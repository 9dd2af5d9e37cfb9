/*
 * Submits a new fund order and keeps the confirmation. createRequestSegment picks the request
 * segment class from the BPD version, copies order id, order type flag, depot account and ISIN,
 * then fills the remaining fields in blocks chosen by the flag: one for a decoded flag value that
 * carries exchange fields, one for "K" and one for "V". Time and price limits and, from segment
 * version 2, the link KID follow. processResponse reads the confirmation, and the challenge
 * overrides return fixed values.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondsorder;
import com.jaldavik.hbci.model.FondsorderBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.BaseRecord;
import app.core.ChainedTagEntry;
import app.core.ChunkSegment;
import app.core.FondsorderRequestSegment;
import app.core.Segment;
import app.core.SegmentRecord;
import app.core.StatusSegment;

/**
 * Implementiert die HBCI-Transaction Order neu einreichen.
 */
public class DekaFondsorderNeuEinreichenTransaction extends
		TanBusinessTransaction {

	/** GV-Kennung */
	public static final String GV_KENNUNG = "DFO";

	/** Das Objekt */

	public final Fondsorder fondsorder;

	/** Die Order-Res */
	public FondsorderBestaetigung fondsorderBestaetigung = null;

	/**
	 * Klassenkonstruktor.
	 * 
	 * @param benutzer
	 *            Der Benutzer
	 * @param konto
	 *            Das Konto
	 * @param fondsorder
	 *            Die Fondsorder
	 */
	public DekaFondsorderNeuEinreichenTransaction(final Benutzer benutzer,
			final Account konto, final Fondsorder fondsorder) {
		super(benutzer, konto, null);
		// The order and its depot must be non-null when a request is built, since
		// createRequestSegment reads both without checks.
		this.fondsorder = fondsorder;
	}

	@Override
	public String createRequestSegment(int version) {
		ChunkSegment bpd = (ChunkSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (bpd == null) {
			return null;
		}
		FondsorderRequestSegment localFondsorderRequestSegment;
		// Version 1 gets a StatusSegment, any other a SegmentRecord; the link KID step below casts
		// to SegmentRecord whenever the new segment's own segmentVersion is 2 or more.
		if (bpd.segmentVersion != 1) {
			localFondsorderRequestSegment = new SegmentRecord();
		} else {
			localFondsorderRequestSegment = new StatusSegment();
		}
		localFondsorderRequestSegment.auftragsidentifikation = this.fondsorder.auftragsidentifikation;
		localFondsorderRequestSegment.kennzeichenKaufVerkaufTausch = this.fondsorder.kennzeichenKaufVerkaufTausch;
		// The account connection comes from the order's depot, not from the transaction's account.
		BaseRecord kontoVerbindung = new BaseRecord();
		kontoVerbindung.kontoNr = this.fondsorder.depot.kontoNr;
		kontoVerbindung.unterkontomerkmal = this.fondsorder.depot.unterkontomerkmal;
		kontoVerbindung.blz = this.fondsorder.depot.blz;
		kontoVerbindung.laenderKennzeichen = this.fondsorder.depot.laenderKennzeichen;
		localFondsorderRequestSegment.depot = kontoVerbindung;
		localFondsorderRequestSegment.isin = this.fondsorder.isin;
		// The constant is on the left of equals, so a null flag matches none of the three blocks
		// and only the common fields and limits are set.
		if (StringDecoder.decode(1464)
				.equals(this.fondsorder.kennzeichenKaufVerkaufTausch)) {
			localFondsorderRequestSegment.tauschInIsin = this.fondsorder.tauschInIsin;
			localFondsorderRequestSegment.unterkontoTausch = this.fondsorder.unterkontoTausch;
			localFondsorderRequestSegment.standardKontoverbindung = true;
			localFondsorderRequestSegment.abweichendeKontoverbindung = null;
			localFondsorderRequestSegment.kontoinhaber = null;
			// With the whole holding neither amount nor units are set; otherwise the amount wins
			// when present. Example: betrag null and fondsanteile set sends only fondsanteile.
			if (this.fondsorder.gesamtbestand) {
				localFondsorderRequestSegment.gesamtbestand = new Boolean(true);
				localFondsorderRequestSegment.betrag = null;
				localFondsorderRequestSegment.fondsanteile = null;
			} else {
				localFondsorderRequestSegment.gesamtbestand = new Boolean(false);
				if (this.fondsorder.betrag != null) {
					localFondsorderRequestSegment.betrag = this.fondsorder.betrag;
					localFondsorderRequestSegment.fondsanteile = null;
				} else {
					localFondsorderRequestSegment.betrag = null;
					localFondsorderRequestSegment.fondsanteile = this.fondsorder.fondsanteile;
				}
			}
		}
		// A buy clears the exchange fields; the deviating account and its holder are set together
		// only when the order has one, and standardKontoverbindung is then false.
		if ("K".equals(this.fondsorder.kennzeichenKaufVerkaufTausch)) {
			localFondsorderRequestSegment.tauschInIsin = null;
			localFondsorderRequestSegment.unterkontoTausch = null;
			if (this.fondsorder.abweichendeKontoverbindung != null) {
				localFondsorderRequestSegment.abweichendeKontoverbindung = this.fondsorder.abweichendeKontoverbindung;
				localFondsorderRequestSegment.kontoinhaber = this.fondsorder.kontoinhaber;
				localFondsorderRequestSegment.standardKontoverbindung = false;
			} else {
				localFondsorderRequestSegment.abweichendeKontoverbindung = null;
				localFondsorderRequestSegment.kontoinhaber = null;
				localFondsorderRequestSegment.standardKontoverbindung = true;
			}
			// Only the buy block sets gesamtbestand to null; the other two set true or false.
			localFondsorderRequestSegment.gesamtbestand = null;
			if (this.fondsorder.betrag != null) {
				localFondsorderRequestSegment.betrag = this.fondsorder.betrag;
				localFondsorderRequestSegment.fondsanteile = null;
			} else {
				localFondsorderRequestSegment.betrag = null;
				localFondsorderRequestSegment.fondsanteile = this.fondsorder.fondsanteile;
			}
		}
		if ("V".equals(this.fondsorder.kennzeichenKaufVerkaufTausch)) {
			localFondsorderRequestSegment.tauschInIsin = null;
			localFondsorderRequestSegment.unterkontoTausch = null;
			localFondsorderRequestSegment.standardKontoverbindung = true;
			localFondsorderRequestSegment.abweichendeKontoverbindung = null;
			localFondsorderRequestSegment.kontoinhaber = null;
			// A null gesamtbestand counts as false, so the sale then uses amount or units like a
			// partial order.
			if ((this.fondsorder.gesamtbestand == null)
					|| (!this.fondsorder.gesamtbestand.booleanValue())) {
				localFondsorderRequestSegment.gesamtbestand = new Boolean(false);
				if (this.fondsorder.betrag != null) {
					localFondsorderRequestSegment.betrag = this.fondsorder.betrag;
					localFondsorderRequestSegment.fondsanteile = null;
				} else {
					localFondsorderRequestSegment.betrag = null;
					localFondsorderRequestSegment.fondsanteile = this.fondsorder.fondsanteile;
				}
			} else {
				localFondsorderRequestSegment.gesamtbestand = new Boolean(true);
				localFondsorderRequestSegment.betrag = null;
				localFondsorderRequestSegment.fondsanteile = null;
			}
		}
		// terminlimit is only copied when set; otherwise the segment keeps its own initial value.
		if (this.fondsorder.terminlimit != null) {
			localFondsorderRequestSegment.terminlimit = this.fondsorder.terminlimit;
		}
		// A price limit is never set for orders with the decoded flag value, even when the order
		// has one.
		if (!StringDecoder.decode(1464)
				.equals(this.fondsorder.kennzeichenKaufVerkaufTausch)
				&& (this.fondsorder.preislimit != null)) {
			localFondsorderRequestSegment.preislimit = this.fondsorder.preislimit;
		}
		// Ab Segmentversion 2 wird die Link-KID mitgesendet
		if (localFondsorderRequestSegment.segmentVersion >= 2) {
			((SegmentRecord) localFondsorderRequestSegment).textValue = this.fondsorder.linkKid;
			((SegmentRecord) localFondsorderRequestSegment).stringValue = this.fondsorder.versionLinkKid;
		}
		localFondsorderRequestSegment.version = version;
		return localFondsorderRequestSegment.toString();
	}

	/**
	 * Getter für die Bestätigung.
	 * 
	 * @return Bestätigung.
	 */
	public FondsorderBestaetigung getFondsorderBestaetigung() {
		return this.fondsorderBestaetigung;
	}

	@Override
	public void processResponse() {
		if ((this.responseSegments != null)
				&& (this.responseSegments.size() > 0)) {
			for (int i = 0; i < this.responseSegments.size(); i++) {
				Segment segment = (Segment) this.responseSegments.elementAt(i);
				// Each DIDFO segment replaces the confirmation, so the last one wins; with no
				// response segments the field keeps its value.
				if ("DIDFO".equals(segment.type)) {
					this.fondsorderBestaetigung = new FondsorderBestaetigung(
							(ChainedTagEntry) segment);
				}
			}
		}
	}

	@Override
	public void writeStatus() {
		// Status is only reported when listener and resource provider are both set.
		if ((this.executingConnector.statusListener != null)
				&& (this.executingConnector.resourceProvider != null)) {
			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider
							.getStringResource("fondsorder_neu_einreichen"),
					this.account);
		}
	}

	/**
	 * The challenge overrides ignore the order and the index: an empty amount, the fixed class
	 * "90" and an empty parameter.
	 */
	@Override
	public String getAmountForChallenge() {
		return "";
	}

	@Override
	public String getChallengeClass(int index) {
		return "90";
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(int index) {
		return "";
	}
}
