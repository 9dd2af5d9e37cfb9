/*
 * Requests a depot statement and turns the answer into one Depot whose holdings are grouped by
 * identifier. createRequestSegment looks up the BPD segment under the code from getGvKennung,
 * builds the account connection on first use and adds the continuation point when set.
 * addResponseSegment stores only segments of one type. processResponse takes the depot header from
 * the first stored segment, then walks all of them and uses kennnummern to decide whether a detail
 * opens a new holding or joins an existing one.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.DekaDepotBestandUnterposten;
import com.jaldavik.hbci.model.Depot;
import com.jaldavik.hbci.model.DepotBestand;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AccountStatementSegment;
import app.core.Amount;
import app.core.BaseRecordImpl;
import app.core.FieldSegment;
import app.core.RecordDecoder2;
import app.core.ScaledDecimal;
import app.core.Segment;
import app.core.VersionedRecordBase;

/**
 * Implementiert die HBCI-Transaktion "Depotaufstellung anfordern".
 */
public class DekaDepotaufstellungAnfordernTransaction extends
		TanBusinessTransaction {
	public static final String GV_KENNUNG = "FAF";

	/** Kontoverbindung */
	public BaseRecordImpl kontoverbindung;

	/** Maximale Anzahl Einträge */
	public int maximaleAnzahlEintraege;

	/** Aus BPD */
	public VersionedRecordBase bpdSegment;

	/** Bereits als Bestand angelegte Kennnummern */
	public Vector kennnummern;

	/** Ergebnis: Depot */
	public Vector depots = new Vector();

	public DekaDepotaufstellungAnfordernTransaction(Benutzer benutzer,
			Account konto) {
		super(benutzer, konto, null);
	}

	@Override
	public void addResponseSegment(Segment segment) {
		if (segment == null) {
			return;
		}
		// Only segments of this type are stored, which keeps the AccountStatementSegment casts in
		// processResponse valid; segments of any other type are dropped.
		if (segment.type.equals(StringDecoder.decode(1053))) {
			this.responseSegments.addElement(segment);
		}
	}

	@Override
	public String createRequestSegment(int version) {
		// The looked-up segment is kept in bpdSegment; when there is none, no request is built and
		// null is returned.
		this.bpdSegment = (VersionedRecordBase) this.benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (this.bpdSegment == null) {
			return null;
		}
		// The account connection is built from the account only once; a value set earlier through
		// the public field, or by a previous call, is reused unchanged.
		if (this.kontoverbindung == null) {
			this.kontoverbindung = new BaseRecordImpl();
			this.kontoverbindung.kontoNr = this.account.kontoNr;
			this.kontoverbindung.laenderKennzeichen = this.account.laenderKennzeichen;
			this.kontoverbindung.blz = this.account.blz;
			this.kontoverbindung.unterkontomerkmal = this.account.unterkontomerkmal;
		}
		int i = this.bpdSegment.number;
		FieldSegment fieldSegment;
		fieldSegment = new FieldSegment();
		fieldSegment.version = version;
		fieldSegment.entry = this.kontoverbindung;

		// An empty continuation point is treated like null, so alternate is only set when there is
		// text to send.
		if ((this.aufsetzpunkt != null) && (this.aufsetzpunkt.length() > 0)) {
			fieldSegment.alternate = this.aufsetzpunkt;
		}
		return fieldSegment.toString();
	}

	/**
	 * @return the aufsetzpunkt
	 */
	public String getAufsetzpunkt() {
		return this.aufsetzpunkt;
	}

	/**
	 * @return der Wert von depots.
	 */
	public Vector getDepots() {
		return this.depots;
	}

	/**
	 * @return the maximaleAnzahlEintraege
	 */
	public int getMaximaleAnzahlEintraege() {
		return this.maximaleAnzahlEintraege;
	}

	@Override
	public void processResponse() {
		// With no stored segments the method returns before depots is replaced, so the result of
		// an earlier call stays in place.
		if ((this.responseSegments == null)
				|| (this.responseSegments.size() <= 0)) {
			return;
		}
		this.depots = new Vector();
		final Depot depot = new Depot();
		this.depots.addElement(depot);
		if (this.responseSegments.size() >= 1) {
			AccountStatementSegment statementSegment = (AccountStatementSegment) this.responseSegments
					.elementAt(0);
			// Header fields come from the first segment only: its date is used as both statement
			// and creation date, and the total value is parsed from the reference8 text with a
			// fixed EUR currency.
			depot.aufstellungsdatum = statementSegment.date;
			depot.bestaendeVorhanden = true;
			BaseRecordImpl accountRecord = statementSegment.header;
			depot.blz = accountRecord.blz;
			depot.erstellungsdatum = statementSegment.date;
			depot.gesamtWert = new Amount();
			depot.gesamtWert.value = new ScaledDecimal(
					(statementSegment.reference8));
			depot.gesamtWert.currency = ("EUR");
			depot.kontonummer = accountRecord.kontoNr;
			depot.kundenreferenznummer = null;
		}
		depot.bestaende = new Vector();
		// kennnummern is reset on each run and collects every category that already has a holding;
		// it is the only state carried between loop iterations.
		this.kennnummern = new Vector();
		for (int i = 0; i < this.responseSegments.size(); i++) {
			AccountStatementSegment statementSegment = (AccountStatementSegment) this.responseSegments
					.elementAt(i);
			// A detail with a new category opens a holding, a seen category goes to the else
			// branch, and a segment without detail adds nothing. Example: categories A, B, A give
			// holding A with two sub-items and B with one.
			if ((statementSegment.detail != null)
					&& (!this.kennnummern
							.contains(statementSegment.detail.category))) {
				DepotBestand bestand = new DepotBestand();
				depot.bestaende.addElement(bestand);
				String code = statementSegment.detail.code;
				String subtitle = statementSegment.detail.subtitle;
				// Only non-empty parts are kept, subtitle before code: code "X" with empty
				// subtitle gives {"X"}, both set give {subtitle, code}, both empty give an empty
				// array.
				if ((code == null) || (code.length() <= 0)) {
					if ((subtitle == null) || (subtitle.length() <= 0)) {
						bestand.bezeichnung = new String[0];
					} else {
						bestand.bezeichnung = new String[] { subtitle };
					}
				} else {
					if ((subtitle == null) || (subtitle.length() <= 0)) {
						bestand.bezeichnung = new String[] { code };
					} else {
						bestand.bezeichnung = new String[] { subtitle,
								code };
					}
				}
				bestand.depotWert = new Amount();
				bestand.depotWert.value = statementSegment.detail.secondaryAmount;
				bestand.depotWert.currency = ("EUR");
				bestand.gesamtSaldoJeGattungWert = new Amount();
				bestand.gesamtSaldoJeGattungWert.value = new ScaledDecimal(
						(statementSegment.detail.title));
				bestand.gesamtSaldoJeGattungWert.currency = ("EUR");
				bestand.notierungsDatum = statementSegment.detail.date;
				bestand.isIsin = true;
				bestand.kennnummer = statementSegment.detail.category;
				bestand.stueckzahlTyp = ("UNIT");
				if (statementSegment.detail.primaryAmount != null) {
					bestand.gesamtSaldo = ((statementSegment.detail.primaryAmount)
							.toString());
				}
				// A null reference falls back to EUR; the price currency below follows the same
				// rule.
				bestand.depotWaehrung = (((statementSegment.detail.reference == null) ? "EUR"
						: statementSegment.detail.reference));
				bestand.preis = new Amount();
				bestand.preis.value = new ScaledDecimal(
						((statementSegment.detail.note)));
				bestand.preis.currency = ((statementSegment.detail.reference == null) ? "EUR"
						: statementSegment.detail.reference);
				// The detail that opens a holding also becomes its first sub-item, so every
				// holding created here has at least one unterposten.
				bestand.unterposten = new Vector();
				bestand.unterposten
						.addElement(new DekaDepotBestandUnterposten(
								statementSegment.detail));
				this.kennnummern
						.addElement(statementSegment.detail.category);
			} else {
				if (statementSegment.detail != null) {
					// Each category is recorded only once, so at most one holding matches in this
					// scan and receives the sub-item.
					int j = depot.bestaende.size();
					for (int k = 0; k < j; k++) {
						DepotBestand bestand = depot.bestaende
								.elementAt(k);
						RecordDecoder2 detail = statementSegment.detail;
						if (bestand.kennnummer
								.equals(detail.category)) {
							bestand.unterposten
									.addElement(new DekaDepotBestandUnterposten(
											detail));
						}
					}
				}
			}
		}
	}

	/**
	 * @param aufsetzpunkt
	 *            the aufsetzpunkt to set
	 */
	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	/**
	 * @param maximaleAnzahlEintraege
	 *            the maximaleAnzahlEintraege to set
	 */
	public void setMaximaleAnzahlEintraege(int maximaleAnzahlEintraege) {
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	@Override
	public void writeStatus() {
		// The status text is only reported when both listener and resource provider are present.
		if ((this.executingConnector.statusListener != null)
				&& (this.executingConnector.resourceProvider != null)) {
			this.executingConnector.statusListener.statusChanged(
					this.executingConnector.resourceProvider
							.getStringResource("hkwpd.holen"), this.account);
		}
	}

	/**
	 * Getter zur GV_KENNUNG.
	 * 
	 * @return der Wert von GV_KENNUNG.
	 */
	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}
}
