/*
 * Sends a validation request for one IBAN through the inherited client and returns the filled
 * response.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisClient;
import com.jaldavik.mobile.android.obis.ObisResponse;

import app.nativebridge.___8;

public class IbanValidationRequest2 extends ObisClientHolder
{
  public String iban;
  
  public IbanValidationRequest2(Handler handler, String deviceId, ObisClient.ServerType serverType, ObisClient.ObisClientIdentifier identifier, String iban)
  {
    super(handler, deviceId, serverType, identifier);
    this.iban = iban;
  }
  
  @Override
  public ObisResponse execute()
  {
    ObisClient client = this.client;
    String iban = this.iban;
    if (client == null)
    {
      throw null;
    }
    // The response is tagged as VALIDATION before sending, so it keeps that kind even when sending
    // fails.
    ObisResponse response = new ObisResponse();
    response.requestType = ObisResponse.RequestType.VALIDATION;
    try
    {
      // The URL is built from a base part, the lower-cased server type name, fixed path parts and
      // the IBAN; the IBAN also goes into the payload.
      client.sendRequest(client.createRequest(client.buildUrl(___8.___66(2036), client.serverType.name().toLowerCase(), "iban", "check", iban), client.buildPayload(iban)), response);
    }
    catch (Exception e)
    {
      // Any exception yields a response holding the IBAN and an UNKNOWN result instead of
      // propagating.
      response.iban = iban;
      response.result = ObisResponse.ObisRetCodeResult.UNKNOWN;
    }
    return response;
  }
}
