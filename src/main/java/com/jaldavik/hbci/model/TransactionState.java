/*
 * Integer status codes 0 to 4; Transaction stores one of them in txStatus.
 */
package com.jaldavik.hbci.model;

public interface TransactionState {

	public static final int TX_NEW = 0;
	public static final int TX_EXEC = 1;
	public static final int TX_DONE = 2;
	public static final int TX_NOT_EXEC = 3;
	public static final int TX_ERROR = 4;

}
