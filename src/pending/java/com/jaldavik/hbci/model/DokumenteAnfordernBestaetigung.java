/*
 * Holds five values copied from a BaseSettings2: an ISIN, the priipRelevant flag and three linkKid
 * strings. Its getters and setters only read and replace them.
 */
package com.jaldavik.hbci.model;

import app.core.BaseSettings2;

public class DokumenteAnfordernBestaetigung {

	public String isin;
	
	public Boolean priipRelevant;
	
	public String linkKid;
	
	public String linkKidVersion;
	
	public String linkKidHinweistext;


	/**
	 * si must be non-null; each field takes one value of si, with no checks or defaults.
	 */
	public DokumenteAnfordernBestaetigung(BaseSettings2 si) {
		this.isin = si.isin;
		this.priipRelevant = si.priipRelevant;
		this.linkKid = si.linkKid;
		this.linkKidVersion = si.linkKidVersion;
		this.linkKidHinweistext = si.linkKidHinweistext;
	}


	public String getIsin() {
		return this.isin;
	}

	
	public String getLinkKid() {
		return this.linkKid;
	}

	
	public String getLinkKidHinweistext() {
		return this.linkKidHinweistext;
	}

	
	public String getLinkKidVersion() {
		return this.linkKidVersion;
	}

	
	public Boolean getPriipRelevant() {
		return this.priipRelevant;
	}

	
	public void setIsin(String isin) {
		this.isin = isin;
	}

	
	public void setLinkKid(String linkKid) {
		this.linkKid = linkKid;
	}

	
	public void setLinkKidHinweistext(String linkKidHinweistext) {
		this.linkKidHinweistext = linkKidHinweistext;
	}

	
	public void setLinkKidVersion(String linkKidVersion) {
		this.linkKidVersion = linkKidVersion;
	}

	
	public void setPriipRelevant(Boolean priipRelevant) {
		this.priipRelevant = priipRelevant;
	}
}
