/*
 * Maps users between the _benutzer table and Benutzer objects. toContentValues flattens a user and
 * its inner HBCI user into columns, fromCursor rebuilds both, and query runs a selection through
 * fromCursor in _id order. Bank data is stored as Gson JSON, and parameter data as Base64 text
 * from the two handlers. saveBenutzer chooses between update and insert by checking the row, and
 * writes a new id back after an insert. upgrade only creates the table when it is absent, while
 * reset drops and recreates it, losing all rows.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.UUID;
import java.util.Vector;

/**
 * SQL of the users table "_benutzer": one row a user with its login data, its bank and the
 * BPD/UPD blobs of both parameter handlers.
 */
public final class BenutzerQueries {
    public static final String TABLE = "_benutzer";

    /**
     * Column names must match the keys in toContentValues and fromCursor, because fromCursor looks
     * columns up by name and throws when one is missing.
     */
    public static final String createStatement = "create table _benutzer(_id integer primary key autoincrement, "
            + "uuid text, last_change integer, benutzerKennung text, kundenId text, keaBlz text, kundenSystemId text, "
            + "pin text, aktuellesVerfahren text, idAktVerfahren integer, idAktTanMedium integer, tanProzess1 integer, "
            + "version integer, bank text, bpd text, upd text, ucaBpd text, ucaUpd text, erweiterungAllgemein text, "
            + "ucaErweiterungAllgemein text, benutzerKennungHiupa text, deviceId text, alarmerUrl text);";

    private BenutzerQueries() {
    }

