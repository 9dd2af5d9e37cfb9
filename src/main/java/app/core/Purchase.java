/*
 * Wraps one store purchase as its raw JSON text and signature. The JSON is parsed once in the
 * constructor, and the product id and token are read from the parsed object. Two purchases are
 * equal when both the JSON text and the signature match. PurchaseList pairs a list of purchases
 * with a ListStatus.
 */
package app.core;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String json;
    public final String signature;
    public final JSONObject jsonObject;

    public Purchase(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        // Malformed JSON makes the constructor throw JSONException, so no Purchase can exist
        // without a parsed object.
        this.jsonObject = new JSONObject(this.json);
    }

    public String getToken() {
        // "token" is used first, then "purchaseToken"; when neither key is present the result is
        // an empty string.
        return this.jsonObject.optString("token", this.jsonObject.optString("purchaseToken"));
    }

    public String getProductId() {
        return this.jsonObject.optString("productId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Purchase)) {
            return false;
        }

        Purchase other = (Purchase) o;
        return TextUtils.equals(this.json, other.json) && TextUtils.equals(this.signature, other.signature);
    }

    public int hashCode() {
        // Hashing only the JSON is consistent with equals, because equal purchases always have
        // equal JSON.
        return this.json.hashCode();
    }

    public String toString() {
        String strJson = String.valueOf(this.json);
        return strJson.length() != 0 ? "Purchase. Json: ".concat(strJson) : new String("Purchase. Json: ");
    }

    public static class PurchaseList {
        public List<Purchase> purchases;
        public final ListStatus owner;

        public PurchaseList(ListStatus owner, List<Purchase> purchases) {
            this.purchases = purchases;
            this.owner = owner;
        }
    }
}
