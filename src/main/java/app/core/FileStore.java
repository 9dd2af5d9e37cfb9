/*
 * Manages a folder inside the app's private files directory, creating it at construction when
 * absent. It deletes single files or whole folder trees within that folder.
 */
package app.core;

import android.content.Context;

import java.io.File;

import app.nativebridge.StringDecoder;

public class FileStore {
   public static final Logger2 LOG = LoggerFactory.getLogger(FileStore.class);

   public static FileStore instance;

   public final File dir;

   public FileStore(Context context) {
      this.dir = getStoreDir(context);
   }

   /**
    * Deletes a file or folder with its content; a relative path is taken inside the store folder.
    */
   public boolean delete(File file) {
      // Relative paths resolve inside the store folder; an absolute path is used as given, even
      // when it lies outside the folder.
      File target = file.isAbsolute() ? file : new File(this.dir, file.getPath());
      // listFiles returns null for a plain file or an unreadable folder, which ends the recursion
      // there.
      File[] children = target.listFiles();
      if (children != null) {
         for (File child : children) {
            delete(child);
         }
      }
      // Only the target's own deletion is reported. A child that could not be removed leaves the
      // folder non-empty, so this then returns false.
      return target.delete();
   }

   public static File getStoreDir(Context context) {
      File file = new File(context.getFilesDir(), StringDecoder.decode(1896));
      if (!file.exists()) {
         try {
            // The mkdir result is not checked, so the folder is returned whether or not it now
            // exists.
            file.mkdir();
         } catch (SecurityException e) {
            LOG.error("Failed to create store folder", e);
         }
      }
      return file;
   }
}
