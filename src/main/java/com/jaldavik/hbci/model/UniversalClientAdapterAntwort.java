package com.jaldavik.hbci.model;

/**
 * Mutable holder. The flag is false and ucaDaten null until set.
 */
public class UniversalClientAdapterAntwort {

	public boolean ucaDatenVerschluesselungskennzeichen;
	
	/**
	 * The array is stored and returned as is, so a caller's changes are seen by every holder.
	 */
	public byte[] ucaDaten;

	/**
	 * @return the ucaDaten
	 */
	public byte[] getUcaDaten() {
		return ucaDaten;
	}

	/**
	 * @return the ucaDatenVerschluesselungskennzeichen
	 */
	public boolean isUcaDatenVerschluesselungskennzeichen() {
		return ucaDatenVerschluesselungskennzeichen;
	}

	/**
	 * @param ucaDaten the ucaDaten to set
	 */
	public void setUcaDaten(byte[] ucaDaten) {
		this.ucaDaten = ucaDaten;
	}

	/**
	 * @param ucaDatenVerschluesselungskennzeichen the ucaDatenVerschluesselungskennzeichen to set
	 */
	public void setUcaDatenVerschluesselungskennzeichen(boolean ucaDatenVerschluesselungskennzeichen) {
		this.ucaDatenVerschluesselungskennzeichen = ucaDatenVerschluesselungskennzeichen;
	}
}
