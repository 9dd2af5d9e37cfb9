/*
 * Maps Bauspar detail records (BausparData) to and from the bausparkontendetails table. Each
 * column's id in BausparkontoColumns equals its position in COLUMN_NAMES, which lets loadDetails
 * read cursor values by id. insertDetails writes every entry of an account's bausparDetails map
 * inside one transaction, and replaceDetails deletes the account's rows before inserting.
 * loadDetails rebuilds a Hashtable keyed by accountType. toContentValues is the single conversion
 * used on insert, and it stores amounts and the balance as text.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Hashtable;
import java.util.Iterator;

import app.nativebridge.StringDecoder;

/**
 * Database table holding the details of Bausparkonten.
 */
public class BausparkontoDetailTable {

	/**
	 * Each id is the column's index in COLUMN_NAMES and therefore in cursors returned by
	 * loadDetails, so ids and array order must change together.
	 */
	public static class BausparkontoColumns {
		public static final ColumnDef ID = new ColumnDef(0, StringDecoder.decode(590));
		public static final ColumnDef KONTO_ID = new ColumnDef(1, "kontoId");
		
		public static final ColumnDef NAMENSZEILE_VERTRAGSINHABER = new ColumnDef(2, "namenszeileVertragsinhaber");
		public static final ColumnDef VERTRAGSINHABER_KENNZEICHEN = new ColumnDef(3, "vertragsinhaberKennzeichen");
		public static final ColumnDef VERTRAGSNUMMER = new ColumnDef(4, "vertragsnummer");
		public static final ColumnDef BAUSPARTARIF_NAME = new ColumnDef(5, "bauspartarifname");
		public static final ColumnDef BAUSPARTARIF_CODE = new ColumnDef(6, "bauspartarifcode");
		public static final ColumnDef BAUSPARSUMME_WERT = new ColumnDef(7, "bausparsummeWert");
		public static final ColumnDef BAUSPARSUMME_WAEHRUNG = new ColumnDef(8, "bausparsummeWaehrung");
		public static final ColumnDef KONTOSUMME_WERT = new ColumnDef(9, "kontosummeWert");
		public static final ColumnDef KONTOSUMME_WAEHRUNG = new ColumnDef(10, "kontosummeWaehrung");
		public static final ColumnDef BAUSPARKONTOART = new ColumnDef(11, "bausparkontoart");
		public static final ColumnDef KREDITBEZEICHNUNG = new ColumnDef(12, "kreditbezeichnung");
		public static final ColumnDef BAUSPARVERTRAGSZUSTAND = new ColumnDef(13, "bausparvertragszustand");
		public static final ColumnDef KONTOSTAND = new ColumnDef(14, "kontostand");
		public static final ColumnDef BEMERKUNGEN_KURZ = new ColumnDef(15, "bemerkungenKurz");
		
		public static final ColumnDef DETAILS_VORHANDEN = new ColumnDef(16, "detailsVorhanden");
		public static final ColumnDef UMSAETZE_VORHANDEN = new ColumnDef(17, "umsaetzeVorhanden");
	}

	/**
	 * Projection for loadDetails. Its order fixes the cursor indices that the ColumnDef ids point
	 * to.
	 */
	public static final String[] COLUMN_NAMES = {
		BausparkontoColumns.ID.name,

		BausparkontoColumns.KONTO_ID.name,
		
        BausparkontoColumns.NAMENSZEILE_VERTRAGSINHABER.name,
        BausparkontoColumns.VERTRAGSINHABER_KENNZEICHEN.name,
        BausparkontoColumns.VERTRAGSNUMMER.name,
        BausparkontoColumns.BAUSPARTARIF_NAME.name,
        BausparkontoColumns.BAUSPARTARIF_CODE.name,
        BausparkontoColumns.BAUSPARSUMME_WERT.name,
        BausparkontoColumns.BAUSPARSUMME_WAEHRUNG.name,
        BausparkontoColumns.KONTOSUMME_WERT.name,
        BausparkontoColumns.KONTOSUMME_WAEHRUNG.name,
        BausparkontoColumns.BAUSPARKONTOART.name,
        BausparkontoColumns.KREDITBEZEICHNUNG.name,
        BausparkontoColumns.BAUSPARVERTRAGSZUSTAND.name,
        BausparkontoColumns.KONTOSTAND.name,
        BausparkontoColumns.BEMERKUNGEN_KURZ.name,

        BausparkontoColumns.DETAILS_VORHANDEN.name,
        BausparkontoColumns.UMSAETZE_VORHANDEN.name
		
	};
	
