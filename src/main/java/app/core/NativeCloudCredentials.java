/*
 * Supplies and stores cloud login data for the native connector. It reads and writes the session's
 * KeyValueStore under the KEY_CLOUD_* keys, and returns some values straight from session fields.
 * Store access is skipped when settings is null, and HinweisException is ignored. A failed read
 * therefore leaves the fallback value, and a failed write goes unreported.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ConnectorError;
import com.jaldavik.mobile.android.jni.connector.gen.CppString;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudCredentialsHandler;

import app.nativebridge.StringDecoder;

/**
 * Answers the native connector's credential queries from the session, which each lookup casts to
 * CloudSync.
 */
public class NativeCloudCredentials extends NativeCloudCredentialsHandler {

	public final CloudSync session;
	
	public NativeCloudCredentials(CloudSync session) {
		super();
		
		this.session = session;
	}
	
	@Override
	public String GetAltCloudOtp(ConnectorError error) {
		// A null session throws NullPointerException; otherwise no OTP is supplied and null is
		// returned.
		if (session == null) {
			throw new NullPointerException();
		}
		return null;
	}

	@Override
	public void GetAuthTokenAndAppInstId(CppString tokenBase64, CppString id,
			ConnectorError error) {
		// Token and id both start from the same decoded default, which is kept when settings is
		// null or the read throws.
		String appToken, appId = appToken = StringDecoder.decode(365);
		
		KeyValueStore preferences = session.settings;
		try {
			if (preferences != null) {
				appToken = preferences.getStringWithDefault("KEY_CLOUD_APP_TOKEN", appToken);
			}
		} catch (HinweisException e) {}
		// Results go to the connector's out-parameters instead of being returned: the token first,
		// then the id.
		tokenBase64.append(appToken);
		
		preferences = session.settings;
		try {
			if (preferences != null) {
				appId = preferences.getStringWithDefault("KEY_CLOUD_APP_ID", appId);
			}
		} catch (HinweisException e) {}
		id.append(appId);
	}

	@Override
	public String GetCloudId(ConnectorError error) {
		// An empty string is returned when settings is null or the read throws.
		String cloudId = "";
		
		KeyValueStore preferences = session.settings;
		try {
			if (preferences != null) {
				cloudId = preferences.getStringWithDefault("KEY_CLOUD_ID", cloudId);
			}
		} catch (HinweisException e) {}
		
		return cloudId;
	}

	@Override
	public String GetCloudPwd(ConnectorError error) {
		// Read from the session field, not from the store; a null session throws
		// NullPointerException.
		return session.cloudAppToken;
	}

	@Override
	public String GetMobileToken(ConnectorError error) {
		if (session == null) {
			throw new NullPointerException();
		}
		return AppUtils.getCloudMobileToken();
	}

	@Override
	public String GetStarmoneyId(ConnectorError error) {
		return session.cloudAppId;
	}

	@Override
	public void NotifyAltCloudClientOtp(String otp) {
		if (session == null) {
			throw new NullPointerException();
		}
	}

	@Override
	public void StoreAuthTokenAndAppInstId(String tokenBase64, String id,
			ConnectorError error) {
		String msg = "StoreAuthTokenAndAppInstId" + "   tokenBase64 :" + tokenBase64 
				+  "  id :" + id +  "  error :" + error;
		// The id is written before the token, and a failure on the first put does not stop the
		// second.
		KeyValueStore preferences = session.settings;
		
		try {
			if (preferences != null) {
				preferences.putString("KEY_CLOUD_APP_ID", id);
			}
		} catch (HinweisException e) {}
		
		preferences = session.settings;
		try {
			if (preferences != null) {
				preferences.putString("KEY_CLOUD_APP_TOKEN", tokenBase64);
			}
		} catch (HinweisException e) {}
	}

	@Override
	public void StoreCloudId(String cloudId, ConnectorError error) {
		KeyValueStore preferences = session.settings;
		try {
			if (preferences != null) {
				// The value is trimmed before storing. When settings is present, a null cloudId
				// throws NullPointerException, which the catch does not handle.
				preferences.putString("KEY_CLOUD_ID", cloudId.trim());
			}
		} catch (HinweisException e) {}
	}
}
