/*
 * Maps rows of the 'bauspar_umsatz' table to and from BankTransaction objects and keeps that
 * table's schema current. A static block builds the column list once: the inherited base columns,
 * followed by eleven extended ones. It gives each column its cursor index and produces the CREATE
 * statement and the column-name array. createFromCursor and toContentValues pair each extended
 * column with one transaction field, so the two must change together. The upgrade methods rebuild
 * the table from older schema versions by renaming, recreating and copying rows, then add the
 * instrId column.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class BausparUmsatzTable extends UmsatzTable2 {

    /**
     * Extended column definitions. The static block gives each one its position in mAllColumns as
     * its index, and createFromCursor reads cursor values by that index.
     */
    public static final ColumnDef typColumn;
    public static final ColumnDef wertstellungColumn;
    public static final ColumnDef buchungstextColumn;
    public static final ColumnDef primanotaColumn;
    public static final ColumnDef stornoColumn;
    public static final ColumnDef earmarkedColumn;
    public static final ColumnDef textKeyColumn;
    public static final ColumnDef textKeySuffixColumn;
    public static final ColumnDef buchungsschluesselColumn;
    public static final ColumnDef referenceColumn;
    public static final ColumnDef instrIdColumn;

    /**
     * Inherited base columns come first, then extendedColumns; this order fixes every column's
     * index and the order of columnNames.
     */
    public static List<ColumnDef> mAllColumns = new ArrayList<ColumnDef>();

    public static List<ColumnDef> extendedColumns = new ArrayList<ColumnDef>();

    /**
     * Built once in the static block, so a column added to either list appears in the statement
     * without further changes.
     */
    public static String createStatement;

    public static String[] columnNames;

	static {

        // One decoded type string is shared by typ, storno and earmarked, the three extended
        // columns that are read back with getInt.
        String decodedType = StringDecoder.decode(1485);
        typColumn = new ColumnDef("typ", decodedType);
        extendedColumns.add(typColumn);
		wertstellungColumn = new ColumnDef("wertstellungsdatum", "TEXT");
        extendedColumns.add(wertstellungColumn);
        buchungstextColumn = new ColumnDef("buchungstext", "TEXT");
        extendedColumns.add(buchungstextColumn);
        primanotaColumn = new ColumnDef("primanota", "TEXT");
        extendedColumns.add(primanotaColumn);
        stornoColumn = new ColumnDef("storno", decodedType);
        extendedColumns.add(stornoColumn);
        earmarkedColumn = new ColumnDef("earmarked", decodedType);
        extendedColumns.add(earmarkedColumn);
        textKeyColumn = new ColumnDef("textKey", "TEXT");
        extendedColumns.add(textKeyColumn);
        textKeySuffixColumn = new ColumnDef("textKeySuffix", "TEXT");
        extendedColumns.add(textKeySuffixColumn);
        buchungsschluesselColumn = new ColumnDef("buchungsschluessel", "TEXT");
        extendedColumns.add(buchungsschluesselColumn);
        referenceColumn = new ColumnDef("reference", "TEXT");
        extendedColumns.add(referenceColumn);

        // instrId is the last extended column, and it is also the column that upgradeTable adds
        // with ALTER TABLE at the end of a migration.
        instrIdColumn = new ColumnDef("instrId", "TEXT");

        extendedColumns.add(instrIdColumn);

        // Copies the parent's base list as it stands now, ahead of the extended columns; with,
        // say, 14 base columns, typ gets index 14 and instrId gets index 24.
        mAllColumns.addAll(columns);
        mAllColumns.addAll(extendedColumns);

		StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE 'bauspar_umsatz' (");

        columnNames = new String[mAllColumns.size()];

        final int size = mAllColumns.size();
        // Each column becomes 'title' type, with a comma after every entry except the last; two
        // columns a TEXT and b TEXT give CREATE TABLE 'bauspar_umsatz' ('a' TEXT, 'b' TEXT);
        for (int offset = 0; offset < size; offset++) {
            ColumnDef column = mAllColumns.get(offset);
            sb.append("'").append(column.title).append("' ").append(column.message);

            if (offset < (size -1)) {
                sb.append(", ");
            }
            columnNames[offset] = column.title;
            // The stored position is what createFromCursor passes to getInt/getString, so it
            // matches only cursors whose projection is columnNames in this order.
            column.index = offset;
        }
        sb.append(");");

        createStatement = sb.toString();
	}

    public static BausparUmsatzTable mInstance;

    /**
     * Creates the table object on the first call and returns that same instance on every later
     * call.
     */
    public static BausparUmsatzTable getInstance() {
        if (mInstance == null) {
            mInstance = new BausparUmsatzTable();
        }
        return mInstance;
    }

	@Override
	public String[] columnNames() {
		return columnNames;
	}

    @Override
    public String getTableName() {
        return "bauspar_umsatz";
    }

    @Override
    public String getLinkTableName() {

        StringBuilder sb = new StringBuilder();
        sb.append(idColumn.title);
        sb.append(" DESC, ");
        sb.append(bookingDateColumn.title);
        sb.append(" DESC");

        return sb.toString();
    }

    @Override
    public Umsatz createFromCursor(Cursor cursor) {
        BankTransaction t = new BankTransaction();
        super.fillFromCursor(cursor, t);

        t.sortIndex = cursor.getInt(typColumn.index);
        t.valueDate = cursor.getString(wertstellungColumn.index);
        // Columns and fields are not paired by name (buchungstext→accountNumber,
        // primanota→reference, reference→purpose, textKey→counterparty, textKeySuffix→memo2,
        // buchungsschluessel→bookingText); toContentValues writes the same pairs back.
        t.accountNumber = cursor.getString(buchungstextColumn.index);
        t.reference = cursor.getString(primanotaColumn.index);
        t.marked = cursor.getInt(stornoColumn.index) > 0;
        t.pending = cursor.getInt(earmarkedColumn.index) > 0;
        t.purpose = cursor.getString(referenceColumn.index);
        t.counterparty = cursor.getString(textKeyColumn.index);
        t.memo2 = cursor.getString(textKeySuffixColumn.index);
        t.bookingText = cursor.getString(buchungsschluesselColumn.index);

        String value = cursor.getString(instrIdColumn.index);
        // recordChange receives the previous value before it is replaced.
        t.list4.recordChange(AccountTypeCodes.camt, t.list4.displayName, value);
        t.list4.displayName = value;

        super.fillFromCursor(cursor, t);
        return t;
    }

    @Override
    public ContentValues toContentValues(Umsatz element) {
        ContentValues values = super.toContentValues(element);

        if (element instanceof BankTransaction) {
            BankTransaction t = (BankTransaction)element;
            try {
                // Null fields and an unset sort index are left out. On insert those columns stay
                // NULL, and on update they keep their stored value.
                if (t.sortIndex != -1) {
                    values.put(typColumn.title, t.sortIndex);
                }
                if (t.valueDate != null){
                    values.put(wertstellungColumn.title, t.valueDate);
                }
                if (t.accountNumber != null) {
                    values.put(buchungstextColumn.title, t.accountNumber);
                }
                if (t.accountNumber != null) {
                    values.put(buchungstextColumn.title, t.accountNumber);
                }
                if (t.reference != null) {
                    values.put(primanotaColumn.title, t.reference);
                }

                if (t.purpose != null) {
                    values.put(referenceColumn.title, t.purpose);
                }
                if (t.counterparty != null) {
                    values.put(textKeyColumn.title, t.counterparty);
                }
                if (t.memo2 != null) {
                    values.put(textKeySuffixColumn.title, t.memo2);
                }
                if (t.bookingText != null) {
                    values.put(buchungsschluesselColumn.title, t.bookingText);
                }

                // Unlike the fields above, the two flags and instrId are written on every call; a
                // null displayName is stored as NULL and so clears instrId on update.
                values.put(stornoColumn.title, t.marked);
                values.put(earmarkedColumn.title, t.pending);
                values.put(instrIdColumn.title, t.list4.displayName);
            } catch(Exception e) {

            }
        }
        return values;
    }

    @Override
    public List<Umsatz> loadUmsaetze(DatabaseWrapper database, BankAccount account, Long oldestDate) {

        return new ArrayList<>();
    }

    /**
     * Delegates to the shared app-version upgrade with this table's name; only oldCode is passed
     * on.
     */
    public static void upgradeFromAppVersion(DatabaseWrapper database, AppVersionInfo.AppVersionCode oldCode, AppVersionInfo.AppVersionCode newCode) {
        UmsatzTable2.upgradeTableFromAppVersion(database, oldCode, "bauspar_umsatz");
    }

	/**
	 * Upgrades by schema version. Versions 1 and 2 rebuild the table and copy its rows, and
	 * version 3 only adds instrId. Any other old version, or a newVersion not above oldVersion,
	 * leaves the table untouched.
	 */
	public static void upgradeTable(DatabaseWrapper database, int oldVersion, int newVersion) {
		if (newVersion <= oldVersion) {
			return;
		}

		final String tableName = "bauspar_umsatz";
		final String backupTableName = tableName + "_OLD";

		final String ID_COL = "_id";
		final String LAST_CHANGE_COL = "last_change";
		final String TYPE_COL = "typ";
		final String WERTST_COL = "wertstellungsdatum";
		final String BUCHUNG_COL = "buchungstext";
		final String PRIMANOTA_COL = "primanota";
		final String VWZ_COL = "vwz";
		final String STORNO_COL = "storno";
		final String EARMARKED_COL = "earmarked";
		final String TEXT_KEY_COL = "textKey";
		final String TEXT_KEY_SUFFIX_COL = "textKeySuffix";
		final String BUCHUNGS_COL = "buchungsschluessel";
		final String REFERENCE_COL = "reference";

		// Version-1 schema, created only when starting from version 1 so that the rename below has
		// a table to act on.
		String table_create = "CREATE TABLE '" + tableName + "' ('" + ID_COL +"' INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "'idKonto' INTEGER MOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, "
				+ "'betrag' TEXT, 'betragCharting' INTEGER, 'waehrung' TEXT, "
				+ "'hasImages' INTEGER, "
				+ "'uuid' TEXT, "
				+ "'kommentar' TEXT, "
				+ "'newTurnover' INTEGER, "
				+ "'" + LAST_CHANGE_COL + "' INTEGER, "
				+ "'category_id' INTEGER DEFAULT 0, "
				+ "'" + TYPE_COL + "' INTEGER, "
				+ "'" + WERTST_COL + "' TEXT, "
				+ "'" + BUCHUNG_COL + "' TEXT);";

		if (oldVersion == 1) {
			((DbHolder) database.handle).sqlDatabase.execSQL(table_create);
		}

		// Case 1 falls through into case 2. Example: oldVersion 2 renames, recreates, copies,
		// drops the backup and then adds instrId; oldVersion 3 only adds instrId; oldVersion 4
		// returns without any change.
		switch (oldVersion) {
			case 1:
			case 2:
				// Existing rows are kept in the _OLD copy while the table with the wider schema is
				// created under the original name.
				database.execSql("ALTER TABLE " + tableName + " RENAME TO " + backupTableName);

				table_create = "CREATE TABLE '" + tableName + "' ('"
					+ ID_COL +"' INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "'idKonto' INTEGER NOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, "
					+ "'betrag' INTEGER, 'betragCharting' INTEGER, 'waehrung' TEXT, "
					+ "'hasImages' INTEGER, "
					+ "'uuid' TEXT, "
					+ "'kommentar' TEXT, "
					+ "'newTurnover' INTEGER, "
					+ "'" + LAST_CHANGE_COL + "' INTEGER DEFAULT 0, "
					+ "'category_id' INTEGER DEFAULT 0, "
					+ "'origin' TEXT, "
					+ "'capabilities' TEXT default '{\"BASE\":0,\"GIRO\":0}', "
					+ "'referenceId' TEXT, "
					+ "'" + TYPE_COL + "' INTEGER, "
					+ "'" + WERTST_COL + "' TEXT, "
					+ "'" + BUCHUNG_COL + "' TEXT, "
					+ "'" + VWZ_COL + "' TEXT, "
					+ "'" + PRIMANOTA_COL + "' TEXT, "
					+ "'" + STORNO_COL + "' INTEGER, "
					+ "'" + EARMARKED_COL + "' INTEGER, "
					+ "'" + TEXT_KEY_COL+"' TEXT, "
					+ "'" + TEXT_KEY_SUFFIX_COL+"' TEXT, "
					+ "'" + BUCHUNGS_COL+"' TEXT, "
					+ "'" + REFERENCE_COL+"' TEXT);";

				((DbHolder) database.handle).sqlDatabase.execSQL(table_create);


				// This insert list and the SELECT list below match by position, with 19 entries
				// each; a column added to one needs the same slot in the other.
				String cols = "'_id', 'idKonto', 'name', 'buchungsDatum', 'betrag', 'betragCharting', "
					+ "'waehrung', 'hasImages', 'uuid', 'referenceId', 'kommentar', 'newTurnover', "
					+ "'" + LAST_CHANGE_COL + "', 'category_id', "
					+ "'" + TYPE_COL + "', "
					+ "'" + WERTST_COL + "', "
					+ "'" + BUCHUNG_COL + "', "
					+ "'origin', 'capabilities'";

				// referenceId gets NULL, origin gets the UNKNOWN name and capabilities gets a
				// fixed JSON literal. vwz, primanota, storno, earmarked, textKey, textKeySuffix,
				// buchungsschluessel and reference are not copied and stay NULL. betrag moves into
				// an INTEGER column, so SQLite's integer affinity applies to the copied amounts.
				String sql = "INSERT INTO " + tableName + "(" + cols + ") " +
					"SELECT _id, idKonto, name, buchungsDatum, betrag, betragCharting, "
					+ "waehrung, hasImages, uuid, NULL, kommentar, newTurnover, "
					+ LAST_CHANGE_COL + ", category_id, "
					+ TYPE_COL + ", "
					+ WERTST_COL + ", "
					+ BUCHUNG_COL + ", "
					+ "'" + Umsatz.ORIGIN.UNKNOWN.name() + "'"
					+ ", '{\"BASE\":0,\"BLC\":0}'"
					+ " FROM " + backupTableName;

				database.execSql(sql);

				// The backup is dropped only after the copy has run, so the old rows remain in
				// _OLD if the insert throws.
				database.execSql("DROP TABLE IF EXISTS " + backupTableName);
				break;

			case 3:
				break;

			default:
				return;
		}
		// Reached only after cases 1 to 3, because the default case has already returned.
		database.execSql("ALTER TABLE " + tableName + " ADD COLUMN " + instrIdColumn.title + " text");
	}

    /**
     * Entry point by schema version; it behaves exactly like upgradeTable.
     */
    public static void migrate(DatabaseWrapper database, int oldVersion, int newVersion) {
        upgradeTable(database, oldVersion, newVersion);
    }

    public static void upgradeTable(DatabaseWrapper database, AppVersionInfo.AppVersionCode oldCode, AppVersionInfo.AppVersionCode newCode) {
        upgradeFromAppVersion(database, oldCode, newCode);
    }
}
