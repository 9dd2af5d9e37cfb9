/*
 * Builds name-to-code lookups for a fund search form from a BPD segment and the fixed
 * DekaDataDictionary tables. The constructor does all the work once. Fund companies come from the
 * segment label, currencies, fund types and filters from the dictionary, and investment focuses
 * from the dictionary plus the segment's group records. Afterwards the getAll methods list the
 * names, the get...Code methods turn a chosen name into its code, and two reverse lookups turn a
 * code back into a name.
 */
package com.jaldavik.hbci.bpd;

import com.jaldavik.hbci.datadictionary.DekaDataDictionary;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.TextHelper;
import app.core.GroupRecord;
import app.core.StringHelper;
import app.core.FondsSucheBpdSegment;

public class ParameterDekaFondssuche {
	public FondsSucheBpdSegment segment = null;
	public Hashtable fondsGesellschaften;
	public Vector waehrungen;
	public Hashtable fondsTypen;
	public Hashtable filterFonds;
	public Hashtable filterAnsparmodelle;
	public Hashtable anlageschwerpunkte;

	/**
	 * Precondition: seg, its recordWithItems and that record's label must all be non-null.
	 */
	public ParameterDekaFondssuche(FondsSucheBpdSegment seg) {
		segment = seg;
		String output = segment.recordWithItems.label;
		// When the StringDecoder string occurs after position 0, commas in the label also act as
		// separators; an occurrence at position 0 does not trigger this.
		if (output.indexOf(StringDecoder.decode(2178)) > 0) {
			output = output.replace(',', ';');
		}
		// Example: label "A;01;B;02;C" splits into five parts, i runs from 0 to 3, the even
		// indexes 0 and 2 store A->01 and B->02, and the unpaired trailing C is dropped. A
		// repeated name keeps the code of its last pair.
		String[] gesellschaften = TextHelper.splitString(output, ";");
		final int gesellschaftenSize = gesellschaften.length;
		fondsGesellschaften = new Hashtable();
		// Paare aus Name und Code, abgelegt als Name -> Code
		for (int i = 0; i < gesellschaftenSize - 1; i++) {
			if (i % 2 == 0) {
				final String key = gesellschaften[i];
				final String value = gesellschaften[i + 1];
				this.fondsGesellschaften.put(key, value);
			}
		}
		waehrungen = new Vector();
		for (int i = 0; i < DekaDataDictionary.DD_FONDS_WAEHRUNGEN.length; i++) {
			this.waehrungen.addElement(DekaDataDictionary.DD_FONDS_WAEHRUNGEN[i]);
		}
		fondsTypen = new Hashtable();
		// Each table is inverted, with column 1 as key and column 0 as value, so fondsTypen maps
		// "Aktienfonds" to "10".
		for (int i = 0; i < DekaDataDictionary.DD_FONDSTYPEN.length; i++) {
			this.fondsTypen.put(DekaDataDictionary.DD_FONDSTYPEN[i][1],
					DekaDataDictionary.DD_FONDSTYPEN[i][0]);
		}
		filterFonds = new Hashtable();
		for (int i = 0; i < DekaDataDictionary.DD_FILTER_FONDS.length; i++) {
			this.filterFonds.put(DekaDataDictionary.DD_FILTER_FONDS[i][1],
					DekaDataDictionary.DD_FILTER_FONDS[i][0]);
		}
		filterAnsparmodelle = new Hashtable();
		for (int i = 0; i < DekaDataDictionary.DD_FILTER_ANSPARMODELLE.length; i++) {
			this.filterAnsparmodelle.put(DekaDataDictionary.DD_FILTER_ANSPARMODELLE[i][1],
					DekaDataDictionary.DD_FILTER_ANSPARMODELLE[i][0]);
		}
		anlageschwerpunkte = new Hashtable();
		for (int i = 0; i < DekaDataDictionary.DD_ANLAGESCHWERPUNKTE.length; i++) {
			this.anlageschwerpunkte.put(DekaDataDictionary.DD_ANLAGESCHWERPUNKTE[i][1],
					DekaDataDictionary.DD_ANLAGESCHWERPUNKTE[i][0]);
		}
		// Group records are added after the dictionary rows, keyed by tag with the label as value,
		// so a tag equal to a dictionary name replaces that entry.
		Vector gruppe = this.segment.recordWithItems.items;
		if ((gruppe != null) && !gruppe.isEmpty()) {
			for (int i = 0; i < gruppe.size(); i++) {
				GroupRecord temp = ((GroupRecord) gruppe.elementAt(i));
				anlageschwerpunkte.put(temp.tag, temp.label);
			}
		}
	}

