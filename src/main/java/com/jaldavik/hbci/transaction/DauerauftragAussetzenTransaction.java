/*
 * Builds a request to suspend a standing order. All Dauerauftrag fields and its schedule go into a
 * ContractBase subclass chosen by the BPD variant number. When suspension data is present, a
 * second object is attached that holds the suspension period, the count, the yearly repetition
 * and, optionally, a differing amount. Response segments of one decoded type are collected, and a
 * single one supplies the new and the old order identification. The challenge methods format the
 * amount, the recipient and the ordering account according to the challenge number.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

import app.core.Amount;
import app.core.BaseBinaryBlock;
import app.core.ContractBase;
import app.core.ContractRecord;
import app.core.DateRecord;
import app.core.DefaultOnboardingRecord;
import app.core.EmptyStateConfig;
import app.core.JsonMapper;
import app.core.Segment;
import app.core.StateSerializer;
import app.core.StringHelper;
import app.core.StringPairElement;
import app.core.TokenElementParser;
import app.core.WriteRequest;
import app.core.YmdDate;

public class DauerauftragAussetzenTransaction extends TanBusinessTransaction {

	/**
	 * Der auszusetzende Dauerauftrag.
	 */
	public final Dauerauftrag dauerauftrag;

	/**
	 * Die BPD dieses Geschäftsvorfalls.
	 */
	public BaseBinaryBlock bpdSegment;

	/**
	 * Die alte Auftragsidentifikation aus der Antwort.
	 */
	public String auftragsidentifikationAlt;

	/**
	 * Erzeugt einen neuen DauerauftragAussetzenTransaction-Geschäftsvorfall für ein
	 * bestimmtes Konto.
	 * 
	 * @param benutzer
	 *            der Benutzer
	 * @param account
	 *            das entsprechende Konto
	 * @param dauerauftrag
	 *            der auszusetzende Dauerauftrag
	 */
	public DauerauftragAussetzenTransaction(final Benutzer benutzer,
			final Account account, final Dauerauftrag dauerauftrag) {
		super(benutzer, account, null);
		this.dauerauftrag = dauerauftrag;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addResponseSegment(final Segment responseSegment) {
		// Segments of any other type, and null, are ignored, so processResponse only sees this one
		// type.
		if ((responseSegment != null)
				&& (responseSegment.type.equals(StringDecoder.decode(1518)))) {
			responseSegments.addElement(responseSegment);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String createRequestSegment(final int count) {
		// The BPD entry is fetched on every call; a missing entry makes the method return null at
		// its end.
		bpdSegment = (BaseBinaryBlock) benutzer.getBpdUpdHandler()
				.getBpdSegment(getGvKennung());
		if (bpdSegment != null) {
			ContractBase result;
			// Variants 1 to 3 each have their own class; every other variant uses
			// ContractRecord.
			switch (bpdSegment.number) {
			case 1:
				result = new DefaultOnboardingRecord();
				break;
			case 2:
				result = new EmptyStateConfig();
				break;
			case 3:
				result = new WriteRequest();
				break;
			default:
				result = new ContractRecord();
				break;
			}
			// Core fields are copied the same way for every variant, since they all sit on
			// ContractBase.
			result.suffix = dauerauftrag.auftragsidentifikation;
			final Calendar ausfuehrungsdatum = dauerauftrag.ausfuehrungsdatum;
			result.selectList = dauerauftrag.kontoverbindungAuftraggeber;
			result.fromList = dauerauftrag.kontoverbindungEmpfaenger;
			result.filter = dauerauftrag.betrag;
			result.tableName = dauerauftrag.name1;
			result.alias = dauerauftrag.name2;
			result.first = dauerauftrag.textschluessel;
			result.count = dauerauftrag.textschluesselErgaenzung;
			result.condition = dauerauftrag.verwendungszweck;
			result.groupBy = new DateRecord();
			result.groupBy.secondary = dauerauftrag.dauerauftragDetails.ausfuehrungstag;
			result.groupBy.startDate = dauerauftrag.dauerauftragDetails.erstmaligeAusfuehrung;
			result.groupBy.endDate = dauerauftrag.dauerauftragDetails.letztmaligeAusfuehrung;
			result.groupBy.primary = dauerauftrag.dauerauftragDetails.turnus;
			result.groupBy.name = dauerauftrag.dauerauftragDetails.zeiteinheit;
			// Without aussetzung data no suspension block is attached, and the request carries
			// only the order itself.
			if (dauerauftrag.aussetzung != null) {
				// Version 1 kennt keinen abweichenden Betrag.
				switch (bpdSegment.number) {
				case 1:
					result.orderBy = new JsonMapper();
					break;
				case 2:
				case 3:
					result.orderBy = new TokenElementParser();
					// A differing amount is set only when both value and currency are given; if
					// either is missing, the deviation field stays unset.
					if ((dauerauftrag.aussetzung.abweichenderBetragswert != null)
							&& (dauerauftrag.aussetzung.abweichendeBetragswaehrung != null)) {
						result.orderBy.deviation = new Amount();
						result.orderBy.deviation.value = dauerauftrag.aussetzung.abweichenderBetragswert;
						result.orderBy.deviation.currency = dauerauftrag.aussetzung.abweichendeBetragswaehrung;
					}
					break;
				default:
					// Any variant other than 1, 2 and 3 uses StateSerializer and accepts a
					// differing amount like variants 2 and 3.
					result.orderBy = new StateSerializer();
					if ((dauerauftrag.aussetzung.abweichenderBetragswert != null)
							&& (dauerauftrag.aussetzung.abweichendeBetragswaehrung != null)) {
						result.orderBy.deviation = new Amount();
						result.orderBy.deviation.value = dauerauftrag.aussetzung.abweichenderBetragswert;
						result.orderBy.deviation.currency = dauerauftrag.aussetzung.abweichendeBetragswaehrung;
					}
					break;
				}
				// These four suspension fields are set whichever class was chosen above.
				result.orderBy.recurring = dauerauftrag.aussetzung.aussetzungJaehrlichWiederkehrend;
				result.orderBy.suspensionCount = dauerauftrag.aussetzung.anzahlAussetzungen;
				result.orderBy.suspendFrom = dauerauftrag.aussetzung.aussetzenVon;
				result.orderBy.suspendTo = dauerauftrag.aussetzung.aussetzenBis;
			}
			// The segment version is one above count, e.g. 2 when count is 1.
			result.version = (count + 1);
			return result.toString();
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAmountForChallenge() {
		// Same padding rule as elsewhere: "7" gives "7,00", "7,1" gives "7,10", and longer
		// decimals stay.
		String amount = dauerauftrag.betrag.value.format().trim();
		if (amount.indexOf(',') == -1) {
			amount = StringHelper.concatPair(amount, ",");
		}
		while (amount.indexOf(',') > amount.length() - 3) {
			amount = StringHelper.concatPair(amount, "0");
		}
		return amount;
	}

	/**
	 * Liefert gegebenenfalls die alte Auftragsidentifikation.
	 * 
	 * @return die alte Auftragsidentifikation,
	 *         <code>null</code> wenn keine empfangen wurde
	 */
	public String getAuftragsidentifikationAlt() {
		return auftragsidentifikationAlt;
	}

	public Dauerauftrag getDauerauftrag() {
		return dauerauftrag;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getParameterChallengeKlasse(final int challengeNo) {
		// For challenges 5 and 6 (class "41") the fields are the amount, the recipient code, an
		// empty field, the recipient IBAN and the execution date, then the BLZ, IBAN and account
		// number of the ordering account, e.g.
		// "12,00:<code>::<iban>:<date>:<blz>:<iban>:<kontoNr>".
		if ((challengeNo >= 5)
				&& "41".equals(getChallengeClass(challengeNo))) {
			final YmdDate date = new YmdDate(
					dauerauftrag.ausfuehrungsdatum);
			final StringBuilder result = new StringBuilder();
			result.append(getAmountForChallenge()).append(':');
			result.append(dauerauftrag.kontoverbindungEmpfaenger.code).append(':');
			result.append(':');
			result.append(dauerauftrag.kontoverbindungEmpfaenger.iban).append(':');
			// If the date yields null, StringBuilder appends the text "null" in this position.
			result.append(date.getValueOrNull()).append(':');
			result.append(account.blz).append(':');
			result.append(account.iban).append(':');
			result.append(account.kontoNr);
			return result.toString();
		}
		// Challenge 4 returns a fixed prefix followed by the recipient IBAN; every number other
		// than 4, 5 and 6 falls through to the IBAN alone.
		if (challengeNo == 4) {
			final StringBuilder result = new StringBuilder();
			result.append("HKDAS:");
			result.append(dauerauftrag.kontoverbindungEmpfaenger.iban);
			return result.toString();
		}
		return dauerauftrag.kontoverbindungEmpfaenger.iban;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void processResponse() {
		// Die Auftragsidentifikation herausfinden.
		if (responseSegments.size() == 1) {
			// Only a reply of exactly one segment is used. Its first value replaces the
			// Dauerauftrag's auftragsidentifikation, changing the caller's object, and its second
			// is kept as auftragsidentifikationAlt.
			final StringPairElement responseSegment = (StringPairElement) responseSegments
					.elementAt(0);
			dauerauftrag.auftragsidentifikation = responseSegment.first;
			auftragsidentifikationAlt = responseSegment.second;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeStatus() {
		// Nothing is reported unless the connector, status listener and resource provider all
		// exist.
		if (executingConnector != null) {
			if ((executingConnector.statusListener != null)
					&& (executingConnector.resourceProvider != null)) {
				executingConnector.statusListener
						.statusChanged(
								executingConnector.resourceProvider
										.getStringResource("dauerauftrag.aussetzen"), account);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getChallengeClass(final int challengeNo) {
		// Only 5 and 6 map to "41", the class getParameterChallengeKlasse tests for; all other
		// numbers give "10".
		switch (challengeNo) {
		case 6:
		case 5:
			return "41";
		}
		return "10";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getGvKennung() {
		return "DAS";
	}
}
