/*
 * Looks up payment data for a code that must contain either a decoded query marker or
 * ?bezahlcodeforhash=. The code is fetched with a GET request through HttpClient, and the response
 * text is parsed by QrPaymentParser with the currency check skipped.
 */
package app.core;

import java.net.HttpURLConnection;
import java.util.Locale;

import app.nativebridge.StringDecoder;

public class SpendCodeParser implements RecordLookup {
   @Override
   public GiroCodeData lookup(String code) throws ConfigException2 {
      String lowerCode = code.toLowerCase(Locale.GERMAN);
      String queryStringIndicator = StringDecoder.decode(409);
      // Both checks lower-case the code with a German locale, so the markers match regardless of
      // case; a code with neither marker is rejected before any network call.
      if(!lowerCode.contains(queryStringIndicator) && !code.toLowerCase(Locale.GERMAN).contains("?bezahlcodeforhash=")) {
         throw new ConfigException2("spendencodeinvalidqrcodeexception");
      }

      if(code.toLowerCase(Locale.GERMAN).contains(queryStringIndicator)) {
         code.toLowerCase(Locale.GERMAN).replace(queryStringIndicator, "?bezahlcodeforhash=");
      }

      HttpURLConnection conn = null;

      String result;
      try {
         conn = HttpClient.openConnection(HttpClient.defaultSettings, code, null);
         conn.setDoInput(true);
         conn.setRequestMethod("GET");
         result = BiometricSupport.readAll(conn.getInputStream());
      } catch (Exception exception) {
         throw new ConfigException2("spendencodeservererrorexception");
      } finally {
         if(conn != null) {
            conn.disconnect();
         }

      }

      GiroCodeData spendData = new GiroCodeData();

      try {
         QrPaymentParser parser = new QrPaymentParser();
         parser.skipCurrencyCheck = true;
         spendData = parser.lookup(result);
      } catch (ConfigException2 exception) {
         if(exception.getMessage().equals("invalidqrcodeexception")) {
            throw new ConfigException2("spendencodeinvalidqrcodeexception");
         }
      }

      return spendData;
   }
}
