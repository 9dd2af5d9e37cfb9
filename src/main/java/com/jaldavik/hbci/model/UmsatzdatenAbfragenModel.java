package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.core.AccountConnection;
import app.core.Segment2;
import app.core.VectorRecord;

/**
 * Query for depot turnover data: ISIN, date range, filter, turnover kinds, entry limit and resume
 * point. Setters store values unchecked.
 */
public class UmsatzdatenAbfragenModel {

	public AccountConnection depot;
	public String isin;
	/**
	 * The Calendar objects are kept by reference, so the caller's later changes show up here.
	 * Nothing checks that vonDatum lies before bisDatum.
	 */
	public Calendar vonDatum;
	public Calendar bisDatum;
	public String filterAutomatischeUmschichtung;
	public VectorRecord umsatzarten;
	/**
	 * Integer so it can be null. Unboxing a null into an int throws NullPointerException.
	 */
	public Integer maximaleAnzahlEintraege;
	public String aufsetzpunkt;

	public UmsatzdatenAbfragenModel() {
	}

	public UmsatzdatenAbfragenModel initFromBpd(Segment2 seg) {
		return this;
	}

	/**
	 * @return the aufsetzpunkt
	 */
	public String getAufsetzpunkt() {
		return aufsetzpunkt;
	}

	/**
	 * @return the bisDatum
	 */
	public Calendar getBisDatum() {
		return bisDatum;
	}

	/**
	 * @return the depot
	 */
	public AccountConnection getDepot() {
		return depot;
	}

	/**
	 * @return the filterAutomatischeUmschichtung
	 */
	public String getFilterAutomatischeUmschichtung() {
		return filterAutomatischeUmschichtung;
	}

	/**
	 * @return the isin
	 */
	public String getIsin() {
		return isin;
	}

	/**
	 * @return the maximaleAnzahlEintraege
	 */
	public Integer getMaximaleAnzahlEintraege() {
		return maximaleAnzahlEintraege;
	}

	/**
	 * @return the umsatzarten
	 */
	public VectorRecord getUmsatzarten() {
		return umsatzarten;
	}

	/**
	 * @return the vonDatum
	 */
	public Calendar getVonDatum() {
		return vonDatum;
	}

	/**
	 * @param aufsetzpunkt
	 *            the aufsetzpunkt to set
	 */
	public void setAufsetzpunkt(String aufsetzpunkt) {
		this.aufsetzpunkt = aufsetzpunkt;
	}

	/**
	 * @param bisDatum
	 *            the bisDatum to set
	 */
	public void setBisDatum(Calendar bisDatum) {
		this.bisDatum = bisDatum;
	}

	/**
	 * @param depot
	 *            the depot to set
	 */
	public void setDepot(AccountConnection depot) {
		this.depot = depot;
	}

	/**
	 * @param filterAutomatischeUmschichtung
	 *            the filterAutomatischeUmschichtung to set
	 */
	public void setFilterAutomatischeUmschichtung(
			String filterAutomatischeUmschichtung) {
		this.filterAutomatischeUmschichtung = filterAutomatischeUmschichtung;
	}

	/**
	 * @param isin
	 *            the isin to set
	 */
	public void setIsin(String isin) {
		this.isin = isin;
	}

	/**
	 * @param maximaleAnzahlEintraege
	 *            the maximaleAnzahlEintraege to set
	 */
	public void setMaximaleAnzahlEintraege(Integer maximaleAnzahlEintraege) {
		this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
	}

	/**
	 * @param umsatzarten
	 *            the umsatzarten to set
	 */
	public void setUmsatzarten(VectorRecord umsatzarten) {
		this.umsatzarten = umsatzarten;
	}

	/**
	 * @param vonDatum
	 *            the vonDatum to set
	 */
	public void setVonDatum(Calendar vonDatum) {
		this.vonDatum = vonDatum;
	}
}
