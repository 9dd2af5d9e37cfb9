/*
 * Describes one bank record: its sort code, name, internal id, version, infoblock hash and four
 * protocol-specific parameter objects. It also holds constant tables for communication protocols,
 * HBCI versions, PIN/TAN format checks, data center ids and gateway filter codes. Each parameter
 * object starts non-null from its field initializer. getInfoblockHash fills a null hash lazily,
 * while equals compares the fields directly, and the two interact as noted on them.
 */
package com.jaldavik.hbci.model;

import app.nativebridge.StringDecoder;

/**
 * Das Model für eine Bank
 */
public class Bank {

	/**
	 * Kommunikations Protokoll.
	 */
	public static final int COMPROTOCOL_HBCI = 0;
	/**
	 * The protocol codes are not contiguous: after 7 the next one is 10.
	 */
	public static final int COMPROTOCOL_CEPT = 1;
	public static final int COMPROTOCOL_SMG = 2;
	public static final int COMPROTOCOL_HBCIPT = 3;
	public static final int COMPROTOCOL_WEB = 4;
	public static final int COMPROTOCOL_POSTBANK = 5;
	public static final int COMPROTOCOL_SF = 6;
	public static final int COMPROTOCOL_SMS = 7;
	public static final int COMPROTOCOL_SCS = 10;
	public static final int COMPROTOCOL_SCS_JAVA = 11;
	public static final int COMPROTOCOL_SCS_NODE = 12;
	public static final int COMPROTOCOL_SB = 13;
	public static final int COMPROTOCOL_UNDEFINED = -1;


	/**
	 * Bankleitzahl
	 */
	public String blz;


	/**
	 * Bankname
	 */
	public String bankName = null;

	/**
	 * Interne Id
	 */
	public long id;

	/**
	 * Version
	 */
	public int version = 0;

	/**
	 * HBCI-Version 3.0.
	 */
	public static final int HBCIVERSION_300 = 300;

	/**
	 * HBCI-Version 2.2.
	 */
	public static final int HBCIVERSION_220 = 220;

	/**
	 * HBCI-Version 2.1.
	 */
	public static final int HBCIVERSION_210 = 210;

	/**
	 * HBCI-Version 2.01.
	 * <p>
	 * Standardversion.
	 *
	 * @see #DEFAULT_HBCIVERSION
	 */
	public static final int HBCIVERSION_201 = 201;

	/**
	 * Kennzeichen einer unbekannten HBCI-Version.
	 */
	public static final int HBCIVERSION_UNKNOWN = -1;

	/**
	 * Points at 2.01, so code that falls back to the default uses 201.
	 */
	public static final int DEFAULT_HBCIVERSION = HBCIVERSION_201;


	/**
	 * Hash des Infoblocks.
	 */
	public String infoblockHash = null;

	/**
	 * Never returns null: a null hash is replaced once by a fixed decoded string, which is then
	 * stored in the field. Because equals reads the field and not this getter, calling it on just
	 * one of two otherwise identical banks with null hashes makes them compare unequal.
	 */
	public String getInfoblockHash() {
		if( infoblockHash == null) {
			//auf jeden Fall != null
			infoblockHash = StringDecoder.decode(1644);
		}
		return infoblockHash;
	}

	/**
	 * Null is accepted here; the getter then stores the decoded default again on its next call.
	 */
	public void setInfoblockHash(String hash) {
		this.infoblockHash = hash;
	}


	/**
	 * Konstanten fuer Gateway-Zusaetze.
	 */
	public static final String FILTER_UUENCODE = "UUE";
	public static final String FILTER_BASE64 = "MIM";


	/**
	 * Standard-Gateway-Zusaetze.
	 */
	public static final String[] DEFAULT_GATEWAYZUSAETZE = null;


	/**
	 * HBCIPT-Parameter
	 */
	public HBCIPTParameters hbciPtParameters = new HBCIPTParameters();
	
	/**
	 * SCS-Java-Parameter
	 */
	public SCSJavaParameters scsJavaParameters = new SCSJavaParameters();
	
	/**
	 * SCS-Script-Parameter
	 */
	public SCSScriptParameters scsScriptParameters = new SCSScriptParameters();
	
	/**
	 * SB-Parameter
	 */
	public SBParameters sbParameters = new SBParameters();


	// Konstanten fuer das Verfahren zur Pruefung von PIN/TAN Formaten
	public static final int PIN_TAN_FORMAT_UNSPECIFIED = 0;
	/**
	 * The format codes run from no check, through probable, to definite, with numeric before
	 * alphanumeric.
	 */
	public static final int PIN_TAN_FORMAT_PROBABLY_NUMERIC = 1;
	public static final int PIN_TAN_FORMAT_DEFINETLY_NUMERIC = 2;
	public static final int PIN_TAN_FORMAT_PROBABLY_ALPHANUMERIC = 3;
	public static final int PIN_TAN_FORMAT_DEFINETLY_ALPHANUMERIC = 4;

	// Rechenzentrums-Ids
	public static final int RZ_ID_POSTBANK = 1;
	public static final int RZ_ID_FINANZ_IT = 3;
	public static final int RZ_ID_FI = 8;
	public static final int RZ_ID_DEUBA = 19;
	public static final int RZ_ID_SPARDA = 30;
	public static final int RZ_ID_HASPA = 32;
	public static final int RZ_ID_NORISBANK = 167;
	public static final int RZ_ID_UNDEFINED = -1;

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// This is an exact class check: a subclass instance never equals a Bank, which keeps the
		// relation symmetric.
		if (Bank.class != obj.getClass()) {
			return false;
		}

		// Compares every field except id, so two records with different ids but the same content
		// are equal. A null field matches only null.
		Bank other = (Bank) obj;
		if (bankName == null) {
			if (other.bankName != null) {
				return false;
			}
		} else if (!bankName.equals(other.bankName)) {
			return false;
		}
		if (blz == null) {
			if (other.blz != null) {
				return false;
			}
		} else if (!blz.equals(other.blz)) {
			return false;
		}
		if (hbciPtParameters == null) {
			if (other.hbciPtParameters != null) {
				return false;
			}
		} else if (!hbciPtParameters.equals(other.hbciPtParameters)) {
			return false;
		}
		if (this.infoblockHash == null) {
			if (other.infoblockHash != null) {
				return false;
			}
		} else if (!infoblockHash.equals(other.infoblockHash)) {
			return false;
		}
		if (scsJavaParameters == null) {
			if (other.scsJavaParameters != null) {
				return false;
			}
		} else if (!scsJavaParameters.equals(other.scsJavaParameters)) {
			return false;
		}
		if (sbParameters == null) {
			if (other.sbParameters != null) {
				return false;
			}
		} else if (!sbParameters.equals(other.sbParameters)) {
			return false;
		}
		if (scsScriptParameters == null) {
			if (other.scsScriptParameters != null) {
				return false;
			}
		} else if (!scsScriptParameters.equals(other.scsScriptParameters)) {
			return false;
		}
		if (version != other.version) {
			return false;
		}
		return true;
	}

}
