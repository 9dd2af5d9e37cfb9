package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbweichendeKontoverbindung;
import app.core.Amount;
import app.core.StatementSegment;
import app.core.TransactionMessage;
import app.core.TransactionMessageV2;
import app.core.VersionedEntry;
import app.core.YmdDate;

/**
 * Kontokarte entsprechend HBCI-Standard
 */
public class Kontokarte {
	public String kartennummer;
	public String kartenfolgenummer;
	public int kartenart;
	public String kartenbezeichnung;
	public String inhaber;
	public YmdDate gueltigAb;
	public YmdDate gueltigBis;
	public Amount kartenlimit;
	/**
	 * This field never becomes null. setGeoBlockingInformationen replaces a null argument with an
	 * empty Vector.
	 */
	public Vector geoBlockingInformationen = new Vector();

	/* Kartenabbuchungsvertrag */
	public boolean aboLadeVertragVorhanden;
	public Vector aboLadeMoeglicheAbbuchungsonten;
	public AbweichendeKontoverbindung aboLadeAbbuchungsonto;
	public Amount aboLadeBetrag;
	public Amount aboLadeMinBetrag;
	public Amount aboLadeMaxBetrag;
	public String kurzBlz;
	/** Auftragsidentifikation */
	public String auftragsidentifikation;
	/** Bemerkungen */
	public String bemerkungen;

	public Kontokarte() {}

	/**
	 * Konstruktor aus den Kontokarteninformationen
	 * 
	 * @param kontokarteInfo
	 */
	public Kontokarte(StatementSegment kontokarteInfo) {
		// On this path, kartenlimit and bemerkungen stay null.
		kartenart = kontokarteInfo.version12;
		kartennummer = kontokarteInfo.code;
		kartenfolgenummer = kontokarteInfo.label;
		this.kurzBlz = kontokarteInfo.description;
		
		kartenbezeichnung = kontokarteInfo.detail;
		inhaber = kontokarteInfo.reference10;

		gueltigAb = kontokarteInfo.primaryAmount;
		gueltigBis = kontokarteInfo.secondaryAmount;

		if (kontokarteInfo.entries != null) {
			// Every entry must be a VersionedEntry. Each is wrapped in a GeoBlockingInformation,
			// keeping the original order.
			for (int i = 0; i < kontokarteInfo.entries.size(); i++) {
				GeoBlockingInformation geoBlockingInfo = new GeoBlockingInformation(
						(VersionedEntry) kontokarteInfo.entries.elementAt(i));
				this.geoBlockingInformationen.addElement(geoBlockingInfo);
			}
		}

		setAboLadeVertragVorhanden(kontokarteInfo.flagged);
		aboLadeAbbuchungsonto = kontokarteInfo.header;
		aboLadeMoeglicheAbbuchungsonten = kontokarteInfo.headers;
		aboLadeBetrag = kontokarteInfo.firstBlock;

		aboLadeMinBetrag = kontokarteInfo.secondBlock;

		aboLadeMaxBetrag = kontokarteInfo.thirdBlock;
		setAuftragsidentifikation(kontokarteInfo.trailer);
	}

	/**
	 * Konstruktor aus den Kontokarteninformationen
	 * 
	 * @param KontokarteInfo
	 */
	public Kontokarte(TransactionMessage KontokarteInfo) {
		// On this path, the geo-blocking list stays empty and all fields of the card debit
		// contract stay unset.
		kartenart = KontokarteInfo.count;
		kartennummer = KontokarteInfo.title;
		kartenfolgenummer = KontokarteInfo.subtitle;
		kartenbezeichnung = KontokarteInfo.summary;
		// holder exists only on TransactionMessageV2. Version 1 leaves inhaber null, and any
		// number above 1 must be that subclass.
		if (KontokarteInfo.number > 1) {
			inhaber = ((TransactionMessageV2) KontokarteInfo).holder;
		}
		gueltigAb = KontokarteInfo.first;
		gueltigBis = KontokarteInfo.second;
		kartenlimit = KontokarteInfo.range;

		bemerkungen = KontokarteInfo.note;
	}

	/**
	 * Geo-Blocking-Information hinzufügen.
	 * 
	 * @param geoBlockingInformation
	 */
	public void addGeoBlockingInformation(GeoBlockingInformation geoBlockingInformation) {
		this.geoBlockingInformationen.addElement(geoBlockingInformation);
	}

	/**
	 * Abbuchungskonto des Kartenabbuchungsvertrags
	 * 
	 * @return Abbuchungskonto des Kartenabbuchungsvertrags
	 */
	public AbweichendeKontoverbindung getAboLadeAbbuchungsonto() {
		return aboLadeAbbuchungsonto;
	}

	/**
	 * Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @return Ladebetrag des Kartenabbuchungsvertrags
	 */
	public Amount getAboLadeBetrag() {
		return aboLadeBetrag;
	}

