/*
 * Holds four path strings (app, app data, profile, config) for a connector configuration, filled
 * through the four-argument constructor, the setters or Jackson binding, which skips unknown JSON
 * properties. Each constructor first assigns className, inherited from CFConnectorConfig, from a
 * character array built at run time. toString walks the non-empty paths in a fixed order and
 * appends each one, followed by the same separator, to a running result.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

//**************************************************************************************************
/**
 * Connector configuration with path settings
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorConfigTest extends CFConnectorConfig
{
   //*************************************************************************************************
   /**
    * Default Constructor
    */
   public CFConnectorConfigTest()
   {
      // Slots are filled out of index order, each derived by XOR from a constant or from a slot
      // set earlier, so every line must stay after the one it reads; moving a line up would read
      // an unset zero char. The string is interned, so equal names share one instance.
      char[] cs = new char[21];
      cs[20] = (char) (0xffffc900 ^ 0xffffc974);
      cs[9] = (char) (cs[20] ^ 0x1b);
      cs[10] = (char) (cs[20] ^ 6);
      cs[17] = (char) (cs[20] ^ 0x20);
      cs[0] = (char) (cs[10] ^ 0x31);
      cs[14] = (char) (cs[10] ^ 0x14);
      cs[3] = (char) (cs[9] ^ 0);
      cs[18] = (char) (cs[17] ^ 0x31);
      cs[13] = (char) (cs[20] ^ 0x1a);
      cs[2] = (char) (cs[13] ^ 0x2d);
      cs[8] = (char) (cs[10] ^ 6);
      cs[19] = (char) (cs[10] ^ 1);
      cs[7] = (char) (cs[19] ^ 0x10);
      cs[4] = (char) (cs[17] ^ 0x3a);
      cs[15] = (char) (cs[7] ^ 0xa);
      cs[11] = (char) (cs[7] ^ 0x20);
      cs[6] = (char) (cs[10] ^ 0x17);
      cs[16] = (char) (cs[18] ^ 2);
      cs[1] = (char) (cs[11] ^ 5);
      cs[5] = (char) (cs[17] ^ 0x3a);
      cs[12] = (char) (cs[9] ^ 0);
      className = new String(cs).intern();
   }

   /**
    * Constructor.
    * @param _AppPath
    * @param _AppDataPath
    * @param _ProfilePath
    * @param _ConfigPath
    */
   public CFConnectorConfigTest(String _AppPath, String _AppDataPath, String _ProfilePath, String _ConfigPath)
   {
      // Same XOR scheme as the default constructor, with its own constants; the path fields are
      // assigned only after className is set.
      char[] cs = new char[21];
      cs[3] = (char) (0x3b28 ^ 0x3b47);
      cs[6] = (char) (cs[3] ^ 0xa);
      cs[20] = (char) (cs[6] ^ 0x11);
      cs[13] = (char) (cs[3] ^ 1);
      cs[19] = (char) (cs[13] ^ 0x1d);
      cs[5] = (char) (cs[6] ^ 0xb);
      cs[12] = (char) (cs[6] ^ 0xa);
      cs[17] = (char) (cs[13] ^ 0x3a);
      cs[10] = (char) (cs[13] ^ 0x1c);
      cs[1] = (char) (cs[19] ^ 0x35);
      cs[8] = (char) (cs[5] ^ 0x1a);
      cs[7] = (char) (cs[19] ^ 0x10);
      cs[16] = (char) (cs[12] ^ 8);
      cs[9] = (char) (cs[7] ^ 0xc);
      cs[4] = (char) (cs[20] ^ 0x1a);
      cs[2] = (char) (cs[19] ^ 0x30);
      cs[15] = (char) (cs[7] ^ 0xa);
      cs[18] = (char) (cs[20] ^ 0x11);
      cs[11] = (char) (cs[3] ^ 0x2c);
      cs[0] = (char) (cs[18] ^ 0x26);
      cs[14] = (char) (cs[7] ^ 5);
      className = new String(cs).intern();
      // Arguments are stored as given, with no null or empty check; toString later skips any that
      // are null or empty.
      appPath = _AppPath;
      appDataPath = _AppDataPath;
      profilePath = _ProfilePath;
      configPath = _ConfigPath;
   }

   //*************************************************************************************************
   // Members
   //
   public String appDataPath;
   /**
    * Fields are public, so callers can assign them directly and bypass the setters.
    */
   public String appPath;
   public String configPath;
   public String profilePath;

   //*************************************************************************************************
   // Methods
   //
   /**
    * Retrieves the app data path
    * @return app data path
    */
   public String getAppDataPath()
   {
      return appDataPath;
   }

   /**
    * Retrieves the app path
    * @return app path
    */
   public String getAppPath()
   {
      return appPath;
   }

   /**
    * Retrieves the config path
    * @return config path
    */
   public String getConfigPath()
   {
      return configPath;
   }

   /**
    * Retrieves the profile path
    * @return profile path
    */
   public String getProfilePath()
   {
      return profilePath;
   }

   /**
    * Sets the app data path
    * @param _AppDataPath app data path to set
    */
   public void setAppDataPath(String _AppDataPath)
   {
      this.appDataPath = _AppDataPath;
   }

   /**
    * Sets the app path
    * @param _AppPath app path to set
    */
   public void setAppPath(String _AppPath)
   {
      this.appPath = _AppPath;
   }

   /**
    * Sets the config path
    * @param _ConfigPath config path to set
    */
   public void setConfigPath(String _ConfigPath)
   {
      this.configPath = _ConfigPath;
   }

   /**
    * Sets the profile path
    * @param _ProfilePath profile path to set
    */
   public void setProfilePath(String _ProfilePath)
   {
      this.profilePath = _ProfilePath;
   }

   /**
    * Joins the non-empty string members, each followed by a separator.
    * @return joined string
    */
   @Override
   public String toString()
   {
      // The separator is built at run time; slots 2 and 0 each copy the previous slot through XOR
      // 0, so all three characters are equal.
      char[] cs = new char[3];
      cs[1] = (char) (0xffffbe9b ^ 0xffffbebb);
      cs[2] = (char) (cs[1] ^ 0);
      cs[0] = (char) (cs[2] ^ 0);
      final String sSeparator = new String(cs).intern();
      // If all four paths are null or empty, no branch runs and this empty string is returned
      // unchanged.
      String sReturn = "";

      // Each block seeds a new builder with the running result and reassigns sReturn, so block
      // order fixes output order: appPath, appDataPath, profilePath, configPath. The null test
      // comes before length(), so a null field is skipped rather than throwing.
      if (appPath != null && appPath.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(appPath, sbReturn), sSeparator);
      }
      if (appDataPath != null && appDataPath.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(appDataPath, sbReturn), sSeparator);
      }
      if (profilePath != null && profilePath.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(profilePath, sbReturn), sSeparator);
      }
      if (configPath != null && configPath.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(configPath, sbReturn), sSeparator);
      }

      return sReturn;
   }
}
