/*
 * Copies values from a JSON text into an ObisResponse: BIC and IBAN when present, and the return
 * code together with the result category found by looking that code up in
 * ObisResponse.resultCodes.
 */
package app.core;

import com.jaldavik.mobile.android.obis.ObisResponse;

import java.util.Map;
import java.util.Set;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ObisResponseParser
{
    /**
     * A null response or text returns with nothing changed. Malformed JSON throws JSONException. A
     * key that is absent leaves the matching response field as it was.
     */
    public void parseResponse(final ObisResponse response, final String text) throws JSONException {
        if (response == null || text == null) {
            return;
        }
        final JSONObject obj = new JSONObject(text);
        final String extraKey = StringDecoder.decode(1993);
        if (obj.has(extraKey)) {
            obj.getString(extraKey);
        }
        if (obj.has("BIC")) {
            response.bic = obj.getString("BIC");
        }
        if (obj.has("IBAN")) {
            response.iban = obj.getString("IBAN");
        }
        if (obj.has("BLZ")) {
            obj.getString("BLZ");
        }
        if (obj.has("KtoNr")) {
            obj.getString("KtoNr");
        }
        if (obj.has("RetCode")) {
            final int code = obj.getInt("RetCode");
            response.retCode = code;
            // Stays UNKNOWN unless one of the sets contains the code. For example, a code found in
            // no set is stored together with UNKNOWN.
            ObisResponse.ObisRetCodeResult result = ObisResponse.ObisRetCodeResult.UNKNOWN;
            for (final Map.Entry<ObisResponse.ObisRetCodeResult, Set<Integer>> entry : ObisResponse.resultCodes.entrySet()) {
                if (entry.getValue().contains(code)) {
                    result = entry.getKey();
                    break;
                }
            }
            response.result = result;
        }
    }
}
