/*
 * Sends one IBAN check through the inherited ObisClient and returns an ObisResponse marked as
 * VALIDATION. execute builds the URL from a decoded base segment, the lower-case server type name,
 * fixed path parts and the two values, signs the joined values and lets executeRequest fill the
 * response. Any exception is caught and turned into a response with an UNKNOWN result.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisClient;
import com.jaldavik.mobile.android.obis.ObisResponse;

import app.nativebridge.StringDecoder;

public class IbanValidationRequest extends ObisClientHolder {

    public String iban;
    public String bankCode;

    public IbanValidationRequest(Handler handler, String baseUrl, ObisClient.ServerType serverType,
	    ObisClient.ObisClientIdentifier clientIdentifier, String iban, String bankCode) {
	super(handler, baseUrl, serverType, clientIdentifier);
	this.iban = iban;
	this.bankCode = bankCode;

    }

    @Override
    public ObisResponse execute() {
	ObisClient client = this.client;
	String iban = this.iban;
	String bankCode = this.bankCode;
	ObisResponse response = new ObisResponse();
	response.requestType = ObisResponse.RequestType.VALIDATION;
	try {
	    // The signature covers iban and bankCode joined with no separator, the same two values
	    // that end the URL path.
	    client.executeRequest(client.createRequest(client.buildUrl(StringDecoder.decode(2167),
		    client.serverType.name().toLowerCase(), "iban", "check", iban, bankCode),
		    client.createSignature(iban + bankCode)), response);
	} catch (Exception e) {
	    // Report the checked values with an unknown result
	    response.iban = iban;
	    response.bankCode = bankCode;
	    response.result = ObisResponse.ObisRetCodeResult.UNKNOWN;
	}
	return response;
    }

}