	/**
	 * Maximaler Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @return Maximaler Ladebetrag des Kartenabbuchungsvertrags
	 */
	public Amount getAboLadeMaxBetrag() {
		return aboLadeMaxBetrag;
	}

	/**
	 * Minimaler Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @return Minimaler Ladebetrag des Kartenabbuchungsvertrags
	 */
	public Amount getAboLadeMinBetrag() {
		return aboLadeMinBetrag;
	}

	/**
	 * Liste von zulässigen Abbuchungskontoverbindungen
	 * 
	 * @return Liste von zulässigen Abbuchungskontoverbindungen
	 */
	public Vector getAboLadeMoeglicheAbbuchungsonten() {
		return aboLadeMoeglicheAbbuchungsonten;
	}

	/**
	 * Auftragsidentifikation
	 * 
	 * @return Auftragsidentifikation
	 */
	public String getAuftragsidentifikation() {
		return auftragsidentifikation;
	}

	/**
	 * Bemerkungen
	 * 
	 * @return Bemerkungen
	 */
	public String getBemerkungen() {
		return bemerkungen;
	}

	/**
	 * Liste von {@link GeoBlockingInformation}en
	 * 
	 * @return Liste von {@link GeoBlockingInformation}en
	 */
	public Vector getGeoBlockingInformationen() {
		return geoBlockingInformationen;
	}

	/**
	 * Gültig ab
	 * 
	 * @return Gültig ab
	 */
	public Calendar getGueltigAb() {
		// gueltigAb must be set before this call, otherwise it throws NullPointerException. The
		// default constructor leaves it null until setGueltigAb is called.
		return gueltigAb.getCalendar();
	}

	/**
	 * Gültig bis
	 * 
	 * @return Gültig bis
	 */
	public Calendar getGueltigBis() {
		// gueltigBis follows the same rule as gueltigAb.
		return gueltigBis.getCalendar();
	}

	/**
	 * Inhaber
	 * 
	 * @return Inhaber
	 */
	public String getInhaber() {
		return inhaber;
	}

	/**
	 * Kartenart
	 * 
	 * @return Kartenart
	 */
	public int getKartenart() {
		return kartenart;
	}

	/**
	 * Kartenbezeichnung
	 * 
	 * @return Kartenbezeichnung
	 */
	public String getKartenbezeichnung() {
		return kartenbezeichnung;
	}

	/**
	 * Kartenfolgenummer
	 * 
	 * @return Kartenfolgenummer
	 */
	public String getKartenfolgenummer() {
		// A null value, or one equal to the constant from ___8.___66(806), comes back as an empty
		// string, so this getter never returns null.
		if (kartenfolgenummer != null && !kartenfolgenummer.equals(___8.___66(806)))
			return kartenfolgenummer;
		else
			return "";
	}

	/**
	 * Kartenlimit
	 * 
	 * @return Kartenlimit
	 */
	public Amount getKartenlimit() {
		return kartenlimit;
	}

	/**
	 * Kartenummer
	 * 
	 * @return Kartenummer
	 */
	public String getKartennummer() {
		return kartennummer;
	}

	/**
	 * Kartenummer mit der optionalen Kartenfolgenummer)
	 * 
	 * @return Kartenummer mit der optionalen Kartenfolgenummer)
	 */
	public String getKartennummerMitFolgenummer() {
		// This reads the raw field, so a value that getKartenfolgenummer would hide is still
		// appended here. For example, "1234" and "5" give "1234-5".
		if (kartenfolgenummer != null && kartenfolgenummer.length() > 0)
			return this.kartennummer + "-" + this.kartenfolgenummer;
		else
			return this.kartennummer;
	}

	/**
	 * Kurzbankleitzahl
	 * 
	 * @return Kurzbankleitzahl
	 */
	public String getKurzBlz() {
		return kurzBlz;
	}

	/**
	 * Vorhanden Geo-Blocking-Informationen ?
	 * 
	 * @return Vorhanden Geo-Blocking-Informationen ?
	 */
	public boolean hasGeoBlockingInformations() {
		return (this.geoBlockingInformationen.size() > 0);
	}

	/**
	 * Kartenabbuchungsvertrag vorhanden ?
	 * 
	 * @return Kartenabbuchungsvertrag vorhanden ?
	 */
	public boolean isAboLadeVertragVorhanden() {
		return aboLadeVertragVorhanden;
	}

	/**
	 * Abbuchungskonto des Kartenabbuchungsvertrags
	 * 
	 * @param aboLadeAbbuchungsonto
	 */
	public void setAboLadeAbbuchungsonto(AbweichendeKontoverbindung aboLadeAbbuchungsonto) {
		this.aboLadeAbbuchungsonto = aboLadeAbbuchungsonto;
	}

