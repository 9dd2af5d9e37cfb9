/*
 * Carries the data for a task that starts a digital-card process: identifiers (objektKey, cloudId,
 * appId), a card-type indicator, geoData and five device-description strings. The five-argument
 * constructor sets access, the identifiers and the card type. geoData and the device fields stay
 * null until setters or Jackson fill them. Jackson uses the no-argument constructor and ignores
 * unknown JSON properties. Both constructors assign the inherited className, and toString joins
 * the non-empty fields, in a fixed order, into one delimited line.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra properties in an incoming JSON payload are dropped rather than raising an error, so the
 * class tolerates senders with more fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardInitiate extends TaskKernel {

	public String objektKey;
	public String cloudId;
	public String appId;
	public String geoData;
	
	public String indicatorCardType;

	/**
	 * No constructor sets these device fields, so they are null unless a setter or JSON binding
	 * fills them.
	 */
	public String deviceInfoOperatingSystem;
	public String deviceInfoOperatingSystemVersion;
	public String deviceInfoModelName;
	public String deviceInfoBrandName;
	public String deviceInfoManufacturerName;
	
	/**
	 * Used by Jackson. It assigns className from a 23-character array in which each slot except
	 * the first is XORed from a slot set earlier, so the statement order has to stay as it is for
	 * the name to come out unchanged.
	 */
	public TaskDigitalCardInitiate() {
		char[] cs = new char[23];
		cs[7] = (char) (0x60a0 ^ 0x60c9);
		cs[22] = (char) (cs[7] ^ 0xc);
		cs[4] = (char) (cs[7] ^ 0x2d);
		cs[10] = (char) (cs[22] ^ 9);
		cs[8] = (char) (cs[4] ^ 0x30);
		cs[11] = (char) (cs[22] ^ 0x26);
		cs[20] = (char) (cs[11] ^ 0x22);
		cs[14] = (char) (cs[7] ^ 0xd);
		cs[18] = (char) (cs[8] ^ 0);
		cs[19] = (char) (cs[7] ^ 0);
		cs[1] = (char) (cs[20] ^ 0);
		cs[5] = (char) (cs[7] ^ 0);
		cs[16] = (char) (cs[20] ^ 0xf);
		cs[0] = (char) (cs[16] ^ 0x3a);
		cs[12] = (char) (cs[19] ^ 8);
		cs[21] = (char) (cs[14] ^ 0x10);
		cs[13] = (char) (cs[22] ^ 0x17);
		cs[15] = (char) (cs[4] ^ 0xd);
		cs[3] = (char) (cs[21] ^ 0x1f);
		cs[9] = (char) (cs[18] ^ 0x15);
		cs[17] = (char) (cs[8] ^ 0x1d);
		cs[6] = (char) (cs[19] ^ 0xe);
		cs[2] = (char) (cs[13] ^ 1);
		className = new String(cs).intern();
	}
	
	/**
	 * Stores the given references as they are; any null argument stays null and toString then
	 * leaves it out. In the first XOR, both int operands have the same upper bits, so those bits
	 * cancel, and the char cast keeps only the low 16 bits.
	 */
	public TaskDigitalCardInitiate(AccessDto access, String objektKey, String cloudId, String appId, String indicatorCardType) {
		char[] cs = new char[23];
		cs[6] = (char) (0xffffef0d ^ 0xffffef6a);
		cs[18] = (char) (cs[6] ^ 0x13);
		cs[9] = (char) (cs[18] ^ 0x15);
		cs[10] = (char) (cs[6] ^ 0xb);
		cs[11] = (char) (cs[9] ^ 0x22);
		cs[14] = (char) (cs[10] ^ 8);
		cs[8] = (char) (cs[9] ^ 0x15);
		cs[5] = (char) (cs[9] ^ 8);
		cs[12] = (char) (cs[8] ^ 0x15);
		cs[0] = (char) (cs[11] ^ 0x17);
		cs[19] = (char) (cs[11] ^ 0x2a);
		cs[13] = (char) (cs[0] ^ 0x26);
		cs[2] = (char) (cs[19] ^ 0x1a);
		cs[3] = (char) (cs[9] ^ 0xa);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[20] = (char) (cs[2] ^ 0x12);
		cs[7] = (char) (cs[18] ^ 0x1d);
		cs[21] = (char) (cs[14] ^ 0x10);
		cs[15] = (char) (cs[3] ^ 0x22);
		cs[16] = (char) (cs[6] ^ 9);
		cs[22] = (char) (cs[13] ^ 0x17);
		cs[17] = (char) (cs[13] ^ 0x1b);
		cs[4] = (char) (cs[7] ^ 0x2d);
		className = new String(cs).intern();
		this.access = access;
		this.objektKey = objektKey;
		this.cloudId = cloudId;
		this.appId = appId;
		this.indicatorCardType = indicatorCardType;
	}	

	public String getAppId() {
		return appId;
	}

	public String getCloudId() {
		return cloudId;
	}

	public String getDeviceInfoBrandName() {
		return deviceInfoBrandName;
	}

	public String getDeviceInfoManufacturerName() {
		return deviceInfoManufacturerName;
	}

	public String getDeviceInfoModelName() {
		return deviceInfoModelName;
	}

	public String getDeviceInfoOperatingSystem() {
		return deviceInfoOperatingSystem;
	}

	public String getDeviceInfoOperatingSystemVersion() {
		return deviceInfoOperatingSystemVersion;
	}

	public String getGeoData() {
		return geoData;
	}

	public String getIndicatorCardType() {
		return indicatorCardType;
	}

	public String getObjektKey() {
		return objektKey;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}

	public void setDeviceInfoBrandName(String deviceInfoBrandName) {
		this.deviceInfoBrandName = deviceInfoBrandName;
	}

	public void setDeviceInfoManufacturerName(String deviceInfoManufacturerName) {
		this.deviceInfoManufacturerName = deviceInfoManufacturerName;
	}

	public void setDeviceInfoModelName(String deviceInfoModelName) {
		this.deviceInfoModelName = deviceInfoModelName;
	}

	public void setDeviceInfoOperatingSystem(String deviceInfoOperatingSystem) {
		this.deviceInfoOperatingSystem = deviceInfoOperatingSystem;
	}

	public void setDeviceInfoOperatingSystemVersion(String deviceInfoOperatingSystemVersion) {
		this.deviceInfoOperatingSystemVersion = deviceInfoOperatingSystemVersion;
	}

	public void setGeoData(String geoData) {
		this.geoData = geoData;
	}

	public void setIndicatorCardType(String indicatorCardType) {
		this.indicatorCardType = indicatorCardType;
	}

	public void setObjektKey(String objektKey) {
		this.objektKey = objektKey;
	}

	@Override
	public String toString() {
		
		// Three copies of one character form the separator written after each emitted value.
		char[] delimiterChars = new char[3];
		delimiterChars[2] = (char) (0xffffb17d ^ 0xffffb15d);
		delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		String delimiter  = new String(delimiterChars).intern();
		// The line starts empty. Each field is added only when it is non-null and non-empty, so
		// optional fields such as geoData cost nothing when absent.
		String info  = new String(new char[] {}).intern();
		
		if ((objektKey != null) && (objektKey.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(objektKey, StringHelper.newBuilder(info)), delimiter);
		}

		if ((cloudId != null) && (cloudId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(cloudId, StringHelper.newBuilder(info)), delimiter);
		}

		if ((appId != null) && (appId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(appId, StringHelper.newBuilder(info)), delimiter);
		}
		
		if ((geoData != null) && (geoData.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(geoData, StringHelper.newBuilder(info)), delimiter);
		}

		// Example: if only objektKey and appId are non-empty, exactly those two reach
		// StringHelper, objektKey first, and cloudId, geoData and the card type add nothing.
		if ((indicatorCardType != null) && (indicatorCardType.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(indicatorCardType, StringHelper.newBuilder(info)), delimiter);
		}

		// Device values come out as manufacturer, brand, model, operating system and then version,
		// which is not their declaration order. Because empty values are skipped, a value's
		// position in the line does not show which field it came from.
		if ((deviceInfoManufacturerName != null) && (deviceInfoManufacturerName.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceInfoManufacturerName, StringHelper.newBuilder(info)), delimiter);
		}

		if ((deviceInfoBrandName != null) && (deviceInfoBrandName.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceInfoBrandName, StringHelper.newBuilder(info)), delimiter);
		}
		
		if ((deviceInfoModelName != null) && (deviceInfoModelName.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceInfoModelName, StringHelper.newBuilder(info)), delimiter);
		}

		if ((deviceInfoOperatingSystem != null) && (deviceInfoOperatingSystem.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceInfoOperatingSystem, StringHelper.newBuilder(info)), delimiter);
		}

		if ((deviceInfoOperatingSystemVersion != null) && (deviceInfoOperatingSystemVersion.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceInfoOperatingSystemVersion, StringHelper.newBuilder(info)), delimiter);
		}
		
		// If every field is null or empty, this returns the empty starting string.
		return info;
		
	}
	
}
