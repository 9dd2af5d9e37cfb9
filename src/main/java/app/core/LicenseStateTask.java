/*
 * Posts an encrypted state request for one licence id to the server's state path and maps the
 * plain-text answer onto a WIDFStates value. doInBackground returns CONNECTION_ERROR when building
 * the URL or posting throws, and ERROR for a non-200 status or a missing body. Otherwise it
 * returns the state whose text matches the trimmed body, ignoring case, or UNDEFINED when none
 * does. onPostExecute puts the result in a Bundle and sends it, only when a handler was given.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;
import com.jaldavik.smob.android.widf.WIDFStates;

import app.nativebridge.StringDecoder;

import java.io.IOException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the licence server for the registration state of a StarMoney ID and reports it to handler
 * as a WIDFStates value under the keys WidfEmailFragment and CloudConnectStarmoneyFragment read;
 * no answer reports CONNECTION_ERROR.
 */
public class LicenseStateTask extends CloudRequestTask<Void, Void, WIDFStates> {

    public final Handler handler;
    public final String licenseId;

    public LicenseStateTask(Handler handler, String licenseId) {
        this.handler = handler;
        this.licenseId = licenseId;
        this.environment = context.getString(StringResourceIds.server_type);
    }

    @Override
    public WIDFStates doInBackground(Void... params) {
        JSONObject request = new JSONObject();
        try {
            request.put("id", licenseId + "@SFCLOUD");
        } catch (JSONException e) {
        }
        Response2 response;
        try {
            URL url = new URL(LmsUrlHelper.getServerUrl(environment) + "SFCloud/smid/v3/state");
            response = post(url, encryptPayload(request.toString().getBytes(), "StateRequest"));
        } catch (IOException | IllegalArgumentException e) {
            return WIDFStates.CONNECTION_ERROR;
        }
        if (response.statusCode != 200 || response.body == null) {
            return WIDFStates.ERROR;
        }
        // States are tried in declaration order and the first match wins; a body of " Valid\n" is
        // trimmed to "Valid" and matches a state whose text equals it ignoring case.
        for (WIDFStates state : WIDFStates.values()) {
            if (state.getStateText().equalsIgnoreCase(response.body.trim())) {
                return state;
            }
        }
        return WIDFStates.UNDEFINED;
    }

    @Override
    public void onPostExecute(WIDFStates state) {
        if (handler != null) {
            Bundle data = new Bundle();
            // The same state is stored under two keys, one for each screen that reads it.
            data.putSerializable(StringDecoder.decode(2007), state);
            data.putSerializable(StringDecoder.___66(794), state);
            Message msg = new Message();
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }
}
