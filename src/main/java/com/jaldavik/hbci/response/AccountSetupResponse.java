package com.jaldavik.hbci.response;

import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Rueckmeldung;

import java.util.Vector;

/**
 * The Response Class provides the result of the Account Setup: the
 * {@link Benutzer}, notes and Rueckmeldungen.
 */
public class AccountSetupResponse {
	/**
	 * Mutable result. benutzer, notes and rueckmeldungen may be null until set.
	 */
	public Benutzer benutzer;
	public boolean scaRequired;
	public Vector notes;
	public Vector rueckmeldungen;
	
	/**
	 * 
	 * @return {@link Benutzer} Benutzer Informationen
	 */
	public Benutzer getBenutzer() {
		return benutzer;
	}
	
	/**
	 * Notes
	 */
	public Vector getNotes() {
		return notes;
	}
	
	public Vector getRueckmeldungen() {
		return rueckmeldungen;
	}

	/**
	 * @return true, wenn eine Rückmeldung mit Code ab 9000 vorliegt
	 */
	public boolean hasFehlerRueckmeldungen(){
		// Every element must be a Rueckmeldung, or the cast throws. A code at or above 9000 counts
		// as an error, so 9050 returns true and 3920 does not.
		if(this.hasRueckmeldungen()){
			int codeNo = 0;
			Rueckmeldung item = null;
			for(int i = 0, n = rueckmeldungen.size(); i < n; ++i){
				item = (Rueckmeldung)rueckmeldungen.elementAt(i);
				codeNo = item.getCode(); 
				if(codeNo >= 9000){
					return true;
				}
			}
		}
		return false;
	}

	public boolean hasRueckmeldungen() {
		// Both null and empty give false.
		return (rueckmeldungen != null && rueckmeldungen.size() > 0);
	}

	public boolean isScaRequired() {
		return scaRequired;
	}
	
	/**
	 * 
	 * @param benutzer 
	 */
	public void setBenutzer(Benutzer benutzer) {
		this.benutzer = benutzer;
	}
	
	
	/**
	 * Notes
	 * 
	 * @param notes
	 */
	public void setNotes(Vector notes) {
		this.notes = notes;
	}
	/**
	 * @param rueckmeldungen
	 */
	public void setRueckmeldungen(Vector rueckmeldungen) {
		this.rueckmeldungen = rueckmeldungen;
	}

	public void setScaRequired(boolean loginableAlternateTanVorhanden) {
		this.scaRequired = loginableAlternateTanVorhanden;
	}
	
}
