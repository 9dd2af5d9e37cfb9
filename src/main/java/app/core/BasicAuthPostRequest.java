/*
 * Sends form-encoded parameters with an HTTP Basic Authorization header and asks for a JSON reply.
 * The constructor encodes the credentials once. getHeaders and getBody then build each request
 * from the stored credentials and params.
 */
package app.core;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

import org.json.JSONObject;

public class BasicAuthPostRequest
extends JsonObjectRequest {
    public final Map<String, String> params;
    public final String encodedCredentials;

    public BasicAuthPostRequest(String username, String password, String url, Map<String, String> params, Result2.Payload<JSONObject> listener, Result2.ErrorListener errorListener, RetryPolicy retryPolicy) {
        // Passes method code 1 and a null JSON body; the real body comes from the getBody
        // override.
        super(1, url, null, listener, errorListener);
        // The header value contains no line breaks.
        this.encodedCredentials = Base64.encodeToString(String.format(StringDecoder.___66(682), username, password).getBytes(AuthUtils.CHARSET), Base64.NO_WRAP);
        this.retryPolicy = retryPolicy;
        this.params = params;
    }

    @Override
    public byte[] getBody() {
        // When params is null the request is sent with no body, not an empty form.
        return this.params != null ? AuthUtils.encodeParameters(this.params).getBytes(AuthUtils.CHARSET) : null;
    }

    @Override
    public Map<String, String> getHeaders() throws BankingException {
        HashMap<String, String> headers = new HashMap<String, String>();
        // Sends the stored Base64 value after the "Basic " prefix, so the credentials are not
        // re-encoded on each call.
        headers.put("Authorization", StringHelper.newBuilder("Basic ").append(this.encodedCredentials).toString());
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}
