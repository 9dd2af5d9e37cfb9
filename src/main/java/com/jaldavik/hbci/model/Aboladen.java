/*
 * Holds one Kontokarte, set by constructor or left null.
 */
package com.jaldavik.hbci.model;

public class Aboladen {

	public Kontokarte mKontokarte;

	public Aboladen() {
	}

	public Aboladen(Kontokarte kontokarte) {
		mKontokarte = kontokarte;
	}
}
