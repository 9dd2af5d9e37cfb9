package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

//**************************************************************************************************
/**
 * Connector configuration with product, path and proxy settings
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorConfigKernel extends CFConnectorConfig
{
   //*************************************************************************************************
   /**
    * Default Constructor
    */
   public CFConnectorConfigKernel()
   {
      // Builds className from a char array. One element is seeded from a constant, and every other
      // element is the XOR of an element set on an earlier line. These statements must therefore
      // stay in this order: moving one above its source would read an element that is still zero.
      char[] cs = new char[23];
      cs[19] = (char) (0x31bc ^ 0x31ce);
      cs[9] = (char) (cs[19] ^ 0x1d);
      cs[5] = (char) (cs[19] ^ 0x1c);
      cs[7] = (char) (cs[5] ^ 0xd);
      cs[12] = (char) (cs[5] ^ 1);
      cs[14] = (char) (cs[12] ^ 9);
      cs[2] = (char) (cs[12] ^ 0x2c);
      cs[0] = (char) (cs[12] ^ 0x2c);
      cs[18] = (char) (cs[14] ^ 3);
      cs[11] = (char) (cs[0] ^ 0);
      cs[3] = (char) (cs[0] ^ 0x2c);
      cs[1] = (char) (cs[12] ^ 0x29);
      cs[15] = (char) (cs[18] ^ 0xc);
      cs[6] = (char) (cs[7] ^ 6);
      cs[4] = (char) (cs[12] ^ 1);
      cs[17] = (char) (cs[2] ^ 8);
      cs[21] = (char) (cs[15] ^ 0xc);
      cs[10] = (char) (cs[1] ^ 0x34);
      cs[8] = (char) (cs[3] ^ 0x1b);
      cs[22] = (char) (cs[1] ^ 0x2a);
      cs[13] = (char) (cs[21] ^ 0xb);
      cs[20] = (char) (cs[4] ^ 0);
      cs[16] = (char) (cs[5] ^ 9);
      // The name is interned, so every instance made by this constructor holds the same String
      // object for it.
      className = new String(cs).intern();
   }

   /**
    * Constructor.
    * @param _ProductName
    * @param _ProductVersion
    * @param _AppPath
    * @param _AppDataPath
    * @param _ProfilePath
    * @param _ConfigPath
    */
   public CFConnectorConfigKernel(String _ProductName, String _ProductVersion, String _AppPath, String _AppDataPath, String _ProfilePath, String _ConfigPath)
   {
      // Same scheme as the default constructor, with a different seed and chain. Each element
      // again depends on one assigned earlier, so the statement order has to be kept.
      char[] cs = new char[23];
      cs[21] = (char) (0xffff9a85 ^ 0xffff9ae0);
      cs[13] = (char) (cs[21] ^ 0xb);
      cs[10] = (char) (cs[21] ^ 0x17);
      cs[20] = (char) (cs[21] ^ 0xb);
      cs[11] = (char) (cs[21] ^ 0x26);
      cs[15] = (char) (cs[13] ^ 7);
      cs[17] = (char) (cs[20] ^ 0x25);
      cs[12] = (char) (cs[21] ^ 0xa);
      cs[14] = (char) (cs[20] ^ 8);
      cs[6] = (char) (cs[20] ^ 0xb);
      cs[16] = (char) (cs[14] ^ 1);
      cs[0] = (char) (cs[13] ^ 0x2d);
      cs[7] = (char) (cs[11] ^ 0x20);
      cs[2] = (char) (cs[0] ^ 0);
      cs[1] = (char) (cs[12] ^ 0x29);
      cs[22] = (char) (cs[14] ^ 0xa);
      cs[9] = (char) (cs[14] ^ 9);
      cs[3] = (char) (cs[21] ^ 0xa);
      cs[18] = (char) (cs[14] ^ 3);
      cs[4] = (char) (cs[0] ^ 0x2d);
      cs[19] = (char) (cs[2] ^ 0x31);
      cs[5] = (char) (cs[4] ^ 0);
      cs[8] = (char) (cs[22] ^ 0x18);
      className = new String(cs).intern();
      // Only product and path members are set here. Both proxies stay null, both ports stay 0 and
      // both callback flags stay false until their setters are called.
      productName = _ProductName;
      productVersion = _ProductVersion;
      appPath = _AppPath;
      appDataPath = _AppDataPath;
      profilePath = _ProfilePath;
      configPath = _ConfigPath;
   }

   //*************************************************************************************************
   // Members
   //
   public String appDataPath;
   public String appPath;
   public String configPath;
   public String httpProxy;
   /**
    * Ports are held as long and stored exactly as given, with no range check. A port that was
    * never set reads as 0, which cannot be told apart from an explicit 0.
    */
   public long httpProxyPort;
   public String httpsProxy;
   public long httpsProxyPort;
   public String productName;
   public String productVersion;
   public String profilePath;
   public boolean securityFileDataIoViaCallback;
   public boolean securityKeyDataIoViaCallback;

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
    * Retrieves the HTTP proxy
    * @return HTTP proxy
    */
   public String getHttpProxy()
   {
      return httpProxy;
   }

   /**
    * Retrieves the HTTP proxy port
    * @return HTTP proxy port
    */
   public long getHttpProxyPort()
   {
      return httpProxyPort;
   }

   /**
    * Retrieves the HTTPS proxy
    * @return HTTPS proxy
    */
   public String getHttpsProxy()
   {
      return httpsProxy;
   }

   /**
    * Retrieves the HTTPS proxy port
    * @return HTTPS proxy port
    */
   public long getHttpsProxyPort()
   {
      return httpsProxyPort;
   }

   /**
    * Get product name
    * @return the product name
    */
   public String getProductName()
   {
      return productName;
   }

   /**
    * Get product version
    * @return the product version
    */
   public String getProductVersion()
   {
      return productVersion;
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
    * Retrieves flag if secure file data IO is done via callback
    * @return flag if file IO is done via callback
    */
   public boolean getSecurityFileDataIoViaCallback()
   {
      return securityFileDataIoViaCallback;
   }

   /**
    * Retrieves flag if secure key IO is done via callback
    * @return flag if key IO is done via callback
    */
   public boolean getSecurityKeyDataIoViaCallback()
   {
      return securityKeyDataIoViaCallback;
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
    * Sets the HTTP Proxy
    * @param _HttpProxy HTTP proxy to set
    */
   public void setHttpProxy(String _HttpProxy)
   {
      this.httpProxy = _HttpProxy;
   }

   /**
    * Sets the HTTP Proxy Port
    * @param _HttpProxyPort HTTP proxy port to set
    */
   public void setHttpProxyPort(long _HttpProxyPort)
   {
      this.httpProxyPort = _HttpProxyPort;
   }

   /**
    * Sets the HTTPS Proxy
    * @param _HttpsProxy HTTPS proxy to set
    */
   public void setHttpsProxy(String _HttpsProxy)
   {
      this.httpsProxy = _HttpsProxy;
   }

   /**
    * Sets the HTTPS Proxy Port
    * @param _HttpsProxyPort HTTPS proxy port to set
    */
   public void setHttpsProxyPort(long _HttpsProxyPort)
   {
      this.httpsProxyPort = _HttpsProxyPort;
   }

   /**
    * Set product name
    * @param _ProductName the product name to set
    */
   public void setProductName(String _ProductName)
   {
      this.productName = _ProductName;
   }

   /**
    * Set product version
    * @param _ProductVersion the product version to set
    */
   public void setProductVersion(String _ProductVersion)
   {
      this.productVersion = _ProductVersion;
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
    * Sets the flag if secure file IO is done via callback
    * @param _SecurityFileDataIoViaCallback true if file IO is done via callback, else false
    */
   public void setSecurityFileDataIoViaCallback(boolean _SecurityFileDataIoViaCallback)
   {
      this.securityFileDataIoViaCallback = _SecurityFileDataIoViaCallback;
   }

   /**
    * Sets the flag if secure key IO is done via callback
    * @param _SecurityKeyDataIoViaCallback true if key IO is done via callback, else false
    */
   public void setSecurityKeyDataIoViaCallback(boolean _SecurityKeyDataIoViaCallback)
   {
      this.securityKeyDataIoViaCallback = _SecurityKeyDataIoViaCallback;
   }

   /**
    * Joins the non-empty string members, each followed by a separator.
    * @return joined string
    */
   @Override
   public String toString()
   {
      // The separator is three characters long. The last two copy the first, since XOR with 0
      // leaves a value unchanged, so all three are the same character.
      char[] cs = new char[3];
      cs[0] = (char) (0xffff9a01 ^ 0xffff9a21);
      cs[1] = (char) (cs[0] ^ 0);
      cs[2] = (char) (cs[0] ^ 0);
      final String sSeparator = new String(cs).intern();
      // Starting from an empty string means the result stays empty when every string member is
      // null or zero-length.
      String sReturn = "";

      // Members are visited in a fixed order: product name, product version, app path, app data
      // path, profile path, config path, HTTP proxy, HTTPS proxy. A null or zero-length member is
      // skipped entirely and leaves no empty slot between separators.
      if (productName != null && productName.length() > 0)
      {
         // Each step seeds a new builder with the text built so far and then replaces sReturn with
         // the result. A later step therefore always sees the earlier appends.
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(productName, sbReturn), sSeparator);
      }
      if (productVersion != null && productVersion.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(productVersion, sbReturn), sSeparator);
      }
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
      if (httpProxy != null && httpProxy.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(httpProxy, sbReturn), sSeparator);
      }
      if (httpsProxy != null && httpsProxy.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(httpsProxy, sbReturn), sSeparator);
      }

      // Both port numbers and both callback flags are never part of this string, whatever their
      // values.
      return sReturn;
   }
}
