/*
 * Opens one shared preferences file in private mode, so only this app can read it, and keeps it
 * for later access.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.nativebridge.StringDecoder;

public class PreferencesStore {
   public static final Logger2 log = LoggerFactory.getLogger(PreferencesStore.class);
   public final SharedPreferences preferences;

   public PreferencesStore(Context context) {
      preferences = context.getSharedPreferences(StringDecoder.___66(1238), Context.MODE_PRIVATE);
   }
}
