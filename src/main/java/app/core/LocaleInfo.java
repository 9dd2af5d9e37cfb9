/*
 * Lists two backend API targets, each with a base URL and the JSON media type used for its
 * requests.
 */
package app.core;

public enum LocaleInfo {
   DEFAULT(
         "https://api.melviren.net/",
         "application/vnd.gini.v2+json",
         "application/vnd.gini.v2.partial",
         "application/vnd.gini.v2.composite+json"
   ),
   ACCOUNTING(
         "https://accounting-api.melviren.net/",
         "application/vnd.gini.v1+json",
         "",
         ""
   );

   public final String baseUrl;
   public final String mediaType;

   LocaleInfo(String baseUrl, String mediaType, String partialMediaType, String compositeMediaType) {
      this.baseUrl = baseUrl;
      this.mediaType = mediaType;
   }
}
