/*
 * Ties each protocol constant to a fixed integer code and converts back from that code or from
 * text.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

public enum ComProtocol {
	HBCI(0),
	SMG(2),
	HBCIPT(3),
	WEB(4),
	SCS(10),
	SCS_JAVA(11),
	OFX(12),
	EBICS(32);

	public final int comProtocol;
	public String comProtocolString;

	ComProtocol(int pProtocol) {
		comProtocol = pProtocol;
		comProtocolString = Integer.toString(pProtocol);
	}

	/**
	 * Searches values() in order. An unknown code such as 1 yields null.
	 */
	public static ComProtocol fromInt(int code) {
		for (ComProtocol protocol : ComProtocol.values()) {
			if (protocol.comProtocol == code) {
				return protocol;
			}
		}
		return null;
	}

	/**
	 * Accepts the decimal code or the constant name, so "4" and "WEB" both give WEB. Null or
	 * unmatched text gives null.
	 */
	public static ComProtocol fromString(String value) {
		if (value != null) {
			for (ComProtocol protocol : ComProtocol.values()) {
				if (value.equals(protocol.comProtocolString) || (value.equals(protocol.toString()))) {
					return protocol;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the same constants as fromInt, through a switch.
	 */
	public static ComProtocol parseInt(int code) {
		switch (code) {
			case 2:
				return SMG;
			case 3:
				return HBCIPT;
			case 4:
				return WEB;
			case 10:
				return SCS;
			case 11:
				return SCS_JAVA;
			case 12:
				return OFX;
			case 32:
				return EBICS;

			case 0:
				return HBCI;
			default:
				return null;
		}
	}

	public int getProtocolValueAsInt() {
		return comProtocol;
	}
}
