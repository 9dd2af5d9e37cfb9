/*
 * Request that sends an optional JSON body with a bearer authorization header. It turns the
 * response into a Uri read from one response header, together with a cache entry.
 */
package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

import org.json.JSONObject;

public class UriJsonRequest extends JsonBodyRequest<Uri> {

	public final String authToken;

	public UriJsonRequest(int method, String url, JSONObject jsonRequest, AccessToken authToken, Result2.Payload<Uri> listener,
						  Result2.ErrorListener errorListener, RetryPolicy retryPolicy) {
		// A null JSON object is sent with a null body string instead of being serialized.
		super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
		// authToken must be non-null; only its token string is kept.
		this.authToken = authToken.token;
		this.retryPolicy = retryPolicy;
	}

	@Override
	public Result2<Uri> parseResponse(HttpResponse response) {
		// The Uri comes only from this single header, so the parsed result depends on the server
		// including it.
		Uri uri = Uri.parse(response.headers.get(StringDecoder.decodeString(1228)));
		CacheStore.Entry parsed = BiometricSupport.parseEntry(response);
		return new Result2<>(uri, parsed);
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		HashMap<String, String> headers = new HashMap<>();
		// The header value is "BEARER " followed directly by the token.
		StringBuilder buffer = StringHelper.newBuilder("BEARER "); //$NON-NLS-1$
		buffer.append(authToken);
		headers.put("Authorization", buffer.toString()); //$NON-NLS-1$
		return headers;
	}
}
