/*
 * Runs a fund search. createRequestSegment picks the request segment class from the BPD segment
 * version, copies the search parameters into it and returns its text. processResponse turns each
 * parsed response segment into a holding record built together with the same search parameters and
 * appends it to results.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.DekaDepotBestand;
import com.jaldavik.hbci.model.DekaFondsSucheParameter;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractOptionalFieldsMessage;
import app.core.DefaultConfig4;
import app.core.FondsSucheBpdSegment;
import app.core.ParsedSegment;
import app.core.Segment;
import app.core.SettingsReader;

/**
 * results stays null until processResponse first runs, so getResults returns null before that.
 */
public class DekaFondsSuchenTransaction extends TanBusinessTransaction {
	/** GV-Kennung */
	public static final String GV_KENNUNG = "DFS";

	/** Das Objekt */
	public DekaFondsSucheParameter sucheParameter;

	/** Die Ergebnisse */
	public Vector results;

	/**
	 * Klassenkonstruktor.
	 * 
	 * @param benutzer
	 *            Der Benutzer
	 * @param konto
	 *            Das Konto
	 * @param sucheParameter
	 *            Die Suchparameter
	 */
	public DekaFondsSuchenTransaction(final Benutzer benutzer,
			final Account konto, final DekaFondsSucheParameter sucheParameter) {
		super(benutzer, konto, null);
		// The parameters must be non-null when a request is built, since every request field is
		// read from them.
		this.sucheParameter = sucheParameter;
	}

	@Override
	public String createRequestSegment(int version) {
		FondsSucheBpdSegment bpd = (FondsSucheBpdSegment) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		// No BPD segment means no request: null is returned.
		if (bpd == null) {
			return null;
		}
		AbstractOptionalFieldsMessage localFondsSucheSegment;
		// Version 1 selects SettingsReader; version 2 and every other value, for example 3, end up
		// with DefaultConfig4.
		switch (bpd.segmentVersion) {
		default:
			localFondsSucheSegment = new DefaultConfig4();
			break;
		case 1:
			localFondsSucheSegment = new SettingsReader();
			break;
		case 2:
			localFondsSucheSegment = new DefaultConfig4();
		}
		// The segment's field names are generic; the pairing in these lines, not the names,
		// decides where each search parameter lands, so editing one line moves a value into
		// another field.
		localFondsSucheSegment.accountNumber = this.sucheParameter.getIsin();
		localFondsSucheSegment.bankCode = this.sucheParameter
				.getFondsproduktNummer();
		localFondsSucheSegment.holderName = this.sucheParameter
				.getNameFondsAnsparmodell();
		localFondsSucheSegment.iban = this.sucheParameter.getFreitextSuche();
		localFondsSucheSegment.bic = this.sucheParameter
				.getFondsGesellschaftCode();
		localFondsSucheSegment.currency = this.sucheParameter
				.getFondsTypeCode();
		localFondsSucheSegment.active = this.sucheParameter
				.getAusgabeaufschlag();
		localFondsSucheSegment.reference9 = this.sucheParameter
				.getFilterFondsCode();
		localFondsSucheSegment.purpose = String.valueOf(this.sucheParameter
				.getFilterAnsparmodellCode());
		localFondsSucheSegment.street = this.sucheParameter.getFondsWaehrung();
		localFondsSucheSegment.city = this.sucheParameter
				.getAnlageschwerpunktCode();
		localFondsSucheSegment.version = version;
		return localFondsSucheSegment.toString();
	}

	/**
	 * Getter for results.
	 * 
	 * @return results.
	 */
	public Vector getResults() {
		return this.results;
	}

	@Override
	public void processResponse() {
		// results is created once and never cleared, so each call appends to earlier results;
		// since it is created before the empty check, getResults is non-null after any call.
		if (this.results == null) {
			this.results = new Vector();
		}
		if ((this.responseSegments == null)
				|| (this.responseSegments.size() <= 0)) {
			return;
		}
		for (int i = 0; i < this.responseSegments.size(); i++) {
			Segment localSegment = (Segment) this.responseSegments.elementAt(i);
			// Only ParsedSegment instances become results; other segment types are skipped.
			if ((localSegment instanceof ParsedSegment)) {
				DekaDepotBestand localDekaDepotBestand = new DekaDepotBestand();
				this.results.addElement(localDekaDepotBestand
						.createFromSearchResult((ParsedSegment) localSegment,
								this.sucheParameter));
			}
		}
	}

	@Override
	public void writeStatus() {
		if ((this.executingConnector.statusListener != null)
				&& (this.executingConnector.resourceProvider != null)) {
			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider
							.getStringResource("fondssuche_neu_einreichen"),
					this.account);
		}
	}

	@Override
	public String getGvKennung() {
		return StringDecoder.decode(884);
	}
}
