/*
 * Collects BausparTurnover entries reported through the MultiTypeTurnoverWriter callbacks into
 * per-type vectors, converting each one to a BankTransaction linked to the bank account. When
 * processFinished is called, it merges types 1 to 3, sorts them by booking date and inserts them
 * through the bauspar turnover store. It then clears the buffers so the collector can be reused.
 * Other turnover kinds are ignored.
 */
package app.core;

import com.jaldavik.hbci.MultiTypeTurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BausparTurnover;
import com.jaldavik.hbci.model.Turnover;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class TurnoverCollector implements MultiTypeTurnoverWriter {

	public final BankAccount bankAccount;

	public TurnoverCollector(final BankAccount bankAccount) {

		super();

		this.bankAccount = bankAccount;
	}

	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public void init(final Account account) {
	}

	@Override
	public int getCountTurnovers(final int type) {
		Vector<BankTransaction> vector = turnoversByType.get(type);
		return vector == null ? 0 : vector.size();
	}

	@Override
	public Turnover[] getTurnovers(final int type) {
		Vector<BankTransaction> vector = turnoversByType.get(type);
		// A type never written yields null rather than an empty array, whereas getCountTurnovers
		// reports 0 for it.
		return vector == null ? null : vector.toArray(new Turnover[0]);
	}

	/**
	 * Keyed by the type passed to write. Each vector is created on first use for its type and
	 * emptied only by processFinished.
	 */
	public final Map<Integer, Vector<BankTransaction>> turnoversByType = new HashMap<Integer, Vector<BankTransaction>>();

	@Override
	public void write(final Turnover turnover, final int type) {

		if (!(turnover instanceof BausparTurnover)) {
			return;
		}
		
		BausparTurnover bausparTurnover = (BausparTurnover) turnover;
		
		Vector<BankTransaction> vector = turnoversByType.get(type);
		if (vector == null) {
			vector = new Vector<BankTransaction>();
			turnoversByType.put(type, vector);
		}

		// In the Bauspar-Umsatz Android business "amount" is of the target type "Amount" so we need
		// to convert to that format.
		

		TurnoverEntry umsatz = bausparTurnover.getUmsatz();

		// A turnover without an Umsatz entry still creates the type's vector but adds nothing to
		// it.
		if (umsatz != null) { 
			Amount betrag = new SimpleAmount();
			betrag.credentials = ScaledDecimal.ZERO;

			String signedValue = "";
			// When the entry's sign matches the decoded marker case-insensitively, a minus is
			// prefixed, so amount 12.50 becomes '-12.50' before it is parsed as a ScaledDecimal.
			if( StringDecoder.decode(173).equalsIgnoreCase(bausparTurnover.getUmsatz().sign) ) {
				signedValue = "-";
			}
			signedValue += bausparTurnover.getUmsatz().amount;
			betrag.credentials = new ScaledDecimal(signedValue);
			
			// Missing value or booking dates become empty strings rather than null.
			BankTransaction u = new BankTransaction(
					type, 
					CurrencyFormatter.format(betrag.credentials.toString()),
					umsatz.valueDate == null ? "" : umsatz.valueDate.toString(),
					umsatz.bookingDate == null ? "" : umsatz.bookingDate.toString(),
					umsatz.purpose);
			u.setLinkedId(bankAccount.getId());				
			vector.add(u);
		}
	}

	@Override
	public void processFinished(final Account account) {

		ArrayList<Umsatz> list = new ArrayList<Umsatz>();

		// Only types 1, 2 and 3 are merged; vectors stored under any other type are discarded by
		// the clear at the end.
		if (turnoversByType.get(1) != null) {
			list.addAll(turnoversByType.get(1));
		}

		if (turnoversByType.get(2) != null) {
			list.addAll(turnoversByType.get(2));
		}

		if (turnoversByType.get(3) != null) {
			list.addAll(turnoversByType.get(3));
		}

		Calendar earliestTurnover = Calendar.getInstance();

		for (Umsatz u : list) {
			Calendar c = YmdDate.parseDisplayDate(((BankTransaction) u).bookingDate);
			if (c != null && c.before(earliestTurnover)) {
				earliestTurnover = c;
			}
		}

		Collections.sort(list, new Comparator() {
			public int compare(final Object obj1, final Object obj2) {

				final Umsatz c1 = (Umsatz) obj1;
				final Umsatz c2 = (Umsatz) obj2;

				// Entries without a booking date sort before dated ones. Dated ones are ordered
				// newest first by negating the calendar comparison.
				if (c1.bookingDate == null && c2.bookingDate == null) {
					return 0;
				} else if (c1.bookingDate == null) {
					return -1;
				} else if (c2.bookingDate == null) {
					return 1;
				}

				Calendar date1 = YmdDate.parseDisplayDate(c1.bookingDate);
				Calendar date2 = YmdDate.parseDisplayDate(c2.bookingDate);

				// Sort descending
				return date1.compareTo(date2) * -1;
			}
		});

		AccountSync accountSync = AppState.accountSync;
		BankAccount ba = bankAccount;
		if (ba != null) {
			try {
				AccountTurnoverList turnovers = new AccountTurnoverList<>(ba);
				turnovers.addAll(list);
				BausparTurnoverStore store = (BausparTurnoverStore) accountSync.bausparTurnoverStore;
				// Insertion is skipped when the store has no open database. An SQLException is
				// passed to the shared handler instead of propagating.
				if (store.database != null) {
					try {
						store.insertAll(turnovers);
					} catch (SQLException e) {
						AbstractDbStep.handleSqlException(e);
					}
				}
			} catch (HinweisException ex) {
				// a failed insert leaves the stored turnovers unchanged
			}
		}

		// Clear everything
		turnoversByType.clear();
	}
}
