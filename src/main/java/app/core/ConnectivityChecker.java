/*
 * Holds the system ConnectivityManager, fetched once from the given context by a decoded service
 * name, and defines three network types: none, mobile and Wi-Fi.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import app.nativebridge.StringDecoder;

public class ConnectivityChecker {
   public final ConnectivityManager connectivityManager;

   public ConnectivityChecker(Context context) {
      this.connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(498));
   }

   public static enum NetworkType {
      NONE,
      MOBILE,
      WIFI;
   }
}