	/**
	 * Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @param aboLadeBetrag
	 */
	public void setAboLadeBetrag(Amount aboLadeBetrag) {
		this.aboLadeBetrag = aboLadeBetrag;
	}

	/**
	 * Maximaler Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @param aboLadeMaxBetrag
	 */
	public void setAboLadeMaxBetrag(Amount aboLadeMaxBetrag) {
		this.aboLadeMaxBetrag = aboLadeMaxBetrag;
	}

	/**
	 * Minimaler Ladebetrag des Kartenabbuchungsvertrags
	 * 
	 * @param aboLadeMinBetrag
	 */
	public void setAboLadeMinBetrag(Amount aboLadeMinBetrag) {
		this.aboLadeMinBetrag = aboLadeMinBetrag;
	}

	/**
	 * Liste von zulässigen Abbuchungskontoverbindungen
	 * 
	 * @param aboLadeMoeglicheAbbuchungsonten
	 */
	public void setAboLadeMoeglicheAbbuchungsonten(Vector aboLadeMoeglicheAbbuchungsonten) {
		this.aboLadeMoeglicheAbbuchungsonten = aboLadeMoeglicheAbbuchungsonten;
	}

	/**
	 * Kartenabbuchungsvertrag vorhanden ?
	 * 
	 * @param vorhanden
	 */
	public void setAboLadeVertragVorhanden(boolean vorhanden) {
		aboLadeVertragVorhanden = vorhanden;
	}

	/**
	 * Auftragsidentifikation
	 * 
	 * @param auftragsidentifikation
	 */
	public void setAuftragsidentifikation(String auftragsidentifikation) {
		this.auftragsidentifikation = auftragsidentifikation;
	}

	/**
	 * Bemerkungen
	 * 
	 * @param bemerkungen
	 */
	public void setBemerkungen(String bemerkungen) {
		this.bemerkungen = bemerkungen;
	}

	/**
	 * Liste von {@link GeoBlockingInformation}en
	 * 
	 * @param geoBlockingInformationen
	 */
	public void setGeoBlockingInformationen(Vector geoBlockingInformationen) {
		// A null argument leaves an empty list.
		this.geoBlockingInformationen = new Vector();

		if (geoBlockingInformationen != null) {
			boolean convert = false;
			for (int i = 0; i < geoBlockingInformationen.size(); i++) {
				// If any element is a VersionedEntry, only those converted elements are kept and
				// the others are dropped.
				if (geoBlockingInformationen.elementAt(i) instanceof VersionedEntry) {
					this.geoBlockingInformationen.addElement(new GeoBlockingInformation(
							(VersionedEntry) geoBlockingInformationen.elementAt(i)));
					convert = true;
				}
			}
			if (convert == false) {
				// No element needed converting, so the caller's Vector is stored directly rather
				// than copied.
				this.geoBlockingInformationen = geoBlockingInformationen;
			}
		}
	}

	/**
	 * Gültig ab
	 * 
	 * @param gueltigAb
	 */
	public void setGueltigAb(Calendar gueltigAb) {
		this.gueltigAb = new YmdDate(gueltigAb);
	}

	/**
	 * Gültig bis
	 * 
	 * @param gueltigBis
	 */
	public void setGueltigBis(Calendar gueltigBis) {
		this.gueltigBis = new YmdDate(gueltigBis);
	}

	/**
	 * Inhaber
	 * 
	 * @param inhaber
	 */
	public void setInhaber(String inhaber) {
		this.inhaber = inhaber;
	}

	/**
	 * Kartenart
	 * 
	 * @param art
	 */
	public void setKartenart(int art) {
		kartenart = art;
	}

	/**
	 * Kartenbezeichnung
	 * 
	 * @param kartenbezeichnung
	 */
	public void setKartenbezeichnung(String kartenbezeichnung) {
		this.kartenbezeichnung = kartenbezeichnung;
	}

	/**
	 * Kartenfolgenummer
	 * 
	 * @param kartenfolgenummer
	 */
	public void setKartenfolgenummer(String kartenfolgenummer) {
		if (kartenfolgenummer == null)
			this.kartenfolgenummer = "";
		else
			this.kartenfolgenummer = kartenfolgenummer;
	}

	/**
	 * Kartenlimit
	 * 
	 * @param kartenlimit
	 */
	public void setKartenlimit(Amount kartenlimit) {
		this.kartenlimit = kartenlimit;
	}

	/**
	 * Kartenummer
	 * 
	 * @param kartennummer
	 */
	public void setKartennummer(String kartennummer) {
		this.kartennummer = kartennummer;
	}

	/**
	 * Kurzbankleitzahl
	 * 
	 * @param kurzBlz
	 */
	public void setKurzBlz(String kurzBlz) {
		this.kurzBlz = kurzBlz;
	}
}
