/*
 * Maps bank account objects to and from rows of the SQLite table konten and keeps that table's
 * schema. Each column definition pairs a fixed position with a column name. ALL_COLUMNS lists the
 * columns in position order, every query here projects it, and readAccount reads each value by
 * that position, so these three must stay in step. Writes go through toContentValues, which turns
 * a BankAccount into column values, storing savings and loan details as JSON text and capabilities
 * as a JSON map. CREATE_TABLE_SQL builds the full current table, while onUpgrade reaches the same
 * columns by falling through a chain of ALTER steps starting from the stored version.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.banking.api.impl.AccountReferenceDto;
import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.nativebridge.___8;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; every method takes a DatabaseWrapper and, where it needs direct
 * access, casts its internalHandle to DbHolder to reach the database field.
 */
public class AccountTable
{
    /**
     * Each ColumnDef carries the position that readAccount uses as the cursor index and the SQL
     * column name; positions run from 0 to 50 without gaps and follow the order of both
     * ALL_COLUMNS and CREATE_TABLE_SQL.
     */
    public static class AccountColumns
    {
        /**
         * Primary key, declared as integer primary key autoincrement in CREATE_TABLE_SQL;
         * toContentValues sends it only for ids above 0, so new rows get a generated key.
         */
        public static final ColumnDef ID = new ColumnDef(0, ___8.___66(1597));
        
        /**
         * Ordering key for lists: loadAll sorts on it, ascending as SQL defaults, when orderBySort
         * is true.
         */
        public static final ColumnDef SORT_ID = new ColumnDef(1, "sortId");

        public static final ColumnDef KONTO_NAME = new ColumnDef(2, "kontoName");

        public static final ColumnDef KONTO_NUMMER = new ColumnDef(3, "kontoNummer");

        public static final ColumnDef KONTO_BLZ = new ColumnDef(4, "kontoBlz");

        public static final ColumnDef KONTO_INSTITUTSNAME = new ColumnDef(5, "kontoInstitutsname");
        
        /**
         * No method here reads or writes this column; it stays in the schema and projection
         * because removing it from ALL_COLUMNS would shift the position of every later column.
         */
        @Deprecated
        public static final ColumnDef KONTO_SALDO = new ColumnDef(6, "kontoSaldo");

        public static final ColumnDef KONTO_DATUM = new ColumnDef(7, "kontoDatum");

        /**
         * Written from roundingEnabled as a boolean, which the database keeps as 1 or 0, and read
         * back as true for any value above 0.
         */
        public static final ColumnDef KONTO_RUNDRUF = new ColumnDef(8, "kontoRundruf");

        public static final ColumnDef KONTO_KREDITLIMIT = new ColumnDef(9, "kontoKreditlimit");

        /**
         * Written only when turnoverCount is not negative, so a count of -1 leaves the stored
         * value in place on update.
         */
        public static final ColumnDef KONTO_AMOUNT_OF_TURNOVERS = new ColumnDef(10,
                "kontoAmountOfTurnovers");

        public static final ColumnDef CHARTING_ENABLED = new ColumnDef(11, "chartingEnabled");

        /**
         * Written only when userId is not negative, following the same -1 rule as the turnover
         * count.
         */
        public static final ColumnDef BENUTZER = new ColumnDef(12, "benutzer");

        public static final ColumnDef OWNER = new ColumnDef(13, "owner");

        public static final ColumnDef UNTERKONTOMERKMAL = new ColumnDef(14, "unterkontomerkmal");

        public static final ColumnDef KONTOBEZOGENE_ERWEITERUNG = new ColumnDef(15, "kontobezogeneErweiterung");

        public static final ColumnDef NEU_KONTOBEZOGENE_ERWEITERUNG = new ColumnDef(16,
                "neuKontobezogeneErweiterung");

        /**
         * Account type; the capabilities defaults in onUpgrade and migrateCapabilities are chosen
         * by the values 1 and 7 of this column.
         */
        public static final ColumnDef KONTO_ART = new ColumnDef(17, "kontoArt");

        public static final ColumnDef LAENDER_KENNZEICHEN = new ColumnDef(18, "laenderKennzeichen");

        public static final ColumnDef KONTO_WAEHRUNG = new ColumnDef(19, "kontoWaehrung");

        public static final ColumnDef IBAN = new ColumnDef(20, "iban");

        public static final ColumnDef BIC = new ColumnDef(21, "bic");

        /**
         * Like KONTO_SALDO, this column appears only in the schema and the projection.
         */
        @Deprecated
        public static final ColumnDef UMSATZ_SALDO = new ColumnDef(22, "umsatzSaldo");
        
        /**
         * Also kept only in the schema and the projection, holding its position for the columns
         * after it.
         */
        @Deprecated
        public static final ColumnDef RUNDRUF_SALDO = new ColumnDef(23, "rundrufSaldo");
        
        public static final ColumnDef RUNDRUF_UMSAETZE = new ColumnDef(24, "rundrufUmsaetze");
        
        public static final ColumnDef HAS_NOT_BOOKED_TURNOVERS = new ColumnDef(25, 
                "hasNotBookedTurnovers");

        public static final ColumnDef SALDO_NOT_BOOKED_TURNOVERS = new ColumnDef(26, 
                "saldoNotBookedTurnovers");

        public static final ColumnDef NEU_BENUTZER_ZUGEWIESEN = new ColumnDef(27, 
                "neuerBenutzerZugewiesen");

        /**
         * Day-precision text form of the refresh time; readAccount parses it with the pattern
         * dd.MM.yyyy only when REFRESH_TS_MS holds 0 or less.
         */
        public static final ColumnDef REFRESH_TIMESTAMP = new ColumnDef(28, "refreshTimestamp");
        
        /**
         * Still reset to 0 by clearSyncState; no other method here touches it.
         */
        @Deprecated
        public static final ColumnDef LAST_CHANGE = new ColumnDef(29, "last_change");

        /**
         * Holds a UUID in its toString form, which is also the form findByUuid matches against;
         * clearSyncState sets it to NULL in every row.
         */
        public static final ColumnDef UUID = new ColumnDef(30, "uuid");

        /**
         * Legacy balance text: toContentValues always writes NULL here, while readAccount still
         * parses it when present and lets the split ACCOUNT_SALDO_* columns override it when those
         * are filled.
         */
        @Deprecated
        public static final ColumnDef ACCOUNT_SALDO = new ColumnDef(31, "accountSaldo");

        /**
         * Balance as an integer produced by AmountUtils.scaleToLong from the amount and the
         * currency; it only makes sense together with ACCOUNT_SALDO_CURRENCY, which readAccount
         * passes back to AmountUtils.createScale.
         */
        public static final ColumnDef ACCOUNT_SALDO_VALUE = new ColumnDef(32, "accountSaldoValue");

        public static final ColumnDef ACCOUNT_SALDO_DATE = new ColumnDef(33, "accountSaldoDate");

        public static final ColumnDef ACCOUNT_SALDO_TIME = new ColumnDef(34, "accountSaldoTime");

        public static final ColumnDef ACCOUNT_SALDO_CURRENCY = new ColumnDef(35, "accountSaldoCurrency");

        public static final ColumnDef ACCOUNT_SALDO_SIGN = new ColumnDef(36, "accountSaldoSign");

        /**
         * Account kind handed to the BankAccount constructor in readAccount; toContentValues
         * writes it whenever either the kind or the type is positive.
         */
        public static final ColumnDef KONTO_KONTO_ART = new ColumnDef(37, "kontoKontoArt");

        /**
         * Stored as 1 or 0; the two updateLastSync methods select rows where it equals 1.
         */
        public static final ColumnDef IS_CLOUD_SYNC_ENABLED = new ColumnDef(38, "isCloudSyncEnabled");
        
        /**
         * JSON object mapping names to long values, read with Jackson into a HashMap<String,
         * Long>.
         */
        public static final ColumnDef CAPABILITIES = new ColumnDef(39, "capabilities");
        
        public static final ColumnDef DESCRIPTION = new ColumnDef(40, "description");
        
        public static final ColumnDef SUB_ACC_KIND = new ColumnDef(41, "subAccKind");
        
        public static final ColumnDef CARD_ACCOUNT_NUMBER = new ColumnDef(42, "cardAccountNumber");
        
        public static final ColumnDef CUSTOMER_NUMBER = new ColumnDef(43, "customerNumber");
        
        /**
         * Declared with DEFAULT 0 both here and in its ALTER statement, so rows that existed
         * before the column was added read 0 rather than NULL.
         */
        public static final ColumnDef LAST_SYNC_ACCOUNT = new ColumnDef(44, "lastSyncAccount");

        public static final ColumnDef LAST_SYNC_ACCOUNT_TURNOVER = new ColumnDef(45, "lastSyncAccountTurnover");

        /**
         * JSON text built from the account's onlineExtension, or NULL when the account has none.
         */
        public static final ColumnDef SAVINGS_INFOS = new ColumnDef(46, "savingsInfos");

        /**
         * JSON text built from the account's extension, or NULL when the account has none.
         */
        public static final ColumnDef LOAN_INFOS = new ColumnDef(47, "loanInfos");

