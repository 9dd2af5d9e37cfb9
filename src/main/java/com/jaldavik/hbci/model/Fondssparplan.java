/*
 * Holds one fund savings plan as public fields with getter and setter pairs. Each of the five date
 * fields keeps text in the form YmdDate.formatMonthYear writes, and the day of month is kept apart
 * in ausfuehrungstag. Calendar setters format into those strings. Calendar getters parse them back
 * with YmdDate.parseMonthYear and then put ausfuehrungstag in as the day, so every date read that
 * way shares one day. The AsHbciString getters and the String setters pass the text through
 * unchanged, and the payment period is stored as text that getTurnus reads as a number.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.core.AbweichendeKontoverbindung;
import app.core.AccountConnection;
import app.core.Amount;
import app.core.YmdDate;

/**
 * The fields are public, so callers and the subclass can write them directly and skip the
 * conversions the Calendar setters perform.
 */
public class Fondssparplan {

	public String                  isin;
	public Amount                  betragDerTransaktion;
	public String                  auftragsidentifikation;

	/**
	 * The date fields carry month and year only; a Calendar getter takes the day from
	 * ausfuehrungstag.
	 */
	public String                  datumErsteAusfuehrung;
	public String                  datumLetzteAusfuehrung;
	/**
	 * This day is shared by every Calendar date getter. Among the methods here only
	 * setDatumErsteAusfuehrung(Calendar) writes it, and that setter sets it to null when given a
	 * null date.
	 */
	public Integer                 ausfuehrungstag;
	public String                  datumRuhendVon;
	public String                  datumRuhendBis;
	public String                  datumNaechsteDynamisierung;
	/**
	 * Kept as text; getTurnus and setTurnus convert it to and from int.
	 */
	public String                  zahlungsperiode;

	public Boolean                 kennzeichenStammverrechnungskonto;
	public AccountConnection       kontoverbindungAuftraggeber;
	public AbweichendeKontoverbindung abweichendeKontoverbindung;
	public Integer                 laufendeNummer;
	public Integer                 dynamisierungsbetrag;
	public Integer                 dynamisierungsprozentsatz;
	public String                  linkKid;
	public String                  versionLinkKid;
	public String                   kontoinhaber;
	public Boolean                  beendeteVertraegeAnzeigen;


	public AbweichendeKontoverbindung getAbweichendeKontoverbindung() {
		return abweichendeKontoverbindung;
	}


	public String getAuftragsidentifikation() {
		return auftragsidentifikation;
	}


	public Integer getAusfuehrungstag() {
		return ausfuehrungstag;
	}

	public Boolean getBeendeteVertraegeAnzeigen() {
		return beendeteVertraegeAnzeigen;
	}
	
	public Amount getBetragDerTransaktion() {
		return betragDerTransaktion;
	}


	/**
	 * Example: a stored month of March with ausfuehrungstag 15 yields a Calendar in March on day
	 * 15. A null parse result is returned as null. A null day returns the parsed Calendar without
	 * touching its day.
	 */
	public Calendar getDatumErsteAusfuehrung() {
		final Calendar datum = YmdDate.parseMonthYear(datumErsteAusfuehrung);
		if (datum != null && ausfuehrungstag != null)
			datum.set(Calendar.DAY_OF_MONTH, ausfuehrungstag.intValue());
		return datum;
	}


	public String getDatumErsteAusfuehrungAsHbciString() {
		return datumErsteAusfuehrung;
	}



	/**
	 * The day comes from ausfuehrungstag, not from the Calendar last given to
	 * setDatumLetzteAusfuehrung, because that setter keeps only month and year.
	 */
	public Calendar getDatumLetzteAusfuehrung() {
		final Calendar datum = YmdDate.parseMonthYear(datumLetzteAusfuehrung);
		if (datum != null && ausfuehrungstag != null)
			datum.set(Calendar.DAY_OF_MONTH, ausfuehrungstag.intValue());
		return datum;
	}


	public String getDatumLetzteAusfuehrungAsHbciString() {
		return datumLetzteAusfuehrung;
	}


