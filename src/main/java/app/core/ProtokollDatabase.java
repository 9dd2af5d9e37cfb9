/*
 * Stores Protokoll records in two tables. Rows of protokolle hold a record's header fields, and
 * rows of protokolleintrag hold its entries as blobs, linked to the header through _id_protokoll.
 * The SQL is built from the ProtokollColumns names, and the numeric ids of those columns also
 * serve as cursor positions when headers are read. saveProtokoll inserts the header, then its
 * entries under the new row id, then removes older headers. loadProtokolle, loadProtokoll and
 * loadEintraege read the data back, and upgradeSchema brings older databases up to date.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.ProtokollEintrag;

import java.util.ArrayList;

import app.nativebridge.StringDecoder;

public class ProtokollDatabase {
	
	/**
	 * Built once when the class loads. Its columns follow the same order, ID through TYP, as the
	 * ProtokollColumns ids 0 to 6.
	 */
	public static final String CREATE_TABLE_PROTOKOLLE = StringHelper.appendPair(StringHelper.newBuilder(StringDecoder.decode(1206))//$NON-NLS-1$ 
    .append(ProtokollColumns.ID.name).append(" integer primary key autoincrement, ") //$NON-NLS-1$
    .append(ProtokollColumns.NAME.name).append(" text, ")//$NON-NLS-1$
	.append(ProtokollColumns.URL.name).append(" text, ") //$NON-NLS-1$ 
    .append(ProtokollColumns.DATUM_ZEIT.name).append(" text, ") //$NON-NLS-1$ 
    .append(ProtokollColumns.TRANSAKTIONSNAME.name).append(" text, ") //$NON-NLS-1$ 
    .append(ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.name).append(" text, "), ProtokollColumns.TYP.name, " text);");  //$NON-NLS-1$ 
		

    public static final String CREATE_TABLE_PROTOKOLLEINTRAG;
    static {
	    // Each entry stores the row id of its header in _id_protokoll, which is declared as a
	    // foreign key to the header's ID column with on delete cascade.
	    StringBuilder protokolleintragTable = StringHelper.newBuilder("create table protokolleintrag ("); //$NON-NLS-1$
	    protokolleintragTable.append(ProtokollColumns.EINTRAG_ID.name).append(" integer primary key autoincrement, ") //$NON-NLS-1$
	    .append(ProtokollColumns.PROTOKOLL_ID.name).append(" integer, ") //$NON-NLS-1$
	    .append(ProtokollColumns.TEXT.name).append(" blob, ") //$NON-NLS-1$
	    .append(ProtokollColumns.GESENDET.name).append(" integer,") //$NON-NLS-1$
	    .append(" foreign key("); //$NON-NLS-1$
	    StringHelper.appendFourStrings(protokolleintragTable, ProtokollColumns.PROTOKOLL_ID.name, 
			    ") references ", "protokolle", //$NON-NLS-1$ //$NON-NLS-2$
			    "("); //$NON-NLS-1$
	    CREATE_TABLE_PROTOKOLLEINTRAG = StringHelper.appendPair(protokolleintragTable, 
			    ProtokollColumns.ID.name, ") on delete cascade);"); //$NON-NLS-1$
    }
    
    static {
    	// A blank static final may be assigned in a static block placed before its declaration.
    	// The statement sets typ to 'HBCI' on every header row whose typ is null.
    	UPDATE_TYP_HBCI = StringHelper.appendPair(
    			StringHelper.newBuilder("update protokolle set ").append(ProtokollColumns.TYP.name).append(" = '").append("HBCI").append("' where "), //$NON-NLS-1$ //$NON-NLS-2$
    			ProtokollColumns.TYP.name,
    			" is null");				 //$NON-NLS-1$
	}
    public static final String UPDATE_TYP_HBCI; 
    
	public static void upgradeSchema(DatabaseWrapper databaseWrapper,  int oldVersion, int newVersion)
	{
        // Does nothing unless newVersion is greater than oldVersion. The switch on oldVersion
        // relies on cases falling through to the ones below them.
        if(newVersion > oldVersion) {
        	switch(oldVersion) {
        	// Version 1 databases have neither table, so both are created with literal SQL before
        	// the type update runs.
        	case 1:
        		((DbHolder) databaseWrapper.handle).database.execSQL("create table protokolle (_id integer primary key autoincrement, name text, url text, datumzeit text, transaktionsname text, hasfalscherueckmeldung text, typ text);"); //$NON-NLS-1$
        		((DbHolder) databaseWrapper.handle).database.execSQL("create table protokolleintrag (_id integer primary key autoincrement, _id_protokoll integer, text blob, gesendet integer, foreign key(_id_protokoll) references protokolle(_id) on delete cascade);"); //$NON-NLS-1$
        		// fall through: the new tables also get the type update
        	case 2:
        	case 3:
            case 4:
            case 5:
            	// Reached from old versions 1 to 5, and fills in 'HBCI' for headers stored without
            	// a type.
            	databaseWrapper.execSql(UPDATE_TYP_HBCI);
            // Any old version outside 1 to 5 changes nothing.
            default:
        	}
        }
	}
	/**
	 * Each ColumnDef pairs a position with a column name. The header loaders ask for ID to TYP in
	 * exactly that order, so ids 0 to 6 are also their cursor column indexes. The entry ids 7 to
	 * 10 are never used as indexes.
	 */
	public static class ProtokollColumns {
	    public static final ColumnDef ID;
	    public static final ColumnDef NAME;
	    public static final ColumnDef URL;
	    public static final ColumnDef DATUM_ZEIT;
	    public static final ColumnDef TRANSAKTIONSNAME;
	    public static final ColumnDef HAS_FALSCHE_RUECKMELDUNG;
	    public static final ColumnDef TYP;

	    public static final ColumnDef EINTRAG_ID;
	    public static final ColumnDef PROTOKOLL_ID;
	    public static final ColumnDef TEXT;
	    public static final ColumnDef GESENDET;

	    static {
	        String idColumn;
	        // ID and EINTRAG_ID share one decoded name, kept in idColumn, so both tables use the
	        // same primary key column name.
	        ID = new ColumnDef(0, idColumn = StringDecoder.decode(160));
	        NAME = new ColumnDef(1, "name"); //$NON-NLS-1$
	        URL = new ColumnDef(2, "url"); //$NON-NLS-1$
	        DATUM_ZEIT = new ColumnDef(3, "datumzeit"); //$NON-NLS-1$
	        TRANSAKTIONSNAME = new ColumnDef(4, "transaktionsname"); //$NON-NLS-1$
	        HAS_FALSCHE_RUECKMELDUNG = new ColumnDef(5, "hasfalscherueckmeldung"); //$NON-NLS-1$
	        TYP = new ColumnDef(6, "typ"); //$NON-NLS-1$
	        EINTRAG_ID = new ColumnDef(7, idColumn);
	        PROTOKOLL_ID = new ColumnDef(8, "_id_protokoll"); //$NON-NLS-1$
	        TEXT = new ColumnDef(9, "text"); //$NON-NLS-1$
	        GESENDET = new ColumnDef(10, "gesendet"); //$NON-NLS-1$
	    }
	}
	/**
	 * Returns every header with the highest row id first. An empty table gives an empty list.
	 */
	public static ArrayList<Protokoll> loadProtokolle(DatabaseWrapper databaseWrapper) {
	    ArrayList<Protokoll> protokolle = new ArrayList<Protokoll>();
	    Cursor cursor = null;
	    String[] columns = new String[]{ProtokollColumns.ID.name, ProtokollColumns.NAME.name, ProtokollColumns.URL.name, ProtokollColumns.DATUM_ZEIT.name, 
	    		ProtokollColumns.TRANSAKTIONSNAME.name, ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.name, ProtokollColumns.TYP.name};
	    try{
	        cursor = databaseWrapper.queryWithLimit("protokolle", //$NON-NLS-1$
	        columns, null, null, null, null, ProtokollColumns.ID.name + " DESC", null); //$NON-NLS-1$
	
	        if (cursor.moveToFirst()) {
	            do {
	                Protokoll protokoll = new Protokoll();
                    // Reading by ProtokollColumns id works only because columns lists ID to TYP in
                    // id order. Protokoll.TYP.valueOf needs the stored typ text to name one of its
                    // constants.
                    protokoll.rowId = cursor.getLong(ProtokollColumns.ID.id);
                    protokoll.title = cursor.getString(ProtokollColumns.NAME.id);
                    protokoll.url = cursor.getString(ProtokollColumns.URL.id);
                    protokoll.timestamp = cursor.getString(ProtokollColumns.DATUM_ZEIT.id);
                    protokoll.transactionCode = cursor.getString(ProtokollColumns.TRANSAKTIONSNAME.id);
                    protokoll.hasErrorFeedback = cursor.getString(ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.id);
                    protokoll.type = Protokoll.TYP.valueOf(cursor.getString(ProtokollColumns.TYP.id));
	                protokolle.add(protokoll);
	            } while (cursor.moveToNext());
	        }
	    }	 finally {
	    	// The cursor is closed even when reading a row throws.
	    	if (cursor != null){
		        cursor.close();
	    	}
	    }
	    return protokolle;
	}

	
    /**
     * Returns the entries of header rowId in ascending entry id order, which is the order they
     * were inserted. Because rowId is a long, the joined selection holds only a number.
     */
    public static ArrayList<ProtokollEintrag> loadEintraege(DatabaseWrapper d, long rowId) {
        ArrayList<ProtokollEintrag> eintraege = new ArrayList<ProtokollEintrag>();
        String tableName = "protokolleintrag"; //$NON-NLS-1$
        String selection = ProtokollColumns.PROTOKOLL_ID.name + "= " + Long.toString(rowId); //$NON-NLS-1$

        String[] columns = new String[]{ProtokollColumns.TEXT.name, 
		        						ProtokollColumns.GESENDET.name};

        String orderBy = ProtokollColumns.EINTRAG_ID.name;
        Cursor cursor = d.queryWithLimit(tableName, columns, selection, null, null, null, orderBy, null);

        // Indexes are looked up by name here because the projection has just two columns, so the
        // ColumnDef ids 9 and 10 would not fit.
        int blobIndex = cursor.getColumnIndex(ProtokollColumns.TEXT.name);
        int typIndex = cursor.getColumnIndex(ProtokollColumns.GESENDET.name);
        // An IllegalStateException while reading ends the loop without an error, and the entries
        // collected up to then are returned. The cursor is closed in either case.
        try{
	        if (cursor.moveToFirst()) {
	            do {
	                byte[] blob = cursor.getBlob(blobIndex);
	                // The text is rebuilt with the platform default charset, the same one that
	                // saveProtokoll uses with getBytes.
	                String text = new String(blob);
	                // The stored integer is used as a position in ProtokollEintrag.TYPE.values();
	                // for example, 1 selects the second constant.
	                int typecode = cursor.getInt(typIndex);
	                ProtokollEintrag eintrag = new ProtokollEintrag(ProtokollEintrag.TYPE.values()[typecode], text);
	                eintraege.add(eintrag);
	            } while (cursor.moveToNext());
	        }
        }
        catch(IllegalStateException e){
        	
        }
        finally{
        	cursor.close();
        }
        return eintraege;
    }

	
	/**
	 * Never returns null. When no row has entryId, the result is a new Protokoll with its default
	 * field values.
	 */
	public static Protokoll loadProtokoll(DatabaseWrapper databaseWrapper, long entryId) {
		Protokoll protokoll = new Protokoll();
		String[] columns = new String[]{ProtokollColumns.ID.name, ProtokollColumns.NAME.name, ProtokollColumns.URL.name, ProtokollColumns.DATUM_ZEIT.name, 
				ProtokollColumns.TRANSAKTIONSNAME.name, ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.name, ProtokollColumns.TYP.name};
	    Cursor cursor = null;
	    try {
	    	cursor = databaseWrapper.queryWithLimit("protokolle", //$NON-NLS-1$
	            columns, ProtokollColumns.ID.name + "= " + entryId, null, null, null, null, null); //$NON-NLS-1$
	    	if (cursor.moveToFirst()) {
	            protokoll.rowId = cursor.getLong(ProtokollColumns.ID.id);
                protokoll.title = cursor.getString(ProtokollColumns.NAME.id);
                protokoll.url = cursor.getString(ProtokollColumns.URL.id);
                protokoll.timestamp = cursor.getString(ProtokollColumns.DATUM_ZEIT.id);
                protokoll.transactionCode = cursor.getString(ProtokollColumns.TRANSAKTIONSNAME.id);
                protokoll.hasErrorFeedback = cursor.getString(ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.id);
                protokoll.type = Protokoll.TYP.valueOf(cursor.getString(ProtokollColumns.TYP.id));
	    	}
	    }	 finally {
	    	if (cursor != null){
		        cursor.close();
	    	}
	    }
	    return protokoll;
	}
	
	/**
	 * Returns false, with no entries written, if building or inserting the header throws. Only
	 * non-null header fields are put, so a missing field stays NULL in the row.
	 */
	public static boolean saveProtokoll(DatabaseWrapper d, Protokoll protokoll) {
		long protokollCode = 0;
		long entryCode = 0;
		int purgeValue = 10;
	    //ContentValues werten Spalte bzw. ihren Namen einen Wert zu
		ContentValues values = new ContentValues();
		try
		{
			if(protokoll.title != null) {
				values.put(ProtokollColumns.NAME.name, protokoll.title);
			}
			if(protokoll.url != null) {
				values.put(ProtokollColumns.URL.name, protokoll.url);
			}
			if(protokoll.timestamp != null) {
				values.put(ProtokollColumns.DATUM_ZEIT.name, protokoll.timestamp);
			}
			if(protokoll.transactionCode != null) {
				values.put(ProtokollColumns.TRANSAKTIONSNAME.name, protokoll.transactionCode);
			}
			if(protokoll.hasErrorFeedback != null) {
				values.put(ProtokollColumns.HAS_FALSCHE_RUECKMELDUNG.name, protokoll.hasErrorFeedback);
			}
			if(protokoll.type != null) {
				values.put(ProtokollColumns.TYP.name, protokoll.type.toString());
			}
			// The new row id goes back into protokoll.rowId and becomes the parent id of every
			// entry inserted below.
			protokollCode = ((DbHolder) d.handle).database.insert("protokolle", null, values); //$NON-NLS-1$
	        protokoll.rowId = protokollCode;
	    } catch(Exception e){
	    	return false;
	    };
		
		// Each entry gets fresh ContentValues. Content is stored as default-charset bytes, and
		// null content leaves the text column NULL.
		for(ProtokollEintrag eintrag : protokoll.entries){
			values = new ContentValues();
	        values.put(ProtokollColumns.PROTOKOLL_ID.name, protokollCode);
	        values.put(ProtokollColumns.GESENDET.name, eintrag.type.getValue());
	        String nachricht = eintrag.content; 
	        if(nachricht != null){
		        byte[] data = nachricht.getBytes();
		        values.put(ProtokollColumns.TEXT.name, data);
	        }
	        entryCode = ((DbHolder) d.handle).database.insert("protokolleintrag", null, values); //$NON-NLS-1$
		}
    	// Only the row id returned by the last entry insert decides the result. With no entries,
    	// entryCode stays 0 and the method returns false.
    	boolean ok = (entryCode > 0);
 		
		/* AutomatischesUeberschreiben: alte Protokolle werden entfernt. */

			String whereClause = StringHelper.appendPair(new StringBuilder(), ProtokollColumns.ID.name, " < ?");										 		 //$NON-NLS-1$
			// With a new rowId of 25, headers with ids below 15 are deleted, which leaves at most
			// ids 15 to 25. This delete runs whatever the entry inserts returned.
			String[] whereArgs = { String.valueOf(protokoll.rowId - purgeValue) };	
			((DbHolder) d.handle).database.delete("protokolle", whereClause, whereArgs); //$NON-NLS-1$
		
    	return ok;
	}
	
	
	/**
	 * insert, gibProtokoll and gibProtokollEintraege do nothing but call saveProtokoll,
	 * loadProtokoll and loadEintraege.
	 */
	public static boolean insert(DatabaseWrapper d, Protokoll protokoll) {
		return saveProtokoll(d, protokoll);
	}

	public static Protokoll gibProtokoll(DatabaseWrapper databaseWrapper, long entryId) {
		return loadProtokoll(databaseWrapper, entryId);
	}

	public static ArrayList<ProtokollEintrag> gibProtokollEintraege(DatabaseWrapper d, long rowId) {
		return loadEintraege(d, rowId);
	}
}
