/*
 * Holds a URL query string together with a timestamp; two queries are equal only when both the
 * string and the timestamp match. The map constructor builds "?k=v&k=v" from URL-encoded pairs in
 * the map's iteration order and stamps the current time.
 */
package app.core;

import java.net.URLEncoder;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class Query {
    public final static String TAG = LogTags.forClass(Query.class);
    public final long timestamp;
    public final String queryString;

    public Query(long timestamp, String queryString) {
        this.timestamp = timestamp;
        this.queryString = queryString;
    }

    public Query(Map<String, String> params) {
        StringBuilder query = new StringBuilder(100);
        query.append('?');

        for (Map.Entry<String, String> pair : params.entrySet()) {
            query.append(urlEncode(pair.getKey())).append('=').append(urlEncode(pair.getValue())).append('&');
        }
        // Drops the last character: normally the trailing '&', but for an empty map the '?'
        // itself, which leaves an empty string.
        this.queryString = query.substring(0, query.length() - 1);
        this.timestamp = System.currentTimeMillis();
    }

    public static String urlEncode(String s) {
        try {
            // URLEncoder turns spaces into '+', and these are then rewritten as %20, so "a b"
            // becomes "a%20b". A literal '+' has already been encoded as %2B and is not affected.
            // Any exception, including one caused by a null key or value, is logged and yields ""
            // for that side of the pair.
            return URLEncoder.encode(s, StringDecoder.___66(1562)).replaceAll("\\+", "%20");
        } catch (Exception e) {
            Logger3.tag(TAG).error(e, "Cannot encode %s", s);
            return "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Query.class != o.getClass()) {
            return false;
        }

        Query query = (Query) o;

        return timestamp == query.timestamp && queryString.equals(query.queryString);

    }

    @Override
    public int hashCode() {
        int hash = (int) (timestamp ^ (timestamp >>> 32));
        return 31 * hash + queryString.hashCode();
    }

    @Override
    public String toString() {
        return queryString;
    }
}
