/*
 * Fixed lookup tables for the Deka fund search: one currency list and four two-column tables whose
 * rows hold a code in column 0 and a display name in column 1. ParameterDekaFondssuche reads all
 * of them on each construction and inverts the two-column tables into name-to-code Hashtables, so
 * a name repeated within a table would hide the earlier row. Anlageschwerpunkt codes join a
 * Fondstyp code and a region or theme number, e.g. "70_30" is Immobilienfonds (Fondstyp "70")
 * Deutschland, and that second number is reused across types: 30 is also Deutschland in "10_30",
 * and 120 is Welt in both "10_120" and "70_120".
 */
package com.jaldavik.hbci.datadictionary;

import app.nativebridge.StringDecoder;

/**
 * Holds only static tables and no instance state; the first currency entry is produced by
 * StringDecoder when the class is initialised, the others are three-letter ISO 4217 codes.
 * Fondsfilter codes run from 1 to 7, Ansparmodell codes from 0 to 5 plus 9.
 */
public final class DekaDataDictionary {
	/**
	 * Fondswährungen als String Array.
	 */
	public static final String[] DD_FONDS_WAEHRUNGEN = { StringDecoder.decode(243),
			"USD", "GBP", "JPY",
			"CHF", "AUD", "CAD", "HKD" };

	/**
	 * Filter für Fonds als String 2dim Array.
	 */
	public static final String[][] DD_FILTER_FONDS = { { "1", "Kaufbar" },
			{ "2", "Verkaufbar" }, { "3", "Tauschbar_aus" },
			{ "4", "Tauschbar_in" }, { "5", "DFP-Fähigkeit" },
			{ "6", "DAP-Fähigkeit" }, { "7", "VL-Fähigkeit" } };

	/**
	 * Filter für Ansparmodelle als String 2dim Array.
	 */
	public static final String[][] DD_FILTER_ANSPARMODELLE = {
			{ "0", "Fonds" }, { "1", "Ansparmodelle" },
			{ "2", "Zertifikate" }, { "3", "Vermögensmanagementprodukte" },
			{ "4", "Nicht zugeordnete Produkte" },
			{ "5", "Deka Bank eigene Emissionen" },
			{ "9", "Fonds und Ansparmodelle" } };

	/**
	 * Fondstypen als String 2dim Array.
	 */
	public static final String[][] DD_FONDSTYPEN = {
			{ "10", "Aktienfonds" }, { "20", "Dachfonds" },
			{ "30", "Garantiefonds" }, { "40", "Geldmarktfonds" },
			{ "50", "Alternative Investmentfonds" }, { "60", "Sonderkonzepte" },
			{ "70", "Immobilienfonds" }, { "80", "Mischfonds" },
			{ "90", "Rentenfonds" } };

	/**
	 * Anlageschwerpunkte als String 2dim Array.
	 */
	public static final String[][] DD_ANLAGESCHWERPUNKTE = {
			{ "10_10", "Aktienfonds Asien - Pazifik ohne Japan" },
			{ "10_20", "Aktienfonds Branche" },
			{ "10_30", "Aktienfonds Deutschland" },
			{ "10_40", "Aktienfonds Emerging Markets" },
			{ "10_50", "Aktienfonds Euroland" },
			{ "10_60", "Aktienfonds Europa Länder" },
			{ "10_70", "Aktienfonds Europa" }, { "10_80", "Aktienfonds Japan" },
			{ "10_90", "Aktienfonds Lateinamerika" },
			{ "10_100", "Aktienfonds Nordamerika" },
			{ "10_110", "Aktienfonds Osteuropa" },
			{ "10_120", "Aktienfonds Welt" }, { "10_400", "Aktienfonds Afrika" },
			{ "10_410", "Aktienfonds Mittlerer Osten" },
			{ "10_420", "Aktienfonds Nordeuropa" },
			{ "20_130", "Dachfonds Chance Plus" },
			{ "20_140", "Dachfonds Chance" },
			{ "20_150", "Dachfonds Ertrag Plus" },
			{ "20_160", "Dachfonds Ertrag" },
			{ "20_170", "Dachfonds Wachstum" },
			{ "20_180", "Dachfonds laufzeitbegrenzt" },
			{ "30_430", "Garantiefonds" }, { "40_200", "Geldmarktfonds" },
			{ "40_210", "Geldmarktnahe Fonds" },
			{ "50_220", "Alternative Investmentfonds Hedgefonds" },
			{ "50_230", "Alternative Investmentfonds Private Equity" },
			{ "50_240", "Alternative Investmentfonds Rohstofffonds" },
			{ "60_250", "Sonderkonzepte Absolute-/Total-Returnstrategiefonds" },
			{ "60_260", "Sonderkonzepte Altersvorsorgefonds" },
			{ "60_270", "Sonderkonzepte Institutionelle Fondskonzepte" },
			{ "60_280", "Sonderkonzepte Steuerorientierte Fonds" },
			{ "70_30", "Immobilienfonds Deutschland" },
			{ "70_70", "Immobilienfonds Europa" },
			{ "70_120", "Immobilienfonds Welt" },
			{ "80_50", "Mischfonds Euroland" },
			{ "80_290", "Mischfonds ausgewogen" },
			{ "80_300", "Mischfonds dynamisch" },
			{ "80_310", "Mischfonds flexibel" },
			{ "80_320", "Mischfonds konservativ" },
			{ "90_330", "Rentenfonds Inflationsindexierte Anleihen" },
			{ "90_340", "Rentenfonds Laufzeitfonds" },
			{ "90_350", "Rentenfonds MBS" },
			{ "90_360", "Rentenfonds Nachranganleihen" },
			{ "90_370", "Rentenfonds Staatsanleihen" },
			{ "90_380", "Rentenfonds Unternehmensanleihen" },
			{ "90_390", "Rentenfonds Wandelanleihen" } };
}
