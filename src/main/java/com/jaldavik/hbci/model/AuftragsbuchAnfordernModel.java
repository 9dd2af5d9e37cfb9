package com.jaldavik.hbci.model;

import app.core.AbstractMarkerSegment;
import app.core.BaseRecord;

/**
 * AuftragsbuchAnfordernModel contains the fields of the SEPA order book
 * requesting segment.
 */
public class AuftragsbuchAnfordernModel {

	/**
	 * Constructor
	 */
	public AuftragsbuchAnfordernModel() {
	}

	/**
	 * Starting point for continuing a previous request.
	 */
	public String aufsetzpunkt;

	/**
	 * ISIN of the security.
	 */
	public String isin;

	/**
	 * Bank information of the order instructor.
	 * 
	 * Data element group.
	 */
	public BaseRecord kontoverbindungAuftraggeber;

	/** maximum of returned entries */
	public Integer maxAnzahlEintraege;

	/**
	 * Order number of the order to be specified.
	 */
	public String ordernummer;

	/**
	 * Returns the stored value as is; unlike getMaxAnzahlEintraege, no segment parameters are
	 * consulted.
	 */
	public String getAufsetzpunkt() {
		return aufsetzpunkt;
	}

	public String getIsin() {
		return isin;
	}

	public BaseRecord getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}

	/**
	 * Returns the value set explicitly, or null if the parameters of the
	 * given segment do not allow a maximum number of entries.
	 */
	public Integer getMaxAnzahlEintraege(AbstractMarkerSegment response) {
		// When the parameters forbid a maximum, null is returned and the stored value is kept,
		// so later calls with a segment that allows it return it again. response and its
		// parameters must be non-null.
		if (!response.stateFlag.flag) {
			return null;
		}
		return maxAnzahlEintraege;
	}

	public String getOrdernummer() {
		return ordernummer;
	}

	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	public void setIsin(String isin) {
		this.isin = isin;
	}

	public void setKontoverbindungAuftraggeber(BaseRecord kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}

	public void setMaxAnzahlEintraege(Integer maxAnzahlEintraege) {
		this.maxAnzahlEintraege = maxAnzahlEintraege;
	}

	public void setOrdernummer(String ordernummer) {
		this.ordernummer = ordernummer;
	}

}
