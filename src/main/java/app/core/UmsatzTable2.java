/*
 * Shared base for the turnover tables, each subclass supplying its own table name, link table,
 * projection and row mapping. Turnovers move between Umsatz objects and rows through
 * toContentValues and fillFromCursor, which also converts the capabilities map to and from JSON
 * text. The static part counts rows across tables, finds the table that holds an account's
 * turnovers, and resets capabilities during upgrades. Account-to-table lookups are remembered in a
 * static map shared by all instances. Most later methods are plain delegates to the ones above
 * them.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.Umsatz;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public abstract class UmsatzTable2 {
	/**
	 * forKonto searches these names in this order and returns the first table that has rows for
	 * the account.
	 */
	public static final String[] tableNames = new String[] {
			StringDecoder.decode(922),
			"giro_umsatz",
			"bauspar_umsatz",
			
			};
	/**
	 * Keyed by account id as text; values are a table name or the marker "NULL" for an account
	 * known to have no rows. It is written by insertAll and forKonto.
	 */
	public static Map<String, String> tableCache = new HashMap<String, String>();
	/**
	 * Filled by the static block below; it is not used to build queries, which use columnNames()
	 * instead.
	 */
	public static List<ColumnDef> columns = new ArrayList<ColumnDef>();

	
	public static final ColumnDef idColumn = new ColumnDef(
			"_id", 		"INTEGER PRIMARY KEY AUTOINCREMENT");
	public static final ColumnDef kontoIdColumn = new ColumnDef("idKonto", "INTEGER NOT NULL DEFAULT 0");
	/**
	 * Same object as kontoIdColumn, not a separate column.
	 */
	public static final ColumnDef accountIdColumn = kontoIdColumn;

	public static final ColumnDef nameColumn = new ColumnDef(
			"name", 		"TEXT");
	public static final ColumnDef bookingDateColumn = new ColumnDef(
			"buchungsDatum","TEXT");

	
	public static final ColumnDef amountColumn = new ColumnDef(
			"betrag", 	"INTEGER");
	public static final ColumnDef amountChartingColumn = new ColumnDef(
			"betragCharting",  "INTEGER");
	
	public static final ColumnDef currencyColumn = new ColumnDef(
			"waehrung", 	"TEXT");
	public static final ColumnDef hasImagesColumn = new ColumnDef(
			"hasImages","INTEGER");
	public static final ColumnDef uuidColumn = new ColumnDef(
			"uuid", "TEXT");
	public static final ColumnDef commentColumn = new ColumnDef(
			"kommentar", 	"TEXT");
	public static final ColumnDef newTurnoverColumn = new ColumnDef(
			"newTurnover", "INTEGER");
	
	public static final ColumnDef lastChangeColumn = new ColumnDef(
			"last_change", "INTEGER DEFAULT 0");

	public static final ColumnDef categoryIdColumn = new ColumnDef(
			"category_id", "INTEGER DEFAULT 0");

	public static final ColumnDef originColumn = new ColumnDef(
			"origin", "TEXT");


	// Store capabilities as json string in one field.
	// JSON example {"BASE":0,"GIRO":0}
	public static final ColumnDef capabilitiesColumn = new ColumnDef(
            "capabilities",
            "TEXT default '{\"BASE\":0,\"GIRO\":0}'");

    public static final ColumnDef referenceIdColumn = new ColumnDef("referenceId",       "TEXT");

	// all columns in table order
	static {
		columns.add(idColumn);
		columns.add(kontoIdColumn);
		columns.add(nameColumn);
		columns.add(bookingDateColumn);
		columns.add(amountColumn);
		columns.add(amountChartingColumn);
		columns.add(currencyColumn);
		columns.add(hasImagesColumn);
		columns.add(uuidColumn);
		columns.add(commentColumn);
		columns.add(newTurnoverColumn);
		columns.add(lastChangeColumn);
		columns.add(categoryIdColumn);
		columns.add(originColumn);
		columns.add(capabilitiesColumn);
		columns.add(referenceIdColumn);
	}


	/**
	 * The %s is filled with a table name by upgradeCapabilities; with no WHERE clause every row
	 * gets the default JSON.
	 */
	public static final String clearCapabilitiesSql = " update %s set "
			+ capabilitiesColumn.name + " =  '{\"BASE\":0,\"GIRO\":0}'";	

	
	/**
	 * Used by both fillFromCursor and toJson.
	 */
	public JsonFactory jsonFactory = new JsonFactory();


	public abstract String getTableName();
	public abstract String getLinkTableName();
	public abstract String[] columnNames();
	public abstract Umsatz createFromCursor(final Cursor cursor);


	
	public abstract List<Umsatz> loadUmsaetze(DatabaseWrapper database,
			BankAccount konto, Long maxUmsaetze);
	
	/**
	 * Base versions return false, null or nothing; subclasses may override them.
	 */
	public boolean hasPendingChanges(DatabaseWrapper database, long konto) {
		return false;
	}

	public List<Umsatz> getNewTurnover(DatabaseWrapper database, long konto) {
		return null;
	}

	/**
	 * Counts the rows of all given tables together.
	 * @return the sum of the row counts, or -1 if no table was given
	 */
	public static int countAll(DatabaseWrapper database, String... tables) {
		// -1 stays the result when no table is given or the query yields no row.
		int count = -1;
		if (tables != null && tables.length > 0) {
			// For tables "a" and "b" the SQL is "SELECT (select count(*) from a) + (select
			// count(*) from b)", a single row with the sum.
			StringBuilder sql = new StringBuilder("SELECT ");
			boolean first = true;
			for (String table : tables) {
				if (first) {
					sql.append(String.format("(select count(*) from %s)", table));
					first = false;
				} else {
					sql.append(" + ");
					sql.append(String.format("(select count(*) from %s)", table));
				}
			}
			Cursor cursor = null;
			try {
				cursor = database.rawQuery(sql.toString(), null);
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					count = cursor.getInt(0);
					cursor.moveToNext();
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return count;
	}

	/**
	 * Counts the rows of the given account in all given tables together.
	 * @return the sum of the row counts, or -1 if no table was given
	 */
	public static int countForKonto(DatabaseWrapper database, BankAccount konto, String... tables) {
		// konto must be non-null whenever at least one table is given, since its id is read for
		// each one.
		int count = -1;
		if (tables != null && tables.length > 0) {
			StringBuilder sql = new StringBuilder("SELECT ");
			boolean first = true;
			for (String table : tables) {
				if (first) {
					// For account id 7 each part reads "(select count(*) from t where
					// idKonto='7')", summed as in countAll.
					sql.append(String.format("(select count(*) from %s where idKonto='%s')", table,
							Long.valueOf(konto.getId())));
					first = false;
				} else {
					sql.append(" + ");
					sql.append(String.format("(select count(*) from %s where idKonto='%s')", table,
							Long.valueOf(konto.getId())));
				}
			}
			Cursor cursor = null;
			try {
				cursor = database.rawQuery(sql.toString(), null);
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					count = cursor.getInt(0);
					cursor.moveToNext();
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return count;
	}

	/**
	 * Sets the flag to 0 only on this account's rows where it is 1; returns true whatever the
	 * update count.
	 */
	public boolean clearNewTurnover(DatabaseWrapper database, long aktuelleKonto) {
		ContentValues cv = new ContentValues();
		cv.put(newTurnoverColumn.name, String.valueOf(0));
		String whereClause = kontoIdColumn.name + "="
				+ "? AND "+newTurnoverColumn.name + "="
				+ "?";

		String[] whereArgs = { String.valueOf(aktuelleKonto),
				String.valueOf(1) };
		database.update(getTableName(), cv, whereClause, whereArgs);
		return true;
	}
	
	
	
	/**
	 * Each value is read by the index stored in its ColumnDef, so the cursor's columns must sit at
	 * those positions. Several columns map to differently named fields: currency to bank code,
	 * comment to status, origin to description, hasImages to hasSubEntries and newTurnover to
	 * flagged.
	 */
	public void fillFromCursor(final Cursor cursor, final Umsatz umsatz)
	{
		umsatz.setId(cursor.getLong(idColumn.index));
		umsatz.setLinkedId(cursor.getLong(kontoIdColumn.index));
		umsatz.setName(cursor.getString(nameColumn.index));
		umsatz.setBookingDate(DateUtils.convertIso8601ToDate(cursor
				.getString(bookingDateColumn.index)));
		umsatz.setBankCode(cursor.getString(currencyColumn.index));
		umsatz.setAmountText(cursor.getString(amountColumn.index));
		umsatz.hasSubEntries = cursor.getShort(hasImagesColumn.index) != 0;
		String uuidAsString=cursor.getString(uuidColumn.index);
		if(uuidAsString!=null)
		{
			// UUID.fromString throws IllegalArgumentException for text that is not a UUID.
			umsatz.setUuid(UUID.fromString(uuidAsString));
		}
		umsatz.referenceCode = cursor.getString(referenceIdColumn.index);
		umsatz.setStatus(cursor.getString(commentColumn.index));
		umsatz.flagged = cursor.getShort(newTurnoverColumn.index) != 0;
		
		long lastChange=cursor.getLong(lastChangeColumn.index);
		// Zero or less means the column was never set, so data keeps its own last-change value.
		if(lastChange>0)
		{			
			umsatz.data.setLastChange(lastChange);
		}
		
		umsatz.setCategoryId(cursor.getLong(categoryIdColumn.index));

        umsatz.setDescription(cursor.getString(originColumn.index));
        String capabilityString = cursor.getString(capabilitiesColumn.index);
        // A NULL column leaves data untouched. A value that is not a JSON object yields an
        // empty map. A parse error keeps the pairs read before it.
        if(capabilityString != null) {
            Map<String, Long> capabilities = new HashMap<>();

            try {
                JsonParser xParser = jsonFactory.createParser(capabilityString);
                if (xParser.nextToken() == JsonToken.START_OBJECT) {
                    // Each field name is read, then nextToken moves to its value; e.g.
                    // '{"BASE":0,"GIRO":0}' gives BASE=0 and GIRO=0.
                    while (xParser.nextToken() != JsonToken.END_OBJECT) {
                        final String key = xParser.getCurrentName();
                        xParser.nextToken();
                        final long value = xParser.getLongValue();
                        capabilities.put(key, value);
                    }
                }
                xParser.close();
            } catch (IOException e) {
            }
            umsatz.data.setValues(capabilities);
        }


    }


	/**
	 * Writes each entry as a numeric field, so {BASE=0, GIRO=2} becomes {"BASE":0,"GIRO":2} in the
	 * map's iteration order; an IOException yields "".
	 */
	public final String toJson(Map<String, Long> capabilities) {
		String json = "";
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			JsonGenerator jsonGenerator = jsonFactory
					.createGenerator(outputStream);
			jsonGenerator.writeStartObject();
			for (Map.Entry<String, Long> capability : capabilities.entrySet()) {
				jsonGenerator.writeFieldName(capability.getKey());
				jsonGenerator.writeNumber(capability.getValue());
			}
			jsonGenerator.writeEndObject();
			jsonGenerator.close();
			outputStream.flush();
			outputStream.close();
			json = outputStream.toString();
		} catch (IOException e) {
			// ignore
		}
		return json;
	}
	
	/**
	 * Optional fields are put only when present, so an update leaves those columns unchanged. A
	 * databaseId of zero or less leaves _id out so an insert lets SQLite assign it. Last change,
	 * category and capabilities are always put. Any exception ends filling silently and returns
	 * the values put so far.
	 */
	public ContentValues toContentValues(final Umsatz umsatz) {
		ContentValues cv = new ContentValues();
		try
		{
			if(umsatz.databaseId > 0l)
			{
				cv.put(idColumn.name, umsatz.databaseId);
			}
			if(umsatz.linkedId > 0l)
			{
				cv.put(kontoIdColumn.name, umsatz.linkedId);
			}
			if (umsatz.getName() != null) {
				cv.put(nameColumn.name, umsatz.getName());
			}
			if (umsatz.bookingDate != null) 
			{
				cv.put(bookingDateColumn.name, DateUtils.convertDateToIso8601(umsatz.bookingDate));
			}
			String amount=umsatz.formatAmount();
			if(amount != null)
			{
				cv.put(amountColumn.name, amount);
				// A null charting amount is stored as SQL NULL in place of leaving the column out.
				Long chartingAmount = ChartConstants.toChartingAmount(amount);
				if(chartingAmount == null)
				{
					cv.putNull(amountChartingColumn.name);
				}
				else
				{
					cv.put(amountChartingColumn.name, chartingAmount);
				}
			}
			if (umsatz.data.bankCode != null) {
				cv.put(currencyColumn.name, umsatz.data.bankCode);
			}
			Boolean hasSubEntries = umsatz.hasSubEntries;
			if (hasSubEntries != null) {
				cv.put(hasImagesColumn.name, hasSubEntries.booleanValue() ? 1l : 0l);
			}
			if(umsatz.getUuid()!=null)
			{
				cv.put(uuidColumn.name,umsatz.getUuid().toString());
			}
			if(umsatz.referenceCode != null){
				cv.put(referenceIdColumn.name,umsatz.referenceCode);
			}
			if (umsatz.data.status != null) {
				cv.put(commentColumn.name, umsatz.data.status);
			}
			Boolean flagged = umsatz.flagged;
			if (flagged != null) {
				cv.put(newTurnoverColumn.name, flagged.booleanValue() ? 1l : 0l);
			}
			
			//lastchange is never null since it is a long
			cv.put(lastChangeColumn.name, umsatz.getLastChange());	
			cv.put(categoryIdColumn.name, umsatz.categoryId);
			
			if (umsatz.getDescription() != null){
				cv.put(originColumn.name, umsatz.getDescription());
			}
            cv.put(capabilitiesColumn.name, toJson(umsatz.data.getValues()));
		}catch(Exception e)
		{
		}
		return cv;
	}

	/**
	 * Conditions are added in the order account, id, from, to, and each null argument is skipped,
	 * so all nulls give an empty filter. The date bounds use only the yyyy-MM-dd part of the
	 * calendars.
	 */
	public FilterList buildFilter(Long konto, Long id,
			Calendar calendarFrom, Calendar calendarTo) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		FilterList l = new FilterList();
		if (konto!=null)
		{
			LabeledTriple kontoFilter = new LabeledTriple(kontoIdColumn.name,
					"=", String.valueOf(konto));
			l.conditions.add(kontoFilter);
		}
		if (id!=null)
		{
			LabeledTriple idFilter = new LabeledTriple(idColumn.name,
					"=", String.valueOf(id));
			l.conditions.add(idFilter);
		}
		if (calendarFrom!=null)
		{
			LabeledTriple dateFilter = new LabeledTriple(bookingDateColumn.name,
					">=", dateFormat.format(calendarFrom.getTime()));
			l.conditions.add(dateFilter);
		}
		if (calendarTo!=null)
		{
			LabeledTriple dateFilter2 = new LabeledTriple(bookingDateColumn.name,
					"<=", dateFormat.format(calendarTo.getTime()));
			l.conditions.add(dateFilter2);
		}
		return l;
	}

	/**
	 * filter must be non-null. A null database returns null, and null columns mean all
	 * columnNames().
	 */
	public Cursor query(final DatabaseWrapper database,
			String[] columns, FilterList filter, String orderSorting, final String limit) {
		if(columns==null)
		{
			columns=columnNames();
		}
		if (database != null) {
			// Rows sort by booking date, then by _id as a tiebreak, both in the same direction; "
			// DESC " gives "buchungsDatum DESC ,_id DESC ".
			return database.queryWithLimit(
					getTableName(), columns, filter.buildWhereClause(),
					filter.getValues(), null, null,
					bookingDateColumn.name + orderSorting + "," + idColumn.name + orderSorting, limit);
		}
		return null;
	}

	public Cursor queryDescending(final DatabaseWrapper database,
			FilterList filter,String limit) {
		return query(database, null, filter, " DESC ", limit);
	}
	public Cursor queryByKonto(final DatabaseWrapper database,
			final String limit, BankAccount konto) {
		// A fresh list is passed because queryWithExtraColumns adds to the list it receives.
		return queryWithExtraColumns(database, limit, new ArrayList<String>(), konto);
	}
	public Cursor queryWithExtraColumns(final DatabaseWrapper database,
			final String limit, List<String> extraColumns, BankAccount konto){
		String[] columns =  columnNames();
		
		// Appended to the caller's list; it yields the booking date as day.month.year text under
		// the alias buchungsDatumFormatted.
		extraColumns.add("strftime('%d.%m.%Y', " + bookingDateColumn.name + ") as " + "buchungsDatumFormatted");
		// Result layout is all columnNames() first, then the extra columns in list order, the
		// formatted date last.
		String[] allColumns = new String[columns.length + extraColumns.size()];
		int index = 0;
		for (int i  = 0; i < columns.length;i++)
		{
			allColumns[index] = columns[i];
			index++;
		}
		for (String c : extraColumns)
		{
			allColumns[index] = c;
			index++;
		}
		
		return ChartConstants.queryForKonto(
				getTableName(), database, limit, konto,
				kontoIdColumn.name, getLinkTableName(), allColumns);
	}
	
	public Calendar getLastChange(DatabaseWrapper database, long konto) {
		return null;
	}
	
	public Calendar getLastChangeDate(DatabaseWrapper database, long konto) {
		return null;
	}
	
	

	/**
	 * Matches on databaseId, so a turnover whose id has no row returns false; true means at least
	 * one row changed.
	 */
	public boolean updateUmsatz(final DatabaseWrapper database,
			final Umsatz t) {
		ContentValues cv = toContentValues(t);
		String whereClause = idColumn.name + "= ?";
		final String[] whereArgs = { String.valueOf(t.databaseId) };
		return database.update(getTableName(), cv, whereClause, whereArgs) > 0;
	}

	/**
	 * konto must be non-null. Null from, to or umsatzId leave that condition out, and results come
	 * newest first with no limit.
	 */
	public List<Umsatz> loadByKontoAndDate(DatabaseWrapper database,
			BankAccount konto, Long umsatzId, Calendar from, Calendar to) {
		FilterList l = buildFilter(konto.getId(), umsatzId, from, to);
		List<Umsatz> umsaetze = new ArrayList<Umsatz>();
		Cursor cursor = queryDescending(database, l, null);
		if (cursor != null) {
			try {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Umsatz t = createFromCursor(cursor);
					umsaetze.add(t);
					cursor.moveToNext();
				}
			} finally {
				cursor.close();
			}
		}
		return umsaetze;
	}
	


	
	public boolean insertAll(final DatabaseWrapper database,
			List<Umsatz> umsatzList, long kontoId) {
		// The account is mapped to this table before inserting, so a later forKonto finds it
		// without querying, even if no insert succeeds.
		String key = String.valueOf(kontoId);
		tableCache.put(key, getTableName());
		boolean success = true;
		int counter = 0;
		// Walks the list from its end, so the last element is inserted first and gets the lowest
		// new id.
		for (int i = umsatzList.size()-1; i >= 0; i--) {
			
			Umsatz umsatzToInsert = umsatzList.get(i);
			
			ContentValues cv = toContentValues(umsatzToInsert);
			// Overrides any linkedId from the turnover so every row belongs to kontoId.
			cv.put(kontoIdColumn.name, kontoId);

            long id = database.insert(getTableName(), null, cv);
            if (id != -1) {
                umsatzToInsert.setId(id);
                // neue Zeile gespeichert
                counter++;
            }
        }
		// True only if every insert succeeded, and also for an empty list; with 3 items and 2
		// inserted it is false.
		success = (counter == umsatzList.size());
		return success;
	}
	
	/**
	 * Moves this account's rows in the given category back to category 0.
	 */
	public void resetCategory(final DatabaseWrapper database, long aktuelleKonto, long category) {
		ContentValues cv = new ContentValues();
		cv.put(categoryIdColumn.name, String.valueOf(0));
		String whereClause = kontoIdColumn.name + "="
				+ "? AND "+categoryIdColumn.name + "="
				+ "?";

		String[] whereArgs = { String.valueOf(aktuelleKonto),
				String.valueOf(category) };
		database.update(getTableName(), cv, whereClause, whereArgs);
	}

	
	/**
	 * Sets the uuid column to NULL on every row of the table.
	 */
	public void clearUuids(DatabaseWrapper database)
	{
		ContentValues cv = new ContentValues();
		cv.putNull(uuidColumn.name);
		database.update(getTableName(), cv, null, null);
	}
	
	/**
	 * Deletes in batches of 50.
	 * @param uuids uuids to be deleted
	 * @param tableName table from where the ids should be deleted
	 * @return true if every delete statement succeeded
	 */
	public boolean deleteByUuids(final DatabaseWrapper database, List<UUID> uuids, String tableName){
		boolean success=true;
		int offset = 50;
		int maxCount=offset;
		int uuidsToDeleteCount= uuids.size();
		for(int i=0; i< uuidsToDeleteCount; i++)
		{
			StringBuilder whereClauseBuilder = new StringBuilder();
			whereClauseBuilder.append(uuidColumn.name+" in (");
			// Takes up to 50 uuids, advancing i; for 120 uuids the batches are 0–49, 50–99 and
			// 100–119.
			for (int j=0;j<maxCount;j++)
			{
				if(i<uuidsToDeleteCount)
				{
					whereClauseBuilder.append("'");
					whereClauseBuilder.append(uuids.get(i));
					whereClauseBuilder.append("',");
					i++;
				}
			}
			//removing last ','
			whereClauseBuilder.deleteCharAt(whereClauseBuilder.length()-1);
			whereClauseBuilder.append(")");
			String whereClause=whereClauseBuilder.toString();
			int deletionCount = ((DbHolder) database.connection).db.delete(tableName, whereClause, null);
            // success should be true when all deletes are executed hence the
            // '&'
            success = success & (deletionCount > -1 ? true : false);
			// Undoes the outer loop's i++ so the next batch starts at the first unused uuid.
			i--;
		}
		return success;
	}
	
	/**
	 * @param database the database
	 * @param uuids the list of uuids to be loaded
	 * @return the list of matching {@link Umsatz} 
	 */
	public List<Umsatz> loadByUuids(DatabaseWrapper database, List<String> uuids) {
		List<Umsatz> loadedUmsaetze=new ArrayList<Umsatz>();
		int offset = 50;
		int maxCount=offset;
		int uuidsToDeleteCount= uuids.size();
		for(int i=0; i< uuidsToDeleteCount; i++)
		{
			StringBuilder whereClauseBuilder = new StringBuilder();
			List<String> whereArgs = new ArrayList<String>();
			whereClauseBuilder.append(uuidColumn.name+" in (");
			for (int j=0;j<maxCount;j++)
			{
				if(i<uuidsToDeleteCount)
				{
					whereClauseBuilder.append("?,");
					whereArgs.add(String.valueOf(uuids.get(i)));
					i++;
				}
			}
			//removing last ','
			whereClauseBuilder.deleteCharAt(whereClauseBuilder.length()-1);
			whereClauseBuilder.append(")");
			String whereClause=whereClauseBuilder.toString();
			Cursor c=database.queryWithLimit(getTableName(), columnNames(), whereClause,
					whereArgs.toArray(new String[0]), null,null,null,null);
			try
			{
				c.moveToFirst();
				while(!c.isAfterLast())
				{
					Umsatz umsatz= createFromCursor(c);
					loadedUmsaetze.add(umsatz);
					c.moveToNext();
				}
			}finally
			{
				if(c!=null)
				{
					c.close();
				}
			}
			i--;
		}
		return loadedUmsaetze;
	} 
	
	/**
	 * Returns the table that holds the turnovers of the given account,
	 * or <code>null</code> if none of the {@link #tableNames} has rows for it.
	 * A missing table is remembered in {@link #tableCache}.
	 * @param database the database
	 * @param account the account
	 * @return the current table for the specific account
	 */
	public static UmsatzTable2 forKonto(
			DatabaseWrapper database, BankAccount account) {
		String key = String.valueOf(account.getId());
		String tableName = tableCache.get(key);
		if(tableName != null) {
			if(tableName.equals("NULL")) {
				return null;
			} else {
				return forTableName(tableName);
			}
		}
		Cursor tableNameCursor = null;
		for (String t : tableNames) {
			int rowCount = 0;
			try{			
				// EXISTS returns 1 or 0, so rowCount only tells whether the account has rows.
				String selectPattern = "SELECT EXISTS(SELECT 1 FROM %s WHERE %s=? limit 1);";
				final String statement = String.format(selectPattern, t, kontoIdColumn.name);
				tableNameCursor = database.rawQuery(statement, new String[]{String.valueOf(account.getId())});
				if(tableNameCursor.moveToFirst()){
					rowCount = tableNameCursor.getInt(0);
				}
				// Close the cursor now and not in the finally block
				if(false == tableNameCursor.isClosed()) {
					tableNameCursor.close();
				}
			}catch(SQLException se)
			{
			}
			finally {
				if( tableNameCursor != null && tableNameCursor.isClosed() == false) {
					tableNameCursor.close();
				}
			}
			boolean isUmsatzTable = (rowCount > 0);
			if (isUmsatzTable){
				// A found table is returned without being cached here; only the no-match result
				// below is cached.
				return forTableName(t);
			}
		}
		tableCache.put(key, "NULL");
		return null;
	}

	/**
	 * returns the {@link UmsatzTable2} that corresponds to a give <i>tableName</i>.
	 * If the table name is not known <code>null</code> will be returned.
	 * @param tableName
	 * @return UmsatzTable2 for specified tablename
	 */
	public static UmsatzTable2 forTableName(String tableName){
		// An unknown name returns null; a null name throws NullPointerException, as a switch on a
		// null String does.
		switch(tableName){
		case "kkumsatz":
			return UmsatzTable.getInstance();
		case "giro_umsatz":
			return GiroUmsatzDao.getInstance();
		case "bauspar_umsatz":
			return BausparUmsatzTable.getInstance();
		}
		return null;
	}
	
	/**
	 * Iff upgrading from an {@link AppVersionInfo.AppVersionCode} LESS than V2_4, then call this method.<br> 
	 * It will use {@link #clearCapabilitiesSql} to reset the capabilities column in the table <i>tableName</i>.
	 * 
	 * @param database
	 * @param oldAppVersion
	 * @param tableName
	 */
	public static void upgradeCapabilities(DatabaseWrapper database,
			AppVersionInfo.AppVersionCode oldAppVersion,String tableName){
		// Compares the numeric versions, so only versions below V2_4 reset the column.
		if(oldAppVersion.version<AppVersionInfo.AppVersionCode.V2_4.version){
			database.execSql(String.format(clearCapabilitiesSql, tableName));
		}
	}

	public Umsatz fromCursor(final Cursor cursor) {
		return createFromCursor(cursor);
	}

	/**
	 * Returns the number of rows deleted; the null WHERE clause matches every row.
	 */
	public int deleteAll(final DatabaseWrapper database) {
		return database.delete(getTableName(), null, null);
	}

	/**
	 * Updates the turnover's row, or inserts it when it has none yet.
	 */
	public boolean save(final DatabaseWrapper database, final Umsatz umsatz) {
		// Update comes first; when no row matches, the insert also carries _id if databaseId is
		// positive, so the row keeps that id.
		if (updateUmsatz(database, umsatz)) {
			return true;
		}
		long id = database.insert(getTableName(), null, toContentValues(umsatz));
		// A failed insert sets the id to -1 and returns false.
		umsatz.setId(id);
		return id != -1;
	}

	public boolean clearPending(DatabaseWrapper database, long konto) {
		return clearNewTurnover(database, konto);
	}

	/**
	 * Both date getters delegate to methods that return null unless a subclass overrides them.
	 */
	public Calendar getStartDate(DatabaseWrapper database, long konto) {
		return getLastChange(database, konto);
	}

	public Calendar getEndDate(DatabaseWrapper database, long konto) {
		return getLastChangeDate(database, konto);
	}

	public void assignGroup(final DatabaseWrapper database, long konto, long category) {
		resetCategory(database, konto, category);
	}

	public Cursor queryColumns(final DatabaseWrapper database, String[] columns, FilterList filter, String orderSorting, final String limit) {
		return query(database, columns, filter, orderSorting, limit);
	}

	public static int countRowsForKonto(DatabaseWrapper database, BankAccount konto, String... tables) {
		return countForKonto(database, konto, tables);
	}

	public List<Umsatz> findByUuids(DatabaseWrapper database, List<String> uuids) {
		return loadByUuids(database, uuids);
	}

	public List<Umsatz> findUmsaetzeSince(DatabaseWrapper database, BankAccount konto, Long lastChange) {
		return loadUmsaetze(database, konto, lastChange);
	}

	public List<Umsatz> findUmsaetze(DatabaseWrapper database, BankAccount konto, Long umsatzId, Calendar from, Calendar to) {
		return loadByKontoAndDate(database, konto, umsatzId, from, to);
	}

	public Cursor query(final DatabaseWrapper database, final String limit, BankAccount konto) {
		return queryByKonto(database, limit, konto);
	}

	public static void upgradeTableForAppVersion(DatabaseWrapper database, AppVersionInfo.AppVersionCode oldAppVersion, String tableName) {
		upgradeCapabilities(database, oldAppVersion, tableName);
	}

	public static void upgradeTableFromAppVersion(DatabaseWrapper database, AppVersionInfo.AppVersionCode oldAppVersion, String tableName) {
		upgradeCapabilities(database, oldAppVersion, tableName);
	}
}
