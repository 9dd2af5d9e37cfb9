/*
 * Maps giro account transactions between BankTransaction2 objects and the SQLite table
 * giro_umsatz, and builds that table's schema once in a static block. The block creates one
 * ColumnDef per giro column, appends them after the inherited columns, and writes each column's
 * position into its index, so createTableSql, columnNames and createFromCursor all use the same
 * order. toContentValues and createFromCursor pair the same columns when writing and reading rows.
 * Query and delete methods pick rows by account and by the vorgemerkt flag. migrate upgrades old
 * schema versions step by step. searchRecipients merges counterparties from transactions and,
 * optionally, templates into one sectioned list.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.mobile.android.base.data.AppVersionInfo;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.Umsatz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.nativebridge.___8;

public class GiroUmsatzDao extends UmsatzTable2 {

    /**
     * Created on the first getInstance call and returned on every later call; the class has no
     * other place that sets it.
     */
    private static GiroUmsatzDao instance;

    // Alle Spalten der Tabelle (gemeinsame und giro-spezifische)
    public static List<ColumnDef> allColumns = new ArrayList<ColumnDef>();
    // Giro-spezifische Spalten
    public static List<ColumnDef> baseColumns = new ArrayList<ColumnDef>();

    /**
     * Each of these constants is assigned exactly once in the static block. Its index is set there
     * too, and createFromCursor reads the cursor at that index.
     */
    public static final ColumnDef accountNumber;
    public static final ColumnDef bankCode;
    public static final ColumnDef bankName;
    public static final ColumnDef purpose;
    public static final ColumnDef valutaDate;
    public static final ColumnDef pending;
    public static final ColumnDef bookingText;
    public static final ColumnDef bookingKey;
    public static final ColumnDef turnoverType;
    public static final ColumnDef serviceName;
    public static final ColumnDef deviatingPayee;
    public static final ColumnDef deviatingPayer;
    public static final ColumnDef creditorId;
    public static final ColumnDef mandateReference;
    public static final ColumnDef endToEndReference;
    public static final ColumnDef customerReference;
    public static final ColumnDef directDebitOriginalAmount;
    public static final ColumnDef foreignFee;
    public static final ColumnDef ownFee;
    public static final ColumnDef purposeCode;
    public static final ColumnDef primanota;
    public static final ColumnDef storno;
    public static final ColumnDef reference;
    public static final ColumnDef swiftCode;
    public static final ColumnDef remitter;
    public static final ColumnDef remitterAccountNumber;
    public static final ColumnDef remitterBankCode;
    public static final ColumnDef payee;
    public static final ColumnDef payeeAccountNumber;
    public static final ColumnDef payeeBankCode;
    public static final ColumnDef camtBankReference;
    public static final ColumnDef camtTxId;
    public static final ColumnDef chequeNumber;
    public static final ColumnDef camtAddInformation;
    public static final ColumnDef textkeySuffix;
    public static final ColumnDef instrId;
    public static final ColumnDef returnInformation;

    /**
     * Both SQL strings are built in the static block from the ColumnDef names, so renaming a
     * column's sqlName also changes these statements.
     */
    public static final String CREATE_INDEX_SQL;
    public static final String UPDATE_CONTROL_CHARS_SQL;

    /**
     * Filled in the same loop that assigns ColumnDef.index, so columnNames[i] is the column whose
     * index is i. Inherited columns come first, then baseColumns in the order they were added.
     */
    public static String[] columnNames;

    /**
     * Full CREATE TABLE statement for the current schema, covering every entry of allColumns.
     * migrate does not use it; the case 2 branch writes its own literal CREATE TABLE.
     */
    public static String createTableSql;

    static {
        // One type string, returned by ___8.___66(1201), is shared by every giro column except
        // vorgemerkt and storno, which are declared INTEGER.
        String columnType = ___8.___66(1201);
        accountNumber = new ColumnDef("nummer", columnType);
        baseColumns.add(accountNumber);
        bankCode = new ColumnDef("blz", columnType);
        baseColumns.add(bankCode);
        bankName = new ColumnDef("bank", columnType);
        baseColumns.add(bankName);
        purpose = new ColumnDef("vwz", columnType);
        baseColumns.add(purpose);
        valutaDate = new ColumnDef("valuta", columnType);
        baseColumns.add(valutaDate);
        pending = new ColumnDef("vorgemerkt", "INTEGER");
        baseColumns.add(pending);
        bookingText = new ColumnDef("buchungstext", columnType);
        baseColumns.add(bookingText);
        bookingKey = new ColumnDef("buchungsschluessel", columnType);
        baseColumns.add(bookingKey);
        turnoverType = new ColumnDef("umsatzart", columnType);
        baseColumns.add(turnoverType);
        serviceName = new ColumnDef("nameServiceRZ", columnType);
        baseColumns.add(serviceName);
        deviatingPayee = new ColumnDef("abweichenderZahlungsempfanger", columnType);
        baseColumns.add(deviatingPayee);
        deviatingPayer = new ColumnDef("abweichenderZahlungspflichtiger", columnType);
        baseColumns.add(deviatingPayer);
        creditorId = new ColumnDef("glaeubigerId", columnType);
        baseColumns.add(creditorId);
        mandateReference = new ColumnDef("mandatsReferenz", columnType);
        baseColumns.add(mandateReference);
        endToEndReference = new ColumnDef("endToEndReferenz", columnType);
        baseColumns.add(endToEndReference);
        customerReference = new ColumnDef("kundenReferenz", columnType);
        baseColumns.add(customerReference);
        directDebitOriginalAmount = new ColumnDef("lastschriftUrsprungsbetrag", columnType);
        baseColumns.add(directDebitOriginalAmount);
        foreignFee = new ColumnDef("entgeltFremd", columnType);
        baseColumns.add(foreignFee);
        ownFee = new ColumnDef("entgeltEigen", columnType);
        baseColumns.add(ownFee);
        purposeCode = new ColumnDef("purposeCode", columnType);
        baseColumns.add(purposeCode);
        primanota = new ColumnDef("primanota", columnType);
        baseColumns.add(primanota);
        storno = new ColumnDef("storno", "INTEGER");
        baseColumns.add(storno);
        reference = new ColumnDef("reference", columnType);
        baseColumns.add(reference);
        swiftCode = new ColumnDef("swiftCode", columnType);
        baseColumns.add(swiftCode);
        remitter = new ColumnDef("remitter", columnType);
        baseColumns.add(remitter);
        remitterAccountNumber = new ColumnDef("remitterAccountNumber", columnType);
        baseColumns.add(remitterAccountNumber);
        remitterBankCode = new ColumnDef("remitterBankcode", columnType);
        baseColumns.add(remitterBankCode);
        payee = new ColumnDef("payee", columnType);
        baseColumns.add(payee);
        payeeAccountNumber = new ColumnDef("payeeAccountNumber", columnType);
        baseColumns.add(payeeAccountNumber);
        payeeBankCode = new ColumnDef("payeeBankcode", columnType);
        baseColumns.add(payeeBankCode);
        camtBankReference = new ColumnDef("camtBankReference", columnType);
        baseColumns.add(camtBankReference);
        // obligeeId gets a slot in the table and in columnNames but has no constant field.
        // toContentValues never writes it and createFromCursor never reads it, although it still
        // shifts the index of every column added after it.
        baseColumns.add(new ColumnDef("obligeeId", columnType));
        camtTxId = new ColumnDef("camtTxId", columnType);
        baseColumns.add(camtTxId);
        chequeNumber = new ColumnDef("chequeNumber", columnType);
        baseColumns.add(chequeNumber);
        camtAddInformation = new ColumnDef("camtAddInformation", columnType);
        baseColumns.add(camtAddInformation);
        textkeySuffix = new ColumnDef("textkeySuffix", columnType);
        baseColumns.add(textkeySuffix);
        instrId = new ColumnDef("instrId", columnType);
        baseColumns.add(instrId);
        returnInformation = new ColumnDef("returnInformation", columnType);
        baseColumns.add(returnInformation);

        // Index over the name, nummer and blz columns. These are the three columns that the third
        // branch of searchRecipients selects and groups.
        CREATE_INDEX_SQL = "CREATE INDEX IF NOT EXISTS empfaenger_index on giro_umsatz (" + nameColumn.sqlName + ", "
                + accountNumber.sqlName + ", " + bankCode.sqlName + ");";
        // Inside vwz, each char(31) becomes the two-character sequence char(13, 10), a CR LF pair.
        // Rows whose vwz is NULL are skipped.
        UPDATE_CONTROL_CHARS_SQL = "update giro_umsatz set " + purpose.sqlName + " = replace (" + purpose.sqlName
                + ", char(31), char(13, 10)) where " + purpose.sqlName + " is not null";

        // columns is read in a static context and is not declared here, so it is inherited. Java
        // initializes UmsatzTable2 before this class, so the list is filled by the time this line
        // runs.
        allColumns.addAll(columns);
        allColumns.addAll(baseColumns);

        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE 'giro_umsatz' (");

        // The array is sized from allColumns before the loop runs, so each slot i gets exactly one
        // name.
        columnNames = new String[allColumns.size()];
        for (int i = 0, count = allColumns.size(); i < count; i++) {
            ColumnDef c = allColumns.get(i);
            sb.append("'" + c.sqlName + "' " + c.sqlType);
            // A separator is written after every column except the last. With three columns, for
            // example, ", " is appended after i = 0 and i = 1 only, so the list has no trailing
            // comma before ");".
            if (i < count - 1) {
                sb.append(", ");
            }
            columnNames[i] = c.sqlName;
            // This changes the shared ColumnDef objects, including the inherited ones. Their index
            // afterwards reflects this table's layout.
            c.index = i;
        }

        // createTableSql, columnNames and every ColumnDef.index come from the same loop. Cursor
        // positions therefore match only when a query selects columnNames in exactly this order.
        sb.append(");");
        createTableSql = sb.toString();
    }

	/**
	 * Lazy singleton. The null check and the assignment are not synchronized.
	 */
	public static GiroUmsatzDao getInstance() {
		if (instance == null) {
			instance = new GiroUmsatzDao();
		}

		return instance;
	}

	@Override
	public String getTableName() {
		return "giro_umsatz";
	}

	@Override
	public String[] columnNames() {
		return columnNames;
	}

    // Aktualisiert das Tabellenschema von oldVersion auf newVersion
    public static void migrate(DatabaseWrapper db, int oldVersion, int newVersion) {
        // Nothing runs unless newVersion is greater than oldVersion. Inside, the cases
        // deliberately fall through, so a database starting at version 1 runs every step from case
        // 1 through case 3.
        if (newVersion > oldVersion) {
			switch (oldVersion) {
				// Creates the version 2 layout, which still has camtVwz. Control then falls into
				// case 2, which renames this table and copies its rows.
				case 1:
                    ((DbHolder) db.connection).sqliteDatabase.execSQL("CREATE TABLE 'giro_umsatz' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'idKonto' INTEGER MOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, 'betrag' TEXT, 'betragCharting' INTEGER, 'waehrung' TEXT, 'hasImages' INTEGER, 'uuid' TEXT, 'kommentar' TEXT, 'newTurnover' INTEGER, 'last_change' INTEGER, 'category_id' INTEGER DEFAULT 0, 'nummer' TEXT, 'blz' TEXT, 'bank' TEXT, 'vwz' TEXT, 'valuta' TEXT, 'vorgemerkt' INTEGER, 'buchungstext' TEXT, 'buchungsschluessel' TEXT, 'umsatzart' TEXT, 'nameServiceRZ' TEXT, 'camtVwz' TEXT, 'abweichenderZahlungsempfanger' TEXT, 'abweichenderZahlungspflichtiger' TEXT, 'glaeubigerId' TEXT, 'mandatsReferenz' TEXT, 'endToEndReferenz' TEXT, 'kundenReferenz' TEXT, 'lastschriftUrsprungsbetrag' TEXT, 'entgeltFremd' TEXT, 'entgeltEigen' TEXT);");
				case 2:
					// The table is renamed first so that the new table can take the name
					// giro_umsatz. The copy then reads from giro_umsatz_OLD.
					db.execSql("ALTER TABLE giro_umsatz RENAME TO giro_umsatz_OLD");
					((DbHolder) db.connection).sqliteDatabase.execSQL("CREATE TABLE 'giro_umsatz' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT, 'idKonto' INTEGER NOT NULL DEFAULT 0, 'name' TEXT, 'buchungsDatum' TEXT, 'betrag' INTEGER, 'betragCharting' INTEGER, 'waehrung' TEXT, 'hasImages' INTEGER, 'uuid' TEXT, 'kommentar' TEXT, 'newTurnover' INTEGER, 'last_change' INTEGER DEFAULT 0, 'category_id' INTEGER DEFAULT 0, 'origin' TEXT, 'capabilities' TEXT default '{\"BASE\":0,\"GIRO\":0}', 'referenceId' TEXT, 'nummer' TEXT, 'blz' TEXT, 'bank' TEXT, 'vwz' TEXT, 'valuta' TEXT, 'vorgemerkt' INTEGER, 'buchungstext' TEXT, 'buchungsschluessel' TEXT, 'umsatzart' TEXT, 'nameServiceRZ' TEXT, 'abweichenderZahlungsempfanger' TEXT, 'abweichenderZahlungspflichtiger' TEXT, 'glaeubigerId' TEXT, 'mandatsReferenz' TEXT, 'endToEndReferenz' TEXT, 'kundenReferenz' TEXT, 'lastschriftUrsprungsbetrag' TEXT, 'entgeltFremd' TEXT, 'entgeltEigen' TEXT, 'primanota' TEXT, 'storno' INTEGER, 'reference' TEXT, 'swiftCode' TEXT, 'remitter' TEXT, 'remitterAccountNumber' TEXT, 'remitterBankcode' TEXT, 'payee' TEXT, 'payeeAccountNumber' TEXT, 'payeeBankcode' TEXT, 'camtBankReference' TEXT, 'obligeeId' TEXT, 'camtTxId' TEXT, 'chequeNumber' TEXT, 'camtAddInformation' TEXT, 'textkeySuffix' TEXT);");
					// Copies the old columns by name and sets referenceId to NULL, origin to
					// Umsatz.ORIGIN.UNKNOWN.name() and capabilities to the default JSON. camtVwz
					// is not copied. Columns from primanota onward start as NULL. purposeCode,
					// instrId and returnInformation are not in this CREATE TABLE; the later steps
					// add them.
					String transfer = "INSERT INTO giro_umsatz('_id', 'idKonto', 'name', 'buchungsDatum', 'betrag', 'betragCharting', 'waehrung', 'hasImages', 'uuid', 'referenceId','kommentar', 'newTurnover', 'last_change', 'category_id', 'nummer', 'blz', 'bank', 'vwz', 'valuta', 'vorgemerkt', 'buchungstext', 'buchungsschluessel', 'umsatzart', 'nameServiceRZ', 'abweichenderZahlungsempfanger', 'abweichenderZahlungspflichtiger', 'glaeubigerId', 'mandatsReferenz', 'endToEndReferenz', 'kundenReferenz', 'lastschriftUrsprungsbetrag', 'entgeltFremd', 'entgeltEigen', 'origin', 'capabilities') SELECT _id, idKonto, name, buchungsDatum, betrag, betragCharting, waehrung, hasImages, uuid, NULL, kommentar, newTurnover, last_change, category_id, nummer, blz, bank, vwz, valuta, vorgemerkt, buchungstext, buchungsschluessel, umsatzart, nameServiceRZ, abweichenderZahlungsempfanger, abweichenderZahlungspflichtiger, glaeubigerId, mandatsReferenz, endToEndReferenz, kundenReferenz, lastschriftUrsprungsbetrag, entgeltFremd, entgeltEigen, '" + Umsatz.ORIGIN.UNKNOWN.name() + "', '{\"BASE\":0,\"GIRO\":0}' FROM giro_umsatz_OLD";
					db.execSql(transfer);
					db.execSql("DROP TABLE IF EXISTS giro_umsatz_OLD");
					// Runs after the copy and the drop, so it changes the rows that were just
					// moved into the new table.
					db.execSql(GiroUmsatzDao.UPDATE_CONTROL_CHARS_SQL);
					// IF NOT EXISTS makes this a no-op when the index is already there.
					db.execSql(CREATE_INDEX_SQL);
				// The first UPDATE must run before the second one. The second UPDATE overwrites
				// camtAddInformation with buchungstext, so if the order were swapped, buchungstext
				// would end up in camtBankReference.
				case 3:
				    // CAMT-Umsaetze: Bankreferenz und Zusatzinformationen in die richtigen Spalten verschieben
                    ((DbHolder) db.connection).sqliteDatabase.execSQL("UPDATE giro_umsatz SET camtBankReference=camtAddInformation, camtAddInformation=null WHERE origin='CAMT' AND camtAddInformation IS NOT NULL");
                    ((DbHolder) db.connection).sqliteDatabase.execSQL("UPDATE giro_umsatz SET camtAddInformation=buchungstext, buchungstext=null WHERE origin='CAMT' AND buchungstext IS NOT NULL");
				    // Adds the two newest giro columns. Databases created fresh from
				    // createTableSql already contain them.
				    db.execSql("ALTER TABLE giro_umsatz ADD COLUMN " + GiroUmsatzDao.instrId.sqlName + " text");
				    db.execSql("ALTER TABLE giro_umsatz ADD COLUMN " + GiroUmsatzDao.returnInformation.sqlName + " text");
				    // Stops the fall-through. Versions 1 to 3 then continue to the ALTER TABLE
				    // after the switch, as versions 4 to 8 do.
				    break;
				// Versions 4 to 8 need no step of their own; they only get the purposeCode column
				// added after the switch.
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				    break;
				// Any oldVersion outside 1 to 8 returns here, so the purposeCode ALTER TABLE below
				// is skipped.
				default:
					return;
			}
			// Reached only for oldVersion 1 to 8. For example, oldVersion 2 runs the rename, copy,
			// drop, vwz cleanup and index steps, then the case 3 updates and two column additions,
			// and finally adds purposeCode here.
			db.execSql("ALTER TABLE giro_umsatz ADD COLUMN " + GiroUmsatzDao.purposeCode.sqlName + " text");
		}
	}

    /**
     * Delegates to UmsatzTable2.upgradeCapabilities with the from version and this table's name.
     */
    public static void migrateTable(DatabaseWrapper db, AppVersionInfo.AppVersionCode from, AppVersionInfo.AppVersionCode to) {
		UmsatzTable2.upgradeCapabilities(db, from, "giro_umsatz");
	}

    /**
     * If any argument is null, the key is not added at all rather than being mapped to null. An
     * absent value therefore never appears in the ContentValues.
     */
    public final void putOptionalValue(final ContentValues values, final String value, final ColumnDef column) {
        if ((values != null) && (value != null)  && (column != null)) {
            values.put(column.sqlName, value);
	    }
    }

	@Override
	public ContentValues toContentValues(final Umsatz umsatz) {
		// Starts from the values of the inherited columns. Only BankTransaction2 instances add the
		// giro columns; any other Umsatz is returned with just those inherited values.
		ContentValues cv = super.toContentValues(umsatz);
		if (umsatz instanceof BankTransaction2) {
			BankTransaction2 transaction = (BankTransaction2) umsatz;
			try {
                // Each giro column is filled from a fixed source field whose name does not match
                // the column, for example detail.middleName goes to nummer and data.currency goes
                // to vwz. createFromCursor reads these columns back through the matching setters.
                // Every step skips null values, so those keys are left out.
                String classicData = transaction.detail.middleName;
			    if (classicData != null) {
	                cv.put(accountNumber.sqlName, classicData);
			    }
			    classicData = transaction.detail.company;
                if (classicData != null) {
                    cv.put(bankCode.sqlName, classicData);
                }
                classicData = transaction.bankName;
                if (classicData != null) {
                    cv.put(bankName.sqlName, classicData);
                }
                String date = transaction.valueDate;
                if (date != null) {
	                // The value date is stored after DateUtils.convertDateToIso8601.
	                // createFromCursor converts it back with convertIso8601ToDate, and
	                // queryByKonto formats this stored value with strftime.
	                cv.put(valutaDate.sqlName, DateUtils.convertDateToIso8601(date));
                }
                Boolean b = transaction.detail.deleted2;
                if (b != null) {
                    // A Boolean becomes 1 or 0 in vorgemerkt. Every query in this class filters on
                    // exactly these two values, with "1" meaning pending.
                    cv.put(pending.sqlName, b ? 1L : 0L);
                }
                classicData = transaction.detail.houseNumber;
                if (classicData != null) {
	                cv.put(bookingText.sqlName, classicData);
                }
                classicData = transaction.detail.lastName;
                if (classicData != null) {
                    cv.put(bookingKey.sqlName, classicData);
                }
                classicData = transaction.detail.nickname;
                if (classicData != null) {
                    cv.put(turnoverType.sqlName, classicData);
	             }
                classicData = transaction.purposeCode;
                if (classicData != null) {
	                cv.put(purposeCode.sqlName, classicData);
                }

	            classicData = transaction.serviceName;
                if (classicData != null) {
                    cv.put(serviceName.sqlName, classicData);
                }

                classicData = transaction.data.currency;
                if (classicData != null) {
                    cv.put(purpose.sqlName, classicData);
                }

                classicData = transaction.detail.street;
                if (classicData != null) {
                    cv.put(deviatingPayee.sqlName, classicData);
                }

	            classicData = transaction.detail.faxNumber;
				if (classicData != null) {
                    cv.put(deviatingPayer.sqlName, classicData);
	            }

                classicData = transaction.detail.prefix;
                if (classicData != null) {
                    cv.put(creditorId.sqlName, classicData);
                }

                classicData = transaction.detail.locality;
                if (classicData != null) {
                    cv.put(mandateReference.sqlName, classicData);
                }

                classicData = transaction.detail.iban;
                if (classicData != null) {
                    cv.put(endToEndReference.sqlName, classicData);
                }

                classicData = transaction.detail.phone;
                if (classicData != null) {
                    cv.put(customerReference.sqlName, classicData);
                }

                classicData = transaction.directDebitOriginalAmount;
                if (classicData != null) {
                    cv.put(directDebitOriginalAmount.sqlName, classicData);
                }

                classicData = transaction.foreignFee;
                if (classicData != null) {
                    cv.put(foreignFee.sqlName, classicData);
                }

                classicData = transaction.ownFee;
                if (classicData != null) {
                    cv.put(ownFee.sqlName, classicData);
	            }

                classicData = transaction.detail.owner2;
                if (classicData != null) {
	                cv.put(primanota.sqlName, classicData);
                }

                // Unlike the other columns, storno is put without a null check. createFromCursor
                // reads it back as getInt(...) > 0.
                cv.put(storno.sqlName, transaction.detail.active);

                classicData = transaction.detail.kind;
                if (classicData != null) {
	                cv.put(reference.sqlName, classicData);
                }

                // CAMT Daten
                putOptionalValue(cv, transaction.detail.kindName, swiftCode);
                putOptionalValue(cv, transaction.detail.salutation, remitter);
                putOptionalValue(cv, transaction.detail.suffix, remitterAccountNumber);
                putOptionalValue(cv, transaction.detail.postalCode, remitterBankCode);
                putOptionalValue(cv, transaction.detail.region, payee);
                putOptionalValue(cv, transaction.detail.firstName, payeeAccountNumber);
                putOptionalValue(cv, transaction.detail.bankName, payeeBankCode);
                putOptionalValue(cv, transaction.detail.subtitle, camtBankReference);
                putOptionalValue(cv, transaction.detail.note2, camtTxId);
	            putOptionalValue(cv, transaction.detail.url, chequeNumber);
                putOptionalValue(cv, transaction.detail.title3, camtAddInformation);
                putOptionalValue(cv, transaction.detail.group, textkeySuffix);
                putOptionalValue(cv, transaction.detail.displayName, instrId);
                putOptionalValue(cv, transaction.detail.mobile, returnInformation);
            } catch (Exception e) {
			}
		}

		// If any step in the try block throws, the exception is swallowed and the ContentValues
		// already built are returned. The columns put before the failure are kept and the rest are
		// missing.
		return cv;
	}

	/**
	 * Laedt die nicht vorgemerkten Umsaetze eines Kontos, die keine UUID haben oder seit lastChange geaendert wurden.
	 */
	@Override
	public List<Umsatz> loadUmsaetze(DatabaseWrapper db, BankAccount bankAccount, Long lastChange) {
		// If either argument is null, the method returns an empty list without querying the
		// database.
		if ((bankAccount == null) || (lastChange == null)) {
			return new ArrayList<Umsatz>();
		}
		// A row matches if it belongs to the account, has vorgemerkt = 0, and either has no uuid
		// or has last_change >= lastChange. For example, with lastChange 1000, a row with
		// last_change 1000 is included and one with 999 is excluded unless its uuid is NULL.
		String where = accountIdColumn.sqlName
				+ "=? AND " + pending.sqlName + "=? AND (" + uuidColumn.sqlName + " IS NULL OR " + lastChangeColumn.sqlName + ">=?)";
		String[] whereValues = { Long.toString(bankAccount.getId()), "0", Long.toString(lastChange) };
		// Selecting columnNames, rather than a subset, is what lets createFromCursor rely on
		// ColumnDef.index.
		Cursor cursor = db.query("giro_umsatz", columnNames, where, whereValues, null, null, null, null);

		List<Umsatz> umsaetze = new ArrayList<Umsatz>();
		try {
		    cursor.moveToFirst();
		    while (!cursor.isAfterLast()) {
		        umsaetze.add(createFromCursor(cursor));
		        cursor.moveToNext();
		    }
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return umsaetze;
	}

	// Liefert das neueste Buchungsdatum der nicht vorgemerkten Umsaetze
	@Override
	public Calendar getLastChangeDate(final DatabaseWrapper db, final long konto) {
		// cal stays null if there is no row or the booking date is NULL.
		Calendar cal = null;
		Cursor cursor = null;
        FilterList conj = buildFilter(konto, null, null, null);
        conj.conditions.add(new LabeledTriple(pending.sqlName, "=", "0"));
		try {
			// Passes the booking date column, " DESC " and "1" to queryColumns. Only the first
			// row's column 0 is read.
			cursor = queryColumns(db, new String[] { UmsatzTable2.bookingDateColumn.sqlName }, conj, " DESC ", "1");
			String date = null;
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) date = cursor.getString(0);
			}

			if (date != null) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				try {
					// The Calendar is created before parsing. If sdf.parse throws, the method
					// returns this current-time Calendar instead of null.
					cal = Calendar.getInstance();
					cal.setTime(sdf.parse(date));
				} catch (ParseException ex) {
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return cal;
	}

	// Liefert das aelteste Buchungsdatum der vorgemerkten Umsaetze
	@Override
	public Calendar getLastChange(final DatabaseWrapper db, final long konto) {
		Calendar cal = null;
		Cursor cursor = null;
        FilterList conj = buildFilter(konto, null, null, null);
        conj.conditions.add(new LabeledTriple(pending.sqlName, "=", "1"));
		try {
			// Same flow as getLastChangeDate, but filtered on vorgemerkt = 1 and with " ASC " as
			// the order argument.
			cursor = queryColumns(db, new String[] { UmsatzTable2.bookingDateColumn.sqlName }, conj, " ASC ", "1");
			String date = null;
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) date = cursor.getString(0);
			}

			if (date != null) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				try {
					// As in getLastChangeDate, a parse failure leaves cal set to the current time,
					// not null.
					cal = Calendar.getInstance();
					cal.setTime(sdf.parse(date));
				} catch (ParseException ex) {
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return cal;
	}

	@Override
    public boolean updateUmsatz(DatabaseWrapper db, Umsatz umsatz) {
        // Matches on _id = umsatz.databaseId and returns true when at least one row changed.
        // Because toContentValues leaves out null fields, the update does not write NULL into
        // those columns.
        return db.update("giro_umsatz", toContentValues(umsatz), idColumn.sqlName + "= ?", new String[] { String.valueOf(umsatz.databaseId)}) > 0;
    }

	// Loescht die vorgemerkten Umsaetze des Kontos
	@Override
	public boolean hasPendingChanges(final DatabaseWrapper db, final long accountId) {
        // Targets only the account's rows with vorgemerkt = 1; non-pending rows are never deleted
        // here.
        FilterList conj = buildFilter(accountId, null, null, null);
        conj.conditions.add(new LabeledTriple(pending.sqlName, "=", "1"));

        int rows;
		try {
		    // The delete runs inside a transaction. setTxSuccessful is reached only if delete
		    // returns normally, and endTx always runs. If delete throws, the exception propagates
		    // before rows is used.
		    db.beginTx();
		    rows = db.delete("giro_umsatz", conj.buildWhereClause(), conj.getValues());
		    db.setTxSuccessful();
		} finally {
			db.endTx();
		}

		// Returns true when at least one pending row was deleted.
		return rows > 0;
	}

    /**
     * <p>
     * Diese Methode erzeugt ein Objekt der entsprechenden Modelklasse die von der konkreten Tabelle abhängig ist und
     * befüllt die entsprechenden Felder mit den Werten des übergebenen Cursor-Objekts.
     * </p>
     */
    @Override
    public Umsatz createFromCursor(Cursor cursor) {
    	// Every read uses a ColumnDef.index from the static block, so the cursor must contain the
    	// full columnNames list in order. A projection that holds only some columns would read the
    	// wrong positions.
    	BankTransaction2 aBankTransaction = new BankTransaction2();

        aBankTransaction.setMiddleName(cursor.getString(accountNumber.index));
        aBankTransaction.setCompany(cursor.getString(bankCode.index));
        aBankTransaction.bankName = cursor.getString(bankName.index);
        aBankTransaction.setValueDate(DateUtils.convertIso8601ToDate(cursor.getString(valutaDate.index)));
        // vorgemerkt is read as a short, and any nonzero value counts as pending. This matches the
        // 1 or 0 that toContentValues writes.
        aBankTransaction.setDeleted2(cursor.getShort(pending.index) != 0);
        aBankTransaction.setHouseNumber(cursor.getString(bookingText.index));
        aBankTransaction.setLastName(cursor.getString(bookingKey.index));
        aBankTransaction.setNickname(cursor.getString(turnoverType.index));
        aBankTransaction.setGroup(cursor.getString(textkeySuffix.index));
        aBankTransaction.serviceName = cursor.getString(serviceName.index);
        aBankTransaction.setCurrency(cursor.getString(purpose.index));
        aBankTransaction.setStreet(cursor.getString(deviatingPayee.index));
        aBankTransaction.setFaxNumber(cursor.getString(deviatingPayer.index));
        aBankTransaction.setPrefix(cursor.getString(creditorId.index));
        aBankTransaction.setLocality(cursor.getString(mandateReference.index));
        aBankTransaction.setIban(cursor.getString(endToEndReference.index));
        aBankTransaction.setPhone(cursor.getString(customerReference.index));
        aBankTransaction.directDebitOriginalAmount = cursor.getString(directDebitOriginalAmount.index);
        aBankTransaction.foreignFee = cursor.getString(foreignFee.index);
        aBankTransaction.ownFee = cursor.getString(ownFee.index);
        aBankTransaction.setOwner2(cursor.getString(primanota.index));
        aBankTransaction.setActive(cursor.getInt(storno.index) > 0);
        aBankTransaction.setKind(cursor.getString(reference.index));
        aBankTransaction.purposeCode = cursor.getString(purposeCode.index);

        aBankTransaction.setKindName(cursor.getString(swiftCode.index));
        aBankTransaction.setSalutation(cursor.getString(remitter.index));
        aBankTransaction.setSuffix(cursor.getString(remitterAccountNumber.index));
        aBankTransaction.setPostalCode(cursor.getString(remitterBankCode.index));
        aBankTransaction.setRegion(cursor.getString(payee.index));
        aBankTransaction.setFirstName(cursor.getString(payeeAccountNumber.index));
        aBankTransaction.setBankName(cursor.getString(payeeBankCode.index));
        aBankTransaction.setSubtitle(cursor.getString(camtBankReference.index));
        aBankTransaction.setNote2(cursor.getString(camtTxId.index));
	    aBankTransaction.setUrl(cursor.getString(chequeNumber.index));
        aBankTransaction.setTitle3(cursor.getString(camtAddInformation.index));
        aBankTransaction.setDisplayName(cursor.getString(instrId.index));
        aBankTransaction.setMobile(cursor.getString(returnInformation.index));

        // Called after the giro-specific setters on the same object, so it runs last on this
        // cursor row.
        fillFromCursor(cursor, aBankTransaction);

        return aBankTransaction;
    }

    /**
     * <p>
     * Liefert die vorgemerkten Umsätze eines Kontos.
     * </p>
     */
    @Override
    public List<Umsatz> getNewTurnover(final DatabaseWrapper db, final long konto) {
        FilterList conj = buildFilter(konto, null, null, null);
        conj.conditions.add(new LabeledTriple(pending.sqlName, "=", "1"));
        // Only vorgemerkt = 1 rows of the account are returned. If the cursor is null, the result
        // is an empty list.
        Cursor cursor = queryDescending(db, conj, null);

        List<Umsatz> umsaetze = new ArrayList<Umsatz>();

        try {
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    umsaetze.add(createFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return umsaetze;
    }

	public List<RecipientListItem> searchRecipients(final DatabaseWrapper db, final String valueToFind) {
		String query;

		// The same settings flag decides here whether the query has vorlage, betrag and vwz
		// columns, and decides in readRecipient whether they are read. Both places must keep using
		// the same flag.
		if (AppState.settings.includeTemplates) {
			// Empfaenger aus Umsaetzen und Vorlagen
			StringBuilder sql = new StringBuilder();
			// The union has four sources. Payee data comes from rows with a negative amount,
			// remitter data from rows with a positive amount, and name/nummer/blz from rows with a
			// non-null name; template rows get vorlage 1. Rows with amount 0 appear only through
			// the name branch.
			sql.append("SELECT union_table.empfaenger, union_table.iban, union_table.bic, union_table.vorlage, union_table.betrag, union_table.vwz FROM (SELECT ");
			// Zahlungsempfaenger bei Belastungen
			sql.append("giro_umsatz.").append(payee.sqlName).append(" AS empfaenger, ");
			sql.append("giro_umsatz.").append(payeeAccountNumber.sqlName).append(" AS iban, ");
			sql.append("giro_umsatz.").append(payeeBankCode.sqlName).append(" AS bic, 0 AS vorlage, null AS betrag, null AS vwz FROM giro_umsatz WHERE ");
			sql.append("giro_umsatz.").append(amountColumn.sqlName).append(" < 0 UNION SELECT ");
			// Auftraggeber bei Gutschriften
			sql.append("giro_umsatz.").append(remitter.sqlName).append(" AS empfaenger, ");
			sql.append("giro_umsatz.").append(remitterAccountNumber.sqlName).append(" AS iban, ");
			sql.append("giro_umsatz.").append(remitterBankCode.sqlName).append(" AS bic, 0 AS vorlage, null AS betrag, null AS vwz FROM giro_umsatz WHERE ");
			sql.append("giro_umsatz.").append(amountColumn.sqlName).append(" > 0 UNION SELECT ");
			sql.append("giro_umsatz.").append(nameColumn.sqlName).append(" AS empfaenger, ");
			sql.append("giro_umsatz.").append(accountNumber.sqlName).append(" AS iban, ");
			sql.append("giro_umsatz.").append(bankCode.sqlName).append(" AS bic, 0 AS vorlage, null AS betrag, null AS vwz FROM giro_umsatz WHERE ");
			sql.append(nameColumn.sqlName).append(" IS NOT NULL UNION SELECT ");
			// Vorlagen
			sql.append("vorlagen.").append(TemplateTable.Columns.EMPF_NAME.sqlName).append(" AS empfaenger, ");
			sql.append("vorlagen.").append(TemplateTable.Columns.EMPF_IBAN.sqlName).append(" AS iban, ");
			sql.append("vorlagen.").append(TemplateTable.Columns.EMPF_BIC.sqlName).append(" AS bic, 1 AS vorlage, ");
			sql.append("vorlagen.").append(TemplateTable.Columns.AMOUNT.sqlName).append(" AS betrag, ");
			sql.append("vorlagen.").append(TemplateTable.Columns.PURPOSE.sqlName).append(" AS vwz FROM vorlagen) AS union_table WHERE ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			// GROUP BY LOWER(empfaenger) merges names that differ only in case when iban, bic,
			// betrag and vwz are also equal.
			sql.append("union_table.empfaenger LIKE ? GROUP BY LOWER(");
			sql.append("union_table.empfaenger), ");
			sql.append("union_table.iban, ");
			sql.append("union_table.bic, ");
			sql.append("union_table.betrag, ");
			sql.append("union_table.vwz ORDER BY ");
			// vorlage DESC puts templates (1) ahead of transaction entries (0). The separator
			// logic below depends on this order.
			sql.append("vorlage DESC, empfaenger ASC");
			query = sql.toString();
		} else {
			// Empfaenger nur aus Umsaetzen
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT union_table.empfaenger, union_table.iban, union_table.bic  FROM (SELECT ");
			sql.append(payee.sqlName).append(" AS empfaenger, ");
			sql.append(payeeAccountNumber.sqlName).append(" AS iban, ");
			sql.append(payeeBankCode.sqlName).append(" AS bic  FROM ");
			sql.append("giro_umsatz WHERE ").append(amountColumn.sqlName).append(" < 0 UNION SELECT ");
			sql.append(remitter.sqlName).append(" AS empfaenger, ");
			sql.append(remitterAccountNumber.sqlName).append(" AS iban, ");
			sql.append(remitterBankCode.sqlName).append(" AS bic  FROM ");
			sql.append("giro_umsatz WHERE ").append(amountColumn.sqlName).append(" > 0 UNION SELECT ");
			sql.append(nameColumn.sqlName).append(" AS empfaenger, ");
			sql.append(accountNumber.sqlName).append(" AS iban, ");
			sql.append(bankCode.sqlName).append(" AS bic  FROM ");
			sql.append("giro_umsatz WHERE ");
			sql.append(nameColumn.sqlName).append(" IS NOT NULL) AS union_table WHERE ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			sql.append("union_table.empfaenger LIKE ? OR ");
			sql.append("union_table.empfaenger LIKE ? GROUP BY LOWER(");
			sql.append("union_table.empfaenger), ");
			sql.append("union_table.iban, ");
			sql.append("union_table.bic  ORDER BY ");
			sql.append("union_table.empfaenger ASC");
			query = sql.toString();
		}

		// The four patterns match valueToFind at the start of the name, or right after a space, a
		// hyphen or a dot. For example, "ab" matches "Abc", "x abc", "x-abc" and "x.abc". SQLite
		// LIKE ignores ASCII case.
		Cursor c = db.rawQuery(query, new String[] { valueToFind + "%", "% " + valueToFind + "%", "%-" + valueToFind + "%", "%." + valueToFind + "%" });

		List<RecipientListItem> retRecipients = new ArrayList<RecipientListItem>();
		try {
			c.moveToFirst();
			// Each flag makes sure its section header is added at most once.
			boolean addedTemplateSeparator = false;
			boolean addedNormalSeparator = false;
			while (!c.isAfterLast()) {
				RecipientRecord newRecipient = readRecipient(c);

				// Trenner vor den Vorlagen bzw. vor den Empfaengern aus Umsaetzen einfuegen
				if (AppState.settings.includeTemplates) {
					// Because templates are sorted first, the list becomes a false header, then
					// the templates, then a true header, then the transaction entries. If there
					// are no templates, only the true header appears.
					if (newRecipient.isTemplate && !addedTemplateSeparator) {
						retRecipients.add(new RecipientSectionItem(false));
						addedTemplateSeparator = true;
					}
					if (!newRecipient.isTemplate && !addedNormalSeparator) {
						retRecipients.add(new RecipientSectionItem(true));
						addedNormalSeparator = true;
					}
				}

				retRecipients.add(newRecipient);
				c.moveToNext();
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return retRecipients;
	}

    public final RecipientRecord readRecipient(Cursor c) {
        RecipientRecord newRecipient = new RecipientRecord();
        // Columns are looked up by alias rather than by ColumnDef.index, because this cursor comes
        // from the union query and not from columnNames.
        newRecipient.name = c.getString(c.getColumnIndex("empfaenger"));
        // The iban alias can hold either an IBAN or a classic account number from nummer.
        // isIbanFormat decides whether iban and bic or accountNumber and bankCode are filled.
        newRecipient.isIban = BankingUtils.isIbanFormat(c.getString(c.getColumnIndex("iban")));
        if (newRecipient.isIban) {
            newRecipient.iban = c.getString(c.getColumnIndex("iban"));
            newRecipient.bic = c.getString(c.getColumnIndex("bic"));
        } else {
            newRecipient.accountNumber = c.getString(c.getColumnIndex("iban"));
            newRecipient.bankCode = c.getString(c.getColumnIndex("bic"));
        }
        // The template columns are read only when includeTemplates is true. Only then does the
        // query select vorlage, betrag and vwz.
        if (AppState.settings.includeTemplates) {
            int templ = c.getInt(c.getColumnIndex("vorlage"));
            newRecipient.isTemplate = (templ == 1);
            newRecipient.amount = c.getString(c.getColumnIndex("betrag"));
            newRecipient.purpose = c.getString(c.getColumnIndex("vwz"));
        }
        return newRecipient;
    }

    @Override
    public String getLinkTableName() {
        StringBuilder sb = new StringBuilder();
        // Despite the method name, the result is an ordering expression: pending rows first, then
        // the latest booking date, with _id DESC breaking ties.
        sb.append(pending.sqlName).append(" DESC, ");
        sb.append(bookingDateColumn.sqlName).append(" DESC, ");
        sb.append(idColumn.sqlName).append(" DESC");

        return sb.toString();
    }

	@Override
	public Cursor queryByKonto(final DatabaseWrapper db, final String aKonto, BankAccount account) {
		List<String> extraColumns = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		// Adds one computed column, valutaFormatted, which strftime fills from the stored ISO 8601
		// valuta as day.month.year. If strftime cannot parse the value, valutaFormatted is NULL.
		sb.append("strftime('%d.%m.%Y', ");
		sb.append(valutaDate.sqlName);
		sb.append(") as ");
		sb.append("valutaFormatted");
		extraColumns.add(sb.toString());
		return queryWithExtraColumns(db, aKonto, extraColumns, account);
	}
}
