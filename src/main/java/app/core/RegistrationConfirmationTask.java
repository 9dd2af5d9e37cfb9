/*
 * Sends a registration request to the register-confirm URL and reports the outcome to a Handler as
 * a WIDFStates value. doInBackground builds a JSON body, encrypts it, sends it and turns the HTTP
 * status into a text detail. onPostExecute maps that detail to a state and sends it in a Message
 * under KEY_WIDF_RESPONSE_CODE. When handler is null, nothing is reported.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavik.smob.android.widf.WIDFStates;

import java.io.IOException;
import java.net.URL;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationConfirmationTask extends CloudRequestTask {

    public Handler handler;
    public String userId;
    public String code;

    public RegistrationConfirmationTask(final Handler handler, final String userId, final String code) {
        this.handler = handler;
        this.userId = userId;
        this.code = code;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        String dataId = userId;
        String chiffrat = code;
        JSONObject registrationConfirmation = new JSONObject();
        String operation = StringDecoder.decode(697);
        try {
            // A non-null code asks for REGISTER and carries the code, while a null code asks for
            // SENDMAIL. The id goes into the body in both cases.
            if (chiffrat != null) {
                registrationConfirmation.put(operation, "REGISTER");
                registrationConfirmation.put("code", chiffrat);
            } else {
                registrationConfirmation.put(operation, "SENDMAIL");
            }
            registrationConfirmation.put("id", dataId);

        } catch (JSONException e) {

        }
        String tokens = encryptPayload(registrationConfirmation.toString().getBytes(),
                "RegistrationConfirmationRequestV4");

        ItemInfo result = null;
        CloudRequestTask.Response2 response = null;
        try {
            // An IOException or NullPointerException here leaves response null, so doInBackground
            // returns a null result.
            response = connect(
                    new URL(BankingUtils.getRegisterConfirmUrl(context.getString(StringIds.server_type))),
                    tokens);
        } catch (IOException e) {
        } catch (NullPointerException e) {
        }

        ItemInfo resp = new ItemInfo();

        if (response != null) {
            int sc = response.statusCode;
            // Status 200 gives VALID, 406 passes the server's body through as the detail, and any
            // other status gives ERROR.
            switch (sc) {
            case 200:
                resp.detail = "VALID";
                break;
            case 406:
                resp.detail = response.body;
                break;
            default:
                resp.detail = "ERROR";
                break;
            }
            result = resp;
        }
        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        ItemInfo resultItem = (ItemInfo) result;
        super.onPostExecute(resultItem);
        if (handler != null) {

            WIDFStates responeCode = null;
            Bundle mResponseBundle = new Bundle();

            if (resultItem != null) {
                // A 406 body of WRONG or EXPIRED maps to that state. Any other body leaves
                // responeCode null, and the bundle then carries null.
                switch (resultItem.detail) {
                case "VALID":
                    responeCode = WIDFStates.VALID;
                    break;
                case "WRONG":
                    responeCode = WIDFStates.WRONG;
                    break;
                case "EXPIRED":
                    responeCode = WIDFStates.EXPIRED;
                    break;
                case "ERROR":
                    responeCode = WIDFStates.ERROR;
                    break;
                default:
                    break;
                }
            }else{
                // A null result means no response was received, and it is reported as
                // CONNECTION_ERROR.
                responeCode = WIDFStates.CONNECTION_ERROR;
            }
            Message msg = new Message();
            mResponseBundle.putSerializable("KEY_WIDF_RESPONSE_CODE",
                    responeCode);
            msg.setData(mResponseBundle);

            handler.sendMessage(msg);
        }
    }

}
