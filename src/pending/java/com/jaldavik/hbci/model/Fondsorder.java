package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.core.AbweichendeKontoverbindung;
import app.core.Amount;
import app.core.BaseRecord;
import app.core.NamedValue2;
import app.core.ScaledDecimal;

public class Fondsorder {

	public static final String KZ_KAUF = "K";
	public static final String KZ_TAUSCH = "T";
	public static final String KZ_VERKAUF = "V";
	
	public Fondsorder(){}

	/**
	 * Sets only one order quantity. A non-null betrag wins over fondsanteile, and when both are
	 * null the whole holding is ordered. The betrag field itself stays unset here.
	 */
	public Fondsorder(String kennzeichenKaufVerkaufTausch,
			BaseRecord depot,
			String isin, 
			Amount betrag,
			ScaledDecimal fondsanteile, 
			Calendar terminlimit) {
		this.kennzeichenKaufVerkaufTausch = kennzeichenKaufVerkaufTausch;
		// Only these four fields of the depot record are copied into a new BaseRecord. A null
		// depot throws NullPointerException.
		this.depot = new BaseRecord();
		this.depot.accountNumber = depot.accountNumber;
		this.depot.subAccountCharacteristic = depot.subAccountCharacteristic;
		this.depot.bankCode = depot.bankCode;
		this.depot.countryCode = depot.countryCode;
		this.isin = isin;
		// a given amount becomes the price limit; otherwise shares, otherwise the entire holding
		if (betrag != null) {
			this.preislimit = new NamedValue2();
			this.preislimit.value = betrag.value;
			this.preislimit.name = betrag.currency;			
		}
		
		else if (null != fondsanteile) {
			this.fondsanteile = fondsanteile;			
		} else {
			this.gesamtbestand = Boolean.valueOf(true);
		}
		this.terminlimit = terminlimit;
	}

	public BaseRecord	 depot;
	public String isin;
	public String kennzeichenKaufVerkaufTausch;
	public NamedValue2	 preislimit;
	public ScaledDecimal fondsanteile;
	public Boolean	gesamtbestand;
	public AbweichendeKontoverbindung	 abweichendeKontoverbindung;
	public String tauschInIsin;
	public String unterkontoTausch;
	public Calendar terminlimit;

	public Boolean kennzeichenStammverrechnungskonto;
	public String kontoinhaber;
	
	public String ordernummer;

	public String	 auftragsidentifikation;

	public Amount betrag;

	public String linkKid;
	public String versionLinkKid;
}
