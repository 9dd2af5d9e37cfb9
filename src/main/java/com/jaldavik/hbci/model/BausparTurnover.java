/*
 * Wraps one turnover entry as a Turnover; the entry is fixed at construction and never replaced.
 */
package com.jaldavik.hbci.model;

import app.core.TurnoverEntry;

/**
 * Ein Bausparumsatz.
 */
public class BausparTurnover extends Turnover {

	public final TurnoverEntry umsatz;

	public BausparTurnover(TurnoverEntry umsatz) {
		this.umsatz = umsatz;
	}

	public TurnoverEntry getUmsatz() {
		return umsatz;
	}
}
