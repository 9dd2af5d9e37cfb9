/*
 * Builds the data for a balance chart covering twelve calendar months that end at a given date,
 * for one bank account or for every registry account with charting enabled that is not of depot
 * kind. buildChart reads booking rows from the giro_umsatz, kkumsatz and bauspar_umsatz tables
 * joined to konten and sums them per day. It then walks backwards from the supplied closing
 * balance to rebuild a daily balance series and takes per-month peaks of that series. It next
 * calls computeMonthlyTotals, which runs four aggregate queries per month to fill five twelve-slot
 * arrays owned by the caller, and packs everything into a MonthlyStatistics. Stored amounts are
 * integers divided by 1000 before use, and month labels come from the Context's string resources.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.nativebridge.StringDecoder;

/**
 * An instance keeps selectedAccountCount between calls, so the count written by an all-accounts
 * buildChart call is still there during a later single-account call.
 */
public class BalanceChart {

	/**
	 * Used in place of a null callback, so every onStatus call further down can run without a null
	 * check; it ignores every message.
	 */
	public static final StatusListener noOpListener = new StatusListener() {
		@Override
		public void onStatus(String msg) {
		}
	};

	/**
	 * Runs in a fixed order: it builds the day grid and month boundaries, selects accounts, loads
	 * daily amounts, rebuilds balances backwards from startSaldo, then calls computeMonthlyTotals
	 * before deriving per-month peaks. The balance passed in is taken as the balance on the last
	 * day of the grid, which is the day of fromDate.
	 */
	public MonthlyStatistics buildChart(Calendar fromDate, BigDecimal startSaldo, Calendar toDate, BankAccount account,
			StatusListener callback) {
		// Must happen before the first onStatus call, because computeMonthlyTotals receives this
		// same reference and calls it without checking for null.
		if (callback == null)
			callback = noOpListener;

		MonthlyStatistics statistic = new MonthlyStatistics();
		ArrayList<BankAccount> allKonten = new ArrayList<BankAccount>();
		StringBuilder whereClausel = new StringBuilder();

		// Create a local copy
		Calendar localFrom = Calendar.getInstance();
		localFrom.setTimeInMillis(fromDate.getTimeInMillis());
		// rangeStart is both the statistic's start date and the last day of the day grid built
		// below.
		Calendar rangeStart = DateUtils.justUseDate(localFrom);
		statistic.startDate = rangeStart;
		// startOfPeriod moves to the first of the month eleven months earlier, so the grid spans
		// that whole month through rangeStart's month, which makes exactly twelve month labels.
		Calendar rollingDate = DateUtils.justUseDate(startOfPeriod(rangeStart));

		// One slot per day from rollingDate through rangeStart; the +1 counts both ends, so a day
		// difference of 348 gives 349 slots with index 0 on rollingDate.
		int period = (int) DateUtils.getDaysDiff(rangeStart.getTimeInMillis(), rollingDate.getTimeInMillis()) + 1;
		// Days between fromDate and toDate; this many days at the end of the balance series are
		// zeroed further down.
		int daysToCut = (int) DateUtils.getDaysDiff(fromDate.getTimeInMillis(), toDate.getTimeInMillis());
		float[] maxValues = new float[period];
		float[] minValues = new float[period];
		String[] labels = new String[period];
		// Day indexes where a new month begins; twelve months in the grid give at most eleven such
		// changes, so eleven slots suffice.
		int[] sortKeys = new int[11];
		// Days in each of the twelve months starting with rollingDate's month, used by the table
		// views.
		int[] sortOrders = new int[12];

		// Slot k holds the names of the k-th month of the grid; labelsShort receives monthName
		// results and labelsLong receives shortMonthName results.
		String[] labelsShort = new String[12];
		String[] labelsLong = new String[12];

		// Filled per month by computeMonthlyTotals; each index is one month counted from
		// rollingDate's month.
		float[] yearMinValues = new float[12];
		float[] yearMaxValues = new float[12];
		float[] balanceValues = new float[12];
		float[] cumulativeValues = new float[12];
		float[] averageValues = new float[12];

		int counter = 0;
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(rollingDate.getTimeInMillis());
		Calendar periodStart = (Calendar) cal.clone();

		// Generating the month days for the graphic view
		labelsShort[counter] = monthName(cal.get(Calendar.MONTH) + 1);
		// The first month is written here because the loop only records names when the month
		// changes from the previous day.
		labelsLong[counter] = shortMonthName(cal.get(Calendar.MONTH) + 1);
		for (int i = 0; i < maxValues.length; i++) {
			maxValues[i] = minValues[i] = 0;

			// Each day's label is its 1-based month number, so equal neighbouring labels mean the
			// same month.
			labels[i] = String.valueOf(cal.get(Calendar.MONTH) + 1);
			// A change at day i means day i is the first day of the next month; its names go to
			// slot counter+1 and i is stored as that month's start index.
			if (i > 0 && !labels[i - 1].equals(labels[i])) {
				labelsLong[counter + 1] = shortMonthName(cal.get(Calendar.MONTH) + 1);
				labelsShort[counter + 1] = monthName(cal.get(Calendar.MONTH) + 1);
				sortKeys[counter++] = i;
			}

			cal.add(Calendar.DAY_OF_YEAR, 1);
		}
		// Generating month date for the table views
		cal = (Calendar) rollingDate.clone();
		for (int i = 0; i < sortOrders.length; i++) {
			// getActualMaximum accounts for the month's real length, e.g. 28 or 29 for February
			// depending on the year the calendar is in.
			sortOrders[i] = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			cal.add(Calendar.MONTH, 1);
		}

		// Without a specific account, every eligible registry account is combined and an SQL
		// condition on their numbers is built for the later queries.
		if (null == account) {
			for (Iterator iterator = AppState.registry.accountList.iterator(); iterator.hasNext();) {
				BankAccount konto = (BankAccount) iterator.next();
				// Only accounts flagged for charting and not of depot kind contribute.
				if (konto.chartingEnabled && !konto.isDepotKind()) {
					allKonten.add(konto);
				}
			}
			// Stored in the field so computeMonthlyTotals can tell whether there is anything to
			// query.
			selectedAccountCount = allKonten.size();
			for (int i = 0; i < allKonten.size(); i++) {
				// With one account the condition is a bare b.<number column>=<n>; with three it
				// becomes (b.col=n1 OR b.col=n2 OR b.col=n3). With no accounts the builder stays
				// empty and no query uses it.
				if (allKonten.size() == 1)
					whereClausel.append(StringHelper.newBuilder("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=")
							.append(allKonten.get(i).getNumber()).toString());
				else {
					// The opening and closing parentheses keep the OR chain together when it is
					// placed between AND terms in the queries.
					if (i == 0)
						whereClausel.append(StringHelper.newBuilder("(b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=")
								.append(allKonten.get(i).getNumber()).toString());
					else if (i == allKonten.size() - 1)
						whereClausel.append(StringHelper.newBuilder(" OR b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
								.append("=").append(allKonten.get(i).getNumber()).append(")").toString());
					else
						whereClausel.append(StringHelper.newBuilder(" OR b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
								.append("=").append(allKonten.get(i).getNumber()).toString());
				}
			}
		}

		// A single account counts as one; otherwise the number of eligible accounts decides
		// whether any query runs at all.
		int count = 0;
		if (null != account)
			count = 1;
		else
			count = selectedAccountCount;

		// Will hold the rebuilt end-of-day balance for each day of the grid.
		float[] benchmarkValues = new float[period];
		float saldo = startSaldo.floatValue();
		// First progress message, sent before the per-day transaction query runs.
		callback.onStatus(context.getString(StringResourceIds.dialog_charting_saldo));

		// The cast throws ClassCastException unless the registry holds a TransactionRepository.
		TransactionRepository tmpRepo = (TransactionRepository) AppState.registry.umsatzDao;
		GiroUmsatzDao.getInstance();
		// All queries in this class run through this one database session.
		DatabaseWrapper giroRepository = tmpRepo.session;
		Cursor cursor = null;
		ArrayList<ValueHolder> values = new ArrayList<ValueHolder>();
		// Day offsets in the queries are measured from this date, so offset 0 means rollingDate.
		String start = new SimpleDateFormat("yyyy-MM-dd").format(rollingDate.getTime());
		if (null != account) {

			// Combines the three booking tables with UNION ALL so identical rows from different
			// tables are all kept; each row gives its day offset from start and its charting
			// amount. Only rows booked on or after start for this account are read, and giro rows
			// must also have pending equal to 0. The account is written into the SQL through its
			// string form.
			StringBuilder query = StringHelper.newBuilder("SELECT (((strftime('%s',")
					.append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS day, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("giro_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND b.")
					.append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=").append(account).append(" AND ")
					.append(UmsatzTable.bookingDateColumn.name).append(" >= '").append(start).append("' AND ")
					.append(GiroUmsatzDao.pending.name)
					.append("= 0 UNION ALL ")
					.append("SELECT (((strftime('%s',")
					.append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS day, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("kkumsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND b.")
					.append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=").append(account).append(" AND ")
					.append(UmsatzTable.bookingDateColumn.name).append(" >= '").append(start)
					.append("' UNION ALL ").append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS day, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("bauspar_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND b.")
					.append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=").append(account).append(" AND ")
					.append(UmsatzTable.bookingDateColumn.name).append(" >= '").append(start).append("'");

			try {
				// On an empty result moveToFirst finds no row and isAfterLast is true, so the loop
				// is skipped and values stays empty.
				cursor = giroRepository.rawQuery(query.toString(), null);
				cursor.moveToFirst();
				ValueHolder data;
				while (!cursor.isAfterLast()) {
					data = new ValueHolder();
					data.index = cursor.getInt(0);
					long bufferValue = cursor.getLong(1);
					// Stored amounts are scaled by 1000, so 12345 becomes 12.345.
					float differentialValue = bufferValue / 1000F;

					data.scale = differentialValue;
					values.add(data);
					cursor.moveToNext();
				}
			} finally {
				// The finally block closes the cursor even when reading a row throws.
				if (cursor != null)
					cursor.close();
			}

		} else if (count != 0) {
			// KONTO == null aber Anzahl Konten große Null ==>
			// alle Transaktionen über alle Konten aufwärts des Stichtages abfragen
			StringBuilder query = StringHelper.newBuilder("SELECT days, betrag FROM (")
					.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("giro_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
					.append(whereClausel).append(" AND ").append(UmsatzTable.bookingDateColumn.name).append(" >= '")
					.append(start).append("' AND ")
					.append(GiroUmsatzDao.pending.name)
					.append("= 0 UNION ALL ")
					.append("SELECT (((strftime('%s',")
					.append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("kkumsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
					.append(whereClausel).append(" AND ").append(UmsatzTable.bookingDateColumn.name).append(" >= '")
					.append(start).append("' UNION ALL ")
					.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
					.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
					.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
					.append("bauspar_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
					.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
					.append(whereClausel).append(" AND ").append(UmsatzTable.bookingDateColumn.name).append(" >= '")
					.append(start).append("') ");

			try {
				cursor = giroRepository.rawQuery(query.toString(), null);
				cursor.moveToFirst();
				ValueHolder data;
				while (!cursor.isAfterLast()) {
					data = new ValueHolder();
					data.index = cursor.getInt(0);
					long bufferValue = cursor.getLong(1);
					float differentialValue = bufferValue / 1000F;
					data.scale = differentialValue;
					values.add(data);
					cursor.moveToNext();
				}
			} finally {
				if (cursor != null)
					cursor.close();
			}

		}

		// Several rows on the same day accumulate into one slot, with income and expenses kept
		// apart.
		for (ValueHolder holder : values) {
			int index = holder.index;
			float value = holder.scale;
			// Rows dated after rangeStart have offsets of period or more and are dropped here.
			if (index < period) {
				// Expenses are stored as positive magnitudes; a zero amount goes to the expense
				// side and adds nothing.
				if (value > 0) {
					maxValues[index] = maxValues[index] + value;
				} else
					minValues[index] = minValues[index] + Math.abs(value);
			}
		}

		// The last day is the start date whose saldo is handed over.
		// Now the historical balance is back-calculated

		for (int i = period - 1; i >= 0; i--) {
			// Each slot gets the balance at the end of its day, and that day's income is then
			// removed and expenses added back to get the previous day's closing balance. With
			// saldo 1000, income 200 and expenses 50 on the last day, the last slot holds 1000 and
			// the day before starts from 850.
			benchmarkValues[i] = saldo;
			if (maxValues[i] > 0)
				saldo = saldo - maxValues[i];
			if (minValues[i] > 0)
				saldo = saldo + minValues[i];
		}

		// Find the first day whose balance differs from the day before
		int resetCount = 0;
		float previous;
		// Scans forward while the balance stays equal, stopping at the first change or at the
		// second-to-last day. With [5,5,5,7,...] it stops with resetCount 3, so the clear below
		// zeroes indexes 0 and 1 and keeps the 5 at index 2 as the baseline before the first
		// change.
		do {
			previous = benchmarkValues[resetCount];
			resetCount++;
		} while (benchmarkValues[resetCount] == previous && resetCount < period - 1);

		// Clear the leading unchanged balances except the last one before the first change
		for (int i = resetCount - 2; i >= 0; i--)
			benchmarkValues[i] = 0f;

		// Clear the trailing days covered by the distance between fromDate and toDate
		for (int i = period - 1; i > period - 1 - daysToCut; i--)
			benchmarkValues[i] = 0f;

		// After the trailing clear, daysToCut 3 leaves the last three days of the series at zero.
		statistic.monthValues = benchmarkValues;
		// Arguments bind by position: the local yearMinValues fills the parameter named
		// yearMaxValues and the local yearMaxValues fills yearMinValues. Month and year are those
		// of rollingDate, so the twelve months queried match the twelve label slots.
		computeMonthlyTotals(rollingDate, periodStart.get(Calendar.MONTH), periodStart.get(Calendar.YEAR), yearMinValues,
				yearMaxValues, balanceValues, account, cumulativeValues, averageValues, selectedAccountCount, whereClausel,
				callback);

		// Per-month highest and lowest end-of-day balance, indexed like the month labels.
		float[] tmpMax = new float[12];
		float[] tmpMin = new float[12];
		// The sentinels make the first day of each month always replace them.
		float max = -Float.MAX_VALUE;
		float min = Float.MAX_VALUE;
		counter = 0;
		for (int i = 0; i < maxValues.length; i++) {

			if (statistic.monthValues[i] > max) {
				max = statistic.monthValues[i];
			}
			if (statistic.monthValues[i] < min) {
				min = statistic.monthValues[i];
			}

			// A month closes on the day before the next month's start index or on the last grid
			// day. The counter != 11 guard stops sortKeys from being read past its eleven slots
			// once the final month is reached.
			if (i > 0 && (i == maxValues.length - 1 || (counter != 11 && i == sortKeys[counter] - 1))) {
				tmpMax[counter] = max;
				tmpMin[counter] = min;
				counter += 1;
				max = -Float.MAX_VALUE;
				min = Float.MAX_VALUE;
			}
		}

		// incomeValues holds the monthly highest balance and expenseValues the monthly lowest,
		// both taken from the rebuilt daily series.
		statistic.incomeValues = tmpMax;
		statistic.expenseValues = tmpMin;

		float month = 0;

		for (int i = 0; i < balanceValues.length; i++) {
			if (balanceValues[i] > month)
				month = balanceValues[i];
		}
		for (int i = 0; i < yearMaxValues.length; i++) {
			if (yearMaxValues[i] > month)
				month = yearMaxValues[i];
		}

		// minValues receives the daily income totals and maxValues the daily expense magnitudes
		// collected above.
		statistic.minValues = maxValues;
		statistic.maxValues = minValues;
		statistic.labels = labels;
		// The arrays are handed over as they are; the statistic shares them with nothing else in
		// this class after this call.
		statistic.sortKeys = sortKeys;
		statistic.sortOrders = sortOrders;
		statistic.yearMinValues = yearMinValues;
		statistic.yearMaxValues = yearMaxValues;
		statistic.balanceValues = balanceValues;
		statistic.shortLabels = labelsShort;
		statistic.longLabels = labelsLong;
		statistic.cumulativeValues = cumulativeValues;
		statistic.averageValues = averageValues;

		return statistic;
	}

	/**
	 * For twelve consecutive months starting at calMonth (0-based) of calYear, fills slot k of
	 * five caller-owned arrays: the peak single-day income and peak single-day expense, the larger
	 * of the two, and the month's total income and total expenses. Each month runs four queries;
	 * with no account and count 0 no query runs and all five values come out as 0. callback must
	 * be non-null here.
	 */
	public final void computeMonthlyTotals(Calendar rollingDate, int calMonth, int calYear, float[] yearMaxValues,
			float[] yearMinValues, float[] balanceValues, BankAccount account, float[] cumulativeValues,
			float[] averageValues, int count, StringBuilder whereClausel, StatusListener callback) {
		// Second progress message, sent once before the monthly queries.
		callback.onStatus(context.getString(StringResourceIds.dialog_charting_turnover));

		// Calendar months are 0-based, so adding 1 gives the 1-based month that strftime('%m')
		// compares against.
		int max = calMonth + 1;
		int counter = 0;
		String monthText = null;
		long result = 0;

		while (counter < 12) {

			// Months below 10 are padded to two digits to match strftime('%m'), e.g. 4 becomes 04.
			if (max < 10) {
				monthText = StringHelper.newBuilder("0").append(String.valueOf(max)).toString();
			} else if (max > 9 && max < 13) {
				monthText = String.valueOf(max);
			} else if (max > 12) {
				// Rolling past December moves to January of the next year; starting at month 4
				// gives 04 to 12, then 01 to 03 of the following year.
				calYear++;
				monthText = StringHelper.newBuilder("0").append(String.valueOf(1)).toString();
				max = 1;
			}

			String yearText = String.valueOf(calYear);

			TransactionRepository tmpRepo = (TransactionRepository) AppState.registry.umsatzDao;
			GiroUmsatzDao.getInstance();
			DatabaseWrapper giroRepository = tmpRepo.session;
			// Calculation the gains and losses of the individual months on a day basic or individual accounts
			Cursor cursor = null;
			// Reset before each query so a month whose query is skipped or empty reads 0 instead
			// of the previous query's value.
			result = 0;
			if (null != account) {
				// Per table, sums positive amounts for each booking date of the month, then takes
				// the largest of those sums. UNION merges identical (sum, date) rows from
				// different tables, and sums from different tables on the same date stay separate
				// rows.
				StringBuilder query = StringHelper.newBuilder("SELECT MAX(betrag) FROM ").append("(SELECT SUM(a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag, ")
						.append(UmsatzTable.bookingDateColumn.name).append(" AS day FROM ")
						.append("giro_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append(" = b.")
						.append(AccountTable.AccountColumns.ID.name).append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" > 0 GROUP BY day ")
						.append("UNION SELECT SUM(a.").append(UmsatzTable.amountChartingColumn.name)
						.append(") AS betrag, ").append(UmsatzTable.bookingDateColumn.name)
						.append(" AS day FROM ").append("kkumsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append(" = b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
						.append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name).append("=").append(account)
						.append(" AND strftime('%m', ").append(UmsatzTable.bookingDateColumn.name).append(") IN ('")
						.append(monthText).append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" > 0 GROUP BY day ")
						.append("UNION SELECT SUM(a.").append(UmsatzTable.amountChartingColumn.name)
						.append(") AS betrag, ").append(UmsatzTable.bookingDateColumn.name)
						.append(" AS day FROM ").append("bauspar_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append(" = b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).
						append(" > 0 GROUP BY day)");
				try {
					// Query the maximum amount of the summarized days
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					// The aggregate returns a single row, so the loop reads it once; result stays
					// 0 if the cursor is empty.
					while (!cursor.isAfterLast()) {

						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}

			} else if (count != 0) {
				// Daily sums of the positive amounts are determined and the maximum is taken

				String start = new SimpleDateFormat("yyyy-MM-dd").format(rollingDate.getTime());
				// Flattens the positive rows of all three tables for the selected accounts, groups
				// them by day offset from start, and takes the largest daily sum, so one day's
				// income from several tables is added together.
				StringBuilder query = StringHelper.newBuilder("SELECT MAX(betrag2) FROM (SELECT SUM(betrag) AS betrag2 ")
						.append("FROM (SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("giro_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0 UNION ALL ")
						.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("kkumsatz")
						.append(" a, ").append("konten").append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name)
						.append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0 UNION ALL ")
						.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("bauspar_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
						.append(whereClausel).append(" AND strftime('%m', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0) GROUP BY days)");
				try {
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}
			}

			// Raw scaled value; the division by 1000 happens once both peak values are known.
			float maxValue = result;

			// Query the minimum amount of the summarized days
			tmpRepo = (TransactionRepository) AppState.registry.umsatzDao;
			GiroUmsatzDao.getInstance();
			giroRepository = tmpRepo.session;
			cursor = null;
			result = 0;

			if (null != account) {
				// Mirror of the peak-income query for amounts below 0; MIN picks the most negative
				// daily sum.
				StringBuilder query = StringHelper.newBuilder("SELECT MIN(betrag) FROM").append("(SELECT SUM(a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag, ")
						.append(UmsatzTable.bookingDateColumn.name).append(" AS day FROM ")
						.append("giro_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("=b.")
						.append(AccountTable.AccountColumns.ID.name).append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText)
						.append("') AND ").append(UmsatzTable.amountChartingColumn.name)
						.append(" < 0 GROUP BY day ")
						.append("UNION SELECT SUM(a.").append(UmsatzTable.amountChartingColumn.name)
						.append(") AS betrag, ").append(UmsatzTable.bookingDateColumn.name).append(" AS day FROM ")
						.append("kkumsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("=b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 GROUP BY day ")
						.append("UNION SELECT SUM(a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag, ")
						.append(UmsatzTable.bookingDateColumn.name).append(" AS day FROM ")
						.append("bauspar_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("=b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" < 0 GROUP BY day)");
				try {
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}

			} else if (count != 0) {
				// Daily sums of the negative amounts are determined and the minimum is taken

				String start = new SimpleDateFormat("yyyy-MM-dd").format(rollingDate.getTime());
				// Mirror of the multi-account peak query for amounts below 0, taking the most
				// negative daily sum across all three tables.
				StringBuilder query = StringHelper.newBuilder("SELECT MIN(betrag2) FROM (SELECT SUM(betrag) AS betrag2 ")
						.append("FROM (SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("giro_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 UNION ALL ")
						.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("kkumsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 UNION ALL ")
						.append("SELECT (((strftime('%s',").append(UmsatzTable.bookingDateColumn.name)
						.append(") - strftime('%s','").append(start).append("'))/60)/60)/24 AS days, ")
						.append(UmsatzTable.amountChartingColumn.name).append(" AS betrag FROM ")
						.append("bauspar_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
						.append(whereClausel).append(" AND strftime('%m', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("')  AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 ) GROUP BY days)");

				try {
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						result = cursor.getLong(0);

						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}

			}

			float minValue = result;

			// Undoes the storage scale, e.g. 120000 becomes 120.0.
			maxValue = maxValue / 1000;
			minValue = minValue / 1000;

			// Turns the negative daily peak into a magnitude; the guard keeps a zero from becoming
			// -0.0.
			if (minValue != 0)
				minValue = minValue * (-1);

			// Example: peak income 120 and peak expense 45 store 120 here, 120 in yearMinValues
			// and 45 in balanceValues.
			if (maxValue > minValue)
				yearMaxValues[counter] = maxValue;

			else
				yearMaxValues[counter] = minValue;
			// Peak single-day income of the month.
			yearMinValues[counter] = maxValue;

			// Peak single-day expense magnitude of the month.
			balanceValues[counter] = minValue;

			// Calculation of all positive revenue split monthly

			tmpRepo = (TransactionRepository) AppState.registry.umsatzDao;
			GiroUmsatzDao.getInstance();
			giroRepository = tmpRepo.session;
			cursor = null;
			result = 0;

			if (null != account) {
				// Adds the per-table sums of the month's positive amounts. UNION ALL is needed
				// here so two tables with an equal sum are both counted instead of being merged
				// into one row.
				StringBuilder query = StringHelper.newBuilder("SELECT SUM(betrag) FROM ").append("(SELECT SUM(a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("giro_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText)
						.append("') AND ").append(UmsatzTable.amountChartingColumn.name).append(" > 0 ")
						.append("UNION ALL SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("kkumsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText)
						.append("') AND ").append(UmsatzTable.amountChartingColumn.name).append(" > 0 ")
						.append("UNION ALL SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("bauspar_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" > 0)");
				try {
					// Query the sum of the positive amounts of the month
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}

			} else if (count != 0) {

				// Same month total as the single-account branch, filtered with the combined
				// account condition.
				StringBuilder queryIncome = StringHelper.newBuilder("SELECT SUM(betrag) FROM ").append("(SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("giro_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.")
						.append(AccountTable.AccountColumns.ID.name).append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0 UNION ALL ")
						.append("SELECT SUM( a.").append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("kkumsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0 UNION ALL ")
						.append("SELECT SUM( a.").append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("bauspar_umsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
						.append(whereClausel).append(" AND strftime('%m', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" > 0)");
				try {
					cursor = giroRepository.rawQuery(queryIncome.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}
			}

			// Reused to hold the month's total income.
			maxValue = result;

			// Calculation of all negative expenses split monthly
			tmpRepo = (TransactionRepository) AppState.registry.umsatzDao;
			GiroUmsatzDao.getInstance();
			giroRepository = tmpRepo.session;
			cursor = null;
			result = 0;
			// Mirror of the income total for amounts below 0, again with UNION ALL so equal
			// per-table sums are both counted.
			if (null != account) {
				StringBuilder query = StringHelper.newBuilder("SELECT SUM(betrag) FROM ").append("(SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("giro_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText)
						.append("') AND ").append(UmsatzTable.amountChartingColumn.name).append(" < 0 ")
						.append("UNION ALL SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("kkumsatz").append(" a,").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText)
						.append("') AND ").append(UmsatzTable.amountChartingColumn.name).append(" < 0 ")
						.append("UNION ALL SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("bauspar_umsatz").append(" a,").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append("b.").append(AccountTable.AccountColumns.KONTO_NUMMER.name)
						.append("=").append(account).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" < 0)");
				try {
					// Query the sum of the negative amounts of the month
					cursor = giroRepository.rawQuery(query.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						result = cursor.getLong(0);
						cursor.moveToNext();
					}

				} finally {
					if (cursor != null)
						cursor.close();
				}

			} else if (count != 0) {
				// Same expense total for the combined account condition.
				StringBuilder queryExpense = StringHelper.newBuilder("SELECT SUM(betrag) FROM ").append("(SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("giro_umsatz").append(" a, ").append("konten")
						.append(" b WHERE a.").append(UmsatzTable.kontoIdColumn.name).append("= b.")
						.append(AccountTable.AccountColumns.ID.name).append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 UNION ALL ")
						.append("SELECT SUM( a.")
						.append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("kkumsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name)
						.append(" AND ").append(whereClausel).append(" AND strftime('%m', ")
						.append(UmsatzTable.bookingDateColumn.name).append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name).append(" < 0 UNION ALL ")
						.append("SELECT SUM( a.").append(UmsatzTable.amountChartingColumn.name).append(") AS betrag FROM ")
						.append("bauspar_umsatz").append(" a, ").append("konten").append(" b WHERE a.")
						.append(UmsatzTable.kontoIdColumn.name).append("= b.").append(AccountTable.AccountColumns.ID.name).append(" AND ")
						.append(whereClausel).append(" AND strftime('%m', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(monthText)
						.append("') AND strftime('%Y', ").append(UmsatzTable.bookingDateColumn.name)
						.append(") IN ('").append(yearText).append("') AND ")
						.append(UmsatzTable.amountChartingColumn.name)
						.append(" < 0)");
				try {
					cursor = giroRepository.rawQuery(queryExpense.toString(), null);
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						result = cursor.getLong(0);
						cursor.moveToNext();
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}
			}

			// Reused to hold the month's total expenses, still negative and scaled.
			minValue = result;

			maxValue = maxValue / 1000;
			minValue = minValue / 1000;

			// Stores expenses as a positive magnitude, with the same guard against -0.0.
			if (minValue != 0)
				minValue = minValue * (-1);

			// cumulativeValues gets the month's total income and averageValues its total expense
			// magnitude, e.g. -250000 stored gives 250.0.
			cumulativeValues[counter] = maxValue;
			averageValues[counter] = minValue;
			// Both step together, so slot counter always describes the month in max.
			counter = counter + 1;
			max = max + 1;
		}
	}

	/**
	 * Maps a 1-based month to its string from the short_ resources; buildChart always passes
	 * Calendar.MONTH + 1, which is in range.
	 */
	public final String shortMonthName(int month) {
		switch (month) {
		case 1:
			return context.getString(StringResourceIds.short_januar);
		case 2:
			return context.getString(StringResourceIds.short_februar);
		case 3:
			return context.getString(StringResourceIds.short_maerz);
		case 4:
			return context.getString(StringResourceIds.short_april);
		case 5:
			return context.getString(StringResourceIds.short_mai);
		case 6:
			return context.getString(StringResourceIds.short_juni);
		case 7:
			return context.getString(StringResourceIds.short_juli);
		case 8:
			return context.getString(StringResourceIds.short_august);
		case 9:
			return context.getString(StringResourceIds.short_september);
		case 10:
			return context.getString(StringResourceIds.short_oktober);
		case 11:
			return context.getString(StringResourceIds.short_november);
		case 12:
			return context.getString(StringResourceIds.short_dezember);
		}
		// Any value outside 1 to 12 ends here, e.g. 0 or 13.
		throw new IllegalArgumentException(StringHelper.concatIntString("There is no month ", month, "!"));
	}

	/**
	 * Maps a 1-based month to its string from the plain month resources, with the same range rule
	 * as shortMonthName.
	 */
	public final String monthName(int month) {
		switch (month) {
		case 1:
			return context.getString(StringResourceIds.januar);
		case 2:
			return context.getString(StringResourceIds.februar);
		case 3:
			return context.getString(StringResourceIds.maerz);
		case 4:
			return context.getString(StringResourceIds.april);
		case 5:
			return context.getString(StringResourceIds.mai);
		case 6:
			return context.getString(StringResourceIds.juni);
		case 7:
			return context.getString(StringResourceIds.juli);
		case 8:
			return context.getString(StringResourceIds.august);
		case 9:
			return context.getString(StringResourceIds.september);
		case 10:
			return context.getString(StringResourceIds.oktober);
		case 11:
			return context.getString(StringResourceIds.november);
		case 12:
			return context.getString(StringResourceIds.dezember);
		}
		// Reached for any value outside 1 to 12.
		throw new IllegalArgumentException(StringHelper.concatIntString(StringDecoder.___66(679), month, "!"));
	}

	/**
	 * Receives progress text taken from the context's string resources.
	 */
	public interface StatusListener {
		void onStatus(String text);
	}

	/**
	 * The context is only used to look up strings for labels, progress messages and month names.
	 */
	public BalanceChart(Context context) {
		this.context = context;
	}

	/**
	 * Written only by buildChart when no account is given; it decides whether the all-accounts
	 * queries in computeMonthlyTotals run.
	 */
	public int selectedAccountCount = 0;
	public final Context context;

	/**
	 * @param cal
	 *            Kalendar-Instanz
	 * @return Eine Kopie der Kalendar-Instanz, auf den 1. des Monats elf Monate zuvor gesetzt.
	 */
	public static Calendar startOfPeriod(Calendar cal) {
		// Works on a new Calendar so the argument is left unchanged; the time of day is kept,
		// which is why buildChart passes the result through justUseDate.
		Calendar result = Calendar.getInstance();
		result.setTimeInMillis(cal.getTimeInMillis());
		result.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar.add moves the year as well, so the 1st of month 3 becomes the 1st of month 4 in
		// the previous year.
		result.add(Calendar.MONTH, -11);
		return result;
	}

	/**
	 * Compares magnitudes only, so 1.0 and -1.0005 with precision 0.001 differ by 0.0005 and count
	 * as within tolerance. The check is strict, so a precision of 0 never matches.
	 */
	public static boolean withinTolerance(float first, float second, float floatPrecision) {
		first = Math.abs(first);
		second = Math.abs(second);
		float difference = Math.abs(first - second);
		return difference < floatPrecision;
	}
}
