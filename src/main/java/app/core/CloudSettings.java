/*
 * Builds cloud configuration from a JSON object. The top-level constructor unwraps a section found
 * under a decoded key, reads the branding and active cloud names, and parses at most those two
 * entries of a nested cloudInfo object into CloudInfo instances. Each CloudInfo parses optional
 * KDC, SMID and sync sub-objects, keeping only a base path or base URL from each, plus its name
 * and a notification URL. Every key is checked with has() before it is read, so a missing key
 * leaves its field null rather than throwing.
 */
package app.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSettings implements Serializable {
	
	// JSON cloud server info
	//---------------------------------------------------------------------
	
	public static class KdcInfo {

		public String basePath;

		/**
		 * Only basePath is kept; the other listed keys are read when present, but their values are
		 * not stored in any field.
		 */
		public KdcInfo(JSONObject json) throws JSONException {

			String key = StringDecoder.decode(61);
			if( json.has(key) ) {
				basePath = json.getString(key);
			}

			if( json.has("ticketServicePath") ) {
				json.getString("ticketServicePath");
			}

			if( json.has("authorisationServicePath") ) {
				json.getString("authorisationServicePath");
			}

			if( json.has("authorisationServiceDeletePath") ) {
				json.getString("authorisationServiceDeletePath");
			}
		}
	}

	public static class SmidInfo {

		public String basePath;

		public SmidInfo(JSONObject json) throws JSONException {

			String key = StringDecoder.decode(1771);
			if( json.has(key) ) {
				basePath = json.getString(key);
			}

			if( json.has("registrationStatusPath") ) {
				json.getString("registrationStatusPath");
			}

			if( json.has("joinSmidPath") ) {
				json.getString("joinSmidPath");
			}

			if( json.has("registrationChangeUrl") ) {
				json.getString("registrationChangeUrl");
			}

			if( json.has("registrationDeleteUrl") ) {
				json.getString("registrationDeleteUrl");
			}

			if( json.has("registrationResetPasswordUrl") ) {
				json.getString("registrationResetPasswordUrl");
			}

			if( json.has("buySpaceUrl") ) {
				json.getString("buySpaceUrl");
			}

			if( json.has("infoDataProtectionUrl") ) {
				json.getString("infoDataProtectionUrl");
			}

			if( json.has("infoUsageTermsUrl") ) {
				json.getString("infoUsageTermsUrl");
			}
			
			if( json.has("infoSmidUrl") ) {
				json.getString("infoSmidUrl");
			}
			
			if( json.has("infoPasswordUrl") ) {
				json.getString("infoPasswordUrl");
			}
			
			if( json.has("infoCustomerPortalSmidUrl") ) {
				json.getString("infoCustomerPortalSmidUrl");
			}
		}
	}
	
	public static class SyncInfo {

		public String syncServiceBaseUrl;

		/**
		 * Unlike the other info classes, the base URL comes from the literal key
		 * syncServiceBaseUrl rather than from the decoded key.
		 */
		public SyncInfo(JSONObject json) throws JSONException {

			String key = StringDecoder.decode(675);
			if( json.has(key) ) {
				json.getString(key);
			}

			if( json.has("syncServiceBaseUrl") ) {
				syncServiceBaseUrl = json.getString("syncServiceBaseUrl");
			}

			if (json.has("accountSyncServicePath")) {
				json.getString("accountSyncServicePath");
			}

			if (json.has("categorySyncServicePath")) {
				json.getString("categorySyncServicePath");
			}

			if (json.has("entrySyncServicePath")) {
				json.getString("entrySyncServicePath");
			}

			if (json.has("documentSyncServicePath")) {
				json.getString("documentSyncServicePath");
			}
		}
	}

	public static class CloudInfo {

		public String name;

		public KdcInfo kdcInfo;
		public SmidInfo smidInfo;
		public SyncInfo syncInfo;
		
		public String notificationUrl;

		/**
		 * Sub-objects are parsed only when their key exists. getJSONObject throws JSONException if
		 * such a key holds a non-object value, which aborts the whole settings parse.
		 */
		public CloudInfo(JSONObject json) throws JSONException {

			String key = StringDecoder.decode(2073);
			if( json.has(key) ) {
				json.getString(key);
			}

			if( json.has("name") ) {
				name = json.getString("name");
			}

			if( json.has("principal") ) {
				json.getString("principal");
			}

			if( json.has("cloudKdcInfo") ) {
				kdcInfo = new KdcInfo(json.getJSONObject("cloudKdcInfo"));
			}

			if( json.has("cloudSmidInfo") ) {
				smidInfo = new SmidInfo(json.getJSONObject("cloudSmidInfo"));
			}

			if( json.has("cloudPfmInfo") ) {
				JSONObject pfmCloudInfo = json.getJSONObject("cloudPfmInfo");
				
				if( pfmCloudInfo.has("authorisationServiceUrl") ) {
					@SuppressWarnings("unused")
					String authorisationServiceUrl = pfmCloudInfo.getString("authorisationServiceUrl");
				}
				
				if( pfmCloudInfo.has("authorisationServiceDeleteUrl") ) {
					@SuppressWarnings("unused")
					String authorisationServiceDeleteUrl = pfmCloudInfo.getString("authorisationServiceDeleteUrl");
				}
			}

			if( json.has("cloudSyncInfo") ) {
				syncInfo = new SyncInfo( json.getJSONObject("cloudSyncInfo"));
			} 
			
			// optString falls back to the current field value, which is still null here, so an
			// absent key leaves notificationUrl null.
			notificationUrl = json.optString("cloudNotificationUrl", notificationUrl);
			// Removes only one trailing slash: 'base/' becomes 'base', while 'base//' becomes
			// 'base/'.
			if( notificationUrl != null && notificationUrl.endsWith("/") ) {
				notificationUrl = notificationUrl.substring(0, notificationUrl.length() - 1);
			}
		}
	}
	
	//---------------------------------------------------------------------

	public Map<String, CloudInfo> clouds;

	public String brandingCloud;
	public String activeCloud;

	/**
	 * If the decoded key is absent, all three fields stay null; clouds is created only when the
	 * section has a cloudInfo object.
	 */
	public CloudSettings(JSONObject json) throws JSONException {

		String key = StringDecoder.decode(2212);
		if (json.has(key)) {
			json = json.getJSONObject(key);

			if (json.has("brandingCloud")) {
				brandingCloud = json.getString("brandingCloud");
			}

			if (json.has("activeCloud")) {
				activeCloud = json.getString("activeCloud");
			}

			if (json.has("cloudInfo")) {
				json = json.getJSONObject("cloudInfo");

				clouds = new HashMap<String, CloudInfo>();

				// When brandingCloud and activeCloud name the same entry, the second put replaces
				// the first with an equal parse, leaving one map entry.
				if (brandingCloud != null && json.has(brandingCloud)) {
					clouds.put(brandingCloud, new CloudInfo(json.getJSONObject(brandingCloud)));
				}

				// Clouds listed under cloudInfo but named by neither field are not parsed.
				if (activeCloud != null && json.has(activeCloud)) {
					clouds.put(activeCloud, new CloudInfo(json.getJSONObject(activeCloud)));
				}
			}
		}
	}
}