        public static final ColumnDef KONTO_MERKMAL = new ColumnDef(48, "kontoMerkmal");

        public static final ColumnDef KONTO_ART_HIUPD = new ColumnDef(49, "kontoArtHiupd");

        /**
         * Refresh time in epoch milliseconds from Calendar.getTimeInMillis; the DEFAULT 0 marks
         * rows that only carry the older text timestamp, which readAccount then falls back to.
         */
        public static final ColumnDef REFRESH_TS_MS = new ColumnDef(50, "refreshTsMs");
    }

    /**
     * Creates the table in its current shape with all 51 columns in position order, using the same
     * types and defaults as the version-1 create plus every ALTER in onUpgrade; a fresh install
     * and an upgraded database therefore end with the same columns in the same order.
     */
    public static final String CREATE_TABLE_SQL =
            new StringBuilder(___8.___66(14))
                .append(AccountColumns.ID.name).append(" integer primary key autoincrement, ")
                .append(AccountColumns.SORT_ID.name).append(" integer, ")
                .append(AccountColumns.KONTO_NAME.name).append(" text,")
                .append(AccountColumns.KONTO_NUMMER.name).append(" text, ")
                .append(AccountColumns.KONTO_BLZ.name).append(" text, ")
                .append(AccountColumns.KONTO_INSTITUTSNAME.name).append(" text, ")
                .append(AccountColumns.KONTO_SALDO.name).append(" text, ")
                .append(AccountColumns.KONTO_DATUM.name).append(" text, ")
                .append(AccountColumns.KONTO_RUNDRUF.name).append(" integer, ")
                .append(AccountColumns.KONTO_KREDITLIMIT.name).append(" text, ")
                .append(AccountColumns.KONTO_AMOUNT_OF_TURNOVERS.name).append(" integer, ")
                .append(AccountColumns.CHARTING_ENABLED.name).append(" integer, ")
                .append(AccountColumns.BENUTZER.name).append(" integer, ")
                .append(AccountColumns.OWNER.name).append(" text, ")
                .append(AccountColumns.UNTERKONTOMERKMAL.name).append(" text, ")
                .append(AccountColumns.KONTOBEZOGENE_ERWEITERUNG.name).append(" text, ")
                .append(AccountColumns.NEU_KONTOBEZOGENE_ERWEITERUNG.name).append(" text, ")
                .append(AccountColumns.KONTO_ART.name).append(" integer, ")
                .append(AccountColumns.LAENDER_KENNZEICHEN.name).append(" text, ")
                .append(AccountColumns.KONTO_WAEHRUNG.name).append(" text, ")
                .append(AccountColumns.IBAN.name).append(" text, ")
                .append(AccountColumns.BIC.name).append(" text, ")
                .append(AccountColumns.UMSATZ_SALDO.name).append(" text, ")
                .append(AccountColumns.RUNDRUF_SALDO.name).append(" integer, ")
                .append(AccountColumns.RUNDRUF_UMSAETZE.name).append(" integer, ")
                .append(AccountColumns.HAS_NOT_BOOKED_TURNOVERS.name).append(" integer, ")
                .append(AccountColumns.SALDO_NOT_BOOKED_TURNOVERS.name).append(" text, ")
                .append(AccountColumns.NEU_BENUTZER_ZUGEWIESEN.name).append(" integer, ")
                .append(AccountColumns.REFRESH_TIMESTAMP.name).append(" text, ")
                .append(AccountColumns.LAST_CHANGE.name).append(" integer, ")
                .append(AccountColumns.UUID.name).append(" text, ")
                .append(AccountColumns.ACCOUNT_SALDO.name).append(" text, ")
                .append(AccountColumns.ACCOUNT_SALDO_VALUE.name).append(" integer, ")
                .append(AccountColumns.ACCOUNT_SALDO_DATE.name).append(" text, ")
                .append(AccountColumns.ACCOUNT_SALDO_TIME.name).append(" text, ")
                .append(AccountColumns.ACCOUNT_SALDO_CURRENCY.name).append(" text, ")
                .append(AccountColumns.ACCOUNT_SALDO_SIGN.name).append(" text, ")
                .append(AccountColumns.KONTO_KONTO_ART.name).append(" integer, ")
                .append(AccountColumns.IS_CLOUD_SYNC_ENABLED.name).append(" integer, ")
                .append(AccountColumns.CAPABILITIES.name).append(" text, ")
                .append(AccountColumns.DESCRIPTION.name).append(" text, ")
                .append(AccountColumns.SUB_ACC_KIND.name).append(" text, ")
                .append(AccountColumns.CARD_ACCOUNT_NUMBER.name).append(" text, ")
                .append(AccountColumns.CUSTOMER_NUMBER.name).append(" text, ")
                .append(AccountColumns.LAST_SYNC_ACCOUNT.name).append(" integer DEFAULT 0, ")
                .append(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name).append(" integer DEFAULT 0, ")
                .append(AccountColumns.SAVINGS_INFOS.name).append(" text, ")
                .append(AccountColumns.LOAN_INFOS.name).append(" text, ")
                .append(AccountColumns.KONTO_MERKMAL.name).append(" integer DEFAULT 0, ")
                .append(AccountColumns.KONTO_ART_HIUPD.name).append(" integer DEFAULT 0, ")
                .append(AccountColumns.REFRESH_TS_MS.name).append(" integer DEFAULT 0);")
                .toString();
    
