/*
 * Plain holder for one instant-payment entry: blz, function name, charge text and an optional
 * maximum limit.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ipt;

public class IPTAsset {

	public String blz;
	public String functionName;
	public String chargeText;
	/**
	 * Boxed, so null means no limit was given; unboxing a null getMaxLimit() result into a double
	 * throws NullPointerException.
	 */
	public Double maxLimit;

	public String getBlz() {
		return blz;
	}

	public String getChargeText() {
		return chargeText;
	}

	public String getFunctionName() {
		return functionName;
	}

	public Double getMaxLimit() {
		return maxLimit;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public void setChargeText(String chargeText) {
		this.chargeText = chargeText;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setMaxLimit(Double maxLimit) {
		this.maxLimit = maxLimit;
	}

}
