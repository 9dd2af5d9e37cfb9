/*
 * Maps rows of the SQLite table kkumsatz and adds per-transaction columns after the parent table's
 * columns. A static initializer defines these columns, puts them after the parent columns, and
 * assigns each its position as index. The same pass builds the CREATE TABLE statement and the name
 * array, and createFromCursor relies on those indices, so queries feeding it must project
 * allColumnNames. Most queries split rows by umsatzAbgerechnet, with 1 for settled rows and 0 for
 * the rest. toContentValues and createFromCursor convert between rows and BankTransaction3
 * objects, and onUpgrade rebuilds older schemas by copying rows into a new table.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.smob.android.model.Umsatz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.nativebridge.___8;

public class UmsatzTable extends UmsatzTable2 {
    /**
     * Shared instance, created by the first getInstance call.
     */
    public static UmsatzTable instance;
    /**
     * Parent columns followed by columns2; each entry's position here equals its index field and
     * its slot in allColumnNames.
     */
    public static List<ColumnDef> allColumns = new ArrayList<>();
    /**
     * Columns added by this table, in the order they reach allColumns and the CREATE TABLE
     * statement.
     */
    public static List<ColumnDef> columns2 = new ArrayList<>();
    public static final ColumnDef belegDatumColumn;
    public static final ColumnDef transaktionsBeschreibungColumn;
    public static final ColumnDef originalBetragColumn;
    public static final ColumnDef originalWaehrungColumn;
    public static final ColumnDef laenderKennzeichenColumn;
    public static final ColumnDef umsatzAbgerechnetColumn;
    public static final ColumnDef umrechnungskursColumn;
    public static final ColumnDef buchungsReferenzColumn;
    public static final ColumnDef gebuehrenSchluesselColumn;
    public static final ColumnDef abrechnungsKennzeichenColumn;
    public static final ColumnDef gaaBuchungsReferenzColumn;
    public static final ColumnDef aeeBuchungsReferenzColumn;
    public static final ColumnDef buchungsdatumCalendarColumn;
    /**
     * Replaces each char(31) in the transaction description column with a CR LF pair, only for
     * rows where that column is not null; onUpgrade runs it last.
     */
    public static final String clearLineBreaksSql;
    public static String[] allColumnNames;
    /**
     * Each column appears as its quoted title, a space and its message, which holds the column
     * type.
     */
    public static String createTableSql;

    static {
        // Type string shared by the text columns; the other three use INTEGER.
        String textType = ___8.___66(1857);
        belegDatumColumn = new ColumnDef("belegDatum", textType);
        // Each column is added to columns2 right after it is created, so this sequence fixes its
        // position after the parent columns.
        columns2.add(belegDatumColumn);
        transaktionsBeschreibungColumn = new ColumnDef("transaktionsBeschreibung", textType);
        columns2.add(transaktionsBeschreibungColumn);
        originalBetragColumn = new ColumnDef("originalBetrag", textType);
        columns2.add(originalBetragColumn);
        originalWaehrungColumn = new ColumnDef("originalWaehrung", textType);
        columns2.add(originalWaehrungColumn);
        laenderKennzeichenColumn = new ColumnDef("laenderKennzeichen", "INTEGER");
        columns2.add(laenderKennzeichenColumn);
        umsatzAbgerechnetColumn = new ColumnDef("umsatzAbgerechnet", "INTEGER");
        columns2.add(umsatzAbgerechnetColumn);
        umrechnungskursColumn = new ColumnDef("umrechnungskurs", textType);
        columns2.add(umrechnungskursColumn);
        buchungsReferenzColumn = new ColumnDef("buchungsReferenz", textType);
        columns2.add(buchungsReferenzColumn);
        gebuehrenSchluesselColumn = new ColumnDef("gebuehrenSchluessel", textType);
        columns2.add(gebuehrenSchluesselColumn);
        abrechnungsKennzeichenColumn = new ColumnDef("abrechnungsKennzeichen", textType);
        columns2.add(abrechnungsKennzeichenColumn);
        gaaBuchungsReferenzColumn = new ColumnDef("gaaBuchungsReferenz", textType);
        columns2.add(gaaBuchungsReferenzColumn);
        aeeBuchungsReferenzColumn = new ColumnDef("aeeBuchungsReferenz", textType);
        columns2.add(aeeBuchungsReferenzColumn);
        buchungsdatumCalendarColumn = new ColumnDef("buchungsdatumCalendar", "INTEGER");
        columns2.add(buchungsdatumCalendarColumn);
        clearLineBreaksSql = StringHelper.appendPair(StringHelper.newBuilder("update kkumsatz set ").append(transaktionsBeschreibungColumn.title).append(" = replace (").append(transaktionsBeschreibungColumn.title).append(", char(31), char(13, 10)) where "), transaktionsBeschreibungColumn.title, " is not null");
        // Parent columns come first, so with k parent columns belegDatum gets index k and
        // buchungsdatumCalendar index k + 12.
        allColumns.addAll(UmsatzTable2.columns);
        allColumns.addAll(columns2);
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE 'kkumsatz' (");
        allColumnNames = new String[allColumns.size()];
        int size = allColumns.size();
        for (int i = 0; i < size; i++) {
            ColumnDef configEntry = allColumns.get(i);
            builder.append(StringHelper.newBuilder("'").append(configEntry.title).append("' ").append(configEntry.message).toString());
            // A separator goes only between entries; three columns a, b and c of type T give 'a'
            // T, 'b' T, 'c' T before the closing ");".
            if (i < size - 1) {
                builder.append(", ");
            }
            allColumnNames[i] = configEntry.title;
            // This is the position createFromCursor passes to the cursor getters, so it only
            // matches cursors that project allColumnNames in this order.
            configEntry.index = i;
        }
        createTableSql = builder.append(");").toString();
    }

    /**
     * Later calls return the object created by the first call.
     */
    public static UmsatzTable getInstance() {
        if (instance == null) {
            instance = new UmsatzTable();
        }
        return instance;
    }

    @Override
    public String[] columnNames() {
        return allColumnNames;
    }

    /**
     * Reads the booking date of one settled row of the account, asking query for descending order
     * and a limit of one, and parses it as yyyy-MM-dd. It returns null when no row comes back.
     */
    @Override
    public Calendar getLastChangeDate(DatabaseWrapper dbWrapper, long accountId) {
        Calendar calendar = null;
        String bookingDate = null;
        Cursor cursor = null;
        FilterList filter = buildFilter(Long.valueOf(accountId), null, null, null);
        // Adds the settled condition to the account filter from buildFilter.
        LabeledTriple labeledTriple = new LabeledTriple(umsatzAbgerechnetColumn.title, "=", "1");
        filter.conditions.add(labeledTriple);
        try {
            cursor = query(dbWrapper, new String[]{UmsatzTable2.bookingDateColumn.title}, filter, " DESC ", "1");
            if (cursor != null) {
                // On an empty cursor isAfterLast is true after moveToFirst, so bookingDate stays
                // null.
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    bookingDate = cursor.getString(0);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (bookingDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // The calendar exists before parsing, so a parse failure returns the current time
                // instead of null.
                calendar = Calendar.getInstance();
                calendar.setTime(format.parse(bookingDate));
            } catch (ParseException e) {
            }
        }
        return calendar;
    }

    /**
     * Uses the same steps as getLastChangeDate, but over unsettled rows (umsatzAbgerechnet = 0) in
     * ascending order, so it reads the first booking date in that order.
     */
    @Override
    public Calendar getLastChange(DatabaseWrapper dbWrapper, long accountId) {
        Calendar calendar = null;
        String bookingDate = null;
        Cursor cursor = null;
        FilterList filter = buildFilter(Long.valueOf(accountId), null, null, null);
        LabeledTriple labeledTriple = new LabeledTriple(umsatzAbgerechnetColumn.title, "=", "0");
        filter.conditions.add(labeledTriple);
        try {
            cursor = query(dbWrapper, new String[]{UmsatzTable2.bookingDateColumn.title}, filter, " ASC ", "1");
            if (cursor != null) {
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    bookingDate = cursor.getString(0);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (bookingDate != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar = Calendar.getInstance();
                calendar.setTime(format.parse(bookingDate));
            } catch (ParseException e) {
            }
        }
        return calendar;
    }

    /**
     * Builds a BankTransaction3 from the cursor's current row. fillFromCursor sets the parent
     * fields, then each extra column is read by its stored index and passed to a setter.
     * fillFromCursor runs once more after the extra columns are set.
     */
    @Override
    public Umsatz createFromCursor(Cursor cursor) {
        final BankTransaction3 bankTransaction3 = new BankTransaction3();
        fillFromCursor(cursor, bankTransaction3);
        bankTransaction3.setBookingDateFromString(cursor.getString(belegDatumColumn.index));
        bankTransaction3.setCurrency(cursor.getString(transaktionsBeschreibungColumn.index));
        bankTransaction3.setFormattedAmount(cursor.getString(originalBetragColumn.index));
        bankTransaction3.setPhoneNumber(cursor.getString(originalWaehrungColumn.index));
        bankTransaction3.setCountryIndicator(cursor.getLong(laenderKennzeichenColumn.index));
        // A stored 0 gives false; any other value gives true.
        bankTransaction3.setActive(cursor.getShort(umsatzAbgerechnetColumn.index) != 0);
        bankTransaction3.setTitle4(cursor.getString(umrechnungskursColumn.index));
        bankTransaction3.setBankName(cursor.getString(buchungsReferenzColumn.index));
        bankTransaction3.setCurrency3(cursor.getString(gebuehrenSchluesselColumn.index));
        bankTransaction3.setStreet(cursor.getString(abrechnungsKennzeichenColumn.index));
        bankTransaction3.setEmail(cursor.getString(gaaBuchungsReferenzColumn.index));
        bankTransaction3.setAddressLine(cursor.getString(aeeBuchungsReferenzColumn.index));
        bankTransaction3.setTimestamp(cursor.getLong(buchungsdatumCalendarColumn.index));
        fillFromCursor(cursor, bankTransaction3);
        return bankTransaction3;
    }

    /**
     * Collects the unsettled rows of the account in the order queryDescending returns them. The
     * result is an empty list when no cursor or no row comes back.
     */
    @Override
    public List<Umsatz> getNewTurnover(DatabaseWrapper dbWrapper, long accountId) {
        FilterList filter = buildFilter(Long.valueOf(accountId), null, null, null);
        LabeledTriple labeledTriple = new LabeledTriple(umsatzAbgerechnetColumn.title, "=", "0");
        filter.conditions.add(labeledTriple);
        Cursor queryDescending = queryDescending(dbWrapper, filter, null);
        ArrayList<Umsatz> arrayList = new ArrayList<>();
        if (queryDescending != null) {
            try {
                queryDescending.moveToFirst();
                while (!queryDescending.isAfterLast()) {
                    arrayList.add(createFromCursor(queryDescending));
                    queryDescending.moveToNext();
                }
            } catch (Throwable e) {
                queryDescending.close();
                throw e;
            }
        }
        if (queryDescending != null) {
            queryDescending.close();
        }
        return arrayList;
    }

    /**
     * Returns an ordering text rather than a table name: unsettled rows (0) before settled ones
     * (1), then booking date descending, then id descending.
     */
    @Override
    public String getLinkTableName() {
        return StringHelper.appendPair(new StringBuilder().append(umsatzAbgerechnetColumn.title).append(" ASC, ").append(UmsatzTable2.bookingDateColumn.title).append(" DESC, "), UmsatzTable2.idColumn.title, " DESC");
    }

    /**
     * Starts from the parent's values and, for a BankTransaction3 only, adds each extra column
     * whose source field is non-null. Left-out columns are not touched when updateUmsatz writes
     * these values.
     */
    @Override
    public ContentValues toContentValues(Umsatz umsatz) {
        ContentValues contentValues = super.toContentValues(umsatz);
        if (umsatz instanceof BankTransaction3) {
            BankTransaction3 bankTransaction3 = (BankTransaction3) umsatz;
            try {
                String valutaDate = bankTransaction3.getValutaDate();
                if (valutaDate != null) {
                    contentValues.put(belegDatumColumn.title, valutaDate);
                }
                String currency = bankTransaction3.data.currency;
                if (currency != null) {
                    contentValues.put(transaktionsBeschreibungColumn.title, currency);
                }
                String formattedAmount = bankTransaction3.formattedAmount;
                if (formattedAmount != null) {
                    contentValues.put(originalBetragColumn.title, formattedAmount);
                }
                String originalCurrency = bankTransaction3.data2.phoneNumber;
                if (originalCurrency != null) {
                    contentValues.put(originalWaehrungColumn.title, originalCurrency);
                }
                Long countryIndicator = bankTransaction3.data2.countryIndicator;
                if (countryIndicator != null) {
                    contentValues.put(laenderKennzeichenColumn.title, countryIndicator);
                }
                Boolean turnoverCompleted = bankTransaction3.data2.primary;
                if (turnoverCompleted != null) {
                    // Booleans are stored as 1 or 0, the same values the umsatzAbgerechnet filters
                    // compare with.
                    contentValues.put(umsatzAbgerechnetColumn.title, Long.valueOf(turnoverCompleted.booleanValue() ? 1L : 0L));
                }
                String compensationRate = bankTransaction3.data2.addressLine;
                if (compensationRate != null) {
                    contentValues.put(umrechnungskursColumn.title, compensationRate);
                }
                String bookingReference = bankTransaction3.data2.postalCode;
                if (bookingReference != null) {
                    contentValues.put(buchungsReferenzColumn.title, bookingReference);
                }
                String feeKey = bankTransaction3.data2.houseNumber;
                if (feeKey != null) {
                    contentValues.put(gebuehrenSchluesselColumn.title, feeKey);
                }
                String compensationIndicator = bankTransaction3.data2.city;
                if (compensationIndicator != null) {
                    contentValues.put(abrechnungsKennzeichenColumn.title, compensationIndicator);
                }
                String gaaBookingReference = bankTransaction3.data2.email;
                if (gaaBookingReference != null) {
                    contentValues.put(gaaBuchungsReferenzColumn.title, gaaBookingReference);
                }
                String aeeBookingReference = bankTransaction3.data2.street;
                if (aeeBookingReference != null) {
                    contentValues.put(aeeBuchungsReferenzColumn.title, aeeBookingReference);
                }
                Long timestamp = bankTransaction3.data.limit;
                if (timestamp != null) {
                    contentValues.put(buchungsdatumCalendarColumn.title, timestamp);
                }
            } catch (Exception e) {
            }
        }
        return contentValues;
    }

    /**
     * Deletes every unsettled row of the account inside a transaction and returns true when at
     * least one row was removed, false when none matched.
     */
    @Override
    public boolean hasPendingChanges(DatabaseWrapper dbWrapper, long accountId) {
        FilterList filter = buildFilter(Long.valueOf(accountId), null, null, null);
        LabeledTriple labeledTriple = new LabeledTriple(umsatzAbgerechnetColumn.title, "=", "0");
        filter.conditions.add(labeledTriple);
        int deletedRows;
        try {
            dbWrapper.beginTx();
            deletedRows = dbWrapper.delete("kkumsatz", filter.buildWhereClause(), filter.getValues());
            // Marked successful only after delete returns; endTx in finally ends the transaction
            // on every path.
            dbWrapper.setTxSuccessful();
        } finally {
            dbWrapper.endTx();
        }
        return deletedRows > 0;
    }

    /**
     * Migrates the table to the current schema and copies the existing rows.
     */
    public static void onUpgrade(DatabaseWrapper dbWrapper, int oldVersion, int newVersion) {
        // Only an upward version change is handled; an equal or lower newVersion does nothing.
        if (newVersion > oldVersion) {
            // From version 1 the table is created here and the shared rename-and-copy steps below
            // then run. Version 2 goes straight to those steps, and any other old version returns
            // unchanged.
            if (oldVersion == 1) {
                ((DbHolder) dbWrapper.connection).sqlDatabase
                        .execSQL("CREATE TABLE 'kkumsatz' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'idKonto' INTEGER MOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, 'betrag' TEXT, 'betragCharting' INTEGER, 'waehrung' TEXT, 'hasImages' INTEGER, 'uuid' TEXT, 'kommentar' TEXT, 'newTurnover' INTEGER, 'last_change' INTEGER, 'category_id' INTEGER DEFAULT 0, 'belegDatum' TEXT, 'transaktionsBeschreibung' TEXT, 'originalBetrag' TEXT, 'originalWaehrung' TEXT, 'laenderKennzeichen' INTEGER, 'umsatzAbgerechnet' INTEGER, 'umrechnungskurs' TEXT, 'buchungsReferenz' TEXT, 'gebuehrenSchluessel' TEXT, 'abrechnungsKennzeichen' TEXT, 'gaaBuchungsReferenz' TEXT, 'aeeBuchungsReferenz' TEXT, 'buchungsdatumCalendar' INTEGER);");
            } else if (oldVersion != 2) {
                return;
            }
            // The existing rows wait in kkumsatz_OLD while the new table takes the original name.
            dbWrapper.execSql("ALTER TABLE kkumsatz RENAME TO kkumsatz_OLD");
            ((DbHolder) dbWrapper.connection).sqlDatabase
                    .execSQL("CREATE TABLE 'kkumsatz' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'idKonto' INTEGER NOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, 'betrag' INTEGER, 'betragCharting' INTEGER, 'waehrung' TEXT, 'hasImages' INTEGER, 'uuid' TEXT, 'kommentar' TEXT, 'newTurnover' INTEGER, 'last_change' INTEGER DEFAULT 0, 'category_id' INTEGER DEFAULT 0, 'origin' TEXT, 'capabilities' TEXT default '{\"BASE\":0,\"GIRO\":0}', 'referenceId' TEXT, 'belegDatum' TEXT, 'transaktionsBeschreibung' TEXT, 'originalBetrag' TEXT, 'originalWaehrung' TEXT, 'laenderKennzeichen' INTEGER, 'umsatzAbgerechnet' INTEGER, 'umrechnungskurs' TEXT, 'buchungsReferenz' TEXT, 'gebuehrenSchluessel' TEXT, 'abrechnungsKennzeichen' TEXT, 'gaaBuchungsReferenz' TEXT, 'aeeBuchungsReferenz' TEXT, 'buchungsdatumCalendar' INTEGER);");
            // Copies every old row column by column; referenceId becomes NULL, and origin and
            // capabilities get the same literals for every copied row.
            StringBuilder builder = new StringBuilder()
                    .append("INSERT INTO kkumsatz('_id', 'idKonto', 'name', 'buchungsDatum', 'betrag', 'betragCharting', 'waehrung', 'hasImages', 'uuid', 'referenceId', 'kommentar', 'newTurnover', 'last_change', 'category_id', 'belegDatum', 'transaktionsBeschreibung', 'originalBetrag', 'originalWaehrung', 'laenderKennzeichen', 'umsatzAbgerechnet', 'umrechnungskurs', 'buchungsReferenz', 'gebuehrenSchluessel', 'abrechnungsKennzeichen', 'gaaBuchungsReferenz', 'aeeBuchungsReferenz', 'buchungsdatumCalendar', 'origin', 'capabilities') SELECT _id, idKonto, name, buchungsDatum, betrag, betragCharting, waehrung, hasImages, uuid, NULL, kommentar, newTurnover, last_change, category_id, belegDatum, transaktionsBeschreibung, originalBetrag, originalWaehrung, laenderKennzeichen, umsatzAbgerechnet, umrechnungskurs, buchungsReferenz, gebuehrenSchluessel, abrechnungsKennzeichen, gaaBuchungsReferenz, aeeBuchungsReferenz, buchungsdatumCalendar, '");
            Umsatz.ORIGIN origin = Umsatz.ORIGIN.UNKNOWN;
            dbWrapper.execSql(builder.append("UNKNOWN").append("', '{\"BASE\":0,\"CREDIT\":0}' FROM ").append("kkumsatz_OLD")
                    .toString());
            // The old table is dropped only after the copy, and clearLineBreaksSql then runs over
            // the new table.
            dbWrapper.execSql("DROP TABLE IF EXISTS kkumsatz_OLD");
            dbWrapper.execSql(clearLineBreaksSql);
        }
    }

    /**
     * Returns settled rows of the account that have no uuid or a last change at or after limit; a
     * null account or limit gives an empty list. Example: with limit 1000, a row with a uuid and
     * last change 999 is left out, while one with last change 1000 or no uuid is kept.
     */
    @Override
    public List<Umsatz> loadUmsaetze(DatabaseWrapper dbWrapper, BankAccount account, Long limit) {
        if (account == null || limit == null) {
            return new ArrayList<>();
        }
        String selection = StringHelper.appendPair(new StringBuilder().append(UmsatzTable2.kontoIdColumn.title).append("=? AND ").append(umsatzAbgerechnetColumn.title).append("=? AND (").append(UmsatzTable2.uuidColumn.title).append(" IS NULL OR "), UmsatzTable2.lastChangeColumn.title, ">=?)");
        String[] selectionArgs = {Long.toString(account.getId()), "1", Long.toString(limit.longValue())};
        // Projects allColumnNames so the indices createFromCursor uses match the cursor's columns.
        Cursor cursor = dbWrapper.queryWithLimit("kkumsatz", allColumnNames, selection, selectionArgs, null, null, null, null);
        ArrayList<Umsatz> arrayList = new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                arrayList.add(createFromCursor(cursor));
                cursor.moveToNext();
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Writes toContentValues to the row whose id column equals umsatz.databaseId and returns true
     * when at least one row changed.
     */
    @Override
    public boolean updateUmsatz(DatabaseWrapper dbWrapper, Umsatz umsatz) {
        return dbWrapper.update("kkumsatz", toContentValues(umsatz), StringHelper.appendPair(new StringBuilder(), UmsatzTable2.idColumn.title, "= ?"), new String[]{String.valueOf(umsatz.databaseId)}) > 0;
    }

    public static void onAppVersionUpgrade(DatabaseWrapper dbWrapper, AppVersionInfo.AppVersionCode oldCode, AppVersionInfo.AppVersionCode newCode) {
        // Passes this table's name so the parent routine upgrades kkumsatz.
        UmsatzTable2.upgradeTableForAppVersion(dbWrapper, oldCode, "kkumsatz");
    }

    @Override
    public String getTableName() {
        return "kkumsatz";
    }

    /**
     * Forwards unchanged to onUpgrade.
     */
    public static void migrate(DatabaseWrapper dbWrapper, int oldVersion, int newVersion) {
        onUpgrade(dbWrapper, oldVersion, newVersion);
    }

    /**
     * Forwards unchanged to onAppVersionUpgrade.
     */
    public static void migrateTable(DatabaseWrapper dbWrapper, AppVersionInfo.AppVersionCode oldCode, AppVersionInfo.AppVersionCode newCode) {
        onAppVersionUpgrade(dbWrapper, oldCode, newCode);
    }
}
