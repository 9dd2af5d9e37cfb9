/*
 * Holds the settings of one process parameter entry as a Jackson-bound data object made of
 * booleans, numeric limits and codes, and text fields. The constructor sets the inherited
 * className, and the getters and setters read and write the public fields directly. toString joins
 * the non-empty text fields in a fixed order, each followed by the same separator. Numeric and
 * boolean fields never appear in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Input with properties this class does not declare still binds, because Jackson ignores them
 * instead of failing. Fields missing from the input keep their Java defaults of false, 0 or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanSegmentVersionProcessParameters extends DtoBase {

	public boolean allowedAcrossDialogs;

	public long allowedFormat;

	public boolean answerHhdUcRequired;

	public boolean challengeAmountRequired;

	public boolean challengeClassRequired;

	public boolean challengeStructured;

	/**
	 * Some "required" settings, such as this one, are strings rather than booleans, so null, empty
	 * and any other value are distinct states. toString treats null and empty alike and skips
	 * both.
	 */
	public String clientAccountRequired;

	public String initializationMode;

	/**
	 * Limits like this one are plain longs, and no setter checks their range, so zero or negative
	 * values are stored unchanged.
	 */
	public long maximumLengthReturnValue;

	public long maximumLengthTanInputValue;

	public boolean multipleTanAllowed;

	public long numberSupportedActiveTanLists;

	public long numberSupportedActiveTanMedia;

	public boolean orderCancellationAllowed;

	/**
	 * Comes second in toString, right after technicalIdentification, when it is non-empty.
	 */
	public String name;

	public String nameTanMediumRequired;

	public long safetyFunctionCoded;

	public String smsDebitAccountRequired;

	public String tanListNumberRequired;

	public long tanProcess;

	public String tanTimeAndDialogReference;

	public String technicalIdentification;

	public String textAssigningReturnValue;

	/**
	 * Printed directly after zkaTanProcedure in toString when both are non-empty, so the two sit
	 * next to each other in the output.
	 */
	public String versionZkaTanProcedure;

	public String zkaTanProcedure;

	public ParamTanSegmentVersionProcessParameters() {
		// Fills a 39-character array in which every entry except the seeded one is derived by XOR
		// from an entry set on an earlier line, so reordering these lines changes the result. The
		// interned string becomes the inherited className.
		char[] cs = new char[39];
		cs[3] = (char) (0x11a5 ^ 0x11c4);
		cs[24] = (char) (cs[3] ^ 0xe);
		cs[4] = (char) (cs[3] ^ 0xc);
		cs[38] = (char) (cs[4] ^ 0x1e);
		cs[0] = (char) (cs[24] ^ 0x3f);
		cs[34] = (char) (cs[3] ^ 4);
		cs[2] = (char) (cs[34] ^ 0x17);
		cs[16] = (char) (cs[4] ^ 8);
		cs[33] = (char) (cs[2] ^ 0x1f);
		cs[7] = (char) (cs[4] ^ 3);
		cs[23] = (char) (cs[7] ^ 0x1c);
		cs[31] = (char) (cs[34] ^ 0x17);
		cs[29] = (char) (cs[4] ^ 0x3d);
		cs[20] = (char) (cs[16] ^ 0xa);
		cs[27] = (char) (cs[16] ^ 0x16);
		cs[5] = (char) (cs[31] ^ 0x26);
		cs[9] = (char) (cs[31] ^ 0x17);
		cs[10] = (char) (cs[23] ^ 0x15);
		cs[32] = (char) (cs[9] ^ 4);
		cs[17] = (char) (cs[20] ^ 0x1d);
		cs[11] = (char) (cs[33] ^ 0);
		cs[28] = (char) (cs[17] ^ 1);
		cs[22] = (char) (cs[5] ^ 4);
		cs[14] = (char) (cs[10] ^ 0x13);
		cs[18] = (char) (cs[27] ^ 0);
		cs[13] = (char) (cs[24] ^ 1);
		cs[6] = (char) (cs[4] ^ 0xc);
		cs[12] = (char) (cs[2] ^ 0x17);
		cs[35] = (char) (cs[38] ^ 7);
		cs[26] = (char) (cs[2] ^ 0x17);
		cs[19] = (char) (cs[3] ^ 8);
		cs[8] = (char) (cs[7] ^ 0x3d);
		cs[1] = (char) (cs[13] ^ 0xf);
		cs[37] = (char) (cs[1] ^ 0x13);
		cs[30] = (char) (cs[6] ^ 0);
		cs[15] = (char) (cs[2] ^ 0x24);
		cs[21] = (char) (cs[5] ^ 0x3a);
		cs[36] = (char) (cs[3] ^ 4);
		cs[25] = (char) (cs[23] ^ 0x11);
		className = new String(cs).intern();
	}

	/**
	 * The getters and setters below pass values through with no validation or copying, so a setter
	 * given null or an out-of-range number stores it exactly as given.
	 */
	public boolean getAllowedAcrossDialogs() {
		return allowedAcrossDialogs;
	}

	public long getAllowedFormat() {
		return allowedFormat;
	}

	public boolean getAnswerHhdUcRequired() {
		return answerHhdUcRequired;
	}

	public boolean getChallengeAmountRequired() {
		return challengeAmountRequired;
	}

	public boolean getChallengeClassRequired() {
		return challengeClassRequired;
	}

	public boolean getChallengeStructured() {
		return challengeStructured;
	}

	public String getClientAccountRequired() {
		return clientAccountRequired;
	}

	public String getInitializationMode() {
		return initializationMode;
	}

	public long getMaximumLengthReturnValue() {
		return maximumLengthReturnValue;
	}

	public long getMaximumLengthTanInputValue() {
		return maximumLengthTanInputValue;
	}

	public boolean getMultipleTanAllowed() {
		return multipleTanAllowed;
	}

	public String getName() {
		return name;
	}

	public String getNameTanMediumRequired() {
		return nameTanMediumRequired;
	}

	public long getNumberSupportedActiveTanLists() {
		return numberSupportedActiveTanLists;
	}

	public long getNumberSupportedActiveTanMedia() {
		return numberSupportedActiveTanMedia;
	}

	public boolean getOrderCancellationAllowed() {
		return orderCancellationAllowed;
	}

	public long getSafetyFunctionCoded() {
		return safetyFunctionCoded;
	}

	public String getSmsDebitAccountRequired() {
		return smsDebitAccountRequired;
	}

	public String getTanListNumberRequired() {
		return tanListNumberRequired;
	}

	public long getTanProcess() {
		return tanProcess;
	}

	public String getTanTimeAndDialogReference() {
		return tanTimeAndDialogReference;
	}

	public String getTechnicalIdentification() {
		return technicalIdentification;
	}

	public String getTextAssigningReturnValue() {
		return textAssigningReturnValue;
	}

	public String getVersionZkaTanProcedure() {
		return versionZkaTanProcedure;
	}

	public String getZkaTanProcedure() {
		return zkaTanProcedure;
	}

	public void setAllowedAcrossDialogs(boolean allowedAcrossDialogs) {
		this.allowedAcrossDialogs = allowedAcrossDialogs;
	}

	public void setAllowedFormat(long allowedFormat) {
		this.allowedFormat = allowedFormat;
	}

	public void setAnswerHhdUcRequired(boolean answerHhdUcRequired) {
		this.answerHhdUcRequired = answerHhdUcRequired;
	}

	public void setChallengeAmountRequired(boolean challengeAmountRequired) {
		this.challengeAmountRequired = challengeAmountRequired;
	}

	public void setChallengeClassRequired(boolean challengeClassRequired) {
		this.challengeClassRequired = challengeClassRequired;
	}

	public void setChallengeStructured(boolean challengeStructured) {
		this.challengeStructured = challengeStructured;
	}

	public void setClientAccountRequired(String clientAccountRequired) {
		this.clientAccountRequired = clientAccountRequired;
	}

	public void setInitializationMode(String initializationMode) {
		this.initializationMode = initializationMode;
	}

	public void setMaximumLengthReturnValue(long maximumLengthReturnValue) {
		this.maximumLengthReturnValue = maximumLengthReturnValue;
	}

	public void setMaximumLengthTanInputValue(long maximumLengthTanInputValue) {
		this.maximumLengthTanInputValue = maximumLengthTanInputValue;
	}

	public void setMultipleTanAllowed(boolean multipleTanAllowed) {
		this.multipleTanAllowed = multipleTanAllowed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameTanMediumRequired(String nameTanMediumRequired) {
		this.nameTanMediumRequired = nameTanMediumRequired;
	}

	public void setNumberSupportedActiveTanLists(long numberSupportedActiveTanLists) {
		this.numberSupportedActiveTanLists = numberSupportedActiveTanLists;
	}

	public void setNumberSupportedActiveTanMedia(long numberSupportedActiveTanMedia) {
		this.numberSupportedActiveTanMedia = numberSupportedActiveTanMedia;
	}

	public void setOrderCancellationAllowed(boolean orderCancellationAllowed) {
		this.orderCancellationAllowed = orderCancellationAllowed;
	}

	public void setSafetyFunctionCoded(long safetyFunctionCoded) {
		this.safetyFunctionCoded = safetyFunctionCoded;
	}

	public void setSmsDebitAccountRequired(String smsDebitAccountRequired) {
		this.smsDebitAccountRequired = smsDebitAccountRequired;
	}

	public void setTanListNumberRequired(String tanListNumberRequired) {
		this.tanListNumberRequired = tanListNumberRequired;
	}

	public void setTanProcess(long tanProcess) {
		this.tanProcess = tanProcess;
	}

	public void setTanTimeAndDialogReference(String tanTimeAndDialogReference) {
		this.tanTimeAndDialogReference = tanTimeAndDialogReference;
	}

	public void setTechnicalIdentification(String technicalIdentification) {
		this.technicalIdentification = technicalIdentification;
	}

	public void setTextAssigningReturnValue(String textAssigningReturnValue) {
		this.textAssigningReturnValue = textAssigningReturnValue;
	}

	public void setVersionZkaTanProcedure(String versionZkaTanProcedure) {
		this.versionZkaTanProcedure = versionZkaTanProcedure;
	}

	public void setZkaTanProcedure(String zkaTanProcedure) {
		this.zkaTanProcedure = zkaTanProcedure;
	}

	@Override
	public String toString() {
		String toString = "";
		// The separator is three copies of one character. cs[1] comes from XOR of two constants,
		// and the other entries repeat it through XOR with zero. The separator is built even when
		// no field is later appended.
		char[] cs = new char[3];
		cs[1] = (char) (0xffff810c ^ 0xffff812c);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		String sep = new String(cs).intern();

		// Each check below skips null and empty values. Otherwise it appends the value and then
		// the separator to the text so far, so any non-empty result ends with a separator.
		if (technicalIdentification != null && technicalIdentification.length() > 0)
			toString = StringHelper.concat(StringHelper.append(technicalIdentification, StringHelper.newBuilder(toString)), sep);

		// For example, with only name set to A and zkaTanProcedure set to B, the text grows from
		// empty to A plus separator, then to A plus separator plus B plus separator.
		// technicalIdentification would come before A if it were set.
		if (name != null && name.length() > 0)
			toString = StringHelper.concat(StringHelper.append(name, StringHelper.newBuilder(toString)), sep);

		if (textAssigningReturnValue != null && textAssigningReturnValue.length() > 0)
			toString = StringHelper.concat(StringHelper.append(textAssigningReturnValue, StringHelper.newBuilder(toString)), sep);

		if (tanTimeAndDialogReference != null && tanTimeAndDialogReference.length() > 0)
			toString = StringHelper.concat(StringHelper.append(tanTimeAndDialogReference, StringHelper.newBuilder(toString)), sep);

		if (tanListNumberRequired != null && tanListNumberRequired.length() > 0)
			toString = StringHelper.concat(StringHelper.append(tanListNumberRequired, StringHelper.newBuilder(toString)), sep);

		// initializationMode comes after tanListNumberRequired and before nameTanMediumRequired.
		// Changing the order of these blocks changes the output, not just its formatting.
		if (initializationMode != null && initializationMode.length() > 0)
			toString = StringHelper.concat(StringHelper.append(initializationMode, StringHelper.newBuilder(toString)), sep);

		if (nameTanMediumRequired != null && nameTanMediumRequired.length() > 0)
			toString = StringHelper.concat(StringHelper.append(nameTanMediumRequired, StringHelper.newBuilder(toString)), sep);

		if (zkaTanProcedure != null && zkaTanProcedure.length() > 0)
			toString = StringHelper.concat(StringHelper.append(zkaTanProcedure, StringHelper.newBuilder(toString)), sep);

		if (versionZkaTanProcedure != null && versionZkaTanProcedure.length() > 0)
			toString = StringHelper.concat(StringHelper.append(versionZkaTanProcedure, StringHelper.newBuilder(toString)), sep);

		if (smsDebitAccountRequired != null && smsDebitAccountRequired.length() > 0)
			toString = StringHelper.concat(StringHelper.append(smsDebitAccountRequired, StringHelper.newBuilder(toString)), sep);

		// clientAccountRequired is checked last, so when present it is the final value before the
		// trailing separator.
		if (clientAccountRequired != null && clientAccountRequired.length() > 0)
			toString = StringHelper.concat(StringHelper.append(clientAccountRequired, StringHelper.newBuilder(toString)), sep);

		// Returns an empty string, not null, when every text field is null or empty.
		return toString;
	}
}
