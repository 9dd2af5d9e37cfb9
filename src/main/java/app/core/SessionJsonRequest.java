/*
 * Sends a JSON request that carries a bearer token and a locale-dependent Accept header, and
 * applies the given retry policy. The URL is kept for getUrl. The response body is decoded with
 * AuthUtils.charset and parsed into a JSONObject. Decoding and parse failures come back as a
 * failed Result2 rather than being thrown.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.nativebridge.___8;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionJsonRequest extends JsonObjectRequest
{
    public final AccessToken session;
    public final String endpoint;
    public final LocaleInfo locale;

    public SessionJsonRequest(
            int method,
            String url,
            JSONObject jsonRequest,
            AccessToken session,
            LocaleInfo locale,
            Result2.Payload<JSONObject> listener,
            Result2.ErrorListener errorListener,
            RetryPolicy retryPolicy)
    {
        super(method, url, jsonRequest, listener, errorListener);
        // The retry policy is assigned after the super constructor, replacing whatever policy the
        // parent set.
        this.retryPolicy = retryPolicy;

        this.session = session;
        this.endpoint = url;
        this.locale = locale;
    }

    @Override
    public Result2<JSONObject> parseNetworkResponse(HttpResponse response)
    {
        try
        {
            String jsonString = new String(response.body, AuthUtils.charset);

            // An empty body yields a successful result holding null, not an error.
            JSONObject jsonObj = (jsonString.length() > 0) ? new JSONObject(jsonString) : null;

            return new Result2<JSONObject>(jsonObj, BiometricSupport.parseCacheEntry(response));
        }
        catch (UnsupportedEncodingException e)
        {
            // Decoding and parse failures are wrapped in WrappedException5 and returned as a failed result, not
            // thrown.
            return new Result2<JSONObject>(new WrappedException5(e));
        }
        catch (JSONException je)
        {
            return new Result2<JSONObject>(new WrappedException5(je));
        }
    }

    @Override
    public String getUrl()
    {
        return endpoint;
    }

    @Override
    public Map<String, String> getHeaders() throws BankingException
    {
        Map<String, String> headers = new HashMap<String, String>();
        // The Accept header lists two media types separated by ", ", the second taken from the
        // locale, for example "x, y".
        headers.put("Accept", String.format("%s, %s", ___8.___66(343), locale.mediaType));
        // The token is read when headers are built, so the current value of session.token is sent
        // with each call.
        headers.put("Authorization", "BEARER " + session.token);

        return headers;
    }
}
