/*
 * Builds HTTPS request URIs for the host chosen by ServerType and fetches them with a GET through
 * HttpClient. Each fetch uses the shared 3000 timeout and a CommonNameTrustChecker seeded with
 * every configured host. A 200 response body is parsed into an ObisResponse supplied by the
 * caller. sign produces a hex HMAC-SHA256 of a message, keyed with the hex-decoded private key.
 * The remaining public methods are thin wrappers that delegate to fetchObisResponse, joinPath,
 * buildUri or sign.
 */
package com.jaldavik.mobile.android.obis;

import com.jaldavik.mobile.android.commons.logging.LogUtils;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.nativebridge.StringDecoder;

import app.core.CommonNameTrustChecker;
import app.core.HexUtils;
import app.core.HttpClient;
import app.core.HttpResult;
import app.core.ObisResponseParser;
import app.core.TimeoutConfig;

public class ObisClient
{
  /**
   * Shared by every request; the static block sets its timeout to 3000 before any instance can use
   * it.
   */
  public static final TimeoutConfig connectionParams;
  /**
   * Filled once, in the order live, staging, test, and handed to each CommonNameTrustChecker that
   * fetchObisResponse creates.
   */
  public static final List<String> serverUrls = new ArrayList();
  public final ObisClientIdentifier clientIdentifier;
  /**
   * Expected as a hex string: sign turns each pair of characters into one key byte.
   */
  public final String privateKey;
  public final ServerType serverType;
  
  static
  {
    LogUtils.getLogTag(ObisClient.class);
    connectionParams = new TimeoutConfig();
    connectionParams.timeout = 3000;
    serverUrls.add(ServerType.SERVER_URL_LIVE.getUrl());
    serverUrls.add(ServerType.SERVER_URL_STAGING.getUrl());
    serverUrls.add(ServerType.SERVER_URL_TEST.getUrl());
  }
  
  /**
   * Checks the arguments in order and throws IllegalArgumentException at the first failure, so a
   * null or empty private key is reported before a null server type.
   */
  public ObisClient(String privateKey, ServerType serverType, ObisClientIdentifier clientIdentifier)
  {
    if ((privateKey == null) || (privateKey.isEmpty())) {
      throw new IllegalArgumentException("privateKey is required");
    }
    this.privateKey = privateKey;
    if (serverType == null) {
      throw new IllegalArgumentException("serverType is required");
    }
    this.serverType = serverType;
    if (clientIdentifier == null) {
      throw new IllegalArgumentException(StringDecoder.decode(1816));
    }
    this.clientIdentifier = clientIdentifier;
  }
  
  /**
   * Reports the outcome by changing response instead of returning it. A 200 with a body hands both
   * to ObisResponseParser. A 200 with a null body leaves response unchanged. Any other status, or
   * any exception while connecting, reading or parsing, sets result to UNKNOWN.
   */
  public final void fetchObisResponse(String url, ObisResponse response)
  {
    try
    {
      HttpURLConnection connection = HttpClient.openConnection(connectionParams, url, new CommonNameTrustChecker(serverUrls));
      connection.setRequestProperty("Content-type", "application/json; charset=UTF-8");
      try
      {
        connection.setRequestMethod("GET");
      }
      catch (ProtocolException ignored)
      {
        // the connection keeps its default method
      }
      HttpResult result = HttpClient.readResult(connection);
      if (result.statusCode == HttpURLConnection.HTTP_OK)
      {
        String body = result.body;
        if (body != null) {
          new ObisResponseParser().parseResponse(response, body);
        }
      }
      else
      {
        response.result = ObisResponse.ObisRetCodeResult.UNKNOWN;
      }
    }
    catch (Exception exception)
    {
      response.result = ObisResponse.ObisRetCodeResult.UNKNOWN;
    }
  }
  
  /**
   * Appends a slash after every part except the last, tracked by count: ("a", "b", "c") gives
   * "a/b/c", a single part gives no slash and an empty array gives an empty string.
   */
  public final String joinPath(String... parts)
  {
    StringBuilder builder = new StringBuilder();
    int count = 0;
    for (String part : parts)
    {
      builder.append(part);
      count++;
      if (count != parts.length) {
        builder.append("/");
      }
    }
    return builder.toString();
  }
  
  /**
   * This and the wrappers below add nothing: each passes its arguments straight to
   * fetchObisResponse, joinPath, buildUri or sign.
   */
  public final void executeRequest(String url, ObisResponse response)
  {
    fetchObisResponse(url, response);
  }
  
  public final void sendRequest(String url, ObisResponse response)
  {
    fetchObisResponse(url, response);
  }
  
  public final String buildUrl(String... parts)
  {
    return joinPath(parts);
  }
  
  public final String createRequest(String path, String token)
    throws Exception
  {
    return buildUri(path, token);
  }
  
  public final String createChecksum(String message)
  {
    return sign(message);
  }
  
  public final String createSignature(String message)
  {
    return sign(message);
  }
  
  public final String buildPayload(String message)
  {
    return sign(message);
  }
  
  public final String buildUri(String path, String token)
    throws Exception
  {
    String host;
    switch (this.serverType)
    {
    case SERVER_URL_LIVE: 
      host = ServerType.SERVER_URL_LIVE.getUrl();
      break;
    case SERVER_URL_STAGING: 
      host = ServerType.SERVER_URL_STAGING.getUrl();
      break;
    case SERVER_URL_TEST: 
      host = ServerType.SERVER_URL_TEST.getUrl();
      break;
    default: 
      host = null;
    }
    String uri = "https" + "://" + host + "/" + path + "?" + URLEncoder.encode("ltok") + "=" + URLEncoder.encode(token);
    return new URI(uri).toString();
  }
  
  /**
   * Returns the hex form of HMAC-SHA256 over the UTF-8 bytes of message, keyed with the
   * hex-decoded private key, or null if any step throws.
   */
  public final String sign(String message)
  {
    try
    {
      String key = this.privateKey;
      int length = key.length();
      byte[] keyBytes = new byte[length / 2];
      // the private key is a hex string
      for (int i = 0; i < length; i += 2) {
        // Addition binds tighter than &, so this is 0xFF & ((high << 4) + low): for "1f", 1 << 4
        // is 16, plus 15 gives 31. With an odd-length key the last pass reads past the end; the
        // index exception is caught below and null is returned.
        keyBytes[(i / 2)] = ((byte)(0xFF & (Character.digit(key.charAt(i), 16) << 4) + Character.digit(key.charAt(i + 1), 16)));
      }
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacSHA256");
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(keySpec);
      mac.reset();
      mac.update(message.getBytes("UTF-8"));
      char[] encoded = HexUtils.toHex(mac.doFinal());
      return new String(encoded);
    }
    catch (Exception exception)
    {
      return null;
    }
  }
  
  public static enum ObisClientIdentifier
  {
    ANDROID,  IOS,  SMW,  WINRT,  WINDOWSPHONE;
  }
  
  /**
   * Each constant holds only a host name; buildUri adds the scheme, path and query.
   */
  public static enum ServerType
  {
    SERVER_URL_LIVE("services.bank-app.example"),  SERVER_URL_STAGING("beta-services.bank-app.example"),  SERVER_URL_TEST("beta-services.bank-app.example");
    
    public String url;
    
    private ServerType(String url)
    {
      this.url = url;
    }
    
    public String getUrl()
    {
      return this.url;
    }
  }
}
