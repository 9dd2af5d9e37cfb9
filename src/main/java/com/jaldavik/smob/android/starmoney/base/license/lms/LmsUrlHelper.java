/*
 * Maps a server name such as "STAGING" to its license server base URL by comparing it with each
 * constant's type. The match is case-sensitive, and a name that matches no constant, null
 * included, throws IllegalArgumentException.
 */
package com.jaldavik.smob.android.starmoney.base.license.lms;

public enum LmsUrlHelper {
  SERVER_URL_LIVE("https://live.lms.example/", "LIVE"),
  SERVER_URL_STAGING("https://staging.lms.example/", "STAGING"),
  SERVER_URL_TEST("https://test.lms.example/", "TEST");

  public final String url;
  public final String type;

  LmsUrlHelper(String url, String type) {
    this.url = url;
    this.type = type;
  }

  public static String getServerUrl(String serverName) {
    for (LmsUrlHelper urlhelper : LmsUrlHelper.values()) {
      if(urlhelper.type.equals(serverName))
        return urlhelper.url;

    }
    throw new IllegalArgumentException("This is not allowed to happen");
  }
}
