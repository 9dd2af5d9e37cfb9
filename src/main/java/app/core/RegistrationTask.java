/*
 * doInBackground builds a JSON body holding the reference and a regData object with id, password
 * and newsletter set to false. It encrypts that body under the key name RegistrationRequestV4 and
 * posts it to the register URL chosen by the server_type string. A response becomes a
 * RegistrationResult carrying the HTTP status code. onPostExecute turns the result into a Message
 * whose bundle holds KEY_WIDF_RESPONSE_CODE and sends it to the handler given at construction.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.URL;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationTask extends CloudRequestTask<Void, Void, Object>
{
	public Handler handler = null;
	public String password;
	public String reference;
	public String userId;

	public RegistrationTask(Handler handler, String userId, String password, String reference) {
		this.handler = handler;
		this.userId = userId;
		this.password = password;
		this.reference = reference;
	}

	@Override
	public Object doInBackground(Void... params) {
		String userId = this.userId;
		String password = this.password;
		String reference = this.reference;

		JSONObject jsonPayload = new JSONObject();
		JSONObject jsonData   = new JSONObject();

		// A JSONException here is dropped, so the body is sent with whatever fields were added
		// before it.
		try {
			jsonPayload.put(StringDecoder.___66(1357), reference);
			jsonData.put("id", userId);
			jsonData.put("password", password);
			jsonData.put("newsletter", false);
			jsonPayload.put("regData", jsonData);
		} catch (JSONException e) {
		}

		// getBytes uses the platform default charset, which is UTF-8 on Android.
		byte[] payload = jsonPayload.toString().getBytes();
		String payloadKey = "RegistrationRequestV4";
		String encrypted  = encryptPayload(payload, payloadKey);

		Response2 response = null;
		// A failed URL build or post, including NullPointerException, leaves response null, and
		// the task then returns null.
		try {
			String registerUrl = BankingUtils.getRegisterUrl(context.getString(StringResourceIds.server_type));
			URL     url        = new URL(registerUrl);
			response = post(url, encrypted);
		} catch (IOException | NullPointerException e) {
		}

		// resultOrNull stays null unless a response arrived; error statuses are copied too, so a
		// 500 reaches the handler as 500.
		RegistrationResult resultOrNull = null;
		RegistrationResult result = new RegistrationResult();
		if (response != null) {
			try {
				resultOrNull = result;
				result.responseCode = response.statusCode;
			} catch (Exception e) {
				resultOrNull = result;
			}
		}
		return resultOrNull;
	}

	@Override
	public void onPostExecute(Object result) {
		RegistrationResult response = (RegistrationResult)result;
		super.onPostExecute(response);
		Bundle bundle = new Bundle();
		if (response != null) {
			bundle.putInt("KEY_WIDF_RESPONSE_CODE", response.responseCode);
		} else {
			// no answer from the server counts as a timeout
			bundle.putInt("KEY_WIDF_RESPONSE_CODE", 408);
		}

		Message message = new Message();
		message.setData(bundle);
		// The handler from the constructor must be non-null here; the message carries only the
		// bundle, with what and obj left at their defaults.
		handler.sendMessage(message);
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
}
