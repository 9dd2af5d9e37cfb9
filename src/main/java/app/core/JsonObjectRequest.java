/*
 * Request whose body is the string form of the JSON object (null when no object is given) and
 * whose response body is parsed into a JSONObject. The bytes are decoded with the charset that
 * BiometricSupport.parseCharset gives for the headers, with utf-8 passed as its default. Cache
 * headers are attached to a successful result, while a charset or parse failure is returned as an
 * error result and not thrown.
 */
package app.core;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends JsonRequestBase<JSONObject> {

    public JsonObjectRequest(
            int method,
            String url,
            JSONObject jsonRequest,
            Result2.Payload<JSONObject> listener,
            Result2.ErrorListener errorListener) {
        super(
                method,
                url,
                (jsonRequest == null) ? null : jsonRequest.toString(),
                listener,
                errorListener);
    }

    @Override
    public Result2<JSONObject> parseNetworkResponse(HttpResponse response) {
        try {
            String jsonString = new String(
                    response.body,
                    BiometricSupport.parseCharset(response.headers, "utf-8"));
            return new Result2<>(
                    new JSONObject(jsonString),
                    BiometricSupport.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Result2<>(new WrappedException5(e));
        } catch (JSONException je) {
            return new Result2<>(new WrappedException5(je));
        }
    }
}
