package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data class for an HTTP response.
 */
public class HttpResponse {

   /** The HTTP status code. */
   public final int statusCode;

   /** The response body as a byte array. */
   public final byte[] body;

   /** The response headers as a Map (name: value). */
   public final Map<String, String> headers;

   /** The response headers as an unmodifiable List, or null. */
   public final List<Header> entries;

   public final boolean notModified;


   /**
    * Construct an HttpResponse.
    *
    * @param statusCode the status code of the response
    * @param body the response body
    * @param headers the response headers
    * @param entries the response headers
    */
   public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, List<Header> entries, boolean notModified, long requestTime) {
      this.statusCode = statusCode;
      this.body = body;
      this.headers       = headers;

      // Wrapped in an unmodifiable view, so changes made later to the passed list still show
      // through it.
      if (entries == null) {
         this.entries = null;
      } else {
         this.entries = Collections.unmodifiableList(entries);
      }
      this.notModified = notModified;
   }

   /**
    * Construct an HttpResponse.
    *
    * @param statusCode the status code of the response
    * @param body the response body
    * @param entries the response headers
    */
   public HttpResponse(int statusCode,
                       byte[] body,
                       boolean notModified,
                       long requestTime,
                       List<Header> entries) {
      // The map is built from the same list, so headers and entries are both null when the list is
      // null.
      this(statusCode, body, toHeaderMap(entries), entries, notModified, requestTime);
   }

   /**
    * Converts the List of headers into a case-insensitive Map.
    *
    * @param headers the headers in a List
    *
    * @return the headers converted into a Map or <code>null</code>
    *         if the List is <code>null</code>.
    */
   private static Map<String, String> toHeaderMap(List<Header> headers) {
      final Map<String, String> map;

      if (headers == null) {
         map = null;
      } else if (headers.isEmpty()) {
         // An empty list gives an immutable empty map.
         map = Collections.emptyMap();
      } else {
         // Keys compare case-insensitively, so "ETag" and "etag" end up as one entry.
         Map<String, String> mapTmp = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
         map = mapTmp;

         for (Header header : headers) {
            // On duplicate keys, the later header's value overwrites the earlier one.
            mapTmp.put(header.name, header.value);
         }
      }


      return map;
   }
}
