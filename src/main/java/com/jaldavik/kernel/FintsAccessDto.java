/*
 * Carries the access settings for one bank connection, with string and long fields that are public
 * and also reachable through getters and setters. Both constructors fill the inherited className.
 * The no-argument one, used by Jackson, derives it inline. The eleven-argument one takes its chars
 * from classNameChars with a computed key and then copies its arguments into the fields. toString
 * joins the non-empty string fields in a fixed order and writes a fixed mask in place of the pin.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FintsAccessDto extends AccessDto {

	public java.lang.String bankCodeNumber;
	public java.lang.String bankUrl;
	public java.lang.String bic;
	public java.lang.String clientSystemId;
	public java.lang.String hostId;
	public java.lang.String loginName;
	/**
	 * The pin is readable through this public field and through getPin; only toString replaces it
	 * with a mask.
	 */
	public java.lang.String pin;
	public java.lang.String customerNumber;
	/**
	 * Long settings default to 0, and none of them appears in toString.
	 */
	public long countryCode;
	public long pinTanMode;
	public long rzId;
	public long securityMedia;
	public long securityMode;
	public long commService;
	public long version;
	
	public FintsAccessDto() {
		// className is assembled from XOR-encoded characters
		char[] cs = new char[14];
		// Each slot after this one is XORed from a slot already set, so line order determines the
		// result. All 14 slots are filled.
		cs[2] = (char) (0xfffff55e ^ 0xfffff530);
		cs[3] = (char) (cs[2] ^ 0x1a);
		cs[1] = (char) (cs[2] ^ 7);
		cs[11] = (char) (cs[3] ^ 0x30);
		cs[5] = (char) (cs[2] ^ 0x2f);
		cs[7] = (char) (cs[5] ^ 0x22);
		cs[10] = (char) (cs[1] ^ 0x1a);
		cs[8] = (char) (cs[2] ^ 0xb);
		cs[13] = (char) (cs[7] ^ 0xc);
		cs[12] = (char) (cs[13] ^ 0x1b);
		cs[9] = (char) (cs[7] ^ 0x10);
		cs[0] = (char) (cs[11] ^ 2);
		cs[6] = (char) (cs[1] ^ 0xa);
		cs[4] = (char) (cs[1] ^ 0x1a);
		className = new String(cs).intern();
	}

	/**
	 * Leaves bankUrl, clientSystemId, hostId and pin null, so they can only be filled through
	 * setters or the public fields.
	 */
	public FintsAccessDto(String bankCodeNumber, String bic, String loginName, String customerNumber,
			long securityMedia, long securityMode, long pinTanMode, long version, long rzId, long countryCode,
			long commService) {
		// The key is the sum of three int literals, and classNameChars XORs it into its first
		// character.
		char[] cs = classNameChars(1412178688 + 399743889 + 42);
		className = new String(cs).intern();
		this.bankCodeNumber = bankCodeNumber;
		this.bic = bic;
		this.loginName = loginName;
		this.customerNumber = customerNumber;
		this.securityMedia = securityMedia;
		this.securityMode = securityMode;
		this.pinTanMode = pinTanMode;
		this.version = version;
		this.rzId = rzId;
		this.countryCode = countryCode;
		this.commService = commService;
	}

	// Decodes the XOR-encoded characters of className from the given key
	private static char[] classNameChars(int key) {
		char[] cs = new char[14];
		// Only the low 16 bits of key XOR the constant survive the char cast. The other 13 slots
		// all descend from cs[7], so a different key changes every character.
		cs[7] = (char) (0xffffbed8 ^ key);
		cs[5] = (char) (cs[7] ^ 0x22);
		cs[12] = (char) (cs[5] ^ 0x35);
		cs[3] = (char) (cs[7] ^ 0x17);
		cs[2] = (char) (cs[7] ^ 0xd);
		cs[10] = (char) (cs[12] ^ 7);
		cs[1] = (char) (cs[2] ^ 7);
		cs[8] = (char) (cs[10] ^ 0x16);
		cs[11] = (char) (cs[10] ^ 0x37);
		cs[9] = (char) (cs[8] ^ 0x16);
		cs[0] = (char) (cs[12] ^ 0x32);
		cs[6] = (char) (cs[0] ^ 0x25);
		cs[4] = (char) (cs[12] ^ 7);
		cs[13] = (char) (cs[7] ^ 0xc);
		return cs;
	}
	
	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public String getBankUrl() {
		return bankUrl;
	}

	public String getBic() {
		return bic;
	}

	public String getClientSystemId() {
		return clientSystemId;
	}

	public long getCommService() {
		return commService;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public String getHostId() {
		return hostId;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getPin() {
		return pin;
	}

	public long getPinTanMode() {
		return pinTanMode;
	}

	public long getRzId() {
		return rzId;
	}

	public long getSecurityMedia() {
		return securityMedia;
	}

	public long getSecurityMode() {
		return securityMode;
	}
	
	public long getVersion() {
		return version;
	}

	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	public void setBankUrl(String bankUrl) {
		this.bankUrl = bankUrl;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public void setClientSystemId(String clientSystemId) {
		this.clientSystemId = clientSystemId;
	}

	public void setCommService(long commService) {
		this.commService = commService;
	}

	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setPinTanMode(long pinTanMode) {
		this.pinTanMode = pinTanMode;
	}

	public void setRzId(long rzId) {
		this.rzId = rzId;
	}

	public void setSecurityMedia(long securityMedia) {
		this.securityMedia = securityMedia;
	}

	public void setSecurityMode(long securityMode) {
		this.securityMode = securityMode;
	}

	public void setVersion(long version) {
		this.version = version;
	}
	
	@Override
	public String toString() {
		char[] separatorChars = new char[3];
		// All three separator chars are equal, because the last two are copies made through XOR
		// with 0.
		separatorChars[1] = (char) (0xffff9f2f ^ 0xffff9f0f);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();
		char[] emptyChars = new char[0];
		// Because outText starts empty, the result is an empty string when no string field has
		// content.
		String outText = new String(emptyChars).intern();
		// Each block runs only for a non-null, non-empty field. It hands the text so far, the
		// field and the separator to StringHelper and stores the result in outText, so output
		// follows block order.
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.bankCodeNumber, builder), separator);
		}
		if (bic != null && bic.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.bic, builder), separator);
		}
		if (loginName != null && loginName.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.loginName, builder), separator);
		}
		if (customerNumber != null && customerNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.customerNumber, builder), separator);
		}
		if (clientSystemId != null && clientSystemId.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.clientSystemId, builder), separator);
		}
		if (bankUrl != null && bankUrl.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.bankUrl, builder), separator);
		}
		if (hostId != null && hostId.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append(this.hostId, builder), separator);
		}
		// The pin's value is never passed on: a non-empty pin adds only the literal mask, and a
		// null or empty pin adds nothing.
		if (pin != null && pin.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(outText);
			outText = StringHelper.appendToString(StringHelper.append("****", builder), separator);
		}
		// None of the long fields, including version and countryCode, is written.
		return outText;
	}
}
