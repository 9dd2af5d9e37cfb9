/*
 * Holds a TAN challenge from the bank as text and as bytes, together with the HITAN version it
 * came with, and optionally an order reference and an order hash. The three constructors chain,
 * each adding one optional value, and values not passed stay null.
 */
package com.jaldavik.hbci.model;

public class Challenge {

	public String challenge;

	public byte[] binaryChallenge;

	public int hitanVersion = 0;

	public String auftragsReferenz;

	public byte[] auftragsHashwert;

	/**
	 * The arrays are stored as given, so later changes to them by the caller show through the
	 * getters.
	 */
	public Challenge(String challenge, byte[] binaryChallenge, int hittanVersion) {
		this.challenge = challenge;
		this.binaryChallenge = binaryChallenge;
		hitanVersion = hittanVersion;
	}

	public Challenge(String challenge, byte[] binaryChallenge,
			int hittanVersion, String auftragsReferenz) {
		this(challenge, binaryChallenge, hittanVersion);
		this.auftragsReferenz = auftragsReferenz;
	}

	public Challenge(String challenge, byte[] binaryChallenge,
			int hittanVersion, String auftragsReferenz, byte[] auftragsHashwert) {
		this(challenge, binaryChallenge, hittanVersion, auftragsReferenz);
		this.auftragsHashwert = auftragsHashwert;
	}

	public byte[] getAuftragsHashwert() {
		return auftragsHashwert;
	}

	public String getAuftragsReferenz() {
		return auftragsReferenz;
	}

	public byte[] getBinaryChallenge() {
		return binaryChallenge;
	}

	public String getChallenge() {
		return challenge;
	}

	public int getHitanVersion() {
		return hitanVersion;
	}
}
