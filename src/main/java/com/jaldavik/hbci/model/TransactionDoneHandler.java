/*
 * Callback taking a BusinessTransaction with its CompoundTransaction and answering with a boolean.
 */
package com.jaldavik.hbci.model;

public interface TransactionDoneHandler {

	public abstract boolean transactionDone(BusinessTransaction businessTransaction, CompoundTransaction compoundTransaction);

}
