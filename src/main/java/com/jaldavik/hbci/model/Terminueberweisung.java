/*
 * Holds the data of a dated transfer. An instance is created empty, around a SepaTransfer, from
 * one of two segment types, or as a copy of another instance. Each segment constructor maps its
 * fields one to one onto the transfer fields, and neither of them sets sepaTransfer.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.core.AbstractDateSegment2;
import app.core.AccountConnection;
import app.core.Amount;
import app.core.HbciBaseSegment;
import app.core.StringListValue;

public class Terminueberweisung {

	public AccountConnection kontoverbindungAuftraggeber;
	public AccountConnection kontoverbindungEmpfaenger;

	public String name1;
	public String name2;
	public Amount betrag;
	/**
	 * -1 marks both text keys as unset; that value remains when the empty or the SepaTransfer
	 * constructor is used.
	 */
	public int textschluessel = -1;
	public int textschluesselErgaenzung = -1;

	public StringListValue verwendungszweck;
	public Calendar ausfuehrungsdatum;
	public String auftragsidentifikation;

	public SepaTransfer sepaTransfer;


	public Terminueberweisung() {
	}

	public Terminueberweisung(SepaTransfer sepaTransfer) {
		this.sepaTransfer = sepaTransfer;
	}

	public Terminueberweisung(AbstractDateSegment2 tsa) {
		kontoverbindungAuftraggeber = tsa.dateFrom;
		kontoverbindungEmpfaenger = tsa.dateTo;
		name1 = tsa.bankCodeField;
		name2 = tsa.accountField;
		betrag = tsa.extraData;
		textschluessel = tsa.fieldOne;
		textschluesselErgaenzung = tsa.fieldTwo;
		verwendungszweck = tsa.reserved;
		ausfuehrungsdatum = tsa.timestamp;
		auftragsidentifikation = tsa.textField;
	}

	/**
	 * Unlike the AbstractDateSegment2 mapping, this constructor leaves auftragsidentifikation
	 * null.
	 */
	public Terminueberweisung(HbciBaseSegment tsa) {
		kontoverbindungAuftraggeber = tsa.auftragsreferenz;
		kontoverbindungEmpfaenger = tsa.version6;
		name1 = tsa.segmentType;
		name2 = tsa.segmentSubtype;
		betrag = tsa.security;
		textschluessel = tsa.securityFunction;
		textschluesselErgaenzung = tsa.optionalCode;
		verwendungszweck = tsa.optionalElement;
		ausfuehrungsdatum = tsa.date;
	}

	/**
	 * Shallow copy: the Calendar, Amount, account and purpose objects are shared with orig, so
	 * changing ausfuehrungsdatum in place affects both.
	 */
	public Terminueberweisung(Terminueberweisung orig) {
		kontoverbindungAuftraggeber = orig.kontoverbindungAuftraggeber;
		kontoverbindungEmpfaenger = orig.kontoverbindungEmpfaenger;
		name1 = orig.name1;
		name2 = orig.name2;
		betrag = orig.betrag;
		textschluessel = orig.textschluessel;
		textschluesselErgaenzung = orig.textschluesselErgaenzung;
		verwendungszweck = orig.verwendungszweck;
		ausfuehrungsdatum = orig.ausfuehrungsdatum;
		auftragsidentifikation = orig.auftragsidentifikation;
		sepaTransfer = orig.sepaTransfer;
	}

}