    public static void upgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        // Both version numbers are ignored; the table is only created when missing, and an
        // existing table keeps its current columns.
        db.execSql(createStatement.replace("create table ", "create table if not exists "));
    }

    public static Vector<Benutzer> loadAll(DatabaseWrapper db) {
        return query(db, null, null);
    }

    public static Benutzer findById(DatabaseWrapper db, long id) {
        // _id is the primary key, so this finds at most one row; no match gives null.
        Vector<Benutzer> users = query(db, "_id=?", new String[]{String.valueOf(id)});
        return users.isEmpty() ? null : users.get(0);
    }

    public static Benutzer findByUuid(DatabaseWrapper db, UUID uuid) {
        // uuid has no unique constraint; if several rows match, the one with the lowest _id is
        // returned, since query orders by _id.
        Vector<Benutzer> users = query(db, "uuid=?", new String[]{String.valueOf(uuid)});
        return users.isEmpty() ? null : users.get(0);
    }

    public static int countById(DatabaseWrapper db, long id) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM _benutzer WHERE _id=?", new String[]{String.valueOf(id)});
        try {
            // The count is 0 when the cursor yields no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public static long insert(DatabaseWrapper db, Benutzer user) {
        return db.insert(TABLE, null, toContentValues(user));
    }

    /**
     * Returns the number of rows changed, or -1 when the user has no row id yet.
     */
    public static long update(DatabaseWrapper db, Benutzer user) {
        // An id of 0 or less means the user was never stored.
        if (user.getId() <= 0) {
            return -1L;
        }
        return db.update(TABLE, toContentValues(user), "_id=?", new String[]{String.valueOf(user.getId())});
    }

    /**
     * Updates a stored user, inserts a new one; true when a row was written.
     */
    public static boolean saveBenutzer(DatabaseWrapper db, Benutzer user) {
        // The row must still exist, so a user whose row was deleted is inserted again under a new
        // id instead of updating nothing.
        if (user.getId() > 0 && countById(db, user.getId()) > 0) {
            return update(db, user) > 0;
        }
        long id = insert(db, user);
        // The id is stored even when it is -1, so after a failed insert a later save tries to
        // insert again.
        user.setId(id);
        return id > 0;
    }

    public static int deleteAll(DatabaseWrapper db) {
        // A null where clause deletes every row; the result is the number of rows deleted.
        return db.delete(TABLE, null, null);
    }

    public static void reset(DatabaseWrapper db) {
        // Drops first and then creates, so all stored users are lost.
        db.execSql("DROP TABLE IF EXISTS _benutzer");
        db.execSql(createStatement);
    }

    private static ContentValues toContentValues(Benutzer user) {
        // When the inner HBCI user is null, only the outer fields are written. An insert then
        // leaves the other columns at their defaults, and an update leaves them unchanged, since
        // the values omit them.
        com.jaldavik.hbci.model.Benutzer hb = user.hbciBenutzer;
        ContentValues values = new ContentValues();
        values.put("uuid", String.valueOf(user.getUuid()));
        values.put("last_change", user.getLastChange());
        values.put("deviceId", user.deviceId);
        values.put("alarmerUrl", user.alarmerUrl);
        if (hb != null) {
            values.put("benutzerKennung", hb.benutzerKennung);
            values.put("kundenId", hb.kundenId);
            values.put("keaBlz", hb.keaBlz);
            values.put("kundenSystemId", hb.kundenSystemId);
            values.put("pin", hb.getPin());
            values.put("aktuellesVerfahren", hb.aktuellesVerfahren);
            values.put("idAktVerfahren", hb.idAktVerfahren);
            values.put("idAktTanMedium", hb.idAktTanMedium);
            // The boolean is stored as 1 or 0; fromCursor reads any non-zero value as true.
            values.put("tanProzess1", hb.tanProzess1 ? 1 : 0);
            values.put("version", hb.version);
            // The bank is serialized to JSON with Gson, or null when there is none.
            values.put("bank", hb.bank == null ? null : new Gson().toJson(hb.bank));
            // A missing handler leaves both of its columns out of the values.
            if (hb.bpdUpdHandler != null) {
                values.put("bpd", hb.bpdUpdHandler.getBase64BpdBlob());
                values.put("upd", hb.bpdUpdHandler.getBase64UpdBlob());
            }
            if (hb.ucaBpdUpdHandler != null) {
                values.put("ucaBpd", hb.ucaBpdUpdHandler.getBase64BpdBlob());
                values.put("ucaUpd", hb.ucaBpdUpdHandler.getBase64UpdBlob());
            }
            values.put("erweiterungAllgemein", hb.erweiterungAllgemein);
            values.put("ucaErweiterungAllgemein", hb.ucaErweiterungAllgemein);
            values.put("benutzerKennungHiupa", hb.benutzerKennungHiupa);
        }
        return values;
    }

    private static Vector<Benutzer> query(DatabaseWrapper db, String selection, String[] args) {
        Vector<Benutzer> users = new Vector<>();
        // Ordering by _id makes callers that take the first match get the oldest row.
        Cursor cursor = db.query(TABLE, null, selection, args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                users.add(fromCursor(cursor));
            }
        } finally {
            // The cursor is closed even when fromCursor throws.
            cursor.close();
        }
        return users;
    }

    private static Benutzer fromCursor(Cursor c) {
        com.jaldavik.hbci.model.Benutzer hb = new com.jaldavik.hbci.model.Benutzer();
        hb.benutzerKennung = text(c, "benutzerKennung");
        hb.kundenId = text(c, "kundenId");
        hb.keaBlz = text(c, "keaBlz");
        hb.kundenSystemId = text(c, "kundenSystemId");
        hb.setPin(text(c, "pin"));
        hb.aktuellesVerfahren = text(c, "aktuellesVerfahren");
        hb.idAktVerfahren = c.getLong(c.getColumnIndexOrThrow("idAktVerfahren"));
        hb.idAktTanMedium = c.getLong(c.getColumnIndexOrThrow("idAktTanMedium"));
        hb.tanProzess1 = c.getInt(c.getColumnIndexOrThrow("tanProzess1")) != 0;
        hb.version = c.getInt(c.getColumnIndexOrThrow("version"));
        String bank = text(c, "bank");
        // A null bank column yields an empty Bank rather than null.
        hb.bank = bank == null ? new Bank() : new Gson().fromJson(bank, Bank.class);
        // Handlers are created only when absent, before their blobs are set, so any handler
        // already present is kept.
        if (hb.bpdUpdHandler == null) {
            hb.bpdUpdHandler = new KeepAllBpdUpdHandler();
        }
        if (hb.ucaBpdUpdHandler == null) {
            hb.setUcaBpdUpdHandler(new KeepAllBpdUpdHandler());
        }
        hb.bpdUpdHandler.setBase64BpdBlob(text(c, "bpd"));
        hb.bpdUpdHandler.setBase64UpdBlob(text(c, "upd"));
        hb.ucaBpdUpdHandler.setBase64BpdBlob(text(c, "ucaBpd"));
        hb.ucaBpdUpdHandler.setBase64UpdBlob(text(c, "ucaUpd"));
        hb.erweiterungAllgemein = text(c, "erweiterungAllgemein");
        hb.ucaErweiterungAllgemein = text(c, "ucaErweiterungAllgemein");
        hb.benutzerKennungHiupa = text(c, "benutzerKennungHiupa");

        Benutzer user = new Benutzer(hb, false);
        user.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
        String uuid = text(c, "uuid");
        // toContentValues stores a null UUID as the text "null", so that text is treated the same
        // as an absent uuid.
        if (uuid != null && !"null".equals(uuid)) {
            user.setUuid(UUID.fromString(uuid));
        }
        user.setLastChange(c.getLong(c.getColumnIndexOrThrow("last_change")));
        // Label and IBAN have no columns of their own; they are set from benutzerKennung and
        // keaBlz.
        user.setLabel(hb.benutzerKennung);
        user.setIban(hb.keaBlz);
        user.deviceId = text(c, "deviceId");
        user.alarmerUrl = text(c, "alarmerUrl");
        return user;
    }

    private static String text(Cursor c, String column) {
        // An absent column throws IllegalArgumentException.
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
