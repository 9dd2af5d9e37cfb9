/*
 * Database step for a category table. execute creates the table and then calls
 * CategoryColumns.createTable. performStep runs a decoded SQL statement plus the same createTable
 * call when upgrading from version 1 or 2. save and update write rows. Each SQLException is handed
 * to rethrowDbError, so callers see a HinweisException.
 */
package app.core;

import android.content.ContentValues;

import java.util.Date;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class CategoryTable extends AbstractDbStep implements RepositoryCallback, ChangeObserver {
   /**
    * Stamps the object's last change with the current time before inserting, then stores the
    * generated id on the object. Returns -1 without writing when there is no session or the object
    * is null.
    */
   public long save(BaseDto persistedObject) throws HinweisException {
      if(this.session != null && persistedObject != null) {
         persistedObject.setLastChange((new Date()).getTime());

         long id;
         try {
            id = CategoryColumns.insert(this.session, persistedObject);
         } catch (SQLException sqlException) {
            rethrowDbError(sqlException);
            throw null;
         }

         persistedObject.setId(id);
         return id;
      } else {
         return -1L;
      }
   }

   /**
    * Updates the row whose _id equals the object's id and reports whether at least one row
    * changed; a null object gives false. Unlike save, it does not touch the last change time.
    */
   public boolean update(BaseDto persistedObject) throws HinweisException {
      if(persistedObject == null) {
         return false;
      } else {
         try {
            DatabaseWrapper session = this.session;
            String[] whereArgs = new String[]{String.valueOf(persistedObject.getId())};
            ContentValues values = CategoryColumns.toContentValues(persistedObject);
            int number = ((DbHolder)session.handle).database.update("category", values, "_id=?", whereArgs);
            return number > 0L;
         } catch (SQLException sqlException) {
            rethrowDbError(sqlException);
            throw null;
         }
      }
   }

   @Override
   public void execute(DatabaseWrapper session) throws HinweisException {
      if(session != null) {
         try {
            ((DbHolder)session.handle).database.execSQL("create table category(_id integer primary key autoincrement, uuid text, last_change integer, parent_id integer, title text not null, icon text, description text, tax integer, taxrate text, accounting text, system integer, system_deleted integer);");
            CategoryColumns.createTable(session);
         } catch (SQLException sqlException) {
            rethrowDbError(sqlException);
            throw null;
         }
      }

   }

   @Override
   public void performStep(DatabaseWrapper session, int oldVersion, int newVersion) throws HinweisException {
      // Does nothing without a session or when the versions do not rise. Old versions 1 and 2
      // share one upgrade path that continues into the empty default, so higher old versions
      // change nothing.
      if(session != null && newVersion > oldVersion) {
         switch(oldVersion) {
         case 1:
         case 2:
            try {
               ((DbHolder)session.handle).database.execSQL(StringDecoder.decode(331));
               CategoryColumns.createTable(session);
            } catch (SQLException sqlException) {
               rethrowDbError(sqlException);
               throw null;
            }
         default:
         }
      }

   }
}