	/**
	 * Same parse-then-set-day steps as the other Calendar getters, with the same shared day.
	 */
	public Calendar getDatumNaechsteDynamisierung() {
		final Calendar datum = YmdDate.parseMonthYear(datumNaechsteDynamisierung);
		if (datum != null && ausfuehrungstag != null)
			datum.set(Calendar.DAY_OF_MONTH, ausfuehrungstag.intValue());	
		return datum;
	}


	public String getDatumNaechsteDynamisierungAsHbciString() {
		return datumNaechsteDynamisierung;
	}


	/**
	 * The day here is still the one taken from the first execution date, not a day of its own.
	 */
	public Calendar getDatumRuhendBis() {
		final Calendar datum = YmdDate.parseMonthYear(datumRuhendBis);
		if (datum != null && ausfuehrungstag != null)
			datum.set(Calendar.DAY_OF_MONTH, ausfuehrungstag.intValue());
		return datum;
	}


	public String getDatumRuhendBisAsHbciString() {
		return datumRuhendBis;
	}


	/**
	 * Returns null whenever parseMonthYear gives null for the stored text.
	 */
	public Calendar getDatumRuhendVon() {
		final Calendar datum = YmdDate.parseMonthYear(datumRuhendVon);
		if (datum != null && ausfuehrungstag != null)
			datum.set(Calendar.DAY_OF_MONTH, ausfuehrungstag.intValue());
		return datum;
	}


	public String getDatumRuhendVonAsHbciString() {
		return datumRuhendVon;
	}


	public Integer getDynamisierungsbetrag() {
		return dynamisierungsbetrag;
	}


	public Integer getDynamisierungsprozentsatz() {
		return dynamisierungsprozentsatz;
	}


	public String getIsin() {
		return isin;
	}


	public Boolean getKennzeichenStammverrechnungskonto() {
		return kennzeichenStammverrechnungskonto;
	}


	public String getKontoinhaber() {
		return kontoinhaber;
	}


