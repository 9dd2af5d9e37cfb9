package com.jaldavik.hbci;

/** Generiert TransaktionsIds.
 */
public interface UUIDGenerator {
	/** Liefert die naechste Transaktionsid zurueck.
	 */
	public int getNextTransactionId();
}
