/*
 * Holds a token string and an absolute expiry time. fromJson turns the response's relative
 * expires_in seconds into a Date measured from the current clock.
 */
package app.core;

import java.util.Date;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken {
	
	public final String token;
	public final Date expiresAt;
   
   public AccessToken(String token, Date expiresAt) {
      this.token = token;
      // The Date is copied, so later changes to the caller's object don't move this token's
      // expiry.
      this.expiresAt = new Date(expiresAt.getTime());
   }
   
   public static AccessToken fromJson(JSONObject json) throws JSONException {
      String token = json.getString(StringDecoder.___66(1854));
      int expiresIn = json.getInt("expires_in");
      // The 1000L factor makes the product a long, so 3600 seconds adds 3,600,000 ms without int
      // overflow.
      long expiresAtMillis = (new Date()).getTime() + expiresIn * 1000L;
      return new AccessToken(token, new Date(expiresAtMillis));
   }
   
}
