package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Turnover;

/**
 * Receives turnovers through writeTurnover, which counts them and hands each one to saveTurnover.
 */
public abstract class TurnoverWriter {
	/**
	 * Public, so subclasses and callers can reset or alter it. Nothing in this class sets it back
	 * to 0 after construction, so it keeps growing across init and processFinished calls. Being
	 * transient, it is left out of Java serialization.
	 */
	public transient int countTurnovers = 0;
	/**
	 * Initialization procedure.
	 * @param currentAccount Account of following writeTurnover() calls
	 */    
	public abstract void init(Account currentAccount);
	/**
	 * Store a turnover.
	 * @param turnover The Turnover to store
	 */    
	public abstract void saveTurnover(Turnover turnover);
	/**
	 * Returns all stored turnovers.
	 * @return all stored turnovers.
	 */    
	public abstract Turnover[] getTurnovers();
	/**
	 * Set the transaction which is active at calls of <code>writeTurnover()</code>.  
	 * @param transaction the current BusinessTransaction
	 */    
	public abstract void setCurrentTransaction(BusinessTransaction transaction);
	/**
	 * Cleanup job.
	 * @param currentAccount Account, which was active at <code>writeTurnover()</code>
	 */    
	public abstract void processFinished(Account currentAccount);
	/**
	 * Number of stored turnovers.
	 * @return Number of stored turnovers
	 */    
	public final int getCountTurnovers() {
        return countTurnovers;
	}
	/**
	 * Called for each single turnover.
	 * @param turnover Turnover to be written
	 */    
	public final void writeTurnover(Turnover turnover) {
        // The count goes up before saveTurnover runs. If saveTurnover throws, the turnover is
        // still counted, so the count reflects write attempts, not successful saves.
        countTurnovers++;
        saveTurnover(turnover);
    }
}
