package app.core;

import android.content.Context;

import java.io.File;

import app.nativebridge.StringDecoder;

public class FileStore {
   public static final Logger2 LOG = LoggerFactory.getLogger(FileStore.class);

   /**
    * Creates a single directory under the app's files dir if absent. The path is returned even
    * when creation fails.
    */
   public static File getStoreDir(Context context) {
      File file = new File(context.getFilesDir(), StringDecoder.decode(1896));
      if (!file.exists()) {
         try {
            file.mkdir();
         } catch (SecurityException e) {
            LOG.error("Failed to create store folder", e);
         }
      }
      return file;
   }
}
