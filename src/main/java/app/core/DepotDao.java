/*
 * Maps SavingsPosition objects to and from the depot_bestand_posten SQLite table. Columns pairs
 * each column name with its position in allColumns; fromCursor reads a row by those positions, and
 * toValues builds the write form. insertAll replaces all rows of one account inside a transaction:
 * it calls deleteByKonto first, then inserts each position and its sub-items under the new row id.
 * createTable builds the current layout, and migrate rebuilds older layouts into it.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.nativebridge.StringDecoder;

/**
 * Helper class for querying the depot position table.
 */
public class DepotDao {

	/**
	 * The table's columns.
	 */
	public static class Columns {
		/**
		 * Each id is the column's index in allColumns, and therefore in any cursor built with that
		 * projection; fromCursor reads by this index, so ids and array order must change together.
		 */
		public static final ColumnDef ID = new ColumnDef(0, StringDecoder.decode(2042));
		public static final ColumnDef KONTO_ID = new ColumnDef(1, "idKonto"); //$NON-NLS-1$

		public static final ColumnDef UUID = new ColumnDef(2, "uuid"); //$NON-NLS-1$
		public static final ColumnDef LAST_CHANGE = new ColumnDef(3, "last_change"); //$NON-NLS-1$

		public static final ColumnDef BEZEICHNUNG = new ColumnDef(4, "bezeichnung"); //$NON-NLS-1$
		public static final ColumnDef KENNNUMMER = new ColumnDef(5, "kennnummer"); //$NON-NLS-1$
		public static final ColumnDef STUECKZAHL = new ColumnDef(6, "stueckzahl"); //$NON-NLS-1$
		public static final ColumnDef KURS = new ColumnDef(7, "kurs"); //$NON-NLS-1$
		public static final ColumnDef KURS_DATUM = new ColumnDef(8, "kursDatum"); //$NON-NLS-1$
		public static final ColumnDef NOMINALER_WERT = new ColumnDef(9, "nominalerWert"); //$NON-NLS-1$
		public static final ColumnDef BOERSEN_PLATZ = new ColumnDef(10, "boersenPlatz"); //$NON-NLS-1$
		public static final ColumnDef DEPOT_WAEHRUNG = new ColumnDef(11, "depotWaehrung"); //$NON-NLS-1$
		public static final ColumnDef LAND_DES_EMITTENTEN = new ColumnDef(12, "landDesEmittenten"); //$NON-NLS-1$
		public static final ColumnDef ZINSSATZ = new ColumnDef(13, "zinssatz"); //$NON-NLS-1$
		public static final ColumnDef DEPOT_TYPE = new ColumnDef(14, "depotType"); //$NON-NLS-1$
		public static final ColumnDef DEPO_ID = new ColumnDef(15, "depoId"); //$NON-NLS-1$
	}

	/**
	 * Projection order: entry i is the name of the column whose id is i, from 0 to 15.
	 */
	public static final String[] allColumns = new String[] {

		Columns.ID.name,
		Columns.KONTO_ID.name,
		Columns.UUID.name,
		Columns.LAST_CHANGE.name,
		Columns.BEZEICHNUNG.name,
		Columns.KENNNUMMER.name,
		Columns.STUECKZAHL.name,
		Columns.KURS.name,
		Columns.KURS_DATUM.name,
		Columns.NOMINALER_WERT.name,
		Columns.BOERSEN_PLATZ.name,
		Columns.DEPOT_WAEHRUNG.name,
		Columns.LAND_DES_EMITTENTEN.name,
		Columns.ZINSSATZ.name,
		Columns.DEPOT_TYPE.name,
		Columns.DEPO_ID.name,
	};

	/**
	 * Reads by fixed index, so the cursor must have been queried with allColumns and positioned on
	 * a row. The account id is not copied into the bean.
	 */
	public static SavingsPosition fromCursor(final Cursor cursor) {
		final SavingsPosition bean = new SavingsPosition();

		String val = cursor.getString(Columns.BEZEICHNUNG.id);
		if (val != null) {
			bean.bezeichnung = CurrencyFormatter.splitByChar(val, '\u001f');
		}
		bean.kennnummer = cursor.getString(Columns.KENNNUMMER.id);

		bean.stueckzahl = cursor.getString(Columns.STUECKZAHL.id);

		bean.kurs = cursor.getString(Columns.KURS.id);

		bean.kursDatum = cursor.getString(Columns.KURS_DATUM.id);

		bean.nominalerWert = cursor.getString(Columns.NOMINALER_WERT.id);

		bean.boersenPlatz = cursor.getString(Columns.BOERSEN_PLATZ.id);

		bean.depotWaehrung = cursor.getString(Columns.DEPOT_WAEHRUNG.id);

		bean.landDesEmittenten = cursor.getString(Columns.LAND_DES_EMITTENTEN.id);

		bean.zinssatz = cursor.getString(Columns.ZINSSATZ.id);

		bean.depotType = cursor.getString(Columns.DEPOT_TYPE.id);

		bean.depoId = cursor.getString(Columns.DEPO_ID.id);

		bean.id = cursor.getLong(Columns.ID.id);

		// A value of 0 or less leaves lastChange null; toValues writes this column only for a
		// non-null date.
		final long lastChange = cursor.getLong(Columns.LAST_CHANGE.id);
		if (lastChange > 0) {
			bean.lastChange = new Date(lastChange);
		}

		// A null column leaves uuid null; UUID.fromString throws IllegalArgumentException for a
		// string not in UUID form.
		String uuid = cursor.getString(Columns.UUID.id);
		if (uuid != null) {
			bean.uuid = java.util.UUID.fromString(uuid);
		}

		return bean;
	}

