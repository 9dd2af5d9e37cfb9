/*
 * Asks the OBIS service to compute an IBAN and BIC for a bank account and stores the answer on
 * that account. sendRequest builds one IbanCalcRequest from the account number, the bank code, the
 * decrypted service key and a server type, and hands it to the request manager. The reply comes
 * back as a Message to an ObisResponseHandler bound to that account. That handler hides the
 * activity's progress dialog, then either saves the new IBAN and BIC and pings the optional outer
 * handler, or shows a toast for the failure. Context and activity are looked up through the
 * fragment on every use, so both are null while it is detached.
 */
package com.jaldavik.smob.android.obis;

import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.obis.ObisClient;
import com.jaldavik.mobile.android.obis.ObisResponse;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.AppUtils;
import app.core.BankAccount;
import app.core.DateDialogHelper;
import app.core.HinweisException;
import app.core.IbanCalcRequest;
import app.core.MessageToaster;
import app.core.ObisRequest;
import app.core.ObisRequestManager;
import app.core.StringLookupException;

public class ObisDialogHelper {

    public enum ObisType {
        OBIS_TYPE_GENERATE_IBAN,
        OBIS_TYPE_VALIDATE_IBAN,
        OBIS_TYPE_VALIDATE_BIC
    }

    public final Fragment fragment;
    public final ObisRequestManager requestManager = new ObisRequestManager();
    /**
     * Optional listener that is sent an empty message after a successful lookup; it is null when
     * the one-argument constructor is used.
     */
    public Handler handler = null;

    public ObisDialogHelper(Fragment fragment) {
        this.fragment = fragment;
        this.handler = null;
    }

    public ObisDialogHelper(Fragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    /**
     * Returns the application context only while the fragment is attached to an activity,
     * otherwise null. The toasts below receive this value.
     */
    public Context getContext() {
        Context result = null;
        if (getActivity() != null && fragment != null) {
            result = getActivity().getApplicationContext();
        }
        return result;
    }

    public String getObisKey() throws StringLookupException {
        return AppUtils.getDecryptedString(StringResourceIds.OBIS_KEY);
    }

    /**
     * Replaces any earlier requests in the manager with this single one. If the service key cannot
     * be looked up, nothing is sent and no reply arrives.
     */
    public void sendRequest(BankAccount account, String serverType) {
        try {
            requestManager.requests = new ObisRequest[]{new IbanCalcRequest(new ObisResponseHandler(account), getObisKey(),
                    getServerType(serverType), ObisClient.ObisClientIdentifier.ANDROID, account.getAccountNumber(),
                    account.getBankCode())};
            requestManager.doSendRequest();
        } catch (StringLookupException e) {
        }

    }

    /**
     * STAGING and TEST both select the staging server, one decoded name selects live, and any
     * other value, including null, gives null.
     */
    public final ObisClient.ServerType getServerType(String serverType) {
        ObisClient.ServerType result = null;
        if (StringDecoder.decode(730).equals(serverType)) {
            result = ObisClient.ServerType.SERVER_URL_LIVE;
        } else if ("STAGING".equals(serverType)) {
            result = ObisClient.ServerType.SERVER_URL_STAGING;
        } else if ("TEST".equals(serverType)) {
            result = ObisClient.ServerType.SERVER_URL_STAGING;
        }
        return result;
    }

    public final Activity getActivity() {
        Activity result = null;
        if (fragment != null) {
            result = fragment.getActivity();
        }
        return result;
    }

    // Handler

    public class ObisResponseHandler extends Handler {

        public BankAccount account;

        public ObisResponseHandler(BankAccount account) {
            this.account = account;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is hidden before the response is examined, so it closes on every
            // outcome. The activity must be a StarMoneyFragmentActivity for this cast.
            if (getActivity() != null) {
                ((StarMoneyFragmentActivity) getActivity()).helper.progressDialog.hide();
            }
            if (msg != null && msg.getData() != null) {
                // The response is read from the message bundle under a decoded key. A missing key
                // or a null response ends in the connection-error toast, as does a null message or
                // bundle.
                String responseKey = StringDecoder.decode(926);
                if (msg.getData().containsKey(responseKey)) {
                    ObisResponse response = (ObisResponse) msg.getData().getSerializable(responseKey);
                    if (response != null) {
                        // A no-connection toast ends handling; the success check below is
                        // skipped.
                        boolean noConnection = response.result == ObisResponse.ObisRetCodeResult.UNKNOWN;
                        if (noConnection) {
                            MessageToaster.showToastResource(getContext(), StringResourceIds.obis_error_no_connection);
                            return;
                        }
                        if (response.isSuccess()) {
                            // If saving fails, the error dialog is shown but the outer handler is
                            // still notified below.
                            try {
                                account.setBic(response.bic);
                                account.setIban(response.iban);
                                AppState.accountRegistry.saveAccount(account, true);
                            } catch (HinweisException e) {

                                if (getActivity() != null) {
                                    new DateDialogHelper(getActivity()).showError(e.getHinweisCode());
                                }
                            }
                            if (handler != null) {
                                handler.sendMessage(Message.obtain());
                            }
                            return;
                        } else {
                            showWrongIbanError();
                            return;
                        }
                    }
                    MessageToaster.showToastResource(getContext(), StringResourceIds.kea_connection_error);
                    return;
                }
            }
            MessageToaster.showToastResource(getContext(), StringResourceIds.kea_connection_error);
        }

        /**
         * Called when the service answers without success. BicErrorHandler overrides it to report
         * a wrong BIC instead of a wrong IBAN.
         */
        public void showWrongIbanError() {
            MessageToaster.showToastResource(getContext(), StringResourceIds.obis_error_wrong_iban);
        }
    }

    /**
     * Behaves like ObisResponseHandler in every case except the unsuccessful answer.
     */
    public class BicErrorHandler extends ObisResponseHandler {

        public BicErrorHandler(BankAccount account) {
            super(account);
        }

        @Override
        public void showWrongIbanError() {
            MessageToaster.showToastResource(getContext(), StringResourceIds.obis_error_wrong_bic);
        }

    }
}
