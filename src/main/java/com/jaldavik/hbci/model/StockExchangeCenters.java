/*
 * Lookup table from four-letter exchange codes to German display names of stock exchange centres.
 * The static initializer fills the shared Hashtable once, when the class is loaded, and
 * getStockExchangeCenterForAbbr only reads from it. Nothing in this class removes entries. Several
 * codes share a city in their name, such as XNYS, XNYF and XASE for New York, so a name cannot be
 * mapped back to a single code.
 */
package com.jaldavik.hbci.model;

import java.util.Hashtable;

import app.nativebridge.StringDecoder;

public final class StockExchangeCenters {

	/**
	 * Raw Hashtable from String code to String name. It is public, static and not final, so other
	 * code can reach it, add to it or replace it directly.
	 */
	public static Hashtable exchangeCentersByAbbr;

	static {
		// Each put replaces any earlier value for the same key, so if two lines ever used the same
		// code, the later name would win.
		exchangeCentersByAbbr = new Hashtable();
		// The first key is produced by StringDecoder when the class loads rather than written as a
		// literal, so its text is visible only at runtime.
		exchangeCentersByAbbr.put(StringDecoder.unescape(424), "Amsterdam (Amsterdam Exchanges)");
		exchangeCentersByAbbr.put("XANT", "Antwerpen");
		exchangeCentersByAbbr.put("XASE", "New York (American Stock Exchange)");
		exchangeCentersByAbbr.put("XASX", "Sydney (Australian Stock Exchange)");
		exchangeCentersByAbbr.put("XATH", "Athen");
		exchangeCentersByAbbr.put("XBAR", "Barcelona");
		exchangeCentersByAbbr.put("XBER", "Berlin");
		exchangeCentersByAbbr.put("XBIL", "Bilbao");
		exchangeCentersByAbbr.put("XBKK", "Bangkok");
		exchangeCentersByAbbr.put("XBOR", "Bordeaux");
		exchangeCentersByAbbr.put("XBOS", "Boston");
		exchangeCentersByAbbr.put("XBRA", "Bratislawa");
		exchangeCentersByAbbr.put("XBRE", "Bremen");
		exchangeCentersByAbbr.put("XBRN", "Bern");
		exchangeCentersByAbbr.put("XBRU",
				"Brüssel (Société de la Bourse des Valeurs)");
		exchangeCentersByAbbr.put("XBSP",
				"São Paulo (Bolsa de Valores de São Paulo)");
		exchangeCentersByAbbr.put("XBUD", "Budapest");
		exchangeCentersByAbbr.put("XBUE", "Buenos Aires");
		exchangeCentersByAbbr.put("XBUL", "Sofia");
		exchangeCentersByAbbr.put("XCHI", "Chicago (Chicago Stock Exchange)");
		exchangeCentersByAbbr.put("XCSE",
				"Kopenhagen (Kobenhavns Fondsbors)");
		exchangeCentersByAbbr.put("XCYS", "Nicosia");
		exchangeCentersByAbbr.put("XDUB", "Dublin (Irish Stock Exchange)");
		exchangeCentersByAbbr.put("XDUS", "Düsseldorf");
		exchangeCentersByAbbr.put("XEAS", "Brüssel (EASDAQ)");
		// Not every value is a city: XETR and XEUR map to platform names.
		exchangeCentersByAbbr.put("XETR", "XETRA");
		exchangeCentersByAbbr.put("XEUR", "EUREX");
		exchangeCentersByAbbr.put("XFRA", "Frankfurt");
		exchangeCentersByAbbr.put("XHAM", "Hamburg");
		exchangeCentersByAbbr.put("XHAN", "Hannover");
		exchangeCentersByAbbr.put("XHEL",
				"Helsinki (Helsinki Stock Exchange)");
		exchangeCentersByAbbr.put("XHKG",
				"Hongkong (Stock Exchange of Hongkong)");
		exchangeCentersByAbbr.put("XICE", "Reykjavik");
		exchangeCentersByAbbr.put("XISE",
				"London (London Stock Exchange)");
		exchangeCentersByAbbr.put("XISM", "Zürich (ISMA)");
		exchangeCentersByAbbr.put("XIST", "Istanbul");
		exchangeCentersByAbbr.put("XJSE",
				"Johannesburg (Johannesburg  Stock Exchange)");
		exchangeCentersByAbbr.put("XKLS",
				"Kuala Lumpur (Kuala Lumpur  Stock Exchange)");
		exchangeCentersByAbbr.put("XLIF",
				"London (London International Financial Futures and Options Exchange)");
		exchangeCentersByAbbr.put("XLIL", "Lille");
		exchangeCentersByAbbr.put("XLIS", "Lissabon");
		exchangeCentersByAbbr.put("XLJU", "Ljubljana");
		exchangeCentersByAbbr.put("XLUX", "Luxemburg");
		exchangeCentersByAbbr.put("XLYO", "Lyon");
		exchangeCentersByAbbr.put("XMAD", "Madrid (Bolsa de Madrid)");
		exchangeCentersByAbbr.put("XMAL", "Valletta");
		exchangeCentersByAbbr.put("XMAR", "Marseille");
		exchangeCentersByAbbr.put("XMEX", "México");
		exchangeCentersByAbbr.put("XMIF",
				"Rom (Mercato Italiano Futures)");
		exchangeCentersByAbbr.put("XMIL", "Mailand");
		exchangeCentersByAbbr.put("XMON",
				"Montreal (Montreal Exchange)");
		exchangeCentersByAbbr.put("XMOS", "Moskau");
		exchangeCentersByAbbr.put("XMUN", "München");
		exchangeCentersByAbbr.put("XNAN", "Nantes");
		exchangeCentersByAbbr.put("XNAY", "Nancy");
		exchangeCentersByAbbr.put("XNYF",
				"New York (New York Futures Exchange)");
		exchangeCentersByAbbr.put("XNYS", "New York (New York Stock Exchange)");
		exchangeCentersByAbbr.put("XOSL", "Oslo");
		exchangeCentersByAbbr.put("XOTB",
				"Wien (Österreichische Termin- und Optionsbörse)");
		exchangeCentersByAbbr.put("XPAR",
				"Paris (Sociétè des Bourses Francaises)");
		exchangeCentersByAbbr.put("XPRA", "Prag");
		exchangeCentersByAbbr.put("XPSE",
				"San Francisco (Pacific Stock Exchange)");
		exchangeCentersByAbbr.put("XRIO", "Rio de Janeiro");
		exchangeCentersByAbbr.put("XSES",
				"Singapur (Stock Exchange of Singapur)");
		exchangeCentersByAbbr.put("XSHG",
				"Shanghai (Shanghai Stock Exchange)");
		exchangeCentersByAbbr.put("XSSE", "Stockholm");
		exchangeCentersByAbbr.put("XSTU", "Stuttgart");
		exchangeCentersByAbbr.put("XSWX", "Zürich (Schweizer Börse)");
		exchangeCentersByAbbr.put("XTKS",
				"Tokio (Tokyo Stock Exchange)");
		exchangeCentersByAbbr.put("XTSE",
				"Toronto (Toronto Stock Exchange)");
		exchangeCentersByAbbr.put("XVAL", "Valencia");
		exchangeCentersByAbbr.put("XVIE",
				"Wien (Wiener Wertpapierbörse)");
		exchangeCentersByAbbr.put("XWAR", "Warschau");
		exchangeCentersByAbbr.put("XZAG", "Zagreb");
	}

	/**
	 * Returns the display name only for an exact, case-sensitive match; for example XFRA gives
	 * Frankfurt, while xfra or an unknown code gives null. A null abbr makes Hashtable.get throw
	 * NullPointerException.
	 */
	public static String getStockExchangeCenterForAbbr(String abbr) {
		return (String) exchangeCentersByAbbr.get(abbr);
	}
}
