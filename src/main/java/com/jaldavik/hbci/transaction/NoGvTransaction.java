/*
 * Stands for a dialog step that carries no business request: createRequestSegment returns null and
 * processResponse does nothing. The job id is null unless a non-null id is given to the
 * three-argument constructor. writeStatus looks up the text for statusTextKey and reports it
 * against either the user or the account, depending on showUserInfo.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

public class NoGvTransaction extends TanBusinessTransaction {

	public static final String GV_ID_SYNC = "SYN"; //$NON-NLS-1$

	/**
	 * Stays null unless a non-null id is passed in; getGvKennung returns it as is.
	 */
	public String gvKennung = null;
	public boolean showUserInfo = false;

	public String statusTextKey;

	public NoGvTransaction(Benutzer aBenutzer, Account aAccount, String aGvId) {
		super(aBenutzer, aAccount, null);
		statusTextKey = "abholen.kontodaten";
		if (aGvId != null) {
			gvKennung = aGvId;
		}
	}

	public NoGvTransaction(Benutzer aBenutzer, Account aAccount) {
		super(aBenutzer, aAccount, null);
		// This constructor leaves gvKennung null.
		statusTextKey = StringDecoder.___66(1329);
	}

	public String createRequestSegment(int aMsgNum) {
		return null;
	}

	public void processResponse() {

	}

	public String getAmountForChallenge() {
		return new String();
	}

	public String getChallengeClass(int aMsgNum) {
		return TanBusinessTransaction.CLASS_HKTAN6_FILLVALUE;
	}

	public int getComProtocol() {
		return 3;
	}

	public String getGvKennung() {
		return gvKennung;
	}

	public String getParameterChallengeKlasse(int aMsgNum) {
		return new String();
	}

	/**
	 * Gibt an, ob der Name des aktuellen Nutzers im Fortschrittsdialog
	 * angezeigt werden soll.
	 */
	public void setShowUserInfo(boolean showInfo) {
		showUserInfo = showInfo;
	}

	/**
	 * Erlaubt das Setzen eines benutzerdefinierten Statustextes, der im
	 * Fortschrittsdialog angezeigt wird.
	 * 
	 * @param key
	 *            Schluessel fuer den Statustext
	 * @param showUserInfo
	 *            Statustext in Kombination mit Benutzernamen anzeigen.
	 */
	public void setStatusTextKey(String key, boolean showUserInfo) {
		// A null key keeps the current key, but showUserInfo is always replaced.
		if (key != null) {
			statusTextKey = key;
		}
		this.showUserInfo = showUserInfo;
	}

	public void writeStatus() {
		// executingConnector must already be set; the listener and provider may be null, and then
		// no status is sent.
		CommunicationStatusListener lCommStatusListener = executingConnector.statusListener;
		StringResourceProvider lStringResourceProvider = executingConnector.resourceProvider;
		// Status setzen und anzeigen
		if ((lCommStatusListener != null) && (lStringResourceProvider != null)) {
			String Status = lStringResourceProvider
					.getStringResource(statusTextKey);
			// With showUserInfo the status is reported against the user, otherwise against the
			// account.
			if (showUserInfo) {
				lCommStatusListener.statusChanged(Status, benutzer);
			} else {
				lCommStatusListener.statusChanged(Status, account);
			}
		}
	}
}