	/**
	 * Only non-null fields are put, so the result carries no explicit NULLs; when used with an
	 * update, the columns left out keep their stored values. The account id is never put here;
	 * insertAll adds it.
	 */
	public static ContentValues toValues(final SavingsPosition savingsPosition) {
		final ContentValues cv = new ContentValues();

		// An exception while filling stops the filling, and the values put so far are returned.
		try {
			String bezeichnung = null;
			if (savingsPosition.bezeichnung != null) {
				bezeichnung = CurrencyFormatter.formatText(savingsPosition.bezeichnung, '\u001f', false).toString();
			}
			if (bezeichnung != null) {
				cv.put(Columns.BEZEICHNUNG.name, bezeichnung);
			}

			String kennnummer = savingsPosition.kennnummer;
			if (kennnummer != null) {
				cv.put(Columns.KENNNUMMER.name, kennnummer);
			}

			String stueckzahl = savingsPosition.stueckzahl;
			if (stueckzahl != null) {
				cv.put(Columns.STUECKZAHL.name, stueckzahl);
			}

			String kurs = savingsPosition.kurs;
			if (kurs != null) {
				cv.put(Columns.KURS.name, kurs);
			}

			String kursDatum = savingsPosition.kursDatum;
			if (kursDatum != null) {
				cv.put(Columns.KURS_DATUM.name, kursDatum);
			}

			String nominalerWert = savingsPosition.nominalerWert;
			if (nominalerWert != null) {
				cv.put(Columns.NOMINALER_WERT.name, nominalerWert);
			}

			String boersenPlatz = savingsPosition.boersenPlatz;
			if (boersenPlatz != null) {
				cv.put(Columns.BOERSEN_PLATZ.name, boersenPlatz);
			}

			String depotWaehrung = savingsPosition.depotWaehrung;
			if (depotWaehrung != null) {
				cv.put(Columns.DEPOT_WAEHRUNG.name, depotWaehrung);
			}

			String landDesEmittenten = savingsPosition.landDesEmittenten;
			if (landDesEmittenten != null) {
				cv.put(Columns.LAND_DES_EMITTENTEN.name, landDesEmittenten);
			}

			String zinssatz = savingsPosition.zinssatz;
			if (zinssatz != null) {
				cv.put(Columns.ZINSSATZ.name, zinssatz);
			}

			String depotType = savingsPosition.depotType;
			if (depotType != null) {
				cv.put(Columns.DEPOT_TYPE.name, depotType);
			}

			String depoId = savingsPosition.depoId;
			if (depoId != null) {
				cv.put(Columns.DEPO_ID.name, depoId);
			}

			// An id of 0 or less is left out, so an insert lets the AUTOINCREMENT key choose the
			// row id.
			final long id = savingsPosition.id;
			if (id > 0) {
				cv.put(Columns.ID.name, id);
			}

			// Stored as milliseconds since the epoch, which fromCursor turns back into a Date.
			if (savingsPosition.lastChange != null) {
				cv.put(Columns.LAST_CHANGE.name, savingsPosition
						.lastChange.getTime());
			}

			if (savingsPosition.uuid != null) {
				cv.put(Columns.UUID.name, savingsPosition.uuid.toString());
			}

		} catch (Exception ex) {
		}
		return cv;
	}

