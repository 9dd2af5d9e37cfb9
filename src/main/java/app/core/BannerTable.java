/*
 * Stores a single banner in an SQLite table named banner_table and reads it back. CREATE_SQL and
 * COLUMNS are built once in a static block from the BannerColumns names, so the schema and the
 * query projection share one set of names. save always writes row id 1, inserting when the table
 * is empty and updating otherwise. load queries the table and uses fromCursor to rebuild a Banner
 * from a row. upgrade creates the table when moving up from database versions 1 to 7.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ChannelDeliveryStatus;

import app.nativebridge.StringDecoder;

public class BannerTable {
   public static final String CREATE_SQL;
   public static final String[] COLUMNS;

   static {
      // The DDL starts with a decoded prefix and then lists each column with its SQL type. Only
      // STATUS, WIDGET_ID, VERSION and URL are NOT NULL, so the two image blobs may be absent.
      StringBuilder builder = (new StringBuilder(StringDecoder.decode(1034))).append(BannerTable.BannerColumns.ID.name).append(" INTEGER PRIMARY KEY, ").append(BannerTable.BannerColumns.STATUS.name).append(" TEXT NOT NULL, ").append(BannerTable.BannerColumns.WIDGET_ID.name).append(" INTEGER NOT NULL, ").append(BannerTable.BannerColumns.VERSION.name).append(" INTEGER NOT NULL, ").append(BannerTable.BannerColumns.IMAGE.name).append(" BLOB, ").append(BannerTable.BannerColumns.IMAGE_LANDSCAPE.name).append(" BLOB, ");
      CREATE_SQL = builder.append(BannerTable.BannerColumns.URL.name).append(" TEXT NOT NULL);").toString();
      // Projection order follows the CREATE order; fromCursor looks columns up by name, so it does
      // not rely on this order.
      COLUMNS = new String[]{BannerTable.BannerColumns.ID.name, BannerTable.BannerColumns.STATUS.name, BannerTable.BannerColumns.WIDGET_ID.name, BannerTable.BannerColumns.VERSION.name, BannerTable.BannerColumns.IMAGE.name, BannerTable.BannerColumns.IMAGE_LANDSCAPE.name, BannerTable.BannerColumns.URL.name};
   }

   /**
    * Creates the table only on a real upgrade from an old version of 1 through 7. A downgrade,
    * equal versions or an old version of 8 or more leave the schema untouched; for example,
    * upgrading from 3 to 9 runs CREATE_SQL once.
    */
   public static void upgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
      if(newVersion > oldVersion) {
         switch(oldVersion) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            db.execSql(CREATE_SQL);
            break;
         default:
            break;
         }
      }

   }

   /**
    * Returns null when db is null or the table has no rows. Each row is passed through fromCursor
    * and the last one wins, which with the fixed id 1 used by save is the single stored row. The
    * cursor is closed in finally, also when fromCursor throws.
    */
   public static Banner load(DatabaseWrapper db) {
      Banner banner = null;
      Cursor cursor = null;

      Banner result;
      try {
         if(db == null) {
            return null;
         }

         cursor = db.queryWithLimit("banner_table", COLUMNS, (String)null, (String[])null, (String)null, (String)null, (String)null, (String)null);
         if(cursor.moveToFirst()) {
            do {
               banner = fromCursor(cursor);
            } while(cursor.moveToNext());
         }

         result = banner;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

      return result;
   }

   public static void clear(DatabaseWrapper db) {
      // Targets id 1, the only id save ever writes, so this removes the stored banner.
      String whereClause = new StringBuilder().append(BannerTable.BannerColumns.ID.name).append("= 1").toString();
      ((DbHolder)db.handle).database.delete("banner_table", whereClause, (String[])null);
   }

   /**
    * Puts id 1 into the values and adds each banner field only when it is not null, so an update
    * leaves the columns of missing fields as they were. On a first insert, missing STATUS,
    * WIDGET_ID or URL values conflict with their NOT NULL constraints.
    */
   public static boolean save(DatabaseWrapper db, Banner banner) {
      ContentValues banValues = new ContentValues();
      banValues.put(BannerTable.BannerColumns.ID.name, Integer.valueOf(1));
      if(banner.getStatus() != null) {
         banValues.put(BannerTable.BannerColumns.STATUS.name, banner.getStatus().toString());
      }

      if(banner.getId() != null) {
         banValues.put(BannerTable.BannerColumns.WIDGET_ID.name, banner.getId());
      }

      if(banner.getVersion() != null) {
         banValues.put(BannerTable.BannerColumns.VERSION.name, banner.getVersion());
      }

      if(banner.getBanner() != null) {
         // Images arrive as Base64 text and are stored as decoded bytes.
         banValues.put(BannerTable.BannerColumns.IMAGE.name, Base64.decode(banner.getBanner().getBytes(), Base64.NO_WRAP));
      }

      if(banner.getBannerLandscape() != null) {
         // The landscape image is decoded the same way, so both blob columns hold raw image bytes
         // rather than Base64 text.
         banValues.put(BannerTable.BannerColumns.IMAGE_LANDSCAPE.name, Base64.decode(banner.getBannerLandscape().getBytes(), Base64.NO_WRAP));
      }

      if(banner.getUrl() != null) {
         banValues.put(BannerTable.BannerColumns.URL.name, banner.getUrl());
      }

      // Counting all rows decides between insert and update: an empty table gets an insert, and
      // any existing row is overwritten in place at id 1.
      Cursor c = ((DbHolder)db.handle).database.rawQuery("SELECT * FROM banner_table", (String[])null);
      int num = c.getCount();
      c.close();
      if(num < 1) {
         ((DbHolder)db.handle).database.insert("banner_table", (String)null, banValues);
      } else {
         String whereClause = new StringBuilder().append(BannerTable.BannerColumns.ID.name).append("=1").toString();
         ((DbHolder)db.handle).database.update("banner_table", banValues, whereClause, (String[])null);
      }

      return true;
   }

   /**
    * Reads the current cursor row by column name. The status text is matched case-insensitively
    * against five ChannelDeliveryStatus names, and any other text leaves the status unset. The
    * image blobs go straight into banner1 and banner2 as raw bytes, without being encoded back to
    * Base64.
    */
   public static Banner fromCursor(Cursor cursor) {
      String stateString = cursor.getString(cursor.getColumnIndex(BannerTable.BannerColumns.STATUS.name));
      int id = cursor.getInt(cursor.getColumnIndex(BannerTable.BannerColumns.WIDGET_ID.name));
      int version = cursor.getInt(cursor.getColumnIndex(BannerTable.BannerColumns.VERSION.name));
      byte[] banner = cursor.getBlob(cursor.getColumnIndex(BannerTable.BannerColumns.IMAGE.name));
      byte[] bannerLandscape = cursor.getBlob(cursor.getColumnIndex(BannerTable.BannerColumns.IMAGE_LANDSCAPE.name));
      String url = cursor.getString(cursor.getColumnIndex(BannerTable.BannerColumns.URL.name));
      Banner resultBanner = new Banner();
      if(stateString.equalsIgnoreCase("OK")) {
         resultBanner.setStatus(ChannelDeliveryStatus.OK);
      } else if(stateString.equalsIgnoreCase("NO_CONTENT")) {
         resultBanner.setStatus(ChannelDeliveryStatus.NO_CONTENT);
      } else if(stateString.equalsIgnoreCase("NO_CHANGES")) {
         resultBanner.setStatus(ChannelDeliveryStatus.NO_CHANGES);
      } else if(stateString.equalsIgnoreCase("HTTPERROR")) {
         resultBanner.setStatus(ChannelDeliveryStatus.HTTPERROR);
      } else if(stateString.equalsIgnoreCase("JSONERROR")) {
         resultBanner.setStatus(ChannelDeliveryStatus.JSONERROR);
      }

      resultBanner.setId(id);
      resultBanner.setVersion(version);
      resultBanner.banner1 = banner;
      resultBanner.banner2 = bannerLandscape;
      resultBanner.setUrl(url);
      return resultBanner;
   }

   /**
    * Column definitions, each built from an int and a name. Only the name is read in this class,
    * and it feeds both CREATE_SQL and COLUMNS.
    */
   public static class BannerColumns {
      public static final ColumnDef ID;
      public static final ColumnDef STATUS;
      public static final ColumnDef WIDGET_ID;
      public static final ColumnDef VERSION;
      public static final ColumnDef IMAGE;
      public static final ColumnDef IMAGE_LANDSCAPE;
      public static final ColumnDef URL;

      static {
         ID = new ColumnDef(0, StringDecoder.decode(2055));
         STATUS = new ColumnDef(1, "status");
         WIDGET_ID = new ColumnDef(1, "idWidget");
         VERSION = new ColumnDef(2, "version");
         IMAGE = new ColumnDef(3, "image");
         IMAGE_LANDSCAPE = new ColumnDef(4, "image_landscape");
         URL = new ColumnDef(5, "url");
      }
   }
}
