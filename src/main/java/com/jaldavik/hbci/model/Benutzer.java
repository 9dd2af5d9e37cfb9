/*
 * Holds one banking user's login data, chosen TAN procedure, TAN media and accounts, and answers
 * TAN questions from the procedure parameter records that the bpdUpdHandler supplies. The current
 * procedure id in aktuellesVerfahren is matched against each record's title, and that record's
 * reference serves as the procedure name. The name-based classifiers (chip, mobile, pushTAN,
 * bestsign, list) then test that name by case-insensitive substring. setZSVerfahren and
 * setAktuellesVerfahren keep the current procedure within the allowed list zsv, falling back to
 * the one-step id. TAN media live in tanMediumListe, and requestTanMedien checks its refresh
 * timestamp against a four-week window.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.IBpdUpdHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.FeatureFlags;
import app.core.RecordBase2;
import app.core.TanMedium;

public class Benutzer {
	
	/**
	 * Id of the one-step procedure; setAktuellesVerfahren and setZSVerfahren fall back to it when
	 * they are given no id or no allowed list.
	 */
	public static final String EINSCHRITT = "999";
	
	/**
	 * Compared with the version field of the current procedure's parameter record to decide
	 * tanProzess1.
	 */
	public static final int PROZESS_1 = 1;
	
	/**
	 * Source of the procedure parameters and segment support; null if the constructor's factory
	 * call threw, in which case getAllVerfahrensParameter returns null.
	 */
	public IBpdUpdHandler bpdUpdHandler;
	
	public IBpdUpdHandler ucaBpdUpdHandler;
	
	public String benutzerKennung;
	
	public int version = VERSION;
	
	public String kundenId;
	
	public String pin;
	
	public long idAktTanMedium = 0;
	
	public Vector tanMediumListe;
	
	public TanMedium verwendetesTanMedium;
	
	public String keaBlz;
	
	/**
	 * Time of the last change to tanMediumListe; null means never loaded, and clearTanMediumListe
	 * sets it to the epoch so that requestTanMedien reports the list as due.
	 */
	public Calendar tanMediumRefreshTimestamp = null;
	
	public Vector tanMediumListeDEG = null;
	
	public String kundenSystemId;
	
	public Bank bank = null;
	
	public long idBank = 0;
	
	/**
	 * Accounts of this user; BusinessTransaction adds its account here if no equal one is present,
	 * and setZSVerfahren behaves differently when the list is empty.
	 */
	public Vector<Account> konten = new Vector<Account>();
	
	/**
	 * Ids of the TAN procedures the user may use; hasTanVerfahren, getVerfahrenId and
	 * setZSVerfahren test membership in it.
	 */
	public Vector<String> zsv;
	
	/**
	 * Id of the current procedure, matched against parameter record titles; isEinschritt calls
	 * equals on it, so it must be non-null there.
	 */
	public String aktuellesVerfahren = StringDecoder.decode(2142);
	
	public long idAktVerfahren = 0;
	
	/**
	 * True when the current procedure's record has version PROZESS_1; it is recomputed only for
	 * multi-step procedures that have a known record.
	 */
	public boolean tanProzess1 = false;
	
	public String erweiterungAllgemein;
	
	public String ucaErweiterungAllgemein;
	
	public String benutzerKennungHiupa;
	
	public boolean newTanMedienListe;
	
	public Account kontoManuelleKontoeinrichtung;
	
	public boolean useHIUPDAccountType = false;
	
	public static final int VERSION = 14;
	
	public static final String NAME_EINSCHRITT = "Einschrittverfahren";
	
	public static final int TAN_LENGTH = 6;
	
	/**
	 * Both handlers come from the same factory. If the first call throws, both stay null; if only
	 * the second throws, only ucaBpdUpdHandler stays null. The exception is swallowed.
	 */
	public Benutzer() {
		try {
			bpdUpdHandler = Banking.createBpdUpdHandler();
			ucaBpdUpdHandler = Banking.createBpdUpdHandler();
		} catch (Exception e) {
			// Fehler beim Erzeugen der Handler werden ignoriert
		}
	}
	
	/**
	 * Appends one medium, creating the list on first use, and stamps the refresh time with now, so
	 * requestTanMedien returns false for the next four weeks.
	 */
	public void addTanMediumDecription(TanMedium tmDescription) {
		if (tanMediumListe == null) {
			tanMediumListe = new Vector<TanMedium>();
		}
		tanMediumListe.addElement(tmDescription);
		tanMediumRefreshTimestamp = Calendar.getInstance();
	}
	
	/**
	 * Entries that are not TanMedium instances, including null entries, are skipped; a null vector
	 * adds nothing.
	 */
	public void addTanMediumListe(Vector medien) {
		if (medien != null) {
			for (int i = 0; i < medien.size(); i++) {
				if (medien.elementAt(i) instanceof TanMedium) {
					addTanMediumDecription((TanMedium) medien
							.elementAt(i));
				}
			}
		}
	}
	
	/**
	 * Case-insensitive substring test, so a name such as "BestSign App" qualifies.
	 */
	public static boolean isBestsignTanVerfahren(String verfahrenName) {
		if (verfahrenName == null) {
			return false;
		} else {
			return (verfahrenName.toLowerCase().indexOf("bestsign") != -1);
		}
	}
	
	/**
	 * Empties the list, or creates it if absent, and sets the timestamp to the epoch rather than
	 * null, so the list counts as loaded but stale and requestTanMedien returns true.
	 */
	public void clearTanMediumListe() {
		if (tanMediumListe == null) {
			tanMediumListe = new Vector<TanMedium>();
		} else {
			tanMediumListe.removeAllElements();
		}
		tanMediumRefreshTimestamp = Calendar.getInstance();
		tanMediumRefreshTimestamp.setTime(new Date(0));
	}
	
	/**
	 * Identity is benutzerKennung, keaBlz and kundenId, with null matching only null; other fields
	 * such as pin or konten are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Benutzer)) {
			return false;
		}
		Benutzer other = (Benutzer) obj;
		if (benutzerKennung == null) {
			if (other.benutzerKennung != null) {
				return false;
			}
		} else if (!benutzerKennung.equals(other.benutzerKennung)) {
			return false;
		}
		if (keaBlz == null) {
			if (other.keaBlz != null) {
				return false;
			}
		} else if (!keaBlz.equals(other.keaBlz)) {
			return false;
		}
		if (kundenId == null) {
			if (other.kundenId != null) {
				return false;
			}
		} else if (!kundenId.equals(other.kundenId)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Linear search for the record whose title, turned into a string, equals the given id; gives
	 * null when there is no handler, no list or no match.
	 */
	public RecordBase2 getAktuelleVerfahrensParameter(String verfahren) {
		Vector verfahrensParameterListe = getAllVerfahrensParameter();
		for (int i = 0; verfahrensParameterListe != null
				&& i < verfahrensParameterListe.size(); i++) {
			RecordBase2 parameter = (RecordBase2) verfahrensParameterListe
					.elementAt(i);
			if (String.valueOf(parameter.title).equals(verfahren)) {
				return parameter;
			}
		}
		return null;
	}
	
	public String getAktuellesVerfahren() {
		return aktuellesVerfahren;
	}
	
	/**
	 * Maps the current id to its display name; when no record matches, getVerfahrenNameFor9xx
	 * falls back to the id itself.
	 */
	public String getAktuellesVerfahrenName() {
		return getVerfahrenNameFor9xx(aktuellesVerfahren);
	}
	
	public Vector getAllVerfahrensParameter() {
		if (bpdUpdHandler == null) {
			return null;
		} else {
			return bpdUpdHandler.getAllVerfahrensParameter();
		}
	}
	
	public String getBenutzerkennungHiupa() {
		return benutzerKennungHiupa;
	}
	
	public IBpdUpdHandler getBpdUpdHandler() {
		return bpdUpdHandler;
	}
	
	public String getErweiterungAllgemein() {
		return erweiterungAllgemein;
	}
	
	public String getKundenSystemId() {
		return kundenSystemId;
	}
	
	/**
	 * Exact, case-sensitive match of name against each medium's bezeichnung; a null list or a null
	 * name gives null.
	 */
	public TanMedium getMediumForName(String name) {
		if (tanMediumListe == null || name == null) {
			return null;
		}
		for (int i = 0; i < tanMediumListe.size(); i++) {
			TanMedium medium = (TanMedium) tanMediumListe.elementAt(i);
			if (medium != null && name.compareTo(medium.bezeichnung) == 0) {
				return medium;
			}
		}
		return null;
	}
	
	/**
	 * Maps the procedure name to a medium type letter, then collects the media of that type; chip
	 * and bestsign procedures also require the kennung prefixes "cT:" and "SO:".
	 */
	public Vector getMediumVectorForModeName(String modeName) {
		if (tanMediumListe == null || modeName == null) {
			return null;
		}
		Vector mediumVector = null;
		// Typ des TAN-Mediums passend zum Verfahren bestimmen
		String tanMediumTyp = "G";
		// The tests run in this order and the first hit wins: "chipTAN SMS" contains "sms", so it
		// counts as mobile and gets "M".
		if (isMobileTanVerfahren(modeName)) {
			tanMediumTyp = "M";
		} else if (isChiptanVerfahren(modeName)) {
			tanMediumTyp = "G";
		} else if (isPushTANVerfahren(modeName)) {
			tanMediumTyp = "A";
		} else if (isBestsignTanVerfahren(modeName)) {
			tanMediumTyp = "G";
		} else {
			tanMediumTyp = "L";
		}
		
		for (int i = 0; i < tanMediumListe.size(); i++) {
			TanMedium md = (TanMedium) tanMediumListe.elementAt(i);
			if ((md != null) && (md.typ != null)
					&& ((tanMediumTyp.compareTo(md.typ) == 0))) {
				// Created lazily, so no medium of the right type gives null, while media that
				// match the type but fail the prefix test give an empty vector.
				if (mediumVector == null) {
					mediumVector = new Vector();
				}
				if (isChiptanVerfahren(modeName)) {
					if (md.kennung.startsWith("cT:")) {
						mediumVector.addElement(md);
					}
				} else if (isBestsignTanVerfahren(modeName)) {
					if (md.kennung.startsWith("SO:")) {
						mediumVector.addElement(md);
					}
				} else {
					mediumVector.addElement(md);
				}
			}
		}
		
		return mediumVector;
	}
	
	public String getPin() {
		return pin;
	}
	
	/**
	 * 
	 * @return Die TAN-Laenge aus den Parametern des aktuellen Verfahrens,
	 *         sonst 6.
	 */
	public int getTanLength() {
		int result;
		if (isEinschritt()) {
			result = Benutzer.TAN_LENGTH;
		} else {
			RecordBase2 parameter = getAktuelleVerfahrensParameter(getAktuellesVerfahren());
			// The length is the status field of the current procedure's record; a missing record
			// or status 0 falls back to TAN_LENGTH.
			if (parameter == null || parameter.status == 0) {
				result = Benutzer.TAN_LENGTH;
			} else {
				result = parameter.status;
			}
		}
		// Also catches negative status values, which the earlier test lets through: status -3 ends
		// as 6.
		if (result <= 0) {
			result = Benutzer.TAN_LENGTH;
		}
		return result;
	}
	
	public Vector getTanMediumListe() {
		return tanMediumListe;
	}
	
	public Vector getTanMediumListeDEG() {
		return tanMediumListeDEG;
	}
	
	public Calendar getTanMediumRefreshTimestamp() {
		return tanMediumRefreshTimestamp;
	}
	
	public IBpdUpdHandler getUcaBpdUpdHandler() {
		return ucaBpdUpdHandler;
	}
	
	public String getUcaErweiterungAllgemein() {
		return ucaErweiterungAllgemein;
	}
	
	public Vector<String> getVerfahren() {
		return zsv;
	}
	
	/**
	 * Reverse lookup from name to id: the record's reference must equal the name exactly and its
	 * title must also be in zsv, so a procedure the user may not use gives null.
	 */
	public String getVerfahrenId(String verfahrenName) {
		Vector parameterList = getAllVerfahrensParameter();
		for (int i = 0; parameterList != null && i < parameterList.size(); i++) {
			RecordBase2 parameter = (RecordBase2) parameterList.elementAt(i);
			if (parameter.reference.compareTo(verfahrenName) == 0
					&& zsv != null && zsv.contains(parameter.title)) {
				return parameter.title;
			}
		}
		return null;
	}
	
	/**
	 * Returns null rather than an empty vector when the handler has no records; each title is
	 * converted with String.valueOf.
	 */
	public Vector getVerfahrenIds() {
		Vector verfahrenIds = new Vector();
		Vector parameterList = bpdUpdHandler.getAllVerfahrensParameter();
		
		if (parameterList == null || parameterList.size() <= 0) {
			return null;
		}
		
		for (int i = 0; i < parameterList.size(); i++) {
			verfahrenIds.addElement(String
					.valueOf(((RecordBase2) parameterList.elementAt(i)).title));
		}
		
		return verfahrenIds;
	}
	
	/**
	 * 
	 * @param verfahrenId
	 * @return Der Name des Verfahrens ermittelt aus der BPD.
	 */
	public String getVerfahrenName(String verfahrenId) {
		// The one-step id is answered before the lookup, whereas getVerfahrenNameFor9xx checks the
		// records first.
		if (Benutzer.EINSCHRITT.equals(verfahrenId)) {
			return Benutzer.NAME_EINSCHRITT;
		}
		
		Vector parameterList = bpdUpdHandler.getAllVerfahrensParameter();
		for (int i = 0; parameterList != null && i < parameterList.size(); i++) {
			RecordBase2 parameter = (RecordBase2) parameterList.elementAt(i);
			if (parameter.title != null
					&& parameter.title.compareTo(verfahrenId) == 0) {
				return parameter.reference;
			}
		}
		return null;
	}
	
	/**
	 * Record titles take precedence. Only when none matches does "999" map to NAME_EINSCHRITT, and
	 * any other unknown id is returned unchanged.
	 */
	public String getVerfahrenNameFor9xx(String verfahrenId) {
		Vector parameterList = getAllVerfahrensParameter();
		for (int i = 0; parameterList != null && i < parameterList.size(); i++) {
			RecordBase2 parameter = (RecordBase2) parameterList.elementAt(i);
			if (parameter.title.compareTo(verfahrenId) == 0) {
				return parameter.reference;
			}
		}
		if (Benutzer.EINSCHRITT.equals(verfahrenId)) {
			return Benutzer.NAME_EINSCHRITT;
		} else {
			return verfahrenId;
		}
	}
	
	public TanMedium getVerwendetesTanMedium() {
		return verwendetesTanMedium;
	}
	
	/**
	 * Exact, case-sensitive comparison against each medium's bezeichnung; a null list gives false.
	 */
	public boolean gibtSchonBezeichungDesTanMediums(String bezeichnung) {
		for (int i = 0; tanMediumListe != null && i < tanMediumListe.size(); i++) {
			TanMedium tm = (TanMedium) tanMediumListe.elementAt(i);
			if (tm.bezeichnung.compareTo(bezeichnung) == 0) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasTanVerfahren(String tanVerfahrenId) {
		if (zsv == null) {
			return false;
		}
		return zsv.contains(tanVerfahrenId);
	}
	
	/**
	 * Uses the same three fields as equals, so equal users hash alike; with all three null the
	 * result is 31*(31*(31*1)) = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((benutzerKennung == null) ? 0 : benutzerKennung.hashCode());
		result = prime * result
				+ ((keaBlz == null) ? 0 : keaBlz.hashCode());
		result = prime * result
				+ ((kundenId == null) ? 0 : kundenId.hashCode());
		return result;
	}
	
	/**
	 * Each instance classifier resolves the current id to its name via getVerfahrenNameFor9xx,
	 * then applies the static name test of the same name.
	 */
	public boolean isBestsignTanVerfahren() {
		if (aktuellesVerfahren == null) {
			return false;
		}
		return isBestsignTanVerfahren(getVerfahrenNameFor9xx(aktuellesVerfahren));
	}
	
	public boolean isChiptanVerfahren() {
		if (aktuellesVerfahren == null) {
			return false;
		}
		return isChiptanVerfahren(getVerfahrenNameFor9xx(aktuellesVerfahren));
	}
	
	public static boolean isChiptanVerfahren(String verfahrenName) {
		if (verfahrenName == null) {
			return false;
		} else {
			return ((verfahrenName.toLowerCase().indexOf("chip") != -1) || (verfahrenName.toLowerCase().indexOf("smart") != -1));
		}
	}
	
	public boolean isEinschritt() {
		return (aktuellesVerfahren.equals(Benutzer.EINSCHRITT));
	}
	
	/**
	 * Asks the handler whether segment TAN is supported in version 6.
	 */
	public boolean isHkTan6Needed() {
		return (this.getBpdUpdHandler().isSegmentSupported("TAN", 6));
	}
	
	public boolean isMobileTanVerfahren() {
		if (aktuellesVerfahren == null) {
			return false;
		}
		return isMobileTanVerfahren(getVerfahrenNameFor9xx(aktuellesVerfahren));
	}
	
	public static boolean isMobileTanVerfahren(String verfahrenName) {
		if (verfahrenName == null) {
			return false;
		} else {
			return ((verfahrenName.toLowerCase().indexOf("mobile") != -1) || (verfahrenName.toLowerCase().indexOf("sms") != -1) || (verfahrenName.toLowerCase().indexOf("mtan") != -1));
		}
	}
	
	public boolean isNewTanMedienListe() {
		return newTanMedienListe;
	}
	
	public boolean isPushTANVerfahren() {
		if (aktuellesVerfahren == null) {
			return false;
		}
		return isPushTANVerfahren(getVerfahrenNameFor9xx(aktuellesVerfahren));
	}
	
	public static boolean isPushTANVerfahren(String verfahrenName) {
		if (verfahrenName == null) {
			return false;
		} else {
			return ((verfahrenName.toLowerCase().indexOf("pushtan") != -1) || (verfahrenName.toLowerCase().indexOf("tan2go") != -1));
		}
	}
	
	public boolean isTanlistenVerfahren() {
		if (aktuellesVerfahren == null) {
			return false;
		}
		return isTanlistenVerfahren(getVerfahrenNameFor9xx(aktuellesVerfahren));
	}
	
	/**
	 * Also true for any name that is neither chip nor mobile, so "pushTAN" counts as a list
	 * procedure here.
	 */
	public static boolean isTanlistenVerfahren(String verfahrenName) {
		if (verfahrenName == null) {
			return false;
		} else {
			return ((verfahrenName.toLowerCase().indexOf("itan") != -1)
					|| (verfahrenName.toLowerCase().indexOf("einschritt") != -1) ||
					(!isChiptanVerfahren(verfahrenName) && !isMobileTanVerfahren(verfahrenName)));
		}
	}
	
	public boolean isUseHIUPDAccountType() {
		return useHIUPDAccountType;
	}
	
	public boolean isZweischritt() {
		return !isEinschritt();
	}
	
	/**
	 * Same version check as setAktuellesVerfahren but without changing the procedure; for one-step
	 * or unknown procedures tanProzess1 keeps its old value.
	 */
	public void loadTanProcess() {
		RecordBase2 parameter = getAktuelleVerfahrensParameter(aktuellesVerfahren);
		if (!isEinschritt() && parameter != null) {
			this.tanProzess1 = parameter.version == Benutzer.PROZESS_1;
		}
	}
	
	/**
	 * 
	 * @param tanMethod
	 *            Id des TAN-Verfahrens
	 * @return Den Namen zu der Methode, die als Id gefunden wurde, oder einen
	 *         leeren String, wenn kein Verfahren gefunden wird.
	 */
	public String lookupTanMethodName(String tanMethod) {
		
		// Unlike getVerfahrenName, this ignores case and answers no match with an empty string
		// instead of null; tanMethod must be non-null.
		if (tanMethod.equalsIgnoreCase(Benutzer.EINSCHRITT)) {
			return Benutzer.NAME_EINSCHRITT;
		}
		
		Vector parameterList = bpdUpdHandler.getAllVerfahrensParameter();
		for (int i = 0; parameterList != null && i < parameterList.size(); i++) {
			RecordBase2 parameter = (RecordBase2) parameterList.elementAt(i);
			if (parameter.title != null
					&& tanMethod.equalsIgnoreCase(parameter.title)) {
				return parameter.reference;
			}
		}
		return "";
	}
	
	/**
	 * 
	 * @return Ob die TAN-Medien noch nie oder vor mehr als vier Wochen
	 *         aktualisiert wurden.
	 */
	public boolean requestTanMedien() {
		// Computes now minus 28 days and returns true when that moment lies after the last
		// refresh: a refresh 27 days ago gives false, one 29 days ago gives true.
		if (tanMediumRefreshTimestamp == null) {
			return true;
		}
		final long MILLIS_IN_A_DAY = 24L * 60 * 60 * 1000;
		final long MILLIS_IN_FOUR_WEEKS = MILLIS_IN_A_DAY * 7 * 4;
		Date currentDate = new Date();
		currentDate.setTime(currentDate.getTime() - MILLIS_IN_FOUR_WEEKS);
		Calendar currentTimestamp = Calendar.getInstance();
		currentTimestamp.setTime(currentDate);
		return currentTimestamp.after(tanMediumRefreshTimestamp);
	}
	
	/**
	 * Null or empty ids become the one-step id, so this never sets aktuellesVerfahren to null;
	 * tanProzess1 changes only when a multi-step record is found.
	 */
	public void setAktuellesVerfahren(String verfahrensparameterId) {
		if ((verfahrensparameterId == null)
				|| (verfahrensparameterId.length() == 0)) {
			verfahrensparameterId = Benutzer.EINSCHRITT;
		}
		aktuellesVerfahren = verfahrensparameterId;
		RecordBase2 parameter = getAktuelleVerfahrensParameter(aktuellesVerfahren);
		if (!isEinschritt() && parameter != null) {
			this.tanProzess1 = parameter.version == Benutzer.PROZESS_1;
		}
	}
	
	public void setBenutzerkennungHiupa(String benutzerkennungHiupa) {
		this.benutzerKennungHiupa = benutzerkennungHiupa;
	}
	
	public void setErweiterungAllgemein(String benutzerKennung) {
		this.erweiterungAllgemein = benutzerKennung;
	}
	
	public void setKundenSystemId(String kundenSystemId) {
		this.kundenSystemId = kundenSystemId;
	}
	
	public void setNewTanMedienListe(boolean newTanMedienListe) {
		this.newTanMedienListe = newTanMedienListe;
	}
	
	/**
	 * 
	 * 
	 * @param pin
	 * @return Ob sich die PIN geaendert hat.
	 */
	public boolean setPin(String pin) {
		// Returns false when old and new are both null or equal; otherwise stores the new value
		// and returns true, so clearing a set PIN with null counts as a change.
		if ((pin == null) && (this.pin == null)) {
			return false;
		}
		if ((pin != null) && (pin.equals(this.pin))) {
			return false;
		}
		if ((this.pin != null) && (this.pin.equals(pin))) {
			return false;
		}
		this.pin = pin;
		return true;
	}
	
	/**
	 * Clearing sets the timestamp to the epoch, and each added medium restamps it to now, so a
	 * null or empty input leaves the list stale for requestTanMedien.
	 */
	public void setTanMediumListe(Vector decord_TempTanMediumListe) {
		clearTanMediumListe();
		addTanMediumListe(decord_TempTanMediumListe);
	}
	
	public void setTanMediumListeDEG(Vector tanMediumListeDEG) {
		this.tanMediumListeDEG = tanMediumListeDEG;
	}
	
	public void setTanMediumRefreshTimestamp(Calendar tanMediumRefreshTimestamp) {
		this.tanMediumRefreshTimestamp = tanMediumRefreshTimestamp;
	}
	
	public void setUcaBpdUpdHandler(IBpdUpdHandler ucaBpdUpdHandler) {
		this.ucaBpdUpdHandler = ucaBpdUpdHandler;
	}
	
	public void setUcaErweiterungAllgemein(String ucaErweiterungAllgemein) {
		this.ucaErweiterungAllgemein = ucaErweiterungAllgemein;
	}
	
	public void setUseHIUPDAccountType(boolean useHIUPDAccountType) {
		this.useHIUPDAccountType = useHIUPDAccountType;
	}
	
	public void setVerwendetesTanMedium(TanMedium tm) {
		this.verwendetesTanMedium = tm;
	}
	
	/**
	 * A null or empty list is replaced by one holding only the one-step id. A change is reported
	 * when a previous list existed and differs in size or has an element missing from it; on a
	 * first call the comparison reports nothing.
	 */
	public boolean setZSVerfahren(Vector<String> zsv) {
		boolean aenderung = false;
		if ((zsv == null) || (zsv.size() == 0)) {
			zsv = new Vector<String>();
			zsv.addElement(Benutzer.EINSCHRITT);
		}
		
		if (this.zsv != null) {
			Vector oldZsv = new Vector(this.zsv);
			Vector newZsv = new Vector(zsv);
			if (oldZsv.size() != newZsv.size()) {
				aenderung = true;
			} else {
				for (int i = 0; i < newZsv.size(); i++) {
					if (!oldZsv.contains(newZsv.elementAt(i))) {
						aenderung = true;
						break;
					}
				}
			}
		}
		
		// With no accounts, a current procedure outside the list is replaced by the first allowed
		// id. With accounts, the membership test repeats once per account, stores its result in
		// the shared FeatureFlags.enabled and marks a change when it fails. A NullPointerException
		// in this block is swallowed.
		try {
			if (konten != null) {
				int sz = konten.size();
				if ((sz == 0) && !zsv.contains(aktuellesVerfahren)) {
					setAktuellesVerfahren(zsv.elementAt(0));
				} else {
					for (int i = 0; i < sz; i++) {
						FeatureFlags.enabled = zsv
								.contains(aktuellesVerfahren);
						aenderung |= !FeatureFlags.enabled;
						if (!FeatureFlags.enabled && zsv.size() > 0) {
							setAktuellesVerfahren(zsv.elementAt(0));
						}
					}
				}
			}
		} catch (NullPointerException n) {
			// wird ignoriert
		}

		this.zsv = zsv;
		return aenderung;
	}
	
	/**
	 * Picks the first listed medium only when none is chosen yet; an existing choice is kept even
	 * if it is no longer in the list.
	 */
	public void useFirstTanMedium() {
		if (verwendetesTanMedium == null && tanMediumListe != null
				&& tanMediumListe.size() != 0) {
			verwendetesTanMedium = (TanMedium) tanMediumListe
					.elementAt(0);
		}
	}
}
