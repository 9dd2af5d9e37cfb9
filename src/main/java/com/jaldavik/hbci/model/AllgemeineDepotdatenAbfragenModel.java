package com.jaldavik.hbci.model;

import app.core.AccountConnection;

/**
 * Hält den Modellteil für das Geschäftsvorfall <b>Allgemeine Depotdaten abfragen</b>.
 */
public class AllgemeineDepotdatenAbfragenModel {
	/**
	 * The only data of this request; it is null until the setter is called.
	 */
	public AccountConnection kontoverbindungAuftraggeber;

	/** Liefert die Kontoverbindung des Auftraggebers.
	 */
	public AccountConnection getKontoverbindungAuftraggeber() {
		return kontoverbindungAuftraggeber;
	}

	/**
	 * Setzt die Kontoverbindung des Auftraggebers.
	 * 
	 * @param kontoverbindungAuftraggeber
	 */
	public void setKontoverbindungAuftraggeber(
			AccountConnection kontoverbindungAuftraggeber) {
		this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
	}
}