	public AccountConnection getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}


	public Integer getLaufendeNummer() {
		return laufendeNummer;
	}


	public String getLinkKid() {
		return linkKid;
	}


	/**
	 * Example: "4" gives 4, which is TURNUS_VIERTELJAEHRLICH. Null or "abc" gives
	 * TURNUS_UNBEKANNT. A number that matches no constant, such as "3", comes back unchanged.
	 */
	public int getTurnus() {
		if (zahlungsperiode == null) return TURNUS_UNBEKANNT;
		try {
			return Integer.parseInt(zahlungsperiode);
		} catch (NumberFormatException e) {
			return TURNUS_UNBEKANNT;
		}
	}


	public String getVersionLinkKid() {
		return versionLinkKid;
	}


	public String getZahlungsperiode() {
		return zahlungsperiode;
	}


	
	public void setAbweichendeKontoverbindung(AbweichendeKontoverbindung abweichendeKontoverbindung) {
		this.abweichendeKontoverbindung = abweichendeKontoverbindung;
	}


	public void setAuftragsidentifikation(String auftragsidentifikation) {
		this.auftragsidentifikation = auftragsidentifikation;
	}

	public void setBeendeteVertraegeAnzeigen(Boolean beendeteVertraegeAnzeigen) {
		this.beendeteVertraegeAnzeigen = beendeteVertraegeAnzeigen;
	}
	
	public void setBetragDerTransaktion(Amount betragDerTransaktion) {
		this.betragDerTransaktion = betragDerTransaktion;
	}



	
	
	/**
	 * Example: a Calendar on day 15 stores its month and year as text and 15 as ausfuehrungstag,
	 * which every Calendar getter then reuses. Null clears both fields, and after that the getters
	 * leave the parsed day alone.
	 */
	public void setDatumErsteAusfuehrung( Calendar datumErsteAusfuehrung) {
		if (datumErsteAusfuehrung != null) {
			this.datumErsteAusfuehrung = YmdDate.formatMonthYear(datumErsteAusfuehrung);
			this.ausfuehrungstag = new Integer(datumErsteAusfuehrung.get(Calendar.DAY_OF_MONTH));
		} else {
			this.datumErsteAusfuehrung = null;
			this.ausfuehrungstag = null;
		}
	}



	/**
	 * The Calendar's day is dropped, and ausfuehrungstag keeps whatever value it had.
	 */
	public void setDatumLetzteAusfuehrung(Calendar datumLetzteAusfuehrung) {
		if (datumLetzteAusfuehrung != null) {
			this.datumLetzteAusfuehrung =
			YmdDate.formatMonthYear(datumLetzteAusfuehrung);

		} else {
			this.datumLetzteAusfuehrung = null;
		}
	}



	/**
	 * The Calendar form formats via YmdDate. The String overload below stores its text unchanged,
	 * and that text is later handed to parseMonthYear as is.
	 */
	public void setDatumNaechsteDynamisierung( Calendar datumNaechsteDynamisierung) {
		if (datumNaechsteDynamisierung != null) {
			this.datumNaechsteDynamisierung = YmdDate.formatMonthYear(datumNaechsteDynamisierung);
		} else {
			this.datumNaechsteDynamisierung = null;
		}
	}

	public void setDatumNaechsteDynamisierung(String datumNaechsteDynamisierung) {
		this.datumNaechsteDynamisierung = datumNaechsteDynamisierung;
	}



	/**
	 * Null clears the text. A non-null Calendar keeps only its month and year.
	 */
	public void setDatumRuhendBis(Calendar datumRuhendBis) {

		if (datumRuhendBis != null) {
			this.datumRuhendBis = YmdDate.formatMonthYear(datumRuhendBis);
		} else {
			this.datumRuhendBis = null;
		}
	}

	public void setDatumRuhendBis(String datumRuhendBis) {
		this.datumRuhendBis = datumRuhendBis;
	}


	/**
	 * Like the other Calendar setters, this leaves ausfuehrungstag as it is.
	 */
	public void setDatumRuhendVon( Calendar datumRuhendVon) {

		if (datumRuhendVon != null) {
			this.datumRuhendVon = YmdDate.formatMonthYear(datumRuhendVon);
		} else {
			this.datumRuhendVon = null;
		}
	}
	
	
	public void setDatumRuhendVon(String datumRuhendVon) {
		this.datumRuhendVon = datumRuhendVon;
	}  




	public void setDynamisierungsbetrag(Integer dynamisierungsbetrag) {
		this.dynamisierungsbetrag = dynamisierungsbetrag;
	}


	public void setDynamisierungsprozentsatz(Integer dynamisierungsprozentsatz) {
		this.dynamisierungsprozentsatz = dynamisierungsprozentsatz;
	}


	public void setIsin(String isin) {
		this.isin = isin;
	}


	public void setKennzeichenStammverrechnungskonto(Boolean kennzeichenStammverrechnungskonto) {
		this.kennzeichenStammverrechnungskonto = kennzeichenStammverrechnungskonto;
	}


	public void setKontoinhaber(String kontoinhaber) {
		this.kontoinhaber = kontoinhaber;
	}


	public void setKontoverbindungAuftraggeber(AccountConnection kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}


	public void setLaufendeNummer(Integer laufendeNummer) {
		this.laufendeNummer = laufendeNummer;
	}


	public void setLinkKid(String linkKid) {
		this.linkKid = linkKid;
	}


	/**
	 * Example: setTurnus(TURNUS_ZWEIMONATLICH) stores "6", which getTurnus reads back as 6. Any
	 * int is accepted, -1 included.
	 */
	public void setTurnus(int turnus) {
		this.zahlungsperiode = Integer.toString(turnus);
	}


	public void setVersionLinkKid(String versionLinkKid) {
		this.versionLinkKid = versionLinkKid;
	}


	public void setZahlungsperiode(String zahlungsperiode) {
		this.zahlungsperiode = zahlungsperiode;
	}

	/**
	 * These are the values getTurnus returns when the stored text matches one. TURNUS_UNBEKANNT is
	 * also its fallback for null or non-numeric text.
	 */
	public static final int TURNUS_MONATLICH        = 0;
    public static final int TURNUS_JAEHRLICH        = 1;
    public static final int TURNUS_HALBJAEHRLICH    = 2;
    public static final int TURNUS_VIERTELJAEHRLICH = 4;
    public static final int TURNUS_ZWEIMONATLICH    = 6;
    public static final int TURNUS_UNBEKANNT        = -1;



}