	/**
	 * Replaces the account's rows with the given list in one transaction. Example: 3 stored rows
	 * and a list of 2 leave 2 rows, each tagged with kontoId.
	 */
	public static boolean insertAll(DatabaseWrapper db, List<SavingsPosition> positions, long kontoId) {
		int count = 0;
		try {
			db.beginTx();

			// Deleting first makes the list the complete new set for the account, rather than an
			// addition to the old rows.
			deleteByKonto(db, kontoId);

			for (SavingsPosition position : positions) {
				final ContentValues cv = toValues(position);
				cv.put(Columns.KONTO_ID.name, kontoId);
				count++;

				// SQLiteDatabase.insert returns the new row id, or -1 on failure; the id is
				// written back so the sub-items below can point at their parent row.
				position.id = ((DbHolder) db.holder).database.insert("depot_bestand_posten", null, cv); //$NON-NLS-1$

				// Sub-items are inserted only after their parent, since they need its id; a null
				// or empty list inserts nothing.
				if(position.unterposten != null && position.unterposten.size() > 0) {
					UnterpostenTable.insertAll(db, position.unterposten, position.id);
				}
			}
			db.setTxSuccessful();
		} finally {
			// endTx runs even when an exception leaves the loop, so the transaction is always
			// ended; in that case setTxSuccessful was not reached and the transaction is not
			// marked successful.
			db.endTx();
		}

		// count rises once for each position reached, so the result is true when the loop ran
		// through the whole list.
		return count == positions.size();
	}

	/**
	 * Deletes every row of one account and reports whether the delete removed as many rows as a
	 * count taken just before it. Example: 4 rows counted and 4 deleted gives true; an account
	 * with no rows gives 0 == 0, also true.
	 */
	public static boolean deleteByKonto(DatabaseWrapper db, long kontoId) {
		Cursor mCursor = null;

		// The map holds only the KONTO_ID entry, so the loop builds a single "column=?" condition
		// with kontoId as its only argument.
		HashMap<String, String> params = new HashMap<>();
		params.put(DepotDao.Columns.KONTO_ID.name, String.valueOf(kontoId));

		ArrayList<String> values = new ArrayList<String>();

		StringBuilder whereClauseBuilder = new StringBuilder();
		for (String key : params.keySet()) {
			whereClauseBuilder.append(key);
			whereClauseBuilder.append("=?");

			values.add(params.get(key));
		}

		String[] selectionArgs = null;
		String whereClause = null;

		if (values.size() > 0) {
			selectionArgs = values.toArray(new String[] {});
			whereClause = whereClauseBuilder.toString();
		}

		// The fallback "1" matches every row; it applies only when no condition was built.
		if (whereClause == null) {
			whereClause = "1"; //$NON-NLS-1$
		}


		// The count filters on the same column and argument as the delete below, so both see the
		// same set of rows.
		mCursor = db.rawQuery(StringHelper.appendPair(StringHelper.newBuilder("SELECT COUNT (*) FROM depot_bestand_posten WHERE "), //$NON-NLS-1$
				Columns.KONTO_ID.name, "=?"), //$NON-NLS-1$
				new String[] {
						String.valueOf(kontoId)
				});

		mCursor.moveToFirst();
		int num = mCursor.getInt(0);

		mCursor.close();


		int rowsAffected = ((DbHolder) db.holder).database.delete("depot_bestand_posten", whereClause, selectionArgs); //$NON-NLS-1$

		return rowsAffected == num;
	}

	/**
	 * Builds the projection and hands the query to ChartConstants.queryForKonto, together with the
	 * account and the KONTO_ID column name.
	 */
	public static Cursor query(DatabaseWrapper db, String whereClause,
			BankAccount bankAccount) {
		final ArrayList<String> selectArgs = new ArrayList<String>();

		final String having = Columns.KONTO_ID.name;

		// selectArgs is empty here, so copy holds exactly allColumns, in the order fromCursor
		// expects.
		final int fieldsLength = allColumns.length;
		String[] copy = new String[fieldsLength + selectArgs.size()];
		int pos = 0;
		for (int i = 0; i < allColumns.length; i++, pos++) {
			copy[pos] = allColumns[i];
		}

		for (final String s : selectArgs) {
			copy[pos++] = s;
		}

		return ChartConstants.queryForKonto(StringDecoder.decode(2209), db, whereClause,
				bankAccount, having, "", copy); //$NON-NLS-1$
	}

	/**
	 * Creates the current layout; the columns after the key follow the order of Columns ids 1 to
	 * 15.
	 */
	public static void createTable(DatabaseWrapper db) {
		String dbstatement = "CREATE TABLE '" //$NON-NLS-1$
				+ "depot_bestand_posten" //$NON-NLS-1$
				+ "' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," //$NON-NLS-1$
				+ " 'idKonto' INTEGER NOT NULL DEFAULT 0," //$NON-NLS-1$
				+ " 'uuid' TEXT," //$NON-NLS-1$
				+ "'last_change' INTEGER, 'bezeichnung' TEXT," //$NON-NLS-1$
				+ "'kennnummer' TEXT," //$NON-NLS-1$
				+ "'stueckzahl' TEXT," //$NON-NLS-1$
				+ "'kurs' TEXT," + "'kursDatum' TEXT," + "'nominalerWert' TEXT," //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				+ "'boersenPlatz' TEXT," + "'depotWaehrung' TEXT," //$NON-NLS-2$
				+ "'landDesEmittenten' TEXT," + "'zinssatz' TEXT," //$NON-NLS-2$
				+ "'depotType' TEXT," + "'depoId' TEXT);"; //$NON-NLS-2$

		((DbHolder) db.holder).database.execSQL(dbstatement);

	}

