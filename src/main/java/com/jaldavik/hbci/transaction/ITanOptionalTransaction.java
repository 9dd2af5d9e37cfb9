package com.jaldavik.hbci.transaction;

/**
 * Implemented by transactions whose need for a TAN is decided per transaction.
 */
public interface ITanOptionalTransaction {
    /**
     * wird aufgerufen und fragt, ob eine transaktionsnummer erforderlich ist
     * bei dieser transaktion.
     * 
     * @return wahr, wenn eine transaktionsnummer erforderlich ist.
     */
    public boolean isTanNecessary();
}