	/**
	 * Amount values, currencies and the balance are declared text; account type, contract state
	 * and the two flags are integer. StringHelper.appendPair adds the last column together with
	 * the closing parenthesis.
	 */
	public static final String CREATE_TABLE_SQL = StringHelper.appendPair(StringHelper.newBuilder(StringDecoder.decode(528))
		.append(BausparkontoColumns.ID.name).append(" integer primary key autoincrement, ") //$NON-NLS-1$
        .append(BausparkontoColumns.KONTO_ID.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.NAMENSZEILE_VERTRAGSINHABER.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.VERTRAGSINHABER_KENNZEICHEN.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.VERTRAGSNUMMER.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARTARIF_NAME.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARTARIF_CODE.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARSUMME_WERT.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARSUMME_WAEHRUNG.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.KONTOSUMME_WERT.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.KONTOSUMME_WAEHRUNG.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARKONTOART.name).append(" integer, ") //$NON-NLS-1$
        .append(BausparkontoColumns.KREDITBEZEICHNUNG.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BAUSPARVERTRAGSZUSTAND.name).append(" integer, ") //$NON-NLS-1$
        .append(BausparkontoColumns.KONTOSTAND.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.BEMERKUNGEN_KURZ.name).append(" text, ") //$NON-NLS-1$
        .append(BausparkontoColumns.DETAILS_VORHANDEN.name).append(" integer, "), //$NON-NLS-1$
        BausparkontoColumns.UMSAETZE_VORHANDEN.name,
        " integer);"); //$NON-NLS-1$
	
	/**
	 * Returns the row id of the last insert. It returns -1 for a null account, null or empty
	 * details, or when any insert fails. setTxSuccessful is called only if every insert returned a
	 * positive row id.
	 */
	public static long insertDetails(DatabaseWrapper db, BankAccount konto) {

	    boolean hasSuccessfulInserts = true;
	    long ret = -1;
	    
        try {
            // The transaction starts before the input check, so the early return still passes
            // through finally and endTx, keeping begin and end paired.
            db.beginTx();
	    
		    if (konto == null || konto.bausparDetails == null || konto.bausparDetails.size() <= 0) {
		        return ret;
		    }
		    
		    Iterator<Integer> bausparDetails = konto.bausparDetails.keySet().iterator();

		    while (bausparDetails.hasNext()) {
		    
                Integer key = bausparDetails.next();
		        // The map key itself is not stored; on load the key is rebuilt from accountType.
		        ContentValues values = BausparkontoDetailTable.toContentValues(konto.bausparDetails.get(key), konto.getId());
                ret = ((DbHolder) db.connection).database.insert("bausparkontendetails", null, values); //$NON-NLS-1$
                
	            // The non-short-circuit & keeps the loop going after a failure, but one row id of
	            // 0 or less turns the flag false for good. Inserts returning 5, -1 and 7 therefore
	            // give a result of -1.
	            hasSuccessfulInserts = hasSuccessfulInserts & (ret > 0);
		    }
		    
		    if (hasSuccessfulInserts) {
	            db.setTxSuccessful();
	        } else {
	            ret = -1;
	        }
        }
        finally {
            db.endTx();
        }
	    
		return ret;
	}

    public static boolean replaceDetails(DatabaseWrapper dbutil, BankAccount bankAccount) {
        // The insert runs only if the delete succeeds, and the delete succeeds for any row count
        // including zero. An account with an empty details map still gets its rows deleted and
        // then yields false, because insertDetails returns -1.
        return deleteDetails(dbutil, bankAccount.getId()) && insertDetails(dbutil, bankAccount) > -1;
    }
    
