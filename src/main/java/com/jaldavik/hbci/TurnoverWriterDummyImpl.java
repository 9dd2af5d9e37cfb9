/*
 * Keeps every turnover passed to saveTurnover in memory, in call order, and ignores the other
 * writer callbacks; getTurnovers hands them back as an array.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Turnover;

import java.util.Vector;

public class TurnoverWriterDummyImpl extends TurnoverWriter {
	public Vector turnovers = new Vector();

	/**
	 * Copies the Vector into a new array, keeping insertion order; an empty or null Vector yields
	 * null, not an empty array.
	 */
	public Turnover[] getTurnovers() {
		if (turnovers == null || turnovers.size() <= 0) {
			return null;
		}
		final Turnover[] turnoverArray = new Turnover[turnovers.size()];
		for (int i = 0; i < turnovers.size(); i++) {
			turnoverArray[i] = (Turnover) turnovers.elementAt(i);
		}
		return turnoverArray;
	}

	public void init(Account anAccount) {
	}

	public void processFinished(Account anAccount) {
	}

	public void saveTurnover(Turnover aTurnover) {
		turnovers.addElement(aTurnover);
	}

	public void setCurrentTransaction(BusinessTransaction aTransaction) {
	}
}
