/*
 * Requests a securities depot statement for the account and turns the bank's SWIFT-formatted
 * replies into Depot objects. createRequestSegment reads the bank parameter segment and fills in a
 * default ordering account from the account if none was set. It then picks a request segment class
 * by the parameter segment's number. addResponseSegment keeps segments of one specific type only.
 * processResponse parses each kept segment with an MT564 parser or a general MT parser, chosen by
 * the segment's number. It then converts the parsed statements into Depot objects and merges those
 * that share bank code, account number and currency.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Depot;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractFrameHandler;
import app.core.AccountConnection;
import app.core.BaseRecord;
import app.core.BaseSecuritySegment;
import app.core.DepotSegment;
import app.core.DepotStatement;
import app.core.ExtendedDepotSegment;
import app.core.MtFormatException;
import app.core.OptionalFieldWriter;
import app.core.SecurityProfileSegment;
import app.core.Segment;
import app.core.SetupStep1Form;
import app.core.SwiftMt564Parser;
import app.core.SwiftMtParser;
import app.core.TypedRecord2;
import app.core.WrappedException2;

public class DepotaufstellungAnfordernTransaction extends TanBusinessTransaction {
	public static final String GV_KENNUNG = "WPD"; //$NON-NLS-1$

	/**
	 * Holds the parameter segment from the last createRequestSegment call; its number selects the
	 * request class.
	 */
	public AbstractFrameHandler bpdSegment;

	public int maximaleAnzahlEintraege;
	public int kursQualitaet;
	public String waehrungDerDepotaufstellung;
	public AccountConnection kontoverbindungAuftraggeber;
	/**
	 * Created eagerly and filled by addDepots and processResponse; processResponse replaces it
	 * with the merged list.
	 */
	public Vector<Depot> depots = new Vector<Depot>();

	public DepotaufstellungAnfordernTransaction(Benutzer benutzer, Account account) {
		super(benutzer, account, null);
	}

	public void addDepots(Depot depot) {
		getDepots().add(depot);
	}

	@Override
	public void addResponseSegment(Segment result) {
		if (result != null) {

			if (result.type.equals(StringDecoder.decode(2163))) {
				responseSegments.addElement(result);
			}
		}
	}

	@Override
	public String createRequestSegment(int segmentVersion) {

		bpdSegment = (AbstractFrameHandler) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (bpdSegment == null) {
			return null;
		}

		// Built from the account's bank code, account number, country code and sub-account
		// characteristic only when no ordering account was set; a value set by the caller is kept.
		if (kontoverbindungAuftraggeber == null) {
			AccountConnection konto = new BaseRecord();
			kontoverbindungAuftraggeber = konto;
			konto.bankCode = account.blz;
			konto.accountNumber = account.kontoNr;
			konto.countryCode = account.laenderKennzeichen;
			konto.subAccountCharacteristic = account.unterkontomerkmal;
		}

		BaseSecuritySegment segment = null;

		// Parameter segment numbers 2 to 5 each pick their own request class; any other number, 1
		// or 6 for example, falls through to SecurityProfileSegment.
		switch (bpdSegment.number) {
		case 2:
			segment = new OptionalFieldWriter();
			break;
		case 3:
			segment = new SetupStep1Form();
			break;
		case 4:
			segment = new DepotSegment();
			break;
		case 5:
			segment = new ExtendedDepotSegment();
			break;
		default:
			segment = new SecurityProfileSegment();
		}

		segment.version = segmentVersion;
		segment.record.bankCode = account.blz;
		segment.record.accountNumber = account.kontoNr;
		segment.record.countryCode = account.laenderKennzeichen;
		segment.record.subAccountCharacteristic = account.unterkontomerkmal;
		// An empty continuation point is treated like null and leaves the field unset.
		if (aufsetzpunkt != null && aufsetzpunkt.length() > 0) {
			segment.continuationPoint = aufsetzpunkt;
		}

		return segment.toString();
	}

	public String getAufsetzpunkt() {
		return aufsetzpunkt;
	}

	public Vector<Depot> getDepots() {
		return depots;
	}

	public AccountConnection getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}

	public int getKursQualitaet() {
		return kursQualitaet;
	}

	public int getMaximaleAnzahlEintraege() {
		return maximaleAnzahlEintraege;
	}

	public String getWaehrungDerDepotaufstellung() {
		return waehrungDerDepotaufstellung;
	}

	@Override
	public void processResponse() {
		if (responseSegments.size() > 0) {
			SwiftMt564Parser mt564Parser = new SwiftMt564Parser();
			SwiftMtParser mtParser = new SwiftMtParser();
			// The length is read once, so the loop covers the segments present when it starts.
			for (int i = 0, length = responseSegments.size(); i < length; i++) {
				TypedRecord2 segment = (TypedRecord2) responseSegments.elementAt(i);
				try {
					// Segments numbered 5 or higher go to the MT564 parser and lower numbers to
					// the general MT parser; both parsers are shared across all segments, so their
					// results accumulate.
					if (segment.number >= 5) {
						String antwortStr = segment.value.getText();
						mt564Parser.parseMessage(antwortStr);
					} else {
						mtParser.parse(segment.value.getText());
					}
				} catch (MtFormatException e) {
					// unparsable statements are skipped
				} catch (WrappedException2 e) {
					// unparsable statements are skipped
				}
			}

			// The MT564 result is used whenever it holds anything; only when it is null or empty
			// are the general parser's statements taken, so a mix of both kinds yields the MT564
			// ones alone.
			Vector segmente = mt564Parser.sequences;
			if (segmente == null || segmente.size() == 0)
				segmente = mtParser.segments2;

			for (int j = 0; j < segmente.size(); j++) {
				DepotStatement genl = (DepotStatement) segmente.elementAt(j);
				Depot depot = new Depot();
				depot.fillByDepotGenl(genl);
				depots.addElement(depot);
			}
		}

		// joining depot loads of the same account here
		if (depots != null && !depots.isEmpty()) {
			// Merging also runs when no segments arrived, so depots added through addDepots are
			// merged as well.
			depots = joinDepots(depots);
		}
	}

	/**
	 * Merges into the first depot each later depot with the same bank code, account number and
	 * total-value currency, changing the first depot in place; non-matching depots are kept in
	 * order. Only the first depot is a merge target, so two later depots that match each other
	 * stay apart. Example: A(blz 1, EUR 100), B(blz 2), C(blz 1, same account, EUR 50) give A
	 * worth 150 with C's dates and holdings added, followed by B.
	 */
	private Vector<Depot> joinDepots(Vector<Depot> prevDepots) {
		Vector<Depot> result = new Vector<Depot>();
		if (prevDepots == null || prevDepots.size() == 0) {
			return result;
		}

		Depot first = prevDepots.elementAt(0);
		result.addElement(first);

		if (prevDepots.size() > 1) {
			for (int i = 1; i < prevDepots.size(); i++) {
				Depot current = prevDepots.elementAt(i);
				if (current.blz.equals(first.blz) && current.kontonummer.equals(first.kontonummer)
						&& current.gesamtWert.currency.equals(first.gesamtWert.currency)) {

					// take over the dates of the later depot and sum up the
					// total values
					first.aufstellungsdatum = current.aufstellungsdatum;
					first.erstellungsdatum = current.erstellungsdatum;
					first.gesamtWert.value = first.gesamtWert.value.add(current.gesamtWert.value);
					for (int g = 0; g < current.bestaende.size(); g++) {
						first.bestaende.addElement(current.bestaende.elementAt(g));
					}

				} else {
					result.addElement(current);
				}
			}
		}
		return result;
	}

	// Setters
	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	public void setKontoverbindungAuftraggeber(AccountConnection kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}

	public void setKursQualitaet(int kursQualitaet) {
		this.kursQualitaet = kursQualitaet;
	}

	public void setMaximaleAnzahlEintraege(int maximaleAnzahlEintraege) {
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	public void setWaehrungDerDepotaufstellung(String waehrungDerDepotaufstellung) {
		this.waehrungDerDepotaufstellung = waehrungDerDepotaufstellung;
	}

	@Override
	public void writeStatus() {
		if (executingConnector.statusListener != null && executingConnector.resourceProvider != null) {
			executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("hkwpd.holen"), account);
		}
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

}
