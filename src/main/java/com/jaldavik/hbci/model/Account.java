/*
 * Represents one bank account of a Benutzer: account number, bank code, subaccount feature,
 * currency and account feature form its identity for equals and hashCode, and balances arrive
 * through setSaldo and setUmsatzSaldo. Most protocol decisions go through aktuellerBenutzer, whose
 * bpdUpdHandler answers which business transactions this account allows and supplies the BPD
 * segments from which the best HITANS is chosen. Methods that reach aktuellerBenutzer need it set
 * first, via setAktuellerBenutzer or copyKontoParameter.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.Segment;
import app.core.TextHelper;
import app.core.HitansSegment1;
import app.core.HitansSegment2;
import app.core.HitansSegment3;
import app.core.EncodedValueList;
import app.core.HitansItemList1;
import app.core.HitansItemList3;
import app.core.ParserStatusTask;
import app.core.ReferenceFormStep;
import app.core.SimpleRecord3;
import app.core.NullableValueRecord;
import app.core.SignedRecord;
import app.core.ParsedItemList;
import app.core.RecordBase2;
import app.core.AmountField;
import app.core.RecordList;
import app.core.InvalidDataException;
import app.core.BaseRecordList;

public class Account {
	public String neuKontobezogeneErweiterung;
	public Benutzer aktuellerBenutzer;
	/**
	 * The array index is the account type: KONTOART_GIRO (1) through KONTOART_BAUSPAR (10) each
	 * name their own entry, e.g. KONTOARTEN[5] is "Depot"; entry 0 comes from StringDecoder.
	 */
	public static final String[] KONTOARTEN = {StringDecoder.decode(601), "Giro", "Bar",
			"Spar", "Festgeld", "Depot", "Darlehen", "Kreditkarte", "Offlinedepot",
			"extern", "Bauspar" };
	public static final int KONTOART_BAR = 2;

	public static final int KONTOART_BAUSPAR = 10;

	public static final int KONTOART_DARLEHEN = 6;

	public static final int KONTOART_DEPOT = 5;

	public static final int KONTOART_EXTERNAL = 9;
	public static final int KONTOART_FESTGELD = 4;
	public static final int KONTOART_GIRO = 1;
	public static final int KONTOART_KREDITKARTE = 7;
	public static final int KONTOART_OFFLINEDEPOT = 8;
	public static final int KONTOART_SPAR = 3;
	public static final int KONTOART_VERSICHERUNG = 36;
	public static final int KONTOART_VL_BAUSPAR = 19;
	public static final int KONTOART_VL_SPAR = 18;
	public static final int KONTOART_VL_WERTPAPIERSPARVERTRAG = 20;
	public static final int VERSION = 17;

	/**
	 * Copies only the bank code and the current user, so the target reaches the same BPD handler;
	 * account number and all other fields of zuKonto stay as they were.
	 */
	public static void copyKontoParameter(Account vonKonto, Account zuKonto) {
		zuKonto.blz = vonKonto.blz;
		zuKonto.setAktuellerBenutzer(vonKonto.aktuellerBenutzer);
	}

	/**
	 * Art des Kontos (siehe KONTOART_*).
	 */
	public int kontoArt;
	/**
	 * Kontobezogene Erweiterung / Kennzeichen.
	 */
	public String kontobezogeneErweiterung;

	public String kontoWaehrung;

	/**
	 * Länderkennzeichen.
	 */
	public String laenderKennzeichen;
	public int kontoArtFromHiupd = 0;
	public int kontoMerkmal;
	public String[] oldBpdGv = new String[31];

	public SignedRecord saldo;
	public SignedRecord umsatzSaldo;
	public Calendar refreshTimestamp;
	public String blz;
	public String bic;
	public String name;
	/** Owner is the name of the custodian.
	 * */
	public String owner;
	public String kontoNr;
	public String iban;
	public int version = 17;
	/**
	 * Rundruf fuer Saldoabfrage ueber diesen Kontenabschnitt.
	 */
	public boolean rundrufSaldo = false;
	/**
	 * Rundruf fuer Umsatzabfrage ueber diesen Kontenabschnitt.
	 */
	public boolean rundrufUmsaetze = true;

	/**
	 * Konto hat noch nicht verbuchte Umsaetze
	 */
	public boolean hasNotBookedTurnovers = false;
	/**
	 * Saldo der nicht verbuchten Umsaetze
	 */
	public SignedRecord saldoNotBookedTurnovers = null;

	public boolean neuerBenutzerZugewiesen = false;

	public String unterkontomerkmal = null;

	public Account() {
		kontoMerkmal = 0;
	}

	/**
	 * Vergleicht Kontonummer, BLZ, Unterkontomerkmal, Kontowaehrung und
	 * Kontomerkmal. Fehlende und leere Felder gelten als gleich.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Account)) {
			return false;
		}
		final Account other = (Account) obj;
		// Each identity field passes if both values match, or if both are null or empty; kontoNr
		// null against "" passes, while "123" against null fails because the non-empty side
		// returns false. Account numbers are compared after TextHelper.normalize, the other
		// strings exactly.
		if (other.kontoNr == null || kontoNr == null
				|| !TextHelper.normalize(other.kontoNr).equals(TextHelper.normalize(kontoNr))) {
			if (other.kontoNr != null && !"".equals(other.kontoNr)) {
				return false;
			}
			if (kontoNr != null && !"".equals(kontoNr)) {
				return false;
			}
		}
		if (other.blz == null || blz == null || !other.blz.equals(blz)) {
			if (other.blz != null && !"".equals(other.blz)) {
				return false;
			}
			if (blz != null && !"".equals(blz)) {
				return false;
			}
		}
		if (other.unterkontomerkmal == null || unterkontomerkmal == null
				|| !other.unterkontomerkmal.equals(unterkontomerkmal)) {
			if (other.unterkontomerkmal != null && !"".equals(other.unterkontomerkmal)) {
				return false;
			}
			if (unterkontomerkmal != null && !"".equals(unterkontomerkmal)) {
				return false;
			}
		}
		if (other.kontoWaehrung == null || kontoWaehrung == null
				|| !other.kontoWaehrung.equals(kontoWaehrung)) {
			if (other.kontoWaehrung != null && !"".equals(other.kontoWaehrung)) {
				return false;
			}
			if (kontoWaehrung != null && !"".equals(kontoWaehrung)) {
				return false;
			}
		}
		// kontoMerkmal is an int, so it has no empty case and must match exactly.
		return other.kontoMerkmal == kontoMerkmal;
	}

	public Benutzer getAktuellerBenutzer() {
		return aktuellerBenutzer;
	}

	public String getBeschreibung() {
		return name;
	}

	/**
	 * Needs saldo set beforehand, e.g. by setSaldo, or this throws NullPointerException; returns
	 * null when no algorithmId was copied.
	 */
	public String getField1() {
		if (saldo.algorithmId != null) {
			return saldo.algorithmId.toString();
		}
		return null;
	}

	/**
	 * Gives the formatted keyInfo only when keyInfo and algorithmId are both present, otherwise an
	 * empty string rather than the null that getField1 returns.
	 */
	public String getField2() {
		if (saldo.keyInfo != null && saldo.algorithmId != null) {
			return saldo.keyInfo.format();
		}

		return "";
	}

	/**
	 * Liefert die Version des HITANS fuer das aktuelle TAN-Verfahren, 0 falls
	 * keiner gefunden wurde.
	 * 
	 * @param nKommPv
	 */
	public int getHITANSVersion(int nKommPv) {
		// Uses the chosen segment's number as the version; calling this can also switch the user's
		// current procedure through the version 6 fallback in getHitansForAktuellesVerfahren.
		final Segment hitansSeg = getHitansForAktuellesVerfahren(nKommPv);
		int result = 0;
		if (hitansSeg != null) {
			result = hitansSeg.number;
		}
		return result;
	}

	/**
	 * Sucht den HITANS mit der hoechsten Version, der das aktuelle TAN-Verfahren
	 * enthaelt. Wird keiner gefunden, wird ein HITANS der Version 6 genommen und
	 * dessen erstes Verfahren als aktuelles Verfahren gesetzt.
	 * 
	 * @param nKommPv
	 * @return der gefundene HITANS oder null
	 */
	public NullableValueRecord getHitansForAktuellesVerfahren(
			int nKommPv) {
		NullableValueRecord tmpHitans = null;

		// First collects the names of all BPD entries starting with HITANS, then looks each one up
		// again by name to parse it.
		final Enumeration e = aktuellerBenutzer.bpdUpdHandler.getBpdAsStrings(
				nKommPv).keys();
		final Vector keyVektor = new Vector();
		String key = null;
		Segment seg = null;
		String segmentText = null;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			if (key.startsWith("HITANS")) {
				keyVektor.addElement(key);
			}
		}

		// Alle zur Zeit zur Auswahl stehenden HITANS
		// durchlaufen
		for (int i = 0; i < keyVektor.size(); i++) {
			segmentText = (String) aktuellerBenutzer.bpdUpdHandler.getBpdAsStrings(nKommPv)
					.get(keyVektor.elementAt(i));
			try {
				seg = Segment.parse(segmentText.getBytes());
			} catch (final InvalidDataException ex) {
				// Segment nicht lesbar, wird uebersprungen
				continue;
			}
			// Abfrage: ist der aktuelle Segmenttyp = HITANS ??
			if ("HITANS".equals(seg.type)
					&& (tmpHitans == null || seg.number > tmpHitans.number)) {
				// der Aktuelle HITANS ist besser als der bereits gefundene
				// bzw. noch keiner gefunden
				Vector array;
				// Each HITANS version keeps its procedure list in a differently typed encoder, so
				// the segment is cast per version; versions outside 1 to 6 give no list and can
				// never be chosen.
				switch (seg.number) {
				case 1:
					array = ((HitansItemList1) ((HitansSegment1) seg).encoder).procedures;
					break;
				case 2:
					array = ((ParsedItemList) ((HitansSegment2) seg).encoder).items;
					break;
				case 3:
					array = ((HitansItemList3) ((HitansSegment3) seg).encoder).procedures;
					break;
				case 4:
					array = ((AmountField) ((ReferenceFormStep) seg).encoder).procedures;
					break;
				case 5:
					array = ((RecordList) ((ParserStatusTask) seg).encoder).entries;
					break;
				case 6:
					array = ((EncodedValueList) ((SimpleRecord3) seg).encoder).procedures;
					break;
				default:
					array = null;
					break;
				}
				// wenn das Verfahren des Benutzers in den Verfahren dieses
				// HITANS gefunden wird, dann ist das ein Volltreffer.
				boolean verfahrenLiegtInVerfahrenArray = false;
				// Stops at the first procedure whose title equals the user's current procedure; if
				// the user has no current procedure, nothing matches.
				for (int j = 0; !verfahrenLiegtInVerfahrenArray && array != null && j < array.size(); j++) {
					final RecordBase2 item = (RecordBase2) array.elementAt(j);
					if (aktuellerBenutzer.getAktuellesVerfahren() != null
							&& aktuellerBenutzer.getAktuellesVerfahren().equals(
									item.title)) {
						tmpHitans = (NullableValueRecord) seg;
						verfahrenLiegtInVerfahrenArray = true;
					}
				}
				// Ohne Treffer wird bei TAN 6 das erste Verfahren verwendet
				if (tmpHitans == null && array != null && seg.number == 6) {
					// Runs only while no segment has been chosen, so the result depends on
					// enumeration order. With the user's procedure in version 5 but not in version
					// 6: seeing 5 first picks 5, and 6 then finds no match and is ignored; seeing
					// 6 first switches the user to 6's first procedure and picks 6, and 5 is then
					// skipped as lower.
					aktuellerBenutzer.setAktuellesVerfahren(((RecordBase2) array.get(0)).title);
					tmpHitans = (NullableValueRecord) seg;
				}
			}
		}
		return tmpHitans;
	}

	/**
	 * Returns the parameter list of the chosen HITANS, or null when none qualifies.
	 */
	public BaseRecordList getParameterHITANS(int nKommPv) {
		final NullableValueRecord hitans = getHitansForAktuellesVerfahren(nKommPv);
		if (hitans != null) {
			return hitans.encoder;
		}
		return null;
	}

	public int hashCode() {
		final int prime = 31;
		int hashResult = 1;
		// Mirrors equals: null and empty strings both add 0 and the account number is normalized
		// the same way, so accounts that equals treats as equal get the same hash.
		hashResult = prime
				* hashResult
				+ ((kontoNr == null || kontoNr.length() == 0) ? 0
						: TextHelper.normalize(kontoNr).hashCode());
		hashResult = prime
				* hashResult
				+ ((blz == null || blz.length() == 0) ? 0 : blz.hashCode());
		hashResult = prime
				* hashResult
				+ ((unterkontomerkmal == null || unterkontomerkmal.length() == 0) ? 0
						: unterkontomerkmal.hashCode());
		hashResult = prime
				* hashResult
				+ ((kontoWaehrung == null || kontoWaehrung.length() == 0) ? 0
						: kontoWaehrung.hashCode());
		hashResult = prime * hashResult + kontoMerkmal;
		return hashResult;
	}

	/** Prueft, ob gvKennung erlaubt ist, fuer Konto. */
	public boolean isGvAllowed(String gvKennung) {
		return aktuellerBenutzer.bpdUpdHandler.isGvErlaubtFuerKonto(gvKennung, this);
	}

	public boolean isGvAllowed(BusinessTransaction gv) {
		return aktuellerBenutzer.bpdUpdHandler.isGvErlaubtFuerKonto(gv.getGvKennung(), this);
	}

	public void setAktuellerBenutzer(Benutzer aktuellerBenutzer) {
		this.aktuellerBenutzer = aktuellerBenutzer;
	}

	public void setSaldo(SignedRecord input) {
		// Always replaces saldo with a fresh record; keyInfo, algorithmId and digest are copied
		// only when input and its keyInfo are non-null, otherwise saldo is an empty record rather
		// than null.
		saldo = new SignedRecord();

		if (input != null && input.keyInfo != null) {
			saldo.keyInfo = input.keyInfo;
			saldo.algorithmId = input.algorithmId;
			saldo.digest = input.digest;
		}
	}

	public void setUmsatzSaldo(SignedRecord saldo) {
		// Same pattern as setSaldo, but only keyInfo and algorithmId are copied, not digest.
		umsatzSaldo = new SignedRecord();

		if (saldo != null && saldo.keyInfo != null) {
			this.umsatzSaldo.keyInfo = saldo.keyInfo;
			this.umsatzSaldo.algorithmId = saldo.algorithmId;
		}
	}

	/**
	 * Missing fields print as "null" through string concatenation, e.g. "null - 123".
	 */
	public String toString() {
		return "" + blz + " - " + kontoNr;
	}

	public static Account read(int index) {
		return null;
	}

}
