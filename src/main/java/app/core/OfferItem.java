package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of one product as the billing service describes them in JSON.
 */
public class OfferItem {
    public final String originalJson;
    public final JSONObject json;

    public OfferItem(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }
}
