/*
 * Maps Unterposten objects to and from rows of the SQLite table unterposten, where each row is
 * tied by depotBestand to a depot_bestand_posten row with on delete cascade. Columns fixes each
 * column's name and position, and the same order runs through CREATE_TABLE_SQL, COLUMN_NAMES and
 * the positional cursor reads. toContentValues feeds insertAll, which stamps the depot id on every
 * row inside a transaction and writes the new row ids back. queryByDepot filters by that id
 * through Selection and rebuilds objects with fromCursor, while upgradeTable moves an older table
 * keyed by id to the current layout keyed by _id.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.smob.android.model.Unterposten;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public class UnterpostenTable {

	public static final String CREATE_TABLE_SQL;

	static {
		// Appends each column name with its quoted type in id order 0 to 19. It closes with a
		// foreign key from depotBestand to the DepotDao id column of depot_bestand_posten, with on
		// delete cascade.
		StringBuilder builder = StringHelper.newBuilder(StringDecoder.getString(1119));
		builder.append(Columns.stueckzahlTyp.name);
		builder.append("' TEXT,'");
		builder.append(Columns.saldoCode.name);
		builder.append("' TEXT,'");
		builder.append(Columns.saldo.name);
		builder.append("' TEXT,'");
		builder.append(Columns.depotstelle.name);
		builder.append("' TEXT,'");
		builder.append(Columns.depotschluessel.name);
		builder.append("' TEXT,'");
		builder.append(Columns.verwahrart.name);
		builder.append("' TEXT,'");
		builder.append(Columns.lagerstelle.name);
		builder.append("' TEXT,'");
		builder.append(Columns.sperreBis.name);
		builder.append("' TEXT,'");
		builder.append(Columns.zusatzvermerke1.name);
		builder.append("' TEXT,'");
		builder.append(Columns.zusatzvermerke2.name);
		builder.append("' TEXT,'");
		builder.append(Columns.unterkontomerkmal.name);
		builder.append("' TEXT,'");
		builder.append(Columns.saldoKontenbestand.name);
		builder.append("' TEXT,'");
		builder.append(Columns.stueckZahlKontenbestand.name);
		builder.append("' TEXT,'");
		builder.append(Columns.kaufbar.name);
		builder.append("' TEXT,'");
		builder.append(Columns.verkaufbar.name);
		builder.append("' TEXT,'");
		builder.append(Columns.depotType.name);
		builder.append("' INTEGER,'");
		builder.append(Columns.rowId.name);
		builder.append("' INTEGER PRIMARY KEY AUTOINCREMENT,'");
		builder.append(Columns.depotBestand.name);
		builder.append("' INTEGER NOT NULL DEFAULT 0,'");
		builder.append(Columns.uuid.name);
		builder.append("' TEXT,'");
		builder.append(Columns.lastChange.name);
		builder.append("' INTEGER, foreign key('");
		StringHelper.appendFourStrings(builder, Columns.depotBestand.name, "') references ", "depot_bestand_posten",
				"('");
		CREATE_TABLE_SQL = StringHelper.appendPair(builder, DepotDao.Columns.ID.name, "') on delete cascade);");
	}

	/**
	 * Query projection in ColumnDef id order, so cursor position i holds the column whose id is i;
	 * reordering it breaks fromCursor.
	 */
	public static final String[] COLUMN_NAMES = { Columns.stueckzahlTyp.name, Columns.saldoCode.name, Columns.saldo.name,
			Columns.depotstelle.name, Columns.depotschluessel.name, Columns.verwahrart.name, Columns.lagerstelle.name,
			Columns.sperreBis.name, Columns.zusatzvermerke1.name, Columns.zusatzvermerke2.name,
			Columns.unterkontomerkmal.name, Columns.saldoKontenbestand.name, Columns.stueckZahlKontenbestand.name,
			Columns.kaufbar.name, Columns.verkaufbar.name, Columns.depotType.name, Columns.rowId.name,
			Columns.depotBestand.name, Columns.uuid.name, Columns.lastChange.name

	};

	/**
	 * Each ColumnDef pairs a cursor position (id, used by fromCursor) with the SQL column name
	 * (name); ids must match the column's place in COLUMN_NAMES.
	 */
	public static class Columns {

		public final static ColumnDef stueckzahlTyp = new ColumnDef(0, StringDecoder.getString(589));
		public final static ColumnDef saldoCode = new ColumnDef(1, "saldoCode");
		public final static ColumnDef saldo = new ColumnDef(2, "saldo");

		public final static ColumnDef depotstelle = new ColumnDef(3, "depotstelle");
		public final static ColumnDef depotschluessel = new ColumnDef(4, "depotschluessel");
		public final static ColumnDef verwahrart = new ColumnDef(5, "verwahrart");
		public final static ColumnDef lagerstelle = new ColumnDef(6, "lagerstelle");
		public final static ColumnDef sperreBis = new ColumnDef(7, "sperreBis");
		public final static ColumnDef zusatzvermerke1 = new ColumnDef(8, "zusatzvermerke1");
		public final static ColumnDef zusatzvermerke2 = new ColumnDef(9, "zusatzvermerke2");
		public final static ColumnDef unterkontomerkmal = new ColumnDef(10, "unterkontomerkmal");
		public final static ColumnDef saldoKontenbestand = new ColumnDef(11, "saldoKontenbestand");
		public final static ColumnDef stueckZahlKontenbestand = new ColumnDef(12, "stueckZahlKontenbestand");
		public final static ColumnDef kaufbar = new ColumnDef(13, "kaufbar");
		public final static ColumnDef verkaufbar = new ColumnDef(14, "verkaufbar");

		public final static ColumnDef depotType = new ColumnDef(15, "depot_type");
		public final static ColumnDef rowId = new ColumnDef(16, "_id");
		public final static ColumnDef depotBestand = new ColumnDef(17, "depotBestand");
		public final static ColumnDef uuid = new ColumnDef(18, "uuid");
		public final static ColumnDef lastChange = new ColumnDef(19, "last_change");
	}

	/**
	 * Reads the current row by position, so the cursor must project COLUMN_NAMES in order, as
	 * queryByDepot does. It does not move the cursor and does not copy depotBestand.
	 */
	public static Unterposten fromCursor(Cursor cursor) {
		Unterposten unterposten = new Unterposten();
		unterposten.quantityType = cursor.getString(Columns.stueckzahlTyp.id);
		unterposten.balanceCode = cursor.getString(Columns.saldoCode.id);
		unterposten.balance = cursor.getString(Columns.saldo.id);
		unterposten.depotLocation = cursor.getString(Columns.depotstelle.id);
		unterposten.depotKey = cursor.getString(Columns.depotschluessel.id);
		// Only the first character is kept; null or empty text leaves the custody type unchanged.
		String verwahrart = cursor.getString(Columns.verwahrart.id);
		if (verwahrart != null && verwahrart.length() > 0) {
			unterposten.custodyType = verwahrart.charAt(0);
		}
		unterposten.storageLocation = cursor.getString(Columns.lagerstelle.id);
		unterposten.blockedUntil = cursor.getString(Columns.sperreBis.id);
		unterposten.remark1 = cursor.getString(Columns.zusatzvermerke1.id);
		unterposten.remark2 = cursor.getString(Columns.zusatzvermerke2.id);
		unterposten.note1 = cursor.getString(Columns.unterkontomerkmal.id);
		unterposten.note2 = cursor.getString(Columns.saldoKontenbestand.id);
		unterposten.note3 = cursor.getString(Columns.stueckZahlKontenbestand.id);
		unterposten.statusFlag = cursor.getString(Columns.kaufbar.id);
		unterposten.activeFlag = cursor.getString(Columns.verkaufbar.id);
		// depot_type goes into count and _id into timestamp; toContentValues writes them back to
		// the same columns.
		unterposten.count = cursor.getInt(Columns.depotType.id);
		unterposten.timestamp = cursor.getLong(Columns.rowId.id);
		// Zero or below leaves date unset; a positive value is read as epoch milliseconds, the
		// form toContentValues stores via getTime.
		Long date = cursor.getLong(Columns.lastChange.id);
		if (date > 0) {
			unterposten.date = new Date(date);
		}
		// UUID.fromString throws IllegalArgumentException for text that is not a UUID, and that
		// exception leaves this method.
		String uuid = cursor.getString(Columns.uuid.id);
		if (uuid != null) {
			unterposten.uuid = UUID.fromString(uuid);
		}
		return unterposten;
	}

	/**
	 * Each nullable field is put only when non-null, so omitted columns get NULL or their default
	 * on insert. depotBestand is never set here, and an exception partway returns the values put
	 * before it.
	 */
	public static ContentValues toContentValues(Unterposten posten) {
		ContentValues values = new ContentValues();
		try {
			if (posten.quantityType != null) {
				values.put(Columns.stueckzahlTyp.name, posten.quantityType);
			}
			if (posten.balanceCode != null) {
				values.put(Columns.saldoCode.name, posten.balanceCode);
			}
			if (posten.balance != null) {
				values.put(Columns.saldo.name, posten.balance);
			}
			if (posten.depotLocation != null) {
				values.put(Columns.depotstelle.name, posten.depotLocation);
			}
			if (posten.depotKey != null) {
				values.put(Columns.depotschluessel.name, posten.depotKey);
			}
			values.put(Columns.verwahrart.name, String.valueOf(posten.custodyType));
			if (posten.storageLocation != null) {
				values.put(Columns.lagerstelle.name, posten.storageLocation);
			}
			if (posten.blockedUntil != null) {
				values.put(Columns.sperreBis.name, posten.blockedUntil);
			}
			if (posten.remark1 != null) {
				values.put(Columns.zusatzvermerke1.name, posten.remark1);
			}
			if (posten.remark2 != null) {
				values.put(Columns.zusatzvermerke2.name, posten.remark2);
			}
			if (posten.note1 != null) {
				values.put(Columns.unterkontomerkmal.name, posten.note1);
			}
			if (posten.note2 != null) {
				values.put(Columns.saldoKontenbestand.name, posten.note2);
			}
			if (posten.note3 != null) {
				values.put(Columns.stueckZahlKontenbestand.name, posten.note3);
			}
			if (posten.statusFlag != null) {
				values.put(Columns.kaufbar.name, posten.statusFlag);
			}
			if (posten.activeFlag != null) {
				values.put(Columns.verkaufbar.name, posten.activeFlag);
			}
			values.put(Columns.depotType.name, posten.count);
			// A timestamp of 0 or less leaves _id out so AUTOINCREMENT assigns one; a positive
			// value inserts with that explicit id.
			if (posten.timestamp > 0) {
				values.put(Columns.rowId.name, posten.timestamp);
			}
			if (posten.date != null) {
				values.put(Columns.lastChange.name, posten.date.getTime());
			}
			if (posten.uuid != null) {
				values.put(Columns.uuid.name, posten.uuid.toString());
			}
		} catch (Exception e) {

		}
		return values;
	}

	/**
	 * Inserts every item under depotId in one transaction and returns true when all succeed. An
	 * empty list skips the loop and returns true, since 0 equals 0.
	 */
	public static boolean insertAll(DatabaseWrapper db, List<Unterposten> postenList, long depotId) {

		int insertedCount = 0;
		try {
			db.beginTx();
			for (Unterposten posten : postenList) {
				ContentValues values = toContentValues(posten);
				// Needed because toContentValues never writes depotBestand; it makes every row
				// point at depotId.
				values.put(Columns.depotBestand.name, depotId);
				// SQLiteDatabase.insert returns the new row id, or -1 on failure; a new row id
				// is written back to posten.timestamp.
				long id = ((DbHolder) db.handle).database.insert("unterposten", null, values);
				if (id == -1) {
					// This return skips setTxSuccessful, and items before this one keep the row
					// ids already written into their timestamp.
					return false;
				}
				posten.timestamp = id;
				insertedCount++;
			}
			// Reached only when every insert succeeded; endTx runs in every case.
			db.setTxSuccessful();
		} finally {
			db.endTx();
		}
		// Once the loop finishes, insertedCount equals the list size, so this is true; a thrown
		// exception propagates instead of returning.
		return insertedCount == postenList.size();
	}

	/**
	 * Returns every row whose depotBestand equals depotId, or an empty list. The cursor is closed
	 * even when fromCursor throws.
	 */
	public static List<Unterposten> queryByDepot(DatabaseWrapper db, long depotId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(UnterpostenTable.Columns.depotBestand.name, String.valueOf(depotId));
		Cursor cursor = null;
		try {
			Selection where = Selection.fromMap(map);
			String whereClause = where.where;
			// fromMap leaves where null only for a null or empty map, and this map always has one
			// entry; the "1" fallback would match every row.
			if (whereClause == null) {
				whereClause = "1";
			}
			cursor = db.queryWithLimit("unterposten", UnterpostenTable.COLUMN_NAMES,
					whereClause, where.whereArgs, null, null, null, null);
			List<Unterposten> resultList = new ArrayList<Unterposten>();
			// On an empty result moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs.
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				Unterposten model = fromCursor(cursor);
				resultList.add(model);
			}
			return resultList;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Holds a SQL where clause and its bound arguments; both stay null when no condition was
	 * built.
	 */
	public static class Selection {
		public String where;
		public String[] whereArgs = null;

		public Selection() {
			where = null;
		}

		/**
		 * Appends each key plus the same fixed fragment and collects its value in the same loop,
		 * so argument order follows keySet order and lines up with the clause. For queryByDepot's
		 * one-entry map, whereArgs is the single depot id string.
		 */
		public static Selection fromMap(Map<String, String> map) {
			Selection result = new Selection();
			if (map != null) {
				List<String> values = new ArrayList<String>();
				StringBuilder extraWhere = new StringBuilder();
				for (String key : map.keySet()) {
					extraWhere.append(key).append(StringDecoder.getString(334));
					values.add(map.get(key));
				}
				if (values.size() > 0) {
					result.whereArgs = values.toArray(new String[] {});
					result.where = extraWhere.toString();
				}
			}
			return result;
		}
	}

	/**
	 * Acts only when newVersion exceeds oldVersion and oldVersion is 1 to 4; any other old version
	 * changes nothing.
	 */
	public static void upgradeTable(DatabaseWrapper db, int oldVersion, int newVersion) {

		if (newVersion > oldVersion) {
			switch (oldVersion) {

			// No break follows, so version 1 creates the old layout keyed by id and then falls
			// through to be migrated like versions 2 to 4. This CREATE runs outside the
			// transaction.
			case 1:
				((DbHolder) db.handle).database.execSQL("CREATE TABLE 'unterposten' ('stueckzahlTyp' TEXT,'saldoCode' TEXT,'saldo' TEXT,'depotstelle' TEXT,'depotschluessel' TEXT,'verwahrart' TEXT,'lagerstelle' TEXT,'sperreBis' TEXT,'zusatzvermerke1' TEXT,'zusatzvermerke2' TEXT,'unterkontomerkmal' TEXT,'saldoKontenbestand' TEXT,'stueckZahlKontenbestand' TEXT,'kaufbar' TEXT,'verkaufbar' TEXT,'depot_type' INTEGER,'id' INTEGER PRIMARY KEY AUTOINCREMENT,'depotBestand' INTEGER NOT NULL DEFAULT 0,'uuid' TEXT,'last_change' INTEGER, foreign key('depotBestand') references depot_bestand_posten('id') on delete cascade);");
			case 2:
			case 3:
			case 4:

				try {
					db.beginTx();
					// Rename, recreate, copy and drop share one transaction; the renamed table
					// holds the existing rows while the _id schema is created.
					db.execSql("ALTER TABLE unterposten RENAME TO " + "unterposten_OLD");
					((DbHolder) db.handle).database.execSQL("CREATE TABLE 'unterposten' ('stueckzahlTyp' TEXT,'saldoCode' TEXT,'saldo' TEXT,'depotstelle' TEXT,'depotschluessel' TEXT,'verwahrart' TEXT,'lagerstelle' TEXT,'sperreBis' TEXT,'zusatzvermerke1' TEXT,'zusatzvermerke2' TEXT,'unterkontomerkmal' TEXT,'saldoKontenbestand' TEXT,'stueckZahlKontenbestand' TEXT,'kaufbar' TEXT,'verkaufbar' TEXT,'depot_type' INTEGER,'_id' INTEGER PRIMARY KEY AUTOINCREMENT,'depotBestand' INTEGER NOT NULL DEFAULT 0,'uuid' TEXT,'last_change' INTEGER, foreign key('depotBestand') references depot_bestand_posten('_id') on delete cascade);");
					// Copies the twenty columns by position, with old id going into _id, so row
					// ids and depotBestand links are kept. These literal statements are separate
					// from CREATE_TABLE_SQL, so a column added to Columns must be added here too.
					db.execSql("INSERT INTO unterposten('stueckzahlTyp' ,'saldoCode' ,'saldo' , 'depotstelle' , 'depotschluessel' ,'verwahrart' ,'lagerstelle' ,'sperreBis' ,'zusatzvermerke1' , 'zusatzvermerke2' ,'unterkontomerkmal' ,'saldoKontenbestand' ,'stueckZahlKontenbestand' , 'kaufbar' ,'verkaufbar' ,'depot_type', '_id' , 'depotBestand','uuid', 'last_change') SELECT stueckzahlTyp ,saldoCode ,saldo , depotstelle , depotschluessel ,verwahrart ,lagerstelle ,sperreBis ,zusatzvermerke1 , zusatzvermerke2 ,unterkontomerkmal ,saldoKontenbestand ,stueckZahlKontenbestand , kaufbar ,verkaufbar ,depot_type, id , depotBestand,uuid, last_change FROM "
							+ "unterposten_OLD");
					db.execSql("DROP TABLE IF EXISTS unterposten_OLD");
					db.setTxSuccessful();
				} finally {
					db.endTx();
				}
				break;
			}
		}
	}

}
