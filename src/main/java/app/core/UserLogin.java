/*
 * Builds a JSON object whose constructor keeps the account and email as fields and also puts both
 * as entries, with the email under the key "email".
 */
package app.core;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLogin extends JSONObject
{

    public final String email;
    public final String account;

    public UserLogin(RequestQueue2 requestQueue, String account, String email)
        throws JSONException
    {
        this.account = account;
        this.email = email;
        put(StringDecoder.decode(1075), account);
        put("email", email);
    }
}
