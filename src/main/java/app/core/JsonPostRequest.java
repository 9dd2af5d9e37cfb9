package app.core;

import org.json.JSONObject;

/**
 * A JSON body to be posted to a URL.
 */
public class JsonPostRequest {
    public final JSONObject json;
    public final String url;

    public JsonPostRequest(JSONObject json, String url) {
        this.json = json;
        this.url = url;
    }
}