	/**
	 * Rows are matched by kontoId as a string, since the column is text. Results are keyed by
	 * accountType, so when two rows share a type only the later one survives.
	 */
	public static Hashtable<Integer, BausparData> loadDetails(DatabaseWrapper db, long kontoId) {
		
		Hashtable<Integer, BausparData> ret = new Hashtable<Integer, BausparData>();
		
		Cursor cursor = db.queryWithLimit("bausparkontendetails", COLUMN_NAMES, //$NON-NLS-1$
		        StringHelper.appendPair(new StringBuilder(), BausparkontoColumns.KONTO_ID.name, "= ?"), //$NON-NLS-1$
		        new String [] { Long.toString(kontoId) },
	            null, null, null, null);
		
		try {
			
			// With no matching rows moveToFirst is false and the empty table is returned.
			if (cursor.moveToFirst()) {

			    
				do {
					BausparData bausYear = new BausparData();
					
					bausYear.ownerName = cursor.getString(BausparkontoColumns.NAMENSZEILE_VERTRAGSINHABER.id);
					bausYear.ownerFlag = cursor.getString(BausparkontoColumns.VERTRAGSINHABER_KENNZEICHEN.id);
					bausYear.contractNumber = cursor.getString(BausparkontoColumns.VERTRAGSNUMMER.id);
					bausYear.tariffName = cursor.getString(BausparkontoColumns.BAUSPARTARIF_NAME.id);
					bausYear.tariffCode = cursor.getString(BausparkontoColumns.BAUSPARTARIF_CODE.id);

					bausYear.sum = new Amount();
                    String value = cursor.getString(BausparkontoColumns.BAUSPARSUMME_WERT.id);
                    // A value that BiometricSupport.isEmpty reports as empty becomes null.
                    // Anything else must parse as a ScaledDecimal, or the exception ends the whole
                    // read.
                    bausYear.sum.value = BiometricSupport.isEmpty(value) ? null : new ScaledDecimal(value);
                    value = cursor.getString(BausparkontoColumns.BAUSPARSUMME_WAEHRUNG.id);
                    bausYear.sum.currency = BiometricSupport.isEmpty(value) ? null : value;

					bausYear.accountSum = new Amount();
                    value = cursor.getString(BausparkontoColumns.KONTOSUMME_WERT.id);
                    bausYear.accountSum.value = BiometricSupport.isEmpty(value) ? null : new ScaledDecimal(value);
                    value = cursor.getString(BausparkontoColumns.KONTOSUMME_WAEHRUNG.id);
                    bausYear.accountSum.currency = BiometricSupport.isEmpty(value) ? null : value;

                    // parseSaldo reads back what BankAccount.formatSaldo wrote in toContentValues.
                    bausYear.accountBalance = BankAccount.parseSaldo(cursor.getString(BausparkontoColumns.KONTOSTAND.id));

                    bausYear.accountType = cursor.getInt(BausparkontoColumns.BAUSPARKONTOART.id);
					bausYear.loanName = cursor.getString(BausparkontoColumns.KREDITBEZEICHNUNG.id);
					bausYear.contractState = cursor.getInt(BausparkontoColumns.BAUSPARVERTRAGSZUSTAND.id);
					bausYear.remarks = cursor.getString(BausparkontoColumns.BEMERKUNGEN_KURZ.id);
					
					// Flags are stored as integers, and any positive value reads as true.
					bausYear.hasDetails = cursor.getInt(BausparkontoColumns.DETAILS_VORHANDEN.id) > 0;
					bausYear.hasTransactions = cursor.getInt(BausparkontoColumns.UMSAETZE_VORHANDEN.id) > 0;
					
					ret.put(bausYear.accountType, bausYear);
				} while (cursor.moveToNext());
			}
		}
		catch (Exception e) {
			// return what has been read so far
		}finally {
		    // The null check covers the case where the query returned null: moveToFirst then threw
		    // inside the try, the catch swallowed it, and this block still runs.
		    if (cursor != null) {
		        cursor.close();
		    }
		}
		
		return ret;
	}
	
	/**
	 * Removes every row of the account and reports true for any non-negative row count, including
	 * zero.
	 */
	public static boolean deleteDetails(DatabaseWrapper db, long kontoId) {

	    String whereClause = StringHelper.appendPair(new StringBuilder(), BausparkontoColumns.KONTO_ID.name, "= ?"); //$NON-NLS-1$
		
        String[] whereArgs = new String [] { Long.toString(kontoId) };
        return (((DbHolder) db.connection).database.delete("bausparkontendetails", whereClause, whereArgs) > -1); //$NON-NLS-1$
	}
	
