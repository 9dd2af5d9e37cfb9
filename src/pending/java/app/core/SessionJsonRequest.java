package app.core;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.nativebridge.___8;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON request sent with the session's bearer token and an Accept header that includes the
 * locale's media type.
 */
public class SessionJsonRequest extends nl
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
            bl.b<JSONObject> listener,
            bl.a errorListener,
            qk retryPolicy)
    {
        super(method, url, jsonRequest, listener, errorListener);
        this.q = retryPolicy;

        this.session = session;
        // The endpoint is read from ApiConfig when the request is built, and b() returns it
        // instead of the url argument.
        this.endpoint = ApiConfig.endpointUrl;
        this.locale = locale;
    }

    @Override
    public bl<JSONObject> a(wk response)
    {
        try
        {
            String jsonString = new String(response.b, AuthUtils.charset);

            // An empty body gives a null JSONObject instead of a parse error.
            JSONObject jsonObj = (jsonString.length() > 0) ? new JSONObject(jsonString) : null;

            return new bl<JSONObject>(jsonObj, BiometricSupport.parseCacheEntry(response));
        }
        catch (UnsupportedEncodingException e)
        {
            // Decoding and parse failures are wrapped in yk and returned as a failed result, not
            // thrown.
            return new bl<JSONObject>(new yk(e));
        }
        catch (JSONException je)
        {
            return new bl<JSONObject>(new yk(je));
        }
    }

    @Override
    public String b()
    {
        return endpoint;
    }

    @Override
    public Map<String, String> d() throws lk
    {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", String.format("%s, %s", ___8.___66(343), locale.mediaType));
        // The header is "BEARER " followed by the token taken from the session when the headers
        // are built.
        headers.put("Authorization", "BEARER " + session.token);

        return headers;
    }
}
