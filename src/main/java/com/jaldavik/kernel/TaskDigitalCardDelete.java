/*
 * Holds the data for a task that carries card-token identifiers (sir, tokenId, indicatorCardType,
 * appId, cloudId) on top of what TaskKernel provides. Jackson fills it from JSON through the
 * no-argument constructor and the public fields or setters. Code that builds it directly uses the
 * two-argument constructor, which sets only access and indicatorCardType. Both constructors set
 * the inherited className, however the object is made, and toString flattens the non-empty fields
 * into one delimited line.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of failing, so extra fields
 * in a payload do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardDelete extends TaskKernel {

	public String sir;
	public String tokenId;
	public String indicatorCardType;
	public String appId;
	public String cloudId;
	
	/**
	 * Used by Jackson. It builds className from a 21-character array: one slot comes from a
	 * constant XOR, and every other slot is XORed from a slot assigned earlier, so moving a line
	 * above the one it reads would change the resulting name.
	 */
	public TaskDigitalCardDelete() {
		char[] cs = new char[21];
		cs[13] = (char) (0x4656 ^ 0x4624);
		cs[3] = (char) (cs[13] ^ 0x19);
		cs[17] = (char) (cs[13] ^ 0x1e);
		cs[2] = (char) (cs[3] ^ 0x18);
		cs[15] = (char) (cs[17] ^ 0x28);
		cs[8] = (char) (cs[17] ^ 0x18);
		cs[20] = (char) (cs[13] ^ 0x17);
		cs[6] = (char) (cs[15] ^ 0x23);
		cs[4] = (char) (cs[20] ^ 0x21);
		cs[5] = (char) (cs[15] ^ 0x2d);
		cs[11] = (char) (cs[17] ^ 0x2f);
		cs[12] = (char) (cs[2] ^ 0x12);
		cs[0] = (char) (cs[12] ^ 0x35);
		cs[7] = (char) (cs[20] ^ 0xc);
		cs[14] = (char) (cs[12] ^ 5);
		cs[19] = (char) (cs[17] ^ 0x18);
		cs[16] = (char) (cs[17] ^ 9);
		cs[18] = (char) (cs[12] ^ 4);
		cs[1] = (char) (cs[17] ^ 0xd);
		cs[9] = (char) (cs[12] ^ 0);
		cs[10] = (char) (cs[5] ^ 5);
		className = new String(cs).intern();
	}
	
	/**
	 * Leaves sir, tokenId, appId and cloudId null; only setters or JSON binding fill them later.
	 */
	public TaskDigitalCardDelete(AccessDto access, String indicatorCardType) {
		char[] cs = new char[21];
		cs[20] = (char) (0x60eb ^ 0x608e);
		cs[18] = (char) (cs[20] ^ 0);
		cs[12] = (char) (cs[20] ^ 4);
		cs[17] = (char) (cs[18] ^ 9);
		cs[16] = (char) (cs[17] ^ 9);
		cs[3] = (char) (cs[18] ^ 0xe);
		cs[8] = (char) (cs[16] ^ 0x11);
		cs[2] = (char) (cs[18] ^ 0x16);
		cs[7] = (char) (cs[17] ^ 5);
		cs[14] = (char) (cs[3] ^ 0xf);
		cs[15] = (char) (cs[12] ^ 0x25);
		cs[19] = (char) (cs[16] ^ 0x11);
		cs[10] = (char) (cs[7] ^ 5);
		cs[13] = (char) (cs[18] ^ 0x17);
		cs[4] = (char) (cs[8] ^ 0x30);
		cs[11] = (char) (cs[4] ^ 7);
		cs[9] = (char) (cs[8] ^ 0x15);
		cs[6] = (char) (cs[13] ^ 0x15);
		cs[5] = (char) (cs[12] ^ 8);
		cs[0] = (char) (cs[10] ^ 0x38);
		cs[1] = (char) (cs[8] ^ 0x15);
		className = new String(cs).intern();

		this.access = access;
		this.indicatorCardType = indicatorCardType;

	}
	
	

	public String getAppId() {
		return appId;
	}

	public String getCloudId() {
		return cloudId;
	}

	public String getIndicatorCardType() {
		return indicatorCardType;
	}

	public String getSir() {
		return sir;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}

	public void setIndicatorCardType(String indicatorCardType) {
		this.indicatorCardType = indicatorCardType;
	}

	public void setSir(String sir) {
		this.sir = sir;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		
		// The separator is three copies of one character, placed after each value that is emitted.
		char[] delimiterChars = new char[3];
		delimiterChars[0] = (char) (0x7edd ^ 0x7efd);
		delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
		String delimiter  = new String(delimiterChars).intern();
		// A field that is null or has length zero is skipped entirely, so it leaves no gap or
		// placeholder. The order of these checks fixes the order in which values reach
		// StringHelper, and with every field empty the result stays empty.
		String info  = new String(new char[] {}).intern();
		
		if ((sir != null) && (sir.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(sir, StringHelper.newBuilder(info)), delimiter);
		}

		if ((tokenId != null) && (tokenId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(tokenId, StringHelper.newBuilder(info)), delimiter);
		}

		if ((indicatorCardType != null) && (indicatorCardType.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(indicatorCardType, StringHelper.newBuilder(info)), delimiter);
		}

		if ((appId != null) && (appId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(appId, StringHelper.newBuilder(info)), delimiter);
		}
		
		if ((cloudId != null) && (cloudId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(cloudId, StringHelper.newBuilder(info)), delimiter);
		}
		
		return info;
		
	}
	
}
