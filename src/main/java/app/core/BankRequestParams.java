/*
 * Holds the four path parts of a bank request and turns them, or label data plus an optional map,
 * into JSON bodies or a slash-joined path. The static version list is shared by every instance,
 * and buildDefaultJson reads it to decide whether to add an empty "nav" key. Both JSON builders
 * catch JSONException and return the object with whatever keys were put before the failure.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankRequestParams {
    public final String agency;
    public final String cloudInfos;
    public final String phone;
    public final String bankCode;
    /**
     * Public, mutable and shared across instances; filled once by the static block below, so any
     * later change is seen by every later buildDefaultJson call.
     */
    public static List<String> versions = new ArrayList<>();

    static {
        // The first entry comes from the native decoder; the other four are literal version
        // strings.
        versions.add(StringDecoder.decode(982));
        versions.add("v2014.01");
        versions.add("v2014.02");
        versions.add("v2020.01");
        versions.add("v2015.01");
    }

    public BankRequestParams(String agency, String phone, String cloudInfos, String bankCode) {
        this.agency = agency;
        this.phone = phone;
        this.cloudInfos = cloudInfos;
        this.bankCode = bankCode;
    }

    /**
     * The three text keys come from the passed labels (name, value, hint), not from this
     * instance's fields. A null label field leaves its key out, and a null map skips both map
     * keys.
     */
    public JSONObject buildJson(Labels labels, Map<String, Object> data) {
        JSONObject json = new JSONObject();
        try {
            if (labels.name != null) {
                json.put("agency", labels.name);
            }

            if (labels.value != null) {
                json.put("phone", labels.value);
            }

            if (labels.hint != null) {
                json.put("cloudInfos", labels.hint);
            }

            if (data != null) {
                if (data.get("bankCodes") != null) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(data.get("bankCodes"));
                    // The map value is stored as it is, so the JSON type of "bankCodes" depends on
                    // what the caller put in the map.
                    json.put("bankCodes", data.get("bankCodes"));
                }

                if (data.get("cloudActiveBankCode") != null) {
                    json.put("cloudActiveBankCode", data.get("cloudActiveBankCode"));
                }
            }

            return json;
        } catch (JSONException e) {
            return json;
        }
    }

    /**
     * Unlike buildJson, the three text keys are always present here, set to empty strings.
     */
    public JSONObject buildDefaultJson(Map<String, Object> data) {
        JSONObject json = new JSONObject();
        try {
            json.put("agency", "");
            json.put("phone", "");
            json.put("cloudInfos", "");
            if (data != null) {
                if (data.get("bankCodes") != null) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(data.get("bankCodes"));
                    json.put("bankCodes", data.get("bankCodes"));
                }

                if (data.get("cloudActiveBankCode") != null) {
                    json.put("cloudActiveBankCode", data.get("cloudActiveBankCode"));
                }
            }

            // "v2020.01" is added by the static block, so "nav" is written unless some caller has
            // removed that entry from the shared list.
            if (versions.contains("v2020.01")) {
                json.put("nav", "");
            }
            return json;
        } catch (JSONException e) {
            return json;
        }
    }

    /**
     * Joins the four fields and the argument with "/", e.g. agency "a", phone "p", cloudInfos "c",
     * bankCode "b" and urlParam "x" give "a/p/c/b/x"; a null field appears as "null".
     */
    public String buildPath(String urlParam) {
        StringBuilder ret = new StringBuilder();
        ret.append(this.agency).append("/")
                .append(this.phone).append("/")
                .append(this.cloudInfos).append("/")
                .append(this.bankCode).append("/")
                .append(urlParam);
        return ret.toString();
    }
}