    /**
     * Each ADD_*_SQL statement adds one column to an existing konten table, with the type and
     * default used in CREATE_TABLE_SQL; onUpgrade runs them in position order, and SQLite rejects
     * the statement if the column already exists.
     */
    public static final String ADD_SALDO_VALUE_SQL =
        new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.ACCOUNT_SALDO_VALUE.name).append(" integer").toString();

    public static final String ADD_SALDO_DATE_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.ACCOUNT_SALDO_DATE.name).append(" text").toString();

    public static final String ADD_SALDO_TIME_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.ACCOUNT_SALDO_TIME.name).append(" text").toString();

    public static final String ADD_SALDO_CURRENCY_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.ACCOUNT_SALDO_CURRENCY.name).append(" text").toString();

    public static final String ADD_SALDO_SIGN_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.ACCOUNT_SALDO_SIGN.name).append(" text").toString();

    public static final String ADD_KONTO_KONTO_ART_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.KONTO_KONTO_ART.name).append(" integer").toString();
    
    public static final String ADD_IS_CLOUD_SYNC_ENABLED_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.IS_CLOUD_SYNC_ENABLED.name).append(" integer").toString();
            
    public static final String ADD_CAPABILITIES_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.CAPABILITIES.name).append(" text").toString();
    
    public static final String ADD_DESCRIPTION_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.DESCRIPTION.name).append(" text").toString();
    
    public static final String ADD_SUB_ACC_KIND_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.SUB_ACC_KIND.name).append(" text").toString();
    
    public static final String ADD_CARD_ACCOUNT_NUMBER_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.CARD_ACCOUNT_NUMBER.name).append(" text").toString();
    
    public static final String ADD_CUSTOMER_NUMBER_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.CUSTOMER_NUMBER.name).append(" text").toString();
    
    /**
     * The DEFAULT 0 fills this new column with 0 in all rows already present, which readAccount
     * then reads as a plain number.
     */
    public static final String ADD_LAST_SYNC_ACCOUNT_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.LAST_SYNC_ACCOUNT.name).append(" integer DEFAULT 0").toString();

    public static final String ADD_LAST_SYNC_ACCOUNT_TURNOVER_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name).append(" integer DEFAULT 0").toString();

    public static final String ADD_SAVINGS_INFOS_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.SAVINGS_INFOS.name).append(" text").toString();

    public static final String ADD_LOAN_INFOS_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.LOAN_INFOS.name).append(" text").toString();

    public static final String ADD_KONTO_MERKMAL_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.KONTO_MERKMAL.name).append(" integer DEFAULT 0").toString();

    public static final String ADD_KONTO_ART_HIUPD_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.KONTO_ART_HIUPD.name).append(" integer DEFAULT 0").toString();

    public static final String ADD_REFRESH_TS_MS_SQL =
            new StringBuilder("ALTER TABLE konten ADD COLUMN ").append(AccountColumns.REFRESH_TS_MS.name).append(" integer DEFAULT 0").toString();

    /**
     * Projection used by every query in this class; readAccount indexes the cursor by each
     * column's position, so entry i must be the column whose position is i, and a column inserted
     * anywhere but the end would shift every later index.
     */
    public static final String[] ALL_COLUMNS = new String[] {
        AccountColumns.ID.name,
        AccountColumns.SORT_ID.name,
        AccountColumns.KONTO_NAME.name,
        AccountColumns.KONTO_NUMMER.name,
        AccountColumns.KONTO_BLZ.name,
        AccountColumns.KONTO_INSTITUTSNAME.name,
        AccountColumns.KONTO_SALDO.name,
        AccountColumns.KONTO_DATUM.name,
        AccountColumns.KONTO_RUNDRUF.name,
        AccountColumns.KONTO_KREDITLIMIT.name,
        AccountColumns.KONTO_AMOUNT_OF_TURNOVERS.name,
        AccountColumns.CHARTING_ENABLED.name,
        AccountColumns.BENUTZER.name,
        AccountColumns.OWNER.name,
        AccountColumns.UNTERKONTOMERKMAL.name,
        AccountColumns.KONTOBEZOGENE_ERWEITERUNG.name,
        AccountColumns.NEU_KONTOBEZOGENE_ERWEITERUNG.name,
        AccountColumns.KONTO_ART.name,
        AccountColumns.LAENDER_KENNZEICHEN.name,
        AccountColumns.KONTO_WAEHRUNG.name,
        AccountColumns.IBAN.name,
        AccountColumns.BIC.name,
        AccountColumns.UMSATZ_SALDO.name,
        AccountColumns.RUNDRUF_SALDO.name,
        AccountColumns.RUNDRUF_UMSAETZE.name,
        AccountColumns.HAS_NOT_BOOKED_TURNOVERS.name,
        AccountColumns.SALDO_NOT_BOOKED_TURNOVERS.name,
        AccountColumns.NEU_BENUTZER_ZUGEWIESEN.name,
        AccountColumns.REFRESH_TIMESTAMP.name,
        AccountColumns.LAST_CHANGE.name,
        AccountColumns.UUID.name,
        AccountColumns.ACCOUNT_SALDO.name,
        AccountColumns.ACCOUNT_SALDO_VALUE.name,
        AccountColumns.ACCOUNT_SALDO_DATE.name,
        AccountColumns.ACCOUNT_SALDO_TIME.name,
        AccountColumns.ACCOUNT_SALDO_CURRENCY.name,
        AccountColumns.ACCOUNT_SALDO_SIGN.name,
        AccountColumns.KONTO_KONTO_ART.name,
        AccountColumns.IS_CLOUD_SYNC_ENABLED.name,
        AccountColumns.CAPABILITIES.name,
        AccountColumns.DESCRIPTION.name,
        AccountColumns.SUB_ACC_KIND.name,
        AccountColumns.CARD_ACCOUNT_NUMBER.name,
        AccountColumns.CUSTOMER_NUMBER.name,
        AccountColumns.LAST_SYNC_ACCOUNT.name,
        AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name,
        AccountColumns.SAVINGS_INFOS.name,
        AccountColumns.LOAN_INFOS.name,
        AccountColumns.KONTO_MERKMAL.name,
        AccountColumns.KONTO_ART_HIUPD.name,
        AccountColumns.REFRESH_TS_MS.name
    };

    /**
     * Returns the first row whose uuid text equals uuid.toString(), or null when none matches;
     * uuid must not be null because toString is called on it. No order is given, so with duplicate
     * uuids the database decides which row comes first, and the others are ignored.
     */
    public static BankAccount findByUuid(DatabaseWrapper wrapper, UUID uuid) {
        
        Cursor cursor = null;
        try {
        
            // The uuid is passed as a bound argument to the placeholder rather than spliced into
            // the SQL text.
            cursor = wrapper.queryWithLimit(
                    "konten", ALL_COLUMNS,
                    new StringBuilder(AccountColumns.UUID.name)
                        .append(" = ?")
                        .toString(),
                    new String[] {uuid.toString()},
                    null /*groupBy*/, null /*having*/, null /*orderBy*/, null /*limit*/);
            // moveToFirst returns false on an empty result, which is the not-found case.
            if (cursor.moveToFirst()) {
            
                return readAccount(cursor);
            }
            else {
                
                return null;
            }
        }
        finally {
            
            // The cursor is still null when queryWithLimit itself threw, so there is nothing to
            // close; otherwise it is closed even when readAccount throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes accountId into LAST_SYNC_ACCOUNT of every row whose cloud-sync flag is 1, not only
     * one account; rows with the flag 0 or NULL keep their value. It returns true whatever number
     * of rows changed.
     */
    public static boolean updateLastSyncAccount(DatabaseWrapper wrapper, long accountId) {

        String whereClause = StringHelper.appendPair(new StringBuilder(), AccountColumns.IS_CLOUD_SYNC_ENABLED.name, "=?").toString();
        // The argument "1" matches the flag written by toContentValues, where a true boolean is
        // stored as 1 in this integer column.
        String[] whereArgs = new String[] {"1"};

        ContentValues values = new ContentValues();
        values.put(AccountColumns.LAST_SYNC_ACCOUNT.name, accountId);

        ((DbHolder)wrapper.internalHandle).database.update(
                "konten", values, whereClause, whereArgs);
        
        return true;
    }

    /**
     * Works like updateLastSyncAccount but sets LAST_SYNC_ACCOUNT_TURNOVER for every row with
     * cloud sync enabled, again returning true whatever number of rows changed.
     */
    public static boolean updateLastSyncAccountTurnover(DatabaseWrapper wrapper, long accountId) {

        String whereClause = StringHelper.appendPair(new StringBuilder(), AccountColumns.IS_CLOUD_SYNC_ENABLED.name, "=?").toString();
        String[] whereArgs = new String[] {"1"};

        ContentValues values = new ContentValues();
        values.put(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name, accountId);

        ((DbHolder)wrapper.internalHandle).database.update(
                "konten", values, whereClause, whereArgs);
        
        return true;
    }

    /**
     * Looks a row up by primary key and returns it as a BankAccount, or null when no row has that
     * id; the cursor is closed in every case.
     */
    public static BankAccount findById(DatabaseWrapper wrapper, long accountId) {
        
        Cursor cursor = null;
        try {
        
            cursor = wrapper.queryWithLimit(
                    "konten", ALL_COLUMNS,
                    new StringBuilder(AccountColumns.ID.name)
                        .append(" = ?")
                        .toString(),
                    new String[] {String.valueOf(accountId)},
                    null /*groupBy*/, null /*having*/, null /*orderBy*/, null /*limit*/);
            if (cursor.moveToFirst()) {
            
                return readAccount(cursor);
            }
            else {
                
                return null;
            }
        }
        finally {
            
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rewrites the row with primary key accountId from toContentValues(account) and returns true
     * when at least one row changed. Only columns present in the values are touched, so fields
     * left out for being null or -1 keep their stored value. When account.getId() is positive it
     * is also written to the id column, so it has to equal accountId or the row's key changes.
     */
    public static boolean updateById(DatabaseWrapper wrapper, BankAccount account, long accountId) {

        ContentValues contentValues = toContentValues(account);

        String whereClause = StringHelper.appendPair(new StringBuilder(), AccountColumns.ID.name,
                "= ?").toString();
        String[] whereArgs = new String[] { String.valueOf(accountId) };

        int result = ((DbHolder) wrapper.internalHandle).database
                .update("konten", contentValues, whereClause, whereArgs);

        // An unknown accountId updates no rows and gives false.
        return (result > 0);
    }

    /**
     * Resets sync data in every row, since no where clause is given: uuid and capabilities become
     * NULL, the three counters go to 0 and cloud sync is switched off. Afterwards readAccount
     * leaves both uuid and capabilities unset, and findByUuid matches nothing.
     */
    public static void clearSyncState(DatabaseWrapper wrapper) {
        
        ContentValues values = new ContentValues();
        values.putNull(AccountColumns.UUID.name);
        values.putNull(AccountColumns.CAPABILITIES.name);
        
        values.put(AccountColumns.LAST_CHANGE.name, Integer.valueOf(0));
        values.put(AccountColumns.LAST_SYNC_ACCOUNT.name, Integer.valueOf(0));
        values.put(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name, Integer.valueOf(0));
        
        // A false boolean is stored as 0, so the updateLastSync methods no longer select any of
        // these rows.
        values.put(AccountColumns.IS_CLOUD_SYNC_ENABLED.name, Boolean.valueOf(false));
        ((DbHolder)wrapper.internalHandle).database.update(
                "konten", values, null, null);
    }
    
    /**
     * Sets KONTOBEZOGENE_ERWEITERUNG to NULL in every row, as no where clause is given.
     */
    public static void clearSubAccKind(DatabaseWrapper wrapper) {
        
        ContentValues values = new ContentValues();
        values.putNull(AccountColumns.KONTOBEZOGENE_ERWEITERUNG.name);
        ((DbHolder)wrapper.internalHandle).database.update(
                "konten", values, null, null);
    }
    
    /**
     * Drops the table with all its rows and builds it again from CREATE_TABLE_SQL, so the result
     * has the current columns but no data; it returns true unless a statement throws.
     */
    public static boolean recreateTable(DatabaseWrapper wrapper) {
        
        ((DbHolder)wrapper.internalHandle).database.execSQL("drop table if exists konten");
        
        // The drop uses "if exists", so this step also works when the table was missing.
        wrapper.execSql(CREATE_TABLE_SQL);
 
        return true;
    }

    /**
     * Brings the table from oldVersion to the current layout by running every schema step from
     * oldVersion onward; newVersion only decides whether anything runs. Example: oldVersion 4
     * enters the block for 3 to 5 and adds the savings and loan columns, then the two columns at
     * positions 48 and 49, then REFRESH_TS_MS, five columns in all. An oldVersion below 1 or above
     * 13 matches no case and changes nothing.
     */
    public static void onUpgrade(DatabaseWrapper wrapper, int oldVersion, int newVersion) {
        
        if (newVersion > oldVersion) {
            
            // each step falls through to the following ones
            switch (oldVersion) {
                
                // Entering at 1 creates the table with the first 32 columns, positions 0 to 31
                // ending at accountSaldo; the blocks that follow add the remaining 19.
                case 1: {

                    ((DbHolder) wrapper.internalHandle).database.execSQL(
                            "create table konten("
                                    + "_id integer primary key autoincrement, "
                                    + "sortId integer, "
                                    + "kontoName text,"
                                    + "kontoNummer text, "
                                    + "kontoBlz text, "
                                    + "kontoInstitutsname text, "
                                    + "kontoSaldo text, "
                                    + "kontoDatum text, "
                                    + "kontoRundruf integer, "
                                    + "kontoKreditlimit text, "
                                    + "kontoAmountOfTurnovers integer, "
                                    + "chartingEnabled integer, "
                                    + "benutzer integer, "
                                    + "owner text, "
                                    + "unterkontomerkmal text, "
                                    + "kontobezogeneErweiterung text, "
                                    + "neuKontobezogeneErweiterung text, "
                                    + "kontoArt integer, "
                                    + "laenderKennzeichen text, "
                                    + "kontoWaehrung text, "
                                    + "iban text, "
                                    + "bic text, "
                                    + "umsatzSaldo text, "
                                    + "rundrufSaldo integer, "
                                    + "rundrufUmsaetze integer, "
                                    + "hasNotBookedTurnovers integer, "
                                    + "saldoNotBookedTurnovers text, "
                                    + "neuerBenutzerZugewiesen integer, "
                                    + "refreshTimestamp text, "
                                    + "last_change integer, "
                                    + "uuid text, "
                                    + "accountSaldo text);"
                    );
                }
                
                // Adds the 14 columns at positions 32 to 45, then seeds capabilities for existing
                // rows: rows with kontoArt 1 get {"BASE":0} and rows with kontoArt 7 get
                // {"BASE":0,"CREDIT":0}, while all others keep NULL, which readAccount skips.
                case 2: {
                    
                    wrapper.execSql(ADD_SALDO_VALUE_SQL);
                    wrapper.execSql(ADD_SALDO_DATE_SQL);
                    wrapper.execSql(ADD_SALDO_TIME_SQL);
                    wrapper.execSql(ADD_SALDO_CURRENCY_SQL);
                    wrapper.execSql(ADD_SALDO_SIGN_SQL);
                    wrapper.execSql(ADD_KONTO_KONTO_ART_SQL);
                    wrapper.execSql(ADD_IS_CLOUD_SYNC_ENABLED_SQL);
                    wrapper.execSql(ADD_CAPABILITIES_SQL);
                    wrapper.execSql(ADD_DESCRIPTION_SQL);
                    wrapper.execSql(ADD_SUB_ACC_KIND_SQL);
                    wrapper.execSql(ADD_CARD_ACCOUNT_NUMBER_SQL);
                    wrapper.execSql(ADD_CUSTOMER_NUMBER_SQL);
                    wrapper.execSql(ADD_LAST_SYNC_ACCOUNT_SQL);
                    wrapper.execSql(ADD_LAST_SYNC_ACCOUNT_TURNOVER_SQL);
                    // These updates must come after ADD_CAPABILITIES_SQL because the column does
                    // not exist before it; migrateCapabilities issues the same two statements.
                    wrapper.execSql(
                            "UPDATE konten SET " + AccountColumns.CAPABILITIES.name
                            + "='{\"BASE\":0}' WHERE "
                            + AccountColumns.KONTO_ART.name + "=" + 1);
                    wrapper.execSql(
                            "UPDATE konten SET " + AccountColumns.CAPABILITIES.name
                            + "='{\"BASE\":0,\"CREDIT\":0}' WHERE "
                            + AccountColumns.KONTO_ART.name + "=" + 7);
                }

                // Adds the savings and loan JSON columns at positions 46 and 47.
                case 3:
                case 4:
                case 5: {

                    wrapper.execSql(ADD_SAVINGS_INFOS_SQL);
                    wrapper.execSql(ADD_LOAN_INFOS_SQL);
                }

                // Adds positions 48 and 49, both with DEFAULT 0.
                case 6:
                case 7:
                case 8:
                case 9:
                case 10: {

                    wrapper.execSql(ADD_KONTO_MERKMAL_SQL);
                    wrapper.execSql(ADD_KONTO_ART_HIUPD_SQL);
                }

                // Adds position 50; existing rows get 0 there, which makes readAccount fall back
                // to the text timestamp for them.
                case 11:
                case 12:
                case 13: {

                    wrapper.execSql(ADD_REFRESH_TS_MS_SQL);
                }
            }
        }
    }

    /**
     * Reads every row into an ActiveAccountList in cursor order, sorted by SORT_ID ascending when
     * orderBySort is true and in no defined order otherwise; an empty table gives an empty list,
     * never null.
     */
    public static ActiveAccountList loadAll(DatabaseWrapper wrapper, boolean orderBySort) {
        
        ActiveAccountList accounts = new ActiveAccountList();

        Cursor cursor = null;
        try {

            // The two calls differ only in the orderBy argument; neither filters or limits rows.
            cursor = orderBySort
                ? wrapper
                    .queryWithLimit(
                        "konten", ALL_COLUMNS, null /*selection*/,
                        null /*selectionArgs*/,
                        null /*groupBy*/, null /*having*/, AccountColumns.SORT_ID.name, null /*limit*/)
                : wrapper
                    .queryWithLimit(
                        "konten", ALL_COLUMNS, null /*selection*/,
                        null /*selectionArgs*/,
                        null /*groupBy*/, null /*having*/, null /*orderBy*/, null /*limit*/);

            // The do-while reads the row the cursor already stands on before advancing, so
            // moveToFirst must succeed first or nothing is read.
            if (cursor.moveToFirst()) {

                do {

                    accounts.add(readAccount(cursor));
                }
                while (cursor.moveToNext());
            }
        }
        finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        return accounts;
    }

    /**
     * Builds a BankAccount from the cursor's current row, which must come from a query projecting
     * ALL_COLUMNS because every value is read by position. Values for the inner account object are
     * discarded when account.account is null. Bad JSON in the savings, loan and capabilities
     * columns is swallowed, but a malformed uuid string makes UUID.fromString throw out of this
     * method.
     */
    public static BankAccount readAccount(Cursor cursor)
    {
        // Both kinds are read first because the BankAccount constructor takes them.
        int kontoKontoArt = cursor.getInt(AccountColumns.KONTO_KONTO_ART.ordinal);
        int kontoArt = cursor.getInt(AccountColumns.KONTO_ART.ordinal);
        Account kaccount = new Account();
        kaccount.kontoArt = kontoArt;
        BankAccount account = new BankAccount(kontoKontoArt, kaccount);
        account.setAccountKind(kontoArt);

        // The id is read here and passed back unchanged by toContentValues, so a loaded account
        // can be saved with updateById under the same key.
        account.setId(cursor.getLong(AccountColumns.ID.ordinal));
        account.sort = cursor.getLong(AccountColumns.SORT_ID.ordinal);
        account.setName(cursor.getString(AccountColumns.KONTO_NAME.ordinal));
        account.setNumber(cursor.getString(AccountColumns.KONTO_NUMMER.ordinal));
        account.setBlz(cursor.getString(AccountColumns.KONTO_BLZ.ordinal));
        account.institutName = cursor.getString(AccountColumns.KONTO_INSTITUTSNAME.ordinal);
        account.dateText = cursor.getString(AccountColumns.KONTO_DATUM.ordinal);
        // Any positive stored value counts as true, matching the 1 or 0 that toContentValues
        // writes.
        account.roundingEnabled = cursor.getInt(AccountColumns.KONTO_RUNDRUF.ordinal) > 0;
        account.creditLimit = cursor.getString(AccountColumns.KONTO_KREDITLIMIT.ordinal);
        account.turnoverCount = cursor.getInt(AccountColumns.KONTO_AMOUNT_OF_TURNOVERS.ordinal);
        account.chartingEnabled = cursor.getInt(AccountColumns.CHARTING_ENABLED.ordinal) > 0;
        account.userId = cursor.getLong(AccountColumns.BENUTZER.ordinal);
        account.setOwner(cursor.getString(AccountColumns.OWNER.ordinal));
        account.setSubAccAttribute(cursor.getString(AccountColumns.UNTERKONTOMERKMAL.ordinal));
        account.setKontobezogeneErweiterung(cursor.getString(AccountColumns.KONTOBEZOGENE_ERWEITERUNG.ordinal));
        account.setNeuKontobezogeneErweiterung(cursor.getString(AccountColumns.NEU_KONTOBEZOGENE_ERWEITERUNG.ordinal));

        account.setCountryIndicator(cursor.getString(AccountColumns.LAENDER_KENNZEICHEN.ordinal));
        account.setCurrency(cursor.getString(AccountColumns.KONTO_WAEHRUNG.ordinal));
        account.setIban(cursor.getString(AccountColumns.IBAN.ordinal));
        account.setBic(cursor.getString(AccountColumns.BIC.ordinal));
        // These three flags live on the inner account object, hence the null checks; when it is
        // missing, the value read from the row is dropped.
        boolean rundrufUmsaetze = cursor.getInt(AccountColumns.RUNDRUF_UMSAETZE.ordinal) > 0;
        if (account.account != null) {
            
            account.account.rundrufUmsaetze = rundrufUmsaetze;
        }
        account.setHasNotBookedTurnovers(cursor.getInt(AccountColumns.HAS_NOT_BOOKED_TURNOVERS.ordinal) > 0);
        // The stored text comes from BankAccount.formatSaldo in toContentValues and is turned back
        // with parseSaldo.
        SignedRecord saldoNotBookedTurnovers = BankAccount.parseSaldo(cursor.getString(AccountColumns.SALDO_NOT_BOOKED_TURNOVERS.ordinal));
        if (account.account != null) {
            
            account.account.saldoNotBookedTurnovers = saldoNotBookedTurnovers;
        }
        boolean neuerBenutzerZugewiesen = cursor.getInt(AccountColumns.NEU_BENUTZER_ZUGEWIESEN.ordinal) > 0;
        if (account.account != null) {
            
            account.account.neuerBenutzerZugewiesen = neuerBenutzerZugewiesen;
        }
        // A positive millisecond value wins; 0, which the column default gives rows from before
        // REFRESH_TS_MS existed, falls back to the text column.
        long refreshTimestampMillis = cursor.getLong(AccountColumns.REFRESH_TS_MS.ordinal);
        if(refreshTimestampMillis > 0)
        {
            account.setRefreshTimestamp(DateUtils.getCalendarFromTimestamp(refreshTimestampMillis));
        }
        else
        {
            // A NULL text column leaves the refresh timestamp unset.
            if (!cursor.isNull(AccountColumns.REFRESH_TIMESTAMP.ordinal)) {
                // The pattern dd.MM.yyyy carries only a day, so a timestamp recovered this way has
                // day precision at most.
                account.setRefreshTimestamp(DateUtils.getCalendarFromTimestamp(
                        DateUtils.convertToUtcMiliseconds(cursor.getString(AccountColumns.REFRESH_TIMESTAMP.ordinal),
                                "dd.MM.yyyy").longValue()));
            }            
        }

        // Legacy balance first: if the split columns below are all filled, they overwrite
        // account.account.saldo, so the split form takes precedence. Since toContentValues always
        // writes NULL here, this branch only applies to rows that toContentValues has not
        // rewritten.
        if (!cursor.isNull(AccountColumns.ACCOUNT_SALDO.ordinal)) {
            
            SignedRecord accountSaldo = BankAccount.parseSaldo(cursor.getString(AccountColumns.ACCOUNT_SALDO.ordinal));
            if (account.account != null) {
                
                account.account.saldo = accountSaldo;
            }
            account.refreshSaldo();
        }

        // The balance is rebuilt only when value, date, currency and sign are all present, while
        // the time is optional; toContentValues writes these together or sets them all to NULL, so
        // it never leaves a partial set.
        if (!cursor.isNull(AccountColumns.ACCOUNT_SALDO_VALUE.ordinal)
                && !cursor.isNull(AccountColumns.ACCOUNT_SALDO_DATE.ordinal)
                && !cursor.isNull(AccountColumns.ACCOUNT_SALDO_CURRENCY.ordinal)
                && !cursor.isNull(AccountColumns.ACCOUNT_SALDO_SIGN.ordinal)) {
            
            SignedRecord accountSaldo = new SignedRecord();

            // The currency is needed here as well as in toContentValues, where scaleToLong turned
            // the amount into this long using the same currency.
            ScaledDecimal accountSaldoDoubleDecimal = AmountUtils.createScale(
                    cursor.getLong(AccountColumns.ACCOUNT_SALDO_VALUE.ordinal),
                    cursor.getString(AccountColumns.ACCOUNT_SALDO_CURRENCY.ordinal));
            accountSaldo.keyInfo = accountSaldoDoubleDecimal;

            // The same currency string also goes into digest, the field toContentValues reads the
            // currency from.
            accountSaldo.digest = cursor.getString(AccountColumns.ACCOUNT_SALDO_CURRENCY.ordinal);

            accountSaldo.label = cursor.getString(AccountColumns.ACCOUNT_SALDO_SIGN.ordinal);
            
            // The stored date text, written from algorithmId.toString(), passes through
            // YmdDate.toIso before a YmdDate is built from it.
            YmdDate date = new YmdDate(YmdDate.toIso(cursor.getString(AccountColumns.ACCOUNT_SALDO_DATE.ordinal)));
            accountSaldo.algorithmId = date;

            if (!cursor.isNull(AccountColumns.ACCOUNT_SALDO_TIME.ordinal)) {
                
                accountSaldo.extra = new TimeOfDay(cursor.getString(AccountColumns.ACCOUNT_SALDO_TIME.ordinal));
            }
            
            if (account.account != null) {
                
                account.account.saldo = accountSaldo;
            }
            account.refreshSaldo();
        }
        
        // Only a non-NULL value is copied; because of the column's DEFAULT 0, rows normally hold a
        // number here.
        if (!cursor.isNull(AccountColumns.KONTO_MERKMAL.ordinal)) {
            
            int kontoMerkmal = cursor.getInt(AccountColumns.KONTO_MERKMAL.ordinal);
            if (account.account != null) {
                
                account.account.kontoMerkmal = kontoMerkmal;
            }
        }
        if (!cursor.isNull(AccountColumns.KONTO_ART_HIUPD.ordinal)) {
            
            int kontoArtFromHiupd = cursor.getInt(AccountColumns.KONTO_ART_HIUPD.ordinal);
            if (account.account != null) {
                
                account.account.kontoArtFromHiupd = kontoArtFromHiupd;
            }
        }

        // NULL after clearSyncState, in which case no uuid is set; a malformed string makes
        // UUID.fromString throw, and that is not caught here.
        String uuidString = cursor.getString(AccountColumns.UUID.ordinal);
        if (uuidString != null) {
            
            UUID uid = UUID.fromString(uuidString);
            account.accountDto.setUuid(uid);
        }
        
        // Any positive value enables cloud sync, matching the 1 written for true.
        account.cloudSyncEnabled = cursor.getInt(AccountColumns.IS_CLOUD_SYNC_ENABLED.ordinal) > 0;
        
        String descriptionAsStr = cursor.getString(AccountColumns.DESCRIPTION.ordinal);
        // Description and sub-account kind are passed on even when NULL, so the DTO receives null
        // for missing values.
        account.accountDto.setDescription(descriptionAsStr);
        
        String subAccKind = cursor.getString(AccountColumns.SUB_ACC_KIND.ordinal);
        account.accountDto.setSubAccKind(subAccKind);
        
        account.setCardAccountNumber(cursor.getString(AccountColumns.CARD_ACCOUNT_NUMBER.ordinal));
        account.setCustomerNumber(cursor.getString(AccountColumns.CUSTOMER_NUMBER.ordinal));
        // Both sync markers default to 0 in the schema, so rows from before these columns existed
        // read 0.
        account.lastAccountSync = cursor.getLong(AccountColumns.LAST_SYNC_ACCOUNT.ordinal);
        account.lastTurnoverSync = cursor.getLong(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.ordinal);

        {
            // savings
            String jsonStr = cursor.getString(AccountColumns.SAVINGS_INFOS.ordinal);
            // Savings data is copied only into an existing onlineExtension; with none, the JSON is
            // ignored. Each key is optional, and a missing key leaves that field as it was.
            ProfileRecord2 info = account.onlineExtension;
            if (jsonStr != null && info != null) {
                // A JSONException at any key stops the block: fields set before it keep their new
                // values, and the remaining keys are skipped.
                try {
                    JSONObject json = new JSONObject(jsonStr);
                    if (json.has("creationDate")) {
                        info.setCreationDate(json.getLong("creationDate"));
                    }
                    if (json.has("expirationDate")) {
                        info.setExpirationDate(json.getLong("expirationDate"));
                    }
                    if (json.has("rate")) {
                        info.setRate(json.getString("rate"));
                    }
                    if (json.has("paidAsYet")) {
                        info.setPaidAsYet(json.getString("paidAsYet"));
                    }
                    if (json.has("toPay")) {
                        info.setToPay(json.getString("toPay"));
                    }
                    if (json.has("lastRateDate")) {
                        info.setLastRateDate(json.getLong("lastRateDate"));
                    }
                    if (json.has("comment")) {
                        info.setComment(json.getString("comment"));
                    }
                    if (json.has("rebateRate")) {
                        info.setRebateRate(json.getString("rebateRate"));
                    }
                    if (json.has("noticePeriod")) {
                        info.setNoticePeriod(json.getLong("noticePeriod"));
                    }
                    if (json.has("noticeBlockingPeriod")) {
                        info.setNoticeBlockingPeriod(Long.valueOf(json.getLong("noticeBlockingPeriod")));
                    }
                } catch (JSONException e) {}
            }
        }

        {
            // loan
            String jsonStr = cursor.getString(AccountColumns.LOAN_INFOS.ordinal);
            // Loan data goes into account.extension by the same rules: only when both the JSON and
            // the extension exist, each key optional, and any JSONException ends the block early.
            AccountInfo info = account.extension;
            if (jsonStr != null && info != null) {
                try {
                    JSONObject json = new JSONObject(jsonStr);
                    if (json.has("investAccount")) {
                        // Account references are stored as strings; a fresh AccountReferenceDto is
                        // filled from each one by BiometricSupport.parseAccountReference, so the
                        // three references never share an object.
                        AccountReferenceDto ref = new AccountReferenceDto();
                        BiometricSupport.parseAccountReference(json.getString("investAccount"), ref);
                        info.setInvestAccount(ref);
                    }
                    if (json.has("investAmountValue")) {
                        info.setInvestAmountValue(json.getLong("investAmountValue"));
                    }
                    if (json.has("investAmountCurrency")) {
                        info.setInvestAmountCurrency(json.getString("investAmountCurrency"));
                    }
                    if (json.has("chargingAccount")) {
                        info.setChargingAccount(json.getString("chargingAccount"));
                    }
                    if (json.has("chargingCountry")) {
                        info.setChargingCountry(json.getLong("chargingCountry"));
                    }
                    if (json.has("chargingInstitute")) {
                        info.setChargingInstitute(json.getString("chargingInstitute"));
                    }
                    if (json.has("rate")) {
                        info.setRate(json.getString("rate"));
                    }
                    if (json.has("rateTime")) {
                        info.setRateTime(json.getString("rateTime"));
                    }
                    if (json.has("rateRota")) {
                        info.setRateRota(Long.valueOf(json.getLong("rateRota")));
                    }
                    if (json.has("rateDay")) {
                        info.setRateDay(Long.valueOf(json.getLong("rateDay")));
                    }
                    if (json.has("rateContains")) {
                        info.setRateContains(json.getString("rateContains"));
                    }
                    if (json.has("rateAmountValue")) {
                        info.setRateAmountValue(Long.valueOf(json.getLong("rateAmountValue")));
                    }
                    if (json.has("rateAmountCurrency")) {
                        info.setRateAmountCurrency(json.getString("rateAmountCurrency"));
                    }
                    if (json.has("message")) {
                        info.setMessage(json.getString("message"));
                    }
                    if (json.has("ratePercent")) {
                        info.setRatePercent(json.getString("ratePercent"));
                    }
                    if (json.has("allottedAmount")) {
                        info.setAllottedAmount(json.getString("allottedAmount"));
                    }
                    if (json.has("availableAmount")) {
                        info.setAvailableAmount(json.getString("availableAmount"));
                    }
                    if (json.has("totalAmount")) {
                        info.setTotalAmount(json.getString("totalAmount"));
                    }
                    if (json.has("collectionAcc")) {
                        AccountReferenceDto ref = new AccountReferenceDto();
                        BiometricSupport.parseAccountReference(json.getString("collectionAcc"), ref);
                        info.setCollectionAcc(ref);
                    }
                    if (json.has("creditRate")) {
                        info.setCreditRate(json.getString("creditRate"));
                    }
                    if (json.has("creditEndRate")) {
                        info.setCreditEndRate(Long.valueOf(json.getLong("creditEndRate")));
                    }
                    if (json.has("creditRateNominal")) {
                        info.setCreditRateNominal(json.getString("creditRateNominal"));
                    }
                    if (json.has("creditRateEffectiv")) {
                        info.setCreditRateEffectiv(json.getString("creditRateEffectiv"));
                    }
                    if (json.has("liquiRateValue")) {
                        info.setLiquiRateValue(json.getString("liquiRateValue"));
                    }
                    if (json.has("arrears")) {
                        info.setArrears(json.getString("arrears"));
                    }
                    if (json.has("agreedRate")) {
                        info.setAgreedRate(json.getString("agreedRate"));
                    }
                    if (json.has("monthlyRate")) {
                        info.setMonthlyRate(json.getString("monthlyRate"));
                    }
                    if (json.has("agreedLiquiRate")) {
                        info.setAgreedLiquiRate(json.getString("agreedLiquiRate"));
                    }
                    if (json.has("transferPeriod")) {
                        info.setTransferPeriod(json.getString("transferPeriod"));
                    }
                    if (json.has("transferTerm")) {
                        info.setTransferTerm(json.getString("transferTerm"));
                    }
                    if (json.has("liquiPeriod")) {
                        info.setLiquiPeriod(json.getString("liquiPeriod"));
                    }
                    if (json.has("liquiTerm")) {
                        info.setLiquiTerm(json.getString("liquiTerm"));
                    }
                    if (json.has("interestPaymentPeriod")) {
                        info.setInterestPaymentPeriod(json.getString("interestPaymentPeriod"));
                    }
                    if (json.has("interestPaymentTerm")) {
                        info.setInterestPaymentTerm(json.getString("interestPaymentTerm"));
                    }
                    if (json.has("maturityTotal")) {
                        info.setMaturityTotal(json.getLong("maturityTotal"));
                    }
                    if (json.has("durationInMonth")) {
                        info.setDurationInMonth(Long.valueOf(json.getLong("durationInMonth")));
                    }
                    if (json.has("avalAmount")) {
                        info.setAvalAmount(json.getString("avalAmount"));
                    }
                    if (json.has("validFrom")) {
                        info.setValidFrom(json.getLong("validFrom"));
                    }
                    if (json.has("avalFee")) {
                        info.setAvalFee(json.getString("avalFee"));
                    }
                    if (json.has("limitation")) {
                        // limitation is the only boolean key; getBoolean throws a JSONException
                        // when the value is neither a boolean nor a string that converts to one,
                        // which ends the block.
                        info.setLimitation(Boolean.valueOf(json.getBoolean("limitation")));
                    }
                    if (json.has("limitedUntil")) {
                        info.setLimitedUntil(json.getLong("limitedUntil"));
                    }
                    if (json.has("creditorAcc")) {
                        AccountReferenceDto ref = new AccountReferenceDto();
                        BiometricSupport.parseAccountReference(json.getString("creditorAcc"), ref);
                        info.setCreditorAcc(ref);
                    }
                    if (json.has("creditorName")) {
                        info.setCreditorName(json.getString("creditorName"));
                    }
                } catch (JSONException e) {}
            }
        }
        
        // Capabilities are optional: NULL leaves them unset, and text that Jackson cannot parse
        // into a map of names to longs is ignored, since its parse errors are IOExceptions.
        ObjectMapper objMapper = new ObjectMapper(null, null, null);
        try {
            
            String capabilitiesStr = cursor.getString(AccountColumns.CAPABILITIES.ordinal);
            if (capabilitiesStr != null) {
            
                // The anonymous TypeReference subclass carries the HashMap<String, Long> type to
                // Jackson despite erasure; the text {"BASE":0} becomes a map with BASE mapped to
                // 0.
                Map<String, Long> capabilities = objMapper.readValue(capabilitiesStr, new TypeReference<HashMap<String, Long>>(){});
                account.accountDto.setCapabilities(capabilities);
            }
        }
        catch (IOException e) {
            
        }

        return account;
    }
    
    /**
     * Deletes the row with this primary key and returns whether one was removed; an unknown id
     * gives false.
     */
    public static boolean deleteById(DatabaseWrapper wrapper, long accountId) {

        String whereClause = StringHelper.appendPair(new StringBuilder(), AccountColumns.ID.name, "= ?").toString();
        String[] whereArgs = new String[] {String.valueOf(accountId)};

        int result = ((DbHolder)wrapper.internalHandle).database.delete(
                "konten", whereClause, whereArgs);
        
        return result > 0;
    }
    
    /**
     * Converts the account into the column values of the konten table.
     */
    public static ContentValues toContentValues(BankAccount account)
    {
        // Columns whose source is null, or -1 for the turnover count and user id, are left out
        // entirely: on insert they take the column default or NULL, and on update they keep their
        // stored value. The balance, savings and loan columns are the exception and are written as
        // NULL when empty.
        ContentValues values = new ContentValues();

        // An id of 0 or below means the account is not stored yet, so the key is left out and
        // autoincrement assigns one on insert.
        if (account.getId() > 0) {
        
            values.put(AccountColumns.ID.name, Long.valueOf(account.getId()));
        }

        values.put(AccountColumns.SORT_ID.name, Long.valueOf(account.sort));

        if (account.getName() != null) {

            values.put(AccountColumns.KONTO_NAME.name, account.getName());
        }

        if (account.getNumber() != null) {

            values.put(AccountColumns.KONTO_NUMMER.name, account.getNumber());
        }

        if (account.getBlz() != null) {

            values.put(AccountColumns.KONTO_BLZ.name, account.getBlz());
        }

        if (account.institutName != null) {

            values.put(AccountColumns.KONTO_INSTITUTSNAME.name, account.institutName);
        }

        if (account.dateText != null) {

            values.put(AccountColumns.KONTO_DATUM.name, account.dateText);
        }

        // Booleans are put directly and end up as 1 or 0, which readAccount tests with "> 0".
        values.put(AccountColumns.KONTO_RUNDRUF.name, account.roundingEnabled);

        if (account.creditLimit != null) {

            values.put(AccountColumns.KONTO_KREDITLIMIT.name, account.creditLimit);
        }

        // -1 marks an unknown count; 0 is a real value and is written.
        if (account.turnoverCount > -1) {

            values.put(AccountColumns.KONTO_AMOUNT_OF_TURNOVERS.name, account.turnoverCount);
        }

        values.put(AccountColumns.CHARTING_ENABLED.name, account.chartingEnabled);

        if (account.userId > -1) {

            values.put(AccountColumns.BENUTZER.name, Long.valueOf(account.userId));
        }

        if (account.getOwner() != null) {

            values.put(AccountColumns.OWNER.name, account.getOwner());
        }

        if (account.getSubAccAttribute() != null) {

            values.put(AccountColumns.UNTERKONTOMERKMAL.name, account.getSubAccAttribute());
        }

        if (account.getAccountExtension() != null) {

            values.put(AccountColumns.KONTOBEZOGENE_ERWEITERUNG.name, account.getAccountExtension());
        }

        if (account.getNewAccountExtension() != null) {

            values.put(AccountColumns.NEU_KONTOBEZOGENE_ERWEITERUNG.name, 
                    account.getNewAccountExtension());
        }

        // Example: kind 2 with type 0 writes only KONTO_KONTO_ART = 2; kind 0 with type 7 writes
        // KONTO_KONTO_ART = 0 and KONTO_ART = 7; if both are 0, neither column is written.
        if (account.getAccountKind() > 0 || account.getAccountType() > 0) {
            
            values.put(AccountColumns.KONTO_KONTO_ART.name, Integer.valueOf(account.getAccountKind()));
        }
        if (account.getAccountType() > 0) {

            values.put(AccountColumns.KONTO_ART.name, Integer.valueOf(account.getAccountType()));
        }

        if (account.getCountryIndicator() != null) {

            values.put(AccountColumns.LAENDER_KENNZEICHEN.name, account.getCountryIndicator());
        }

        if (account.getCurrency() != null) {

            values.put(AccountColumns.KONTO_WAEHRUNG.name, account.getCurrency());
        }

        if (account.getIban() != null) {

            values.put(AccountColumns.IBAN.name, account.getIban());
        }

        if (account.getBic() != null) {

            values.put(AccountColumns.BIC.name, account.getBic());
        }
        
        // The legacy text balance is cleared on every write, so after a save readAccount relies on
        // the split columns alone.
        values.putNull(AccountColumns.ACCOUNT_SALDO.name);

        SignedRecord saldo = account.getSaldo();
        // All four of amount, currency, sign and date are needed; if any is missing, every split
        // balance column is set to NULL, so readAccount never finds a partial set.
        if (saldo != null 
                && saldo.keyInfo != null 
                && saldo.digest != null
                && saldo.label != null
                && saldo.algorithmId != null) {
            
            // an unparsable amount is stored as 0
            long saldoValue = 0L;
            try {
                // The amount's string form is parsed into a scaled value and turned into a long
                // using the currency in digest; the same currency is stored next to it so
                // readAccount can reverse the scaling.
                saldoValue = AmountUtils.scaleToLong(
                        AmountUtils.parseScale(saldo.keyInfo.toString()), saldo.digest);
            }
            catch (NumberFormatException e) {
            }
            values.put(AccountColumns.ACCOUNT_SALDO_VALUE.name, Long.valueOf(saldoValue));
            // digest holds the currency, label the sign and algorithmId the date, the same mapping
            // readAccount uses when rebuilding the record.
            values.put(AccountColumns.ACCOUNT_SALDO_CURRENCY.name, saldo.digest);
            values.put(AccountColumns.ACCOUNT_SALDO_SIGN.name, saldo.label);
            values.put(AccountColumns.ACCOUNT_SALDO_DATE.name, saldo.algorithmId.toString());
            // The time is optional; it is set to NULL explicitly when absent so that an update
            // does not keep a time that belonged to an earlier balance.
            if (saldo.extra != null) {
                
                values.put(AccountColumns.ACCOUNT_SALDO_TIME.name, saldo.extra.value);
            }
            else {
                
                values.putNull(AccountColumns.ACCOUNT_SALDO_TIME.name); 
            }
        }
        else {
            
            values.putNull(AccountColumns.ACCOUNT_SALDO_VALUE.name);
            values.putNull(AccountColumns.ACCOUNT_SALDO_CURRENCY.name);
            values.putNull(AccountColumns.ACCOUNT_SALDO_SIGN.name);
            values.putNull(AccountColumns.ACCOUNT_SALDO_DATE.name);
            values.putNull(AccountColumns.ACCOUNT_SALDO_TIME.name);
        }

        // Without an inner account these flags fall back to false, so all three are written on
        // every call.
        values.put(AccountColumns.RUNDRUF_UMSAETZE.name, 
                (account.account != null 
                        ? Boolean.valueOf(account.account.rundrufUmsaetze)
                        : Boolean.FALSE).booleanValue());
        values.put(AccountColumns.HAS_NOT_BOOKED_TURNOVERS.name, 
                (account.account != null 
                        ? Boolean.valueOf(account.account.hasNotBookedTurnovers)
                        : Boolean.FALSE).booleanValue());
        // The not-booked balance is written only when present, so an update keeps the old one
        // otherwise.
        if (account.getSaldoNotBookedTurnovers() != null) {

            values.put(AccountColumns.SALDO_NOT_BOOKED_TURNOVERS.name, 
                    BankAccount.formatSaldo(account.getSaldoNotBookedTurnovers()));
        }
        values.put(AccountColumns.NEU_BENUTZER_ZUGEWIESEN.name, 
                (account.account != null 
                        ? Boolean.valueOf(account.account.neuerBenutzerZugewiesen)
                        : Boolean.FALSE).booleanValue());
        // Both forms are written: milliseconds for readAccount's first choice and the display text
        // for its fallback.
        if (account.getRefreshTimestamp() != null) {
            
            values.put(AccountColumns.REFRESH_TS_MS.name, account.getRefreshTimestamp().getTimeInMillis());
            values.put(AccountColumns.REFRESH_TIMESTAMP.name,
                    YmdDate.formatDisplay(account.getRefreshTimestamp()));
        }
        
        values.put(AccountColumns.KONTO_MERKMAL.name, account.getAccountFlag());
        // Without an inner account 0 is stored, the same value the column default gives.
        values.put(AccountColumns.KONTO_ART_HIUPD.name, account.account != null ? account.account.kontoArtFromHiupd : 0);
        
        // The uuid is written only when present, so saving never clears it; clearSyncState is the
        // method that sets it to NULL.
        if (account.getUuid() != null) {
        
            values.put(AccountColumns.UUID.name, account.getUuid().toString());
        }
        
        // Always written, so saving an account with cloud sync off sets 0 and removes it from the
        // updateLastSync selections.
        values.put(AccountColumns.IS_CLOUD_SYNC_ENABLED.name, 
                account.cloudSyncEnabled);

        // getCapabilities() is serialized to JSON text; if Jackson fails, the column is left out
        // of the values and an update keeps the stored text.
        ObjectMapper objMapper = new ObjectMapper(null, null, null);
        try {
            
            values.put(AccountColumns.CAPABILITIES.name, objMapper.writeValueAsString(
                    account.getCapabilities()));
        }
        catch (JsonProcessingException e) {
            
        }
        
        if (account.getDescription() != null) {
            
            values.put(AccountColumns.DESCRIPTION.name, account.getDescription());
        }
        
        if (account.getSubAccKind() != null) {
            
            values.put(AccountColumns.SUB_ACC_KIND.name, account.getSubAccKind());
        }
        
        if (account.getCardAccountNumber() != null) {
            
            values.put(AccountColumns.CARD_ACCOUNT_NUMBER.name, account.getCardAccountNumber());
        }
        
        if (account.getCustomerNumber() != null) {
            
            values.put(AccountColumns.CUSTOMER_NUMBER.name, account.getCustomerNumber());
        }

        // Both sync markers are always written, so saving copies the object's values over whatever
        // the updateLastSync methods stored in the meantime.
        values.put(AccountColumns.LAST_SYNC_ACCOUNT.name, account.lastAccountSync);
        values.put(AccountColumns.LAST_SYNC_ACCOUNT_TURNOVER.name, account.lastTurnoverSync);

        // savingsInfos stays null when there is no onlineExtension or when building the JSON
        // throws; either way SAVINGS_INFOS is written as NULL, which clears earlier data on
        // update. The keys match those readAccount looks for.
        JSONObject savingsInfos = null;
        ProfileRecord2 profile = account.onlineExtension;
        if (profile != null) {
            savingsInfos = new JSONObject();
            try {
                if (profile.getCreationDate() != null) {
                    savingsInfos.put("creationDate", profile.getCreationDate());
                }
                if (profile.getExpirationDate() != null) {
                    savingsInfos.put("expirationDate", profile.getExpirationDate());
                }
                if (profile.getRate() != null) {
                    savingsInfos.put("rate", profile.getRate());
                }
                if (profile.getPaidAsYet() != null) {
                    savingsInfos.put("paidAsYet", profile.getPaidAsYet());
                }
                if (profile.getToPay() != null) {
                    savingsInfos.put("toPay", profile.getToPay());
                }
                if (profile.getLastRateDate() != null) {
                    savingsInfos.put("lastRateDate", profile.getLastRateDate());
                }
                if (profile.getComment() != null) {
                    savingsInfos.put("comment", profile.getComment());
                }
                if (profile.getRebateRate() != null) {
                    savingsInfos.put("rebateRate", profile.getRebateRate());
                }
                if (profile.getNoticePeriod() != null) {
                    savingsInfos.put("noticePeriod", profile.getNoticePeriod());
                }
                if (profile.getNoticeBlockingPeriod() != null) {
                    savingsInfos.put("noticeBlockingPeriod", profile.getNoticeBlockingPeriod());
                }
            } catch (JSONException e) {
                // A failed put discards the half-built object instead of storing partial data.
                savingsInfos = null;
            }
        }
        if (savingsInfos != null) {
            values.put(AccountColumns.SAVINGS_INFOS.name, savingsInfos.toString());
        } else {
            values.putNull(AccountColumns.SAVINGS_INFOS.name);
        }

        // Loan data follows the same scheme as savings: an object only when an extension exists,
        // NULL otherwise or on failure, with keys that readAccount reads back one by one.
        JSONObject loanInfos = null;
        AccountInfo info = account.extension;
        if (info != null) {
            loanInfos = new JSONObject();
            try {
                if (info.getInvestAccount() != null) {
                    // Account references are written through
                    // BiometricSupport.formatAccountReference, and readAccount reads them back
                    // with parseAccountReference.
                    loanInfos.put("investAccount", BiometricSupport.formatAccountReference(info.getInvestAccount()));
                }
                if (info.getInvestAmountValue() != null) {
                    loanInfos.put("investAmountValue", info.getInvestAmountValue());
                }
                if (info.getInvestAmountCurrency() != null) {
                    loanInfos.put("investAmountCurrency", info.getInvestAmountCurrency());
                }
                if (info.getChargingAccount() != null) {
                    loanInfos.put("chargingAccount", info.getChargingAccount());
                }
                if (info.getChargingCountry() != null) {
                    loanInfos.put("chargingCountry", info.getChargingCountry());
                }
                if (info.getChargingInstitute() != null) {
                    loanInfos.put("chargingInstitute", info.getChargingInstitute());
                }
                if (info.getRate() != null) {
                    loanInfos.put("rate", info.getRate());
                }
                if (info.getRateTime() != null) {
                    loanInfos.put("rateTime", info.getRateTime());
                }
                if (info.getRateRota() != null) {
                    loanInfos.put("rateRota", info.getRateRota());
                }
                if (info.getRateDay() != null) {
                    loanInfos.put("rateDay", info.getRateDay());
                }
                if (info.getRateContains() != null) {
                    loanInfos.put("rateContains", info.getRateContains());
                }
                if (info.getRateAmountValue() != null) {
                    loanInfos.put("rateAmountValue", info.getRateAmountValue());
                }
                if (info.getRateAmountCurrency() != null) {
                    loanInfos.put("rateAmountCurrency", info.getRateAmountCurrency());
                }
                if (info.getMessage() != null) {
                    loanInfos.put("message", info.getMessage());
                }
                if (info.getRatePercent() != null) {
                    loanInfos.put("ratePercent", info.getRatePercent());
                }
                if (info.getAllottedAmount() != null) {
                    loanInfos.put("allottedAmount", info.getAllottedAmount());
                }
                if (info.getAvailableAmount() != null) {
                    loanInfos.put("availableAmount", info.getAvailableAmount());
                }
                if (info.getTotalAmount() != null) {
                    loanInfos.put("totalAmount", info.getTotalAmount());
                }
                if (info.getCollectionAcc() != null) {
                    loanInfos.put("collectionAcc", BiometricSupport.formatAccountReference(info.getCollectionAcc()));
                }
                if (info.getCreditRate() != null) {
                    loanInfos.put("creditRate", info.getCreditRate());
                }
                if (info.getCreditEndRate() != null) {
                    loanInfos.put("creditEndRate", info.getCreditEndRate());
                }
                if (info.getCreditRateNominal() != null) {
                    loanInfos.put("creditRateNominal", info.getCreditRateNominal());
                }
                if (info.getCreditRateEffectiv() != null) {
                    loanInfos.put("creditRateEffectiv", info.getCreditRateEffectiv());
                }
                if (info.getLiquiRateValue() != null) {
                    loanInfos.put("liquiRateValue", info.getLiquiRateValue());
                }
                if (info.getArrears() != null) {
                    loanInfos.put("arrears", info.getArrears());
                }
                if (info.getAgreedRate() != null) {
                    loanInfos.put("agreedRate", info.getAgreedRate());
                }
                if (info.getMonthlyRate() != null) {
                    loanInfos.put("monthlyRate", info.getMonthlyRate());
                }
                if (info.getAgreedLiquiRate() != null) {
                    loanInfos.put("agreedLiquiRate", info.getAgreedLiquiRate());
                }
                if (info.getTransferPeriod() != null) {
                    loanInfos.put("transferPeriod", info.getTransferPeriod());
                }
                if (info.getTransferTerm() != null) {
                    loanInfos.put("transferTerm", info.getTransferTerm());
                }
                if (info.getLiquiPeriod() != null) {
                    loanInfos.put("liquiPeriod", info.getLiquiPeriod());
                }
                if (info.getLiquiTerm() != null) {
                    loanInfos.put("liquiTerm", info.getLiquiTerm());
                }
                if (info.getInterestPaymentPeriod() != null) {
                    loanInfos.put("interestPaymentPeriod", info.getInterestPaymentPeriod());
                }
                if (info.getInterestPaymentTerm() != null) {
                    loanInfos.put("interestPaymentTerm", info.getInterestPaymentTerm());
                }
                if (info.getMaturityTotal() != null) {
                    loanInfos.put("maturityTotal", info.getMaturityTotal());
                }
                if (info.getDurationInMonth() != null) {
                    loanInfos.put("durationInMonth", info.getDurationInMonth());
                }
                if (info.getAvalAmount() != null) {
                    loanInfos.put("avalAmount", info.getAvalAmount());
                }
                if (info.getValidFrom() != null) {
                    loanInfos.put("validFrom", info.getValidFrom());
                }
                if (info.getAvalFee() != null) {
                    loanInfos.put("avalFee", info.getAvalFee());
                }
                if (info.getLimitation() != null) {
                    loanInfos.put("limitation", info.getLimitation());
                }
                if (info.getLimitedUntil() != null) {
                    loanInfos.put("limitedUntil", info.getLimitedUntil());
                }
                if (info.getCreditorAcc() != null) {
                    loanInfos.put("creditorAcc", BiometricSupport.formatAccountReference(info.getCreditorAcc()));
                }
                if (info.getCreditorName() != null) {
                    loanInfos.put("creditorName", info.getCreditorName());
                }
            } catch (JSONException e) {
                // As with the savings data, nothing partial is stored after a failed put; the
                // column becomes NULL.
                loanInfos = null;
            }
        }
        if (loanInfos != null) {
            values.put(AccountColumns.LOAN_INFOS.name, loanInfos.toString());
        } else {
            values.putNull(AccountColumns.LOAN_INFOS.name);
        }

        return values;
    }
    
    /**
     * Applies the capabilities defaults from the version-2 upgrade step again, for app versions
     * below V2_4, to rows with KONTO_ART 1 and 7, overwriting whatever capabilities those rows
     * already hold; other rows are untouched. Only the version numbers are compared, so fromCode
     * must not be null. A fromCode at V2_4 or later changes nothing.
     */
    public static void migrateCapabilities(DatabaseWrapper wrapper, 
            AppVersionInfo.AppVersionCode fromCode) {
        
        if (fromCode.version < AppVersionInfo.AppVersionCode.V2_4.version) {
            
            wrapper.execSql("UPDATE konten SET " 
                    + AccountColumns.CAPABILITIES.name
                    + "='{\"BASE\":0}' WHERE " + AccountColumns.KONTO_ART.name 
                    + "=" + 1);
            wrapper.execSql(
                    "UPDATE konten SET " 
                    + AccountColumns.CAPABILITIES.name
                    + "='{\"BASE\":0,\"CREDIT\":0}' WHERE " + AccountColumns.KONTO_ART.name 
                    + "=" + 7);
        }
    }
}
