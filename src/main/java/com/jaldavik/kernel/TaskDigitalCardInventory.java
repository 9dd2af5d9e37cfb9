/*
 * Holds the data for a task that queries digital cards for a card type and app, plus an optional
 * process indicator and device-check token. The three-argument constructor sets access,
 * indicatorCardType and appId. processIndicator and deviceCheckToken are filled only through
 * setters or by Jackson, which builds the object with the no-argument constructor and ignores
 * unknown JSON properties. Both constructors set the inherited className, and toString lists the
 * non-empty fields on one delimited line.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips any JSON property with no matching field or setter here instead of failing the
 * whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardInventory extends TaskKernel {

	public String indicatorCardType;
	public String processIndicator;
	public String deviceCheckToken;
	public String appId;
	
	/**
	 * Jackson's entry point. It fills className from a 24-character array: the first assigned slot
	 * comes from a constant XOR, and each later slot is XORed from one already set, so the
	 * assignments must keep their order.
	 */
	public TaskDigitalCardInventory() {
		char[] cs = new char[24];
		cs[6] = (char) (0x3801 ^ 0x3866);
		cs[23] = (char) (cs[6] ^ 0x1e);
		cs[11] = (char) (cs[23] ^ 0x3a);
		cs[5] = (char) (cs[23] ^ 0x10);
		cs[1] = (char) (cs[11] ^ 0x22);
		cs[16] = (char) (cs[5] ^ 7);
		cs[13] = (char) (cs[16] ^ 0x1c);
		cs[0] = (char) (cs[11] ^ 0x17);
		cs[12] = (char) (cs[23] ^ 0x18);
		cs[8] = (char) (cs[12] ^ 0x15);
		cs[10] = (char) (cs[8] ^ 0x18);
		cs[19] = (char) (cs[13] ^ 0x1c);
		cs[15] = (char) (cs[0] ^ 0x1d);
		cs[17] = (char) (cs[11] ^ 0x35);
		cs[9] = (char) (cs[1] ^ 0);
		cs[22] = (char) (cs[15] ^ 0x3b);
		cs[7] = (char) (cs[9] ^ 8);
		cs[14] = (char) (cs[10] ^ 8);
		cs[3] = (char) (cs[23] ^ 0x12);
		cs[18] = (char) (cs[17] ^ 0x13);
		cs[20] = (char) (cs[10] ^ 0x18);
		cs[21] = (char) (cs[12] ^ 0xe);
		cs[4] = (char) (cs[7] ^ 0x2d);
		cs[2] = (char) (cs[13] ^ 1);
		className = new String(cs).intern();
	}
	
	/**
	 * Leaves processIndicator and deviceCheckToken null; later setters or binding supply them when
	 * needed.
	 */
	public TaskDigitalCardInventory(AccessDto access, String indicatorCardType, String appId) {
		char[] cs = new char[24];
		// The two operands share their upper bits, so the XOR fits in a char without losing
		// anything.
		cs[15] = (char) (0x350c ^ 0x3545);
		cs[13] = (char) (cs[15] ^ 0x3b);
		cs[5] = (char) (cs[13] ^ 0x1b);
		cs[22] = (char) (cs[15] ^ 0x3b);
		cs[3] = (char) (cs[13] ^ 0x19);
		cs[1] = (char) (cs[5] ^ 8);
		cs[17] = (char) (cs[15] ^ 0x3f);
		cs[10] = (char) (cs[3] ^ 7);
		cs[18] = (char) (cs[15] ^ 0x2c);
		cs[12] = (char) (cs[15] ^ 0x28);
		cs[0] = (char) (cs[5] ^ 0x3d);
		cs[4] = (char) (cs[3] ^ 0x2f);
		cs[2] = (char) (cs[0] ^ 0x27);
		cs[7] = (char) (cs[15] ^ 0x20);
		cs[21] = (char) (cs[22] ^ 0x1d);
		cs[14] = (char) (cs[3] ^ 0xf);
		cs[8] = (char) (cs[3] ^ 0x1f);
		cs[19] = (char) (cs[3] ^ 5);
		cs[23] = (char) (cs[0] ^ 0x2d);
		cs[11] = (char) (cs[7] ^ 0x2a);
		cs[20] = (char) (cs[21] ^ 0x1b);
		cs[6] = (char) (cs[18] ^ 2);
		cs[16] = (char) (cs[6] ^ 9);
		cs[9] = (char) (cs[22] ^ 0x13);
		className = new String(cs).intern();
		this.access = access;
		this.indicatorCardType = indicatorCardType;
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public String getDeviceCheckToken() {
		return deviceCheckToken;
	}

	public String getIndicatorCardType() {
		return indicatorCardType;
	}

	public String getProcessIndicator() {
		return processIndicator;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDeviceCheckToken(String deviceCheckToken) {
		this.deviceCheckToken = deviceCheckToken;
	}

	public void setIndicatorCardType(String indicatorCardType) {
		this.indicatorCardType = indicatorCardType;
	}

	public void setProcessIndicator(String processIndicator) {
		this.processIndicator = processIndicator;
	}

	@Override
	public String toString() {
		
		// The delimiter is one character repeated three times, appended after every emitted value.
		char[] delimiterChars = new char[3];
		delimiterChars[1] = (char) (0x29f7 ^ 0x29d7);
		delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
		delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
		String delimiter  = new String(delimiterChars).intern();
		// The output order is card type, appId, process indicator, then device-check token, which
		// is not the field declaration order. Null or empty fields are left out, so a freshly
		// constructed task with only a card type yields just that value and its delimiter.
		String info  = new String(new char[] {}).intern();
		
		if ((indicatorCardType != null) && (indicatorCardType.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(indicatorCardType, StringHelper.newBuilder(info)), delimiter);
		}

		if ((appId != null) && (appId.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(appId, StringHelper.newBuilder(info)), delimiter);
		}

		if ((processIndicator != null) && (processIndicator.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(processIndicator, StringHelper.newBuilder(info)), delimiter);
		}

		if ((deviceCheckToken != null) && (deviceCheckToken.length() > 0)) {
			info = StringHelper.appendAndToString(StringHelper.appendString(deviceCheckToken, StringHelper.newBuilder(info)), delimiter);
		}
		
		// With all four fields null or empty, the result is the empty starting string.
		return info;
		
	}
	
}
