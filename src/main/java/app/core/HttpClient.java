/*
 * Opens HTTP connections with shared timeouts, optionally installs a custom TLS socket factory,
 * and reads a completed response into status, headers and a text body. openConnection returns null
 * for most setup failures but rethrows TLS handshake failures.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import app.nativebridge.StringDecoder;

public class HttpClient {
   public static TimeoutConfig timeouts = new TimeoutConfig();
   /**
    * Starts as the same object as timeouts, so changing that object's fields affects both until
    * either field is reassigned.
    */
   public static TimeoutConfig defaultSettings = timeouts;
   public static ConnectionFactory factory = new DefaultConnectionFactory();

   public static HttpURLConnection openConnection(TimeoutConfig timeoutConfig, String urlString, TrustDecider trustDecider) throws SSLHandshakeException {
      try {
         URL url = new URL(urlString);
         HttpURLConnection connection = (HttpURLConnection) url.openConnection();
         // The one timeout value applies both to connecting and to each read.
         connection.setConnectTimeout(timeoutConfig.timeout);
         connection.setReadTimeout(timeoutConfig.timeout);
         if (StringDecoder.decode(712).equals(url.getProtocol())) {
            // The custom socket factory is installed only when the protocol matches the decoded
            // constant and trustDecider is non-null; otherwise the platform's TLS defaults stay in
            // place.
            if (trustDecider != null) {
               HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
               httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory2(trustDecider));
            }
         }
         return connection;
      } catch (SSLHandshakeException e) {
         throw e;
      } catch (IOException | KeyStoreException | NoSuchAlgorithmException e) {
         return null;
      }
   }

   /**
    * Reads the status code and the body (or the error body) of a connection as text.
    */
   public static HttpResult readResult(HttpURLConnection connection) throws IOException {
      HttpResult result = new HttpResult();
      result.statusCode = connection.getResponseCode();
      result.headers = connection.getHeaderFields();
      // Codes below 400 read the normal stream, and 400 or above read the error stream. For a 404
      // the body is the error text, and a null error stream leaves body null.
      java.io.InputStream in = result.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (in != null) {
         java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
         byte[] buffer = new byte[8192];
         try {
            for (int n; (n = in.read(buffer)) != -1; ) {
               out.write(buffer, 0, n);
            }
         } finally {
            in.close();
         }
         // The bytes are collected in full and decoded as UTF-8 once, so a multi-byte character
         // split across two 8192-byte reads still decodes correctly.
         result.body = out.toString("UTF-8");
      }
      return result;
   }

   public static class DefaultConnectionFactory implements ConnectionFactory {

      /**
       * The trust decision for a connection to the URL: a chain the platform accepts and whose
       * certificate names the URL's host.
       */
      public TrustDecider openConnection(URL url) {
         return new CommonNameTrustChecker(java.util.Collections.singletonList(url.getHost()));
      }
   }

   public interface ConnectionFactory {
   }
}