	/**
	 * Key order comes from Hashtable and is unspecified; callers that need a fixed order must
	 * sort.
	 */
	public final Enumeration getAllAnlageschwerpunkte() {
		return anlageschwerpunkte.keys();
	}

	public final Enumeration getAllFilterAnsparmodelle() {
		return filterAnsparmodelle.keys();
	}

	public final Enumeration getAllFilterFond() {
		return filterFonds.keys();
	}

	public final Enumeration getAllFondTypes() {
		return fondsTypen.keys();
	}

	public final Enumeration getAllFondsGesellschaften() {
		return fondsGesellschaften.keys();
	}

	/**
	 * Returns the field itself rather than a copy, so a caller's changes show up here.
	 */
	public Vector getAllWaehrungen() {
		return waehrungen;
	}

	/**
	 * Pattern shared by all five get...Code methods: a null or empty name gives null, a known name
	 * gives its code, and any other name throws IllegalArgumentException quoting the name.
	 */
	public String getAnlageschwerpunktCode(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		if (anlageschwerpunkte.containsKey(name)) {
			return (String)anlageschwerpunkte.get(name);
		}
		throw new IllegalArgumentException(StringHelper
				.concatPair("Anlageschwerpunkt ist nicht in Data-Dictionary vorgegeben ",
						name));
	}

	public String getFilterAnsparmodellCode(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		if (filterAnsparmodelle.containsKey(name)) {
			return (String)filterAnsparmodelle.get(name);
		}
		throw new IllegalArgumentException(StringHelper
				.concatPair("Ansparmodell ist nicht in Data-Dictionary vorgegeben ",
						name));
	}

	public String getFilterFondsCode(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		if (filterFonds.containsKey(name)) {
			return (String)filterFonds.get(name);
		}
		throw new IllegalArgumentException(StringHelper
				.concatPair("Fondfilter ist nicht in Data-Dictionary vorgegeben ",
						name));
	}

	public String getFondsGesellschaftCode(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		if (fondsGesellschaften.containsKey(name)) {
			return (String)fondsGesellschaften.get(name);
		}
		throw new IllegalArgumentException(StringHelper
				.concatPair("Gesellschaft ist nicht in BPD-Segment vorgegeben ", name));
	}

	public String getFondsTypCode(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		if (fondsTypen.containsKey(name)) {
			return (String)fondsTypen.get(name);
		}
		throw new IllegalArgumentException(StringHelper
				.concatPair("Fondtyp ist nicht in Data-Dictionary vorgegeben ", name));
	}

	/**
	 * Scans all entries and returns the first name whose code matches; a null code skips the loop
	 * and yields null, and if several names share a code, which one is returned depends on
	 * Hashtable order.
	 */
	public String getNameFilterAnsparmodellFromCode(String code) {
		for (final Enumeration enumAnsp = filterAnsparmodelle.keys(); code != null
				&& enumAnsp != null && enumAnsp.hasMoreElements();) {
			String templong = (String) enumAnsp.nextElement();
			final String tempShort = (String) filterAnsparmodelle.get(templong);
			if (code.equals(tempShort)) {
				return templong;
			}
		}
		return null;
	}

	public String getNameFondsGesellschaftFromCode(String code) {
		for (final Enumeration enumAnsp = fondsGesellschaften.keys(); code != null
				&& enumAnsp != null && enumAnsp.hasMoreElements();) {
			String templong = (String) enumAnsp.nextElement();
			final String tempShort = (String) fondsGesellschaften.get(templong);
			if (code.equals(tempShort)) {
				return templong;
			}
		}
		return null;
	}

	/**
	 * Reports the enabled flag of the segment's record, or false when the segment or record is
	 * null.
	 */
	public boolean isEingabeAnzahlEintraegeErlaubt() {
		if (segment != null && segment.recordWithItems != null) {
			return segment.recordWithItems.enabled;
		}
		return false;
	}
}