	/**
	 * Upgrades the table from oldVersion. Nothing runs for a downgrade, for an equal version, or
	 * for an old version other than 1 to 4.
	 */
	public static void migrate(DatabaseWrapper db, int oldVersion, int newVersion) {

		if (newVersion > oldVersion) {

			switch (oldVersion) {
			// From version 1, the table is first created in the older layout with an 'id' key;
			// with no break, control falls into the rebuild below, which converts it.
			case 1: {

				((DbHolder) db.holder).database.execSQL("CREATE TABLE '" //$NON-NLS-1$
						+ "depot_bestand_posten" //$NON-NLS-1$
						+ "' ('bezeichnung' TEXT," //$NON-NLS-1$
						+ "'kennnummer' TEXT," //$NON-NLS-1$
						+ "'stueckzahl' TEXT," //$NON-NLS-1$
						+ "'kurs' TEXT," + "'kursDatum' TEXT," + "'nominalerWert' TEXT," //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
						+ "'boersenPlatz' TEXT," + "'depotWaehrung' TEXT," //$NON-NLS-2$
						+ "'landDesEmittenten' TEXT," + "'zinssatz' TEXT," //$NON-NLS-2$
						+ "'depotType' TEXT," + "'depoId' TEXT," + "'id' INTEGER PRIMARY KEY AUTOINCREMENT," + "'idKonto' INTEGER NOT NULL DEFAULT 0," + "'uuid' TEXT,"
						+ "'last_change'INTEGER);");
			}

			// Versions 2 to 4 share one rebuild. Example: upgrading from 3 to 5 runs only this
			// rebuild, while upgrading from 1 runs the create above and then this rebuild.
			case 2:
			case 3:
			case 4:
				try {
					db.beginTx();

					/*change primary key */
					String oldTableName = "depot_bestand_posten_OLD"; //$NON-NLS-1$
					// SQLite's ALTER TABLE cannot change a primary key, so the table is renamed,
					// recreated in the current layout, and its rows are copied across.
					db.execSql("ALTER TABLE depot_bestand_posten RENAME TO " + oldTableName); //$NON-NLS-1$

					String dbstatement = "CREATE TABLE '" //$NON-NLS-1$
							+ "depot_bestand_posten" //$NON-NLS-1$
							+ "' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT," //$NON-NLS-1$
							+ " 'idKonto' INTEGER NOT NULL DEFAULT 0," //$NON-NLS-1$
							+ " 'uuid' TEXT," //$NON-NLS-1$
							+ "'last_change' INTEGER, 'bezeichnung' TEXT," //$NON-NLS-1$
							+ "'kennnummer' TEXT," //$NON-NLS-1$
							+ "'stueckzahl' TEXT," //$NON-NLS-1$
							+ "'kurs' TEXT," + "'kursDatum' TEXT," + "'nominalerWert' TEXT," //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
							+ "'boersenPlatz' TEXT," + "'depotWaehrung' TEXT," //$NON-NLS-2$
							+ "'landDesEmittenten' TEXT," + "'zinssatz' TEXT," //$NON-NLS-2$
							+ "'depotType' TEXT," + "'depoId' TEXT);"; //$NON-NLS-2$

					((DbHolder) db.holder).database.execSQL(dbstatement);

					// Copies every row and moves the old 'id' values into '_id', so existing row
					// ids stay the same for anything that refers to them.
					db.execSql("INSERT INTO depot_bestand_posten('_id', 'idKonto', 'uuid', 'last_change', " //$NON-NLS-1$
							+ "'bezeichnung', 'kennnummer', 'stueckzahl', 'kurs', 'kursDatum', 'nominalerWert', " //$NON-NLS-1$
							+ "'boersenPlatz', 'depotWaehrung', 'landDesEmittenten', 'zinssatz', 'depotType', 'depoId') " //$NON-NLS-1$
							+ "SELECT id, idKonto, uuid, last_change, bezeichnung, kennnummer, stueckzahl, kurs, " //$NON-NLS-1$
							+ "kursDatum, nominalerWert, boersenPlatz, depotWaehrung, landDesEmittenten, zinssatz, " //$NON-NLS-1$
							+ "depotType, depoId FROM " + oldTableName); //$NON-NLS-1$

					// The old table is dropped only after the copy, inside the same transaction as
					// the rename and copy.
					db.execSql("DROP TABLE IF EXISTS depot_bestand_posten_OLD"); //$NON-NLS-1$

					db.setTxSuccessful();
				} finally {
					db.endTx();
				}
			}
		}

	}

}
