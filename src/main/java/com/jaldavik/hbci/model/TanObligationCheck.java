/*
 * Decides whether a business transaction needs a TAN. checkForTANObligation dispatches by
 * transaction type and otherwise calls isGvTanObliged. That method first looks for a matching
 * entry in one BPD segment of the user. If nothing matches, it applies fixed per-code rules for a
 * single computing-centre id.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.transaction.ITanOptionalTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;

import app.nativebridge.StringDecoder;

import app.core.ItemListReader;
import app.core.ItemRecord;
import app.core.ProfileRecord3;
import app.core.ReplyWithSettings;
import app.core.Segment;

public class TanObligationCheck {

	/**
	 * A null transaction or user gives false. A NoGvTransaction never needs a TAN, and an
	 * ITanOptionalTransaction decides for itself.
	 */
	public boolean checkForTANObligation(BusinessTransaction bt) {
		if (bt != null && bt.getBenutzer() != null) {
			if (bt instanceof NoGvTransaction) {
				return false;
			} else if (bt instanceof ITanOptionalTransaction) {
				return ((ITanOptionalTransaction) bt).isTanNecessary();
			} else {
				return isGvTanObliged(bt.getBenutzer(), bt.getGvKennung());
			}
		}
		return false;
	}

	public static boolean isGvTanObliged(Benutzer benutzer, String gvKennung) {
		Segment seg = benutzer.getBpdUpdHandler().getBpdSegment
		 (StringDecoder.unescape(1195));

		if (seg == null)
			; // no segment in the BPD: only the fixed rules below apply
		else if (seg instanceof ProfileRecord3) {
			ProfileRecord3 profileRecord = (ProfileRecord3) seg;
			// The first item whose name contains gvKennung at index 2 or later decides. A match at
			// index 0 or 1 is ignored; for example, name XXIPC with code IPC gives indexOf 2 and
			// counts.
			for (int count0 = 0; count0 < profileRecord.header.items.size(); count0++) {
				ItemRecord itm = ((ItemRecord) profileRecord.header.items
						.elementAt(count0));
				if (gvKennung != null
						&& itm.name.indexOf(gvKennung) > 1) {
					return itm.enabled;
				}
			}
		} else if (seg instanceof ReplyWithSettings) {
			ReplyWithSettings rwc = (ReplyWithSettings) seg;
			if (rwc.settings != null) {
				for (int count0 = 0, max0 = rwc.settings.dataGroups.size(); count0 < max0; count0++) {
					ItemListReader dgs = ((ItemListReader) rwc.settings.dataGroups
							.elementAt(count0));
					// Same rule as above, applied across every data group in order. With no match,
					// control falls through to the fixed rules.
					for (int count1 = 0, max1 = dgs.items.size(); count1 < max1; count1++) {
						ItemRecord itm = ((ItemRecord) dgs.items.elementAt(count1));
						if (gvKennung != null
								&& itm.name.indexOf(gvKennung) > 1) {
							return itm.enabled;
						}
					}
				}
			}
		}

		// Fixed TAN obligation for these business transactions at computing centre 8
		if (benutzer.bank.hbciPtParameters.rzId == Bank.RZ_ID_FI) {
			boolean tanObliged = false;
			// null becomes the empty string because switching on a null String throws
			// NullPointerException. Codes that are not listed leave the result false.
			switch (gvKennung == null ? "" : gvKennung) {
			case "IPC":
				tanObliged = true;
				break;
			case "IPZ":
				tanObliged = true;
				break;
			case "IPS":
				tanObliged = benutzer.isHkTan6Needed();
				break;
			case "HHU":
				tanObliged = true;
				break;
			case "HHV":
				tanObliged = true;
				break;
			}
			return tanObliged;
		}

		return false;
	}

}