	/**
	 * A null detail yields empty ContentValues. A kontoId of 0 or below leaves KONTO_ID out, so
	 * the column stays null. Each amount is written only when the amount, its value and its
	 * currency are all non-null; otherwise both of its columns are omitted. The flags go in as
	 * booleans, which SQLite stores as 1 or 0 and loadDetails reads back with > 0.
	 */
	public static ContentValues toContentValues(final BausparData bauspardetail, long kontoId) {
		
		ContentValues values = new ContentValues();
		
		if (bauspardetail == null) {
			return values;
		}

		if (kontoId > 0) {
		    values.put(BausparkontoColumns.KONTO_ID.name, kontoId);
        }
		
		values.put(BausparkontoColumns.NAMENSZEILE_VERTRAGSINHABER.name, bauspardetail.ownerName);
		values.put(BausparkontoColumns.VERTRAGSINHABER_KENNZEICHEN.name, bauspardetail.ownerFlag);
		values.put(BausparkontoColumns.VERTRAGSNUMMER.name, bauspardetail.contractNumber);
		values.put(BausparkontoColumns.BAUSPARTARIF_NAME.name, bauspardetail.tariffName);
		values.put(BausparkontoColumns.BAUSPARTARIF_CODE.name, bauspardetail.tariffCode);
		
		if (bauspardetail.sum != null && 
		        bauspardetail.sum.value != null && 
		        bauspardetail.sum.currency != null) {

			values.put(BausparkontoColumns.BAUSPARSUMME_WERT.name, bauspardetail.sum.value.toString());
            values.put(BausparkontoColumns.BAUSPARSUMME_WAEHRUNG.name, bauspardetail.sum.currency);
        }

        if (bauspardetail.accountSum != null && 
                bauspardetail.accountSum.value != null && 
                bauspardetail.accountSum.currency != null) {

            values.put(BausparkontoColumns.KONTOSUMME_WERT.name, bauspardetail.accountSum.value.toString());
            values.put(BausparkontoColumns.KONTOSUMME_WAEHRUNG.name, bauspardetail.accountSum.currency);
        }
		
		values.put(BausparkontoColumns.BAUSPARKONTOART.name, bauspardetail.accountType);
		values.put(BausparkontoColumns.KREDITBEZEICHNUNG.name, bauspardetail.loanName);
		values.put(BausparkontoColumns.BAUSPARVERTRAGSZUSTAND.name, bauspardetail.contractState);
		
		if (bauspardetail.accountBalance != null) {
		    values.put(BausparkontoColumns.KONTOSTAND.name, BankAccount.formatSaldo(bauspardetail.accountBalance));
        }
		
		values.put(BausparkontoColumns.BEMERKUNGEN_KURZ.name, bauspardetail.remarks);
		
		values.put(BausparkontoColumns.DETAILS_VORHANDEN.name, bauspardetail.hasDetails);
		values.put(BausparkontoColumns.UMSAETZE_VORHANDEN.name, bauspardetail.hasTransactions);
		
		return values;
	}

	/**
     * Drop bausparkontendetails and create it again
     */
    public static boolean dropTable(DatabaseWrapper db) {
        ((DbHolder) db.connection).database.execSQL("drop table if exists bausparkontendetails"); //$NON-NLS-1$
        // The table is recreated from CREATE_TABLE_SQL right after the drop, so every existing row
        // is discarded. The method returns true whenever neither call throws.
        db.execSql(CREATE_TABLE_SQL);
        return true;
    }
	
    /**
     * Creates the table only when upgrading from version 1 to any higher version, spelling the
     * column list out as literal SQL instead of using CREATE_TABLE_SQL. Every other old version
     * leaves the schema untouched.
     */
    public static void upgradeTable(DatabaseWrapper db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            if (oldVersion == 1) {
                
                ((DbHolder) db.connection).database.execSQL("create table bausparkontendetails(_id integer primary key autoincrement," //$NON-NLS-1$
                        + " kontoId text, namenszeileVertragsinhaber text, vertragsinhaberKennzeichen text" //$NON-NLS-1$
                        + ", vertragsnummer text, bauspartarifname text, bauspartarifcode text, bausparsummeWert text" //$NON-NLS-1$
                        + ", bausparsummeWaehrung text, kontosummeWert text, kontosummeWaehrung text, bausparkontoart integer" //$NON-NLS-1$
                        + ", kreditbezeichnung text, bausparvertragszustand integer, kontostand text, bemerkungenKurz text" //$NON-NLS-1$
                        + ", detailsVorhanden integer, umsaetzeVorhanden integer);"); //$NON-NLS-1$
            }
        }
    }
    

	/**
	 * Delegates unchanged to loadDetails.
	 */
	public static Hashtable<Integer, BausparData> load(DatabaseWrapper db, long kontoId) {
		return loadDetails(db, kontoId);
	}
}
