/*
 * Asks an ObisClient server to calculate an IBAN for one account number and bank code, returning
 * the outcome in an ObisResponse tagged as a generation request.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisClient;
import com.jaldavik.mobile.android.obis.ObisResponse;

import app.nativebridge.StringDecoder;

public class IbanCalcRequest
extends ObisClientHolder {
    public String accountNumber;
    public String bankCode;

    public IbanCalcRequest(Handler handler, String endpoint, ObisClient.ServerType serverType, ObisClient.ObisClientIdentifier obisClientIdentifier, String accountNumber, String bankCode) {
        super(handler, endpoint, serverType, obisClientIdentifier);
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
    }

    @Override
    public ObisResponse execute() {
        ObisClient client = this.client;
        String accountNumber = this.accountNumber;
        String bankCode = this.bankCode;
        ObisResponse response = new ObisResponse();
        response.requestType = ObisResponse.RequestType.GENERATION;
        try {
            // The URL path is a decoded segment, the lowercased server type, iban, calc, the
            // account number and the bank code; the checksum covers the account number and bank
            // code joined.
            client.executeRequest(client.createRequest(client.buildUrl(StringDecoder.decode(567), client.serverType.name().toLowerCase(), "iban", "calc", accountNumber, bankCode), client.createChecksum(accountNumber + bankCode)), response);
        } catch (Exception e) {
            // Any exception leaves UNKNOWN in result, so execute returns the response instead of
            // propagating it.
            response.result = ObisResponse.ObisRetCodeResult.UNKNOWN;
        }
        return response;
    }
}
