/*
 * Holds one version of a parameter segment as a Jackson-bound data object: flags, numeric codes, a
 * safety class and a list of nested process parameter entries. The constructor fills the inherited
 * className before any setter can run, and toString reports only the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties this class does not declare instead of failing. Declared fields
 * absent from the input keep their Java defaults of false, 0 or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanSegmentVersion extends ParamBase {

	public boolean moreOneTanRequired;

	public boolean oneStepProcedureAllowed;

	public long orderHashValueProcedure;

	/**
	 * Starts as an empty list, so a fresh instance never returns null here. Only
	 * setProcessParameters can replace it, and that setter stores the given reference as is,
	 * including null.
	 */
	public List<ParamTanSegmentVersionProcessParameters> processParameters = new ArrayList<ParamTanSegmentVersionProcessParameters>();

	public String safetyClass;

	public long securityProfileBankSignature;

	public ParamTanSegmentVersion() {
		// Builds the inherited className from a 22-character array. Each entry after the seeded
		// one is derived by XOR from an entry set on an earlier line, so reordering these lines
		// changes the result. Interning makes every instance share one string object.
		char[] cs = new char[22];
		cs[18] = (char) (0xffffd31e ^ 0xffffd36d);
		cs[8] = (char) (cs[18] ^ 0x20);
		cs[10] = (char) (cs[8] ^ 0x34);
		cs[12] = (char) (cs[10] ^ 2);
		cs[14] = (char) (cs[10] ^ 0x13);
		cs[5] = (char) (cs[12] ^ 0x31);
		cs[6] = (char) (cs[12] ^ 4);
		cs[19] = (char) (cs[10] ^ 0xe);
		cs[0] = (char) (cs[19] ^ 0x39);
		cs[11] = (char) (cs[12] ^ 8);
		cs[20] = (char) (cs[12] ^ 0xa);
		cs[16] = (char) (cs[18] ^ 0x16);
		cs[2] = (char) (cs[16] ^ 0x17);
		cs[3] = (char) (cs[18] ^ 0x12);
		cs[15] = (char) (cs[10] ^ 0x31);
		cs[1] = (char) (cs[16] ^ 4);
		cs[7] = (char) (cs[15] ^ 0x38);
		cs[17] = (char) (cs[3] ^ 0x13);
		cs[9] = (char) (cs[2] ^ 0x17);
		cs[21] = (char) (cs[5] ^ 0x3a);
		cs[4] = (char) (cs[18] ^ 0x1e);
		cs[13] = (char) (cs[6] ^ 0xf);
		className = new String(cs).intern();
	}

	public boolean getMoreOneTanRequired() {
		return moreOneTanRequired;
	}

	public boolean getOneStepProcedureAllowed() {
		return oneStepProcedureAllowed;
	}

	public long getOrderHashValueProcedure() {
		return orderHashValueProcedure;
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes to it show up in this
	 * object.
	 */
	public List<ParamTanSegmentVersionProcessParameters> getProcessParameters() {
		return processParameters;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public long getSecurityProfileBankSignature() {
		return securityProfileBankSignature;
	}

	public void setMoreOneTanRequired(boolean moreOneTanRequired) {
		this.moreOneTanRequired = moreOneTanRequired;
	}

	public void setOneStepProcedureAllowed(boolean oneStepProcedureAllowed) {
		this.oneStepProcedureAllowed = oneStepProcedureAllowed;
	}

	public void setOrderHashValueProcedure(long orderHashValueProcedure) {
		this.orderHashValueProcedure = orderHashValueProcedure;
	}

	public void setProcessParameters(
			List<ParamTanSegmentVersionProcessParameters> processParameters) {
		this.processParameters = processParameters;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSecurityProfileBankSignature(long securityProfileBankSignature) {
		this.securityProfileBankSignature = securityProfileBankSignature;
	}

	@Override
	public String toString() {
		String toString = "";

		// A null or empty safety class yields an empty string. Otherwise the result is the safety
		// class followed by a three-character suffix whose characters all repeat the first one.
		if (safetyClass != null && safetyClass.length() > 0) {
			char[] cs = new char[3];
			cs[0] = (char) (0xffffee67 ^ 0xffffee47);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			toString = StringHelper.concat(StringHelper.append(safetyClass, StringHelper.newBuilder(toString)), new String(cs).intern());
		}

		return toString;
	}
}
