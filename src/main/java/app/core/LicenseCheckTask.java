/*
 * Runs a license server request in the background and posts the outcome to a Handler. The licence
 * position picks the path: request the license with the stored id, join to obtain and store an id,
 * or join and then request the license with the new id. The result travels as an ItemInfo whose
 * sequence holds the license state, title the expiration date, subtitle the next request time and
 * description the id. onPostExecute copies these fields into a Message bundle, and failures end as
 * a connection-error state.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.license.CallingLicencePosition;
import com.jaldavik.smob.android.license.LicenseState;
import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;

import java.io.IOException;
import java.net.URL;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseCheckTask extends CloudRequestTask<TransferRecord, Void, ItemInfo> {
    public CallingLicencePosition licensePosition;
    /**
     * When null, no result message is sent.
     */
    public Handler resultHandler = null;

    public LicenseCheckTask(Handler inResultHandler, String environment, String sessionId, CallingLicencePosition inLicensePosition) {
        this.resultHandler = inResultHandler;
        this.environment = environment;
        this.sessionId = sessionId;
        this.licensePosition = inLicensePosition;
    }

    /**
     * Builds the request JSON from record fields, posts it to the environment's server URL with
     * the session id appended, and parses the reply. Returns null unless the status is 200; an
     * IOException leaves the newly created Response2 in place.
     */
    public final ItemInfo requestLicense(TransferRecord detailRecord, String smid) {
        Context context = SFApplication.getContext();
        JSONObject requestBodyJson = new JSONObject();
        // A JSONException here is ignored, so the body is sent with whatever keys were added
        // before it.
        try {
            requestBodyJson.put(StringDecoder.decode(469), detailRecord.source);
            requestBodyJson.put("currentState", 0);
            requestBodyJson.put("clientDate", detailRecord.value);
            requestBodyJson.put("smidTech", smid);
            requestBodyJson.put("currentBuild", detailRecord.key);
            // Putting a null value removes the key, so distribution never appears in the body.
            requestBodyJson.put("distribution", null);
            requestBodyJson.put("clientOsVersion", detailRecord.type);
            requestBodyJson.put("daysToRun", detailRecord.timestamp);
        } catch (JSONException e) {
        }
        Response2 response = new Response2();
        try {
            URL url = new URL(LmsUrlHelper.getServerUrl(this.environment) + context.getString(StringResourceIds.service_url_lms) + "v2017.01/license/" + this.sessionId);
            response = post(url, requestBodyJson.toString());
        } catch (IOException e2) {
        }
        ItemInfo itemInfo = new ItemInfo();
        if (response.statusCode == 200) {
            try {
                JSONObject json = new JSONObject(response.body);
                // stateText and appliesTo are read only to require that they exist. A missing key
                // throws JSONException and stops parsing, and the partly filled item is still
                // returned.
                json.getString("stateText");
                int licenseState = json.getInt("state");
                itemInfo.sequence = licenseState;
                json.getString("appliesTo");
                // optString yields an empty string when the key is absent, so after a full parse
                // title and subtitle are never null.
                String expiration_date = json.optString("expirationDate");
                itemInfo.title = expiration_date;
                String next_check = json.optString("nextRequest");
                itemInfo.subtitle = next_check;
            } catch (JSONException e3) {
            }
            return itemInfo;
        }
        return null;
    }

    @Override
    public ItemInfo doInBackground(TransferRecord... params) {
        // Only the first record is used.
        TransferRecord detailRecord = params[0];
        ItemInfo itemInfo = new ItemInfo();
        // Dispatches on the ordinal of licensePosition: 0 requests with the stored id, 2 joins and
        // stores the returned id, and 1 joins, stores and then requests. Any other ordinal goes
        // straight to the connection-error result.
        switch (this.licensePosition.ordinal()) {
            case 0:
                try {
                    String smid = KeyValueStore.getInstance().getStringWithDefault("techstarmoneyid", (String) null);
                    // A missing stored id is sent as an empty string.
                    if (smid == null) {
                        smid = "";
                    }
                    itemInfo = requestLicense(detailRecord, smid);
                    if (itemInfo != null) {
                        return itemInfo;
                    }
                    // A null license reply or a HinweisException leads to the connection-error
                    // result below.
                    break;
                } catch (HinweisException e) {
                    break;
                }
            case 2:
                Response2 joinResponse = requestJoin();
                if (joinResponse != null) {
                    // Status 406 is reported as a login error; status 200 with a body stores the
                    // body as the id and returns WIDFOKSTATE with the id in description.
                    if (joinResponse.statusCode == 406) {
                        itemInfo.sequence = LicenseState.LOGIN_ERROR.getState();
                        return itemInfo;
                    }
                    if (joinResponse.statusCode == 200 && joinResponse.body != null) {
                        try {
                            KeyValueStore.getInstance().putString("techstarmoneyid", joinResponse.body);
                            itemInfo.description = joinResponse.body;
                            itemInfo.sequence = LicenseState.WIDFOKSTATE.getState();
                        } catch (HinweisException e2) {
                            // If storing fails, itemInfo becomes null and the result falls to
                            // connection error.
                            itemInfo = null;
                        }
                        if (itemInfo != null) {
                            return itemInfo;
                        }
                    }
                    break;
                } else {
                    // A null join response is treated as no connection and returned at once.
                    itemInfo.sequence = LicenseState.CONNECTION_ERROR.getState();
                    return itemInfo;
                }
            case 1:
                Response2 joinResponse2 = requestJoin();
                if (joinResponse2 != null) {
                    if (joinResponse2.statusCode == 406) {
                        itemInfo.sequence = LicenseState.LOGIN_ERROR.getState();
                        return itemInfo;
                    }
                    if (joinResponse2.statusCode == 200 && joinResponse2.body != null) {
                        try {
                            KeyValueStore.getInstance().putString("techstarmoneyid", joinResponse2.body);
                        } catch (HinweisException e3) {
                        }
                        itemInfo = requestLicense(detailRecord, joinResponse2.body);
                        if (itemInfo != null) {
                            return itemInfo;
                        }
                    }
                } else {
                    itemInfo.sequence = LicenseState.CONNECTION_ERROR.getState();
                    return itemInfo;
                }
                break;
        }
        // Every path that reaches here reports a connection error; a null item is first replaced
        // with a fresh one.
        if (itemInfo == null) {
            itemInfo = new ItemInfo();
        }
        itemInfo.sequence = LicenseState.CONNECTION_ERROR.getState();
        return itemInfo;
    }

    @Override
    public void onPostExecute(ItemInfo result) {
        super.onPostExecute(result);
        if (this.resultHandler != null) {
            Bundle extras = new Bundle();
            // The state is always sent; the id, next request and expiration keys are added only
            // when non-null.
            extras.putInt("KEY_LMS_LICENSE_STATE", result.sequence);
            String smid = result.description;
            if (smid != null) {
                extras.putString("techstarmoneyid", smid);
            }
            String next_request = result.subtitle;
            if (next_request != null) {
                extras.putString("KEY_LMS_NEXT_REQUEST", next_request);
            }
            String expiration_date = result.title;
            if (expiration_date != null) {
                extras.putString("KEY_LMS_EXPIRATION_DATE", expiration_date);
            }
            Message msg = new Message();
            msg.setData(extras);
            this.resultHandler.sendMessage(msg);
        }
    }
}
