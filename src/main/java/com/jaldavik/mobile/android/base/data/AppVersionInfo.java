/*
 * Maps a build version number, or failing that a version-name string, to a known release and the
 * database schema version that release shipped with. A lookup picks the highest release whose code
 * is at or below the given number. When the number is below every release, findAppVersionCode
 * turns the first two digits of the name into a number scaled by 1000 and looks that up, with no
 * further fallback. V3_20 supplies both current values.
 */
package com.jaldavik.mobile.android.base.data;

public class AppVersionInfo {
  /**
   * Constants run in ascending code order, with codes moving from five to six digits at V3_13;
   * several releases share a database version, e.g. V3_1 to V3_9_2 all use 9.
   */
  public static enum AppVersionCode {
    SP_11     (11100,  -1),
    PRE_V2_4  (20000,   1),
    V2_4      (24000,   1),
    V2_5      (25000,   2),
    V2_6      (26000,   3),
    V2_7      (27000,   4),
    V2_8      (28000,   5),
    V2_9      (29000,   6),
    V3_0      (30000,   7),
    V3_1      (31000,   9),
    V3_2      (32000,   9),
    V3_3      (34000,   9),
    V3_4      (34010,   9),
    V3_5      (35000,   9),
    V3_6      (36000,   9),
    V3_7      (37000,   9),
    V3_8      (37063,   9),
    V3_9_2    (37128,   9),
    V3_10     (37131,  10),
    V3_11     (37200,  10),
    V3_12     (37300,  11),
    V3_13     (313000, 12),
    V3_14     (314000, 13),
    V3_15     (315000, 13),
    V3_16     (316000, 13),
    V3_17     (317000, 13),
    V3_18     (318000, 13),
    V3_19     (319000, 14),
    V3_20     (320000, 14),
    ;

    private AppVersionCode(int version, int databaseVersion) {
      this.version = version;
      this.databaseVersion = databaseVersion;
    }

    /**
     * Both helpers read V3_20 by name, so adding a release means updating these two methods as
     * well.
     */
    public static int currentAppVersion() {
      return V3_20.version;
    }

    public static int currentVersion() {
      return V3_20.databaseVersion;
    }

    public final int databaseVersion;
    public final int version;
  }

  /**
   * If the given (version) parameter is between 2 AppVersionCodes,
   * the method returns the former (lower) AppVersionCode of the 2.
   * In other words, this method returns the AppVersionCode corresponding its old database content.
   */
  public static AppVersionCode findAppVersionCode(String versionName, int version) {
    return findAppVersionCodeIntern(versionName, version, true);
  }

  /**
   * Example: "3.12" collects the digits "31", giving 31000, which maps to V3_1. A name with fewer
   * than two digits, or a null or empty name, returns null.
   */
  public static AppVersionCode findAppVersionCodeByName(String versionName) {
    if (versionName == null || versionName.isEmpty()) {
      return null;
    }

    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < versionName.length(); i++) {
      Character character = versionName.charAt(i);
      if (Character.isDigit(character)) {
        stringBuilder.append(character);
        if (stringBuilder.length() == 2) {
          break;
        }
      }
    }

    if (stringBuilder.length() != 2) {
      return null;
    }

    // Passing false stops this lookup from falling back to the name again, so the two methods
    // cannot recurse endlessly.
    final int versionNumber = 1000 * (Integer.parseInt(String.valueOf(stringBuilder)));
    return findAppVersionCodeIntern(versionName, versionNumber, false);
  }

  public static AppVersionCode findAppVersionCodeIntern(String versionName, int version, boolean recursive) {
    AppVersionCode bestMatch = null;
    for (AppVersionCode appVersionCode: AppVersionCode.values()) {
      // Example: 36500 matches every release up to V3_6 (36000) but not V3_7 (37000), so V3_6
      // wins. Any number below 11100 matches nothing.
      if (version >= appVersionCode.version && (bestMatch == null || appVersionCode.version >= bestMatch.version)) {
        bestMatch = appVersionCode;
      }
    }

    // The name is consulted only when the number matched nothing, e.g. a build version of 0.
    if (bestMatch == null && recursive) {
      bestMatch = findAppVersionCodeByName(versionName);
    }

    return bestMatch;
  }
}
