/*
 * Carries the ISIN for a document request; the constructor and setter only store it.
 */
package com.jaldavik.hbci.model;

public class DokumenteAnfordern {

	public String isin;
	
	public DokumenteAnfordern(String isin) {
		super();
		this.isin = isin;
	}

	
	public String getIsin() {
		return this.isin;
	}

	public void setIsin(String isin) {
		this.isin = isin;
	}

}
