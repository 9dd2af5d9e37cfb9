/*
 * A Jackson-bound parameter holder extending ParamBase that carries amount limits, a count limit,
 * string settings and a list of format names. An instance initializer sets the inherited
 * className. toString builds one separator and then appends five of the fields in a fixed order,
 * each present value followed by that separator. The count limit and the format list are bound and
 * exposed but never rendered.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamMobileToMobileTransferVerified extends ParamBase {

	/**
	 * Null until set, and toString skips it while null.
	 */
	public AmountDto limitOfDayPerPersonAmount = null;
	/**
	 * Primitive long, so it reads 0 when the JSON omits it; it is not part of toString.
	 */
	public long maximumNumberOfOrdersPerRecipientAccount;
	public AmountDto orderLimitAmount = null;
	public String permissibleRange;
	public String permittedPurposeCodes;
	public String safetyClass;
	/**
	 * Starts as an empty list, so the getter returns a non-null list unless a caller or the binder
	 * sets null through the setter.
	 */
	public List<String> supportedSepaDataFormats = new ArrayList<String>();

	{
		// Slots are derived by XOR from the seed or from slots already filled, so the statement
		// order must be kept. It runs before any constructor body on every instance.
		char[] chars = new char[35];
		chars[3] = (char) (0xffffee4b ^ 0xffffee2a);
		chars[22] = (char) (chars[3] ^ 0xf);
		chars[17] = (char) (chars[22] ^ 2);
		chars[10] = (char) (chars[17] ^ 9);
		chars[2] = (char) (chars[3] ^ 0x13);
		chars[6] = (char) (chars[17] ^ 3);
		chars[9] = (char) (chars[2] ^ 0x1e);
		chars[0] = (char) (chars[3] ^ 0x31);
		chars[25] = (char) (chars[3] ^ 4);
		chars[34] = (char) (chars[3] ^ 5);
		chars[27] = (char) (chars[6] ^ 0x39);
		chars[18] = (char) (chars[6] ^ 0xa);
		chars[32] = (char) (chars[34] ^ 0xd);
		chars[15] = (char) (chars[18] ^ 7);
		chars[19] = (char) (chars[32] ^ 0x3d);
		chars[30] = (char) (chars[32] ^ 0);
		chars[21] = (char) (chars[18] ^ 4);
		chars[23] = (char) (chars[0] ^ 0x23);
		chars[14] = (char) (chars[23] ^ 0x1c);
		chars[7] = (char) (chars[19] ^ 0x36);
		chars[8] = (char) (chars[9] ^ 5);
		chars[13] = (char) (chars[19] ^ 0x19);
		chars[12] = (char) (chars[25] ^ 0xa);
		chars[4] = (char) (chars[27] ^ 0x3b);
		chars[28] = (char) (chars[18] ^ 0);
		chars[24] = (char) (chars[15] ^ 4);
		chars[31] = (char) (chars[17] ^ 0xa);
		chars[11] = (char) (chars[7] ^ 0x36);
		chars[20] = (char) (chars[9] ^ 0x1e);
		chars[26] = (char) (chars[13] ^ 0x3f);
		chars[16] = (char) (chars[12] ^ 6);
		chars[33] = (char) (chars[27] ^ 0x33);
		chars[1] = (char) (chars[33] ^ 4);
		chars[29] = (char) (chars[30] ^ 0x1b);
		chars[5] = (char) (chars[24] ^ 0x2b);
		// Interned so all instances share one className String.
		className = new String(chars).intern();
	}

	public AmountDto getLimitOfDayPerPersonAmount() {
		return limitOfDayPerPersonAmount;
	}

	public long getMaximumNumberOfOrdersPerRecipientAccount() {
		return maximumNumberOfOrdersPerRecipientAccount;
	}

	public AmountDto getOrderLimitAmount() {
		return orderLimitAmount;
	}

	public String getPermissibleRange() {
		return permissibleRange;
	}

	public String getPermittedPurposeCodes() {
		return permittedPurposeCodes;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public List<String> getSupportedSepaDataFormats() {
		return supportedSepaDataFormats;
	}

	public void setLimitOfDayPerPersonAmount(
			AmountDto limitOfDayPerPersonAmount) {
		this.limitOfDayPerPersonAmount = limitOfDayPerPersonAmount;
	}

	public void setMaximumNumberOfOrdersPerRecipientAccount(
			long maximumNumberOfOrdersPerRecipientAccount) {
		this.maximumNumberOfOrdersPerRecipientAccount = maximumNumberOfOrdersPerRecipientAccount;
	}

	public void setOrderLimitAmount(AmountDto orderLimitAmount) {
		this.orderLimitAmount = orderLimitAmount;
	}

	public void setPermissibleRange(String permissibleRange) {
		this.permissibleRange = permissibleRange;
	}

	public void setPermittedPurposeCodes(String permittedPurposeCodes) {
		this.permittedPurposeCodes = permittedPurposeCodes;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSupportedSepaDataFormats(
			List<String> supportedSepaDataFormats) {
		// The list reference is stored as given, so later changes the caller makes to the same
		// list show through this object.
		this.supportedSepaDataFormats = supportedSepaDataFormats;
	}

	@Override
	public String toString() {
		// Built once and reused for every field below, unlike the sibling classes, which build it
		// only inside their single branch.
		char[] separator = new char[3];
		separator[0] = (char) (0x3f0 ^ 0x3d0);
		separator[1] = (char) (separator[0] ^ 0);
		separator[2] = (char) (separator[0] ^ 0);
		String _delim = new String(separator).intern();
		// Each block below reassigns this value, so later fields extend the text produced by
		// earlier ones.
		String _to_string = "".intern();
		// Strings count only when non-null and non-empty. Absent fields are skipped with no
		// placeholder, so a field's position depends on which earlier ones are present.
		if (this.safetyClass != null && this.safetyClass.length() > 0)
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.safetyClass, StringHelper.newBuilder(_to_string)),
					_delim);

		if (this.permissibleRange != null
				&& this.permissibleRange.length() > 0)
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.permissibleRange, StringHelper.newBuilder(_to_string)),
					_delim);

		// Amounts need only be non-null and are written through appendAmount instead of
		// appendString. For example, with only safetyClass "A" and orderLimitAmount set, the
		// result is "A", separator, the amount text, separator.
		if (this.orderLimitAmount != null)
			_to_string = StringHelper.concatPair(StringHelper.appendAmount(
					this.orderLimitAmount, StringHelper.newBuilder(_to_string)),
					_delim);

		if (this.limitOfDayPerPersonAmount != null)
			_to_string = StringHelper.concatPair(StringHelper.appendAmount(
					this.limitOfDayPerPersonAmount,
					StringHelper.newBuilder(_to_string)), _delim);

		// The last field rendered; the result still ends with a separator when this or any earlier
		// field is present.
		if (this.permittedPurposeCodes != null
				&& this.permittedPurposeCodes.length() > 0)
			_to_string = StringHelper.concatPair(StringHelper.appendString(
					this.permittedPurposeCodes,
					StringHelper.newBuilder(_to_string)), _delim);

		// "" when none of the five rendered fields is present.
		return _to_string;
	}
}
