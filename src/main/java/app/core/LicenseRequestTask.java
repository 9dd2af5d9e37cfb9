/*
 * Posts a purchase to the licence server in the background and turns the answer into a state code
 * for the handler. doInBackground builds a JSON request from params[0] and the stored id. It
 * encrypts the request with encryptPayload and posts it to the purchase path under the
 * environment's server URL, then maps the outcome. onPostExecute sends that code as the message's
 * what, and only when a handler was given.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;
import com.jaldavik.smob.android.widf.WIDFStates;

import java.io.IOException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a store purchase to the licence server for the stored StarMoney ID. The handler gets
 * what = WIDFStates.VALID's code when the server accepts it, ERROR's when it refuses and
 * CONNECTION_ERROR's when no answer came.
 */
public class LicenseRequestTask extends CloudRequestTask<PaymentRequestData, Void, Integer> {

    public final String appName;
    public final Handler handler;

    public LicenseRequestTask(String environment, String appName, Handler handler) {
        this.environment = environment;
        this.appName = appName;
        this.handler = handler;
    }

    @Override
    public Integer doInBackground(PaymentRequestData... params) {
        PaymentRequestData data = params[0];
        JSONObject request = new JSONObject();
        try {
            request.put("id", settings.getStringWithDefault("starmoneyid", "") + "@SFCLOUD");
            request.put("purchaseToken", data.token);
            request.put("orderId", data.licenseId);
            request.put("productId", data.code);
            request.put("product", appName);
        } catch (JSONException | HinweisException e) {
        }
        Response2 response;
        try {
            URL url = new URL(LmsUrlHelper.getServerUrl(environment) + context.getString(StringResourceIds.service_url_lms)
                    + "v2017.01/license/purchase");
            response = post(url, encryptPayload(request.toString().getBytes(), "PurchaseRequest"));
        } catch (IOException | IllegalArgumentException e) {
            return WIDFStates.CONNECTION_ERROR.getState();
        }
        // Any status other than 200 counts as a refusal; only an exception while building the URL
        // or posting counts as no answer.
        return response.statusCode == 200 ? WIDFStates.VALID.getState() : WIDFStates.ERROR.getState();
    }

    @Override
    public void onPostExecute(Integer state) {
        if (handler != null) {
            handler.sendEmptyMessage(state);
        }
    }
}
