/*
 * Manages one encrypted "data.db" through SQLCipher. open checks the native libraries and builds a
 * DatabaseProvider whose factory gets both the current schema version and the installed build's
 * schema version. It then opens with the password and notifies the open/close listeners. close
 * reverses this: it detaches the listeners, runs a decoded statement, closes the handle and
 * releases the helper. changePassword acts only on an open database, and testPassword probes a
 * password on a separate connection.
 */
package com.jaldavik.mobile.android.base.data;

import android.content.Context;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.AppUtils;
import app.core.DatabaseFactory;
import app.core.DatabaseManager;
import app.core.DatabaseProvider;
import app.core.DatabaseSession;
import app.core.DbHolder;
import app.core.HinweisException;
import app.core.HinweisLinkageError;
import app.core.PreferenceStore;
import app.core.Transport;

public class CipherDbAdapter extends DatabaseManager implements DatabaseSession {
  /**
   * Created lazily by getInstance; the context from the first call is the one kept.
   */
  public static CipherDbAdapter instance;

  public CipherDbAdapter(Context context) {
    super(context);
  }

  public static CipherDbAdapter getInstance(Context context) {
    if (instance == null) {
      instance = new CipherDbAdapter(context);
    }

    return instance;
  }

  @Override
  public void changePassword(char[] newPassword) {
    // Does nothing when no database is open, so a password change before open is dropped.
    if (database != null && database.isOpen()) {
      SQLiteDatabase database =
          ((DbHolder)(this.database.handle)).database;
      database.changePassword(newPassword);
    }
  }

  @Override
  public void close() {
    if (database != null && database.isOpen()) {
      // Listeners are told to remove the database before its handle closes.
      for (Transport listener : openCloseListeners.values()) {
        listener.removeListener(this.database);
      }

      SQLiteDatabase database =
        ((DbHolder)(this.database.handle)).database;

      // An SQLException from the decoded statement is ignored so the close below still runs.
      try {
        database.rawExecSQL(StringDecoder.decode(701));
      } catch (SQLException ignored) {}
      database.close();
      this.database = null;
    }

    // Helper cleanup runs even when no database was open; clearing dao and migrations drops the
    // references the open helper holds.
    if (dbHelper != null) {
      final DatabaseFactory holder =
        (DatabaseFactory)dbHelper.holder;
      holder.openHelper.close();
      holder.openHelper.dao = null;
      holder.openHelper.migrations = null;
      dbHelper = null;
    }
  }

  @Override
  public boolean open(char[] password) throws HinweisException, HinweisLinkageError {
    HinweisCode code = HinweisCode.DATABASE_FILE_NOT_FOUND;
    try {
      // An already open database returns true without checking the given password.
      if (database != null && dbHelper != null && database.isOpen()) {
        return true;
      }

      // A failed library check is raised as a LinkageError so it reaches the same catch as a
      // failure in loadLibs, but with code DATABASE_FILE_MODIFIED instead of the default.
      if (!AppUtils.verifyNativeLibs(AppUtils.requiredLibs)) {
        code = HinweisCode.DATABASE_FILE_MODIFIED;
        throw new LinkageError();
      }
      SQLiteDatabase.loadLibs(context);

      if (dbHelper != null && database != null && database.isOpen()) {
        return false;
      }

      PreferenceStore store = PreferenceStore.getInstance(context);
      // If neither the build version nor the name matches a release, the current schema version is
      // used, so both versions given to the factory are equal.
      AppVersionInfo.AppVersionCode versionCode = AppVersionInfo.findAppVersionCode(
          store.getBuildVersionName(), store.getBuildVersion());

      dbHelper = new DatabaseProvider(new DatabaseFactory(context,
        listeners.values(), "data.db", AppVersionInfo.AppVersionCode.currentVersion(),
        versionCode != null ? versionCode.databaseVersion : AppVersionInfo.AppVersionCode.currentVersion()));

      database = dbHelper.getDatabase(password);
      ((DbHolder)database.handle).database.execSQL("PRAGMA cipher_memory_security = OFF;");

      // Open listeners receive the database before super.open runs.
      for (Transport listener : openCloseListeners.values()) {
        listener.dispatch(this.database);
      }

      super.open(password);
      return true;
    } catch (LinkageError e) {
      throw new HinweisLinkageError(e, code);
    } catch (SQLException e) {
      return false;
    }
  }

  @Override
  public boolean testPassword(char[] password) throws HinweisException {
    SQLiteDatabase database = null;

    try {
      // Uses its own connection to the same file, independent of this adapter's state, and closes
      // it in finally. Any exception, including a rejected key, returns false.
      String path = context.getDatabasePath("data.db").getPath();
      database = SQLiteDatabase.openOrCreateDatabase(path, password, null);
      database.rawExecSQL("SELECT count(*) FROM sqlite_master;");
    } catch(Exception e) {
      return false;
    } finally {
      if(database != null) {
        database.close();
      }
    }

    return true;
  }
}
