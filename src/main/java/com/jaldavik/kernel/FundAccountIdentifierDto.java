/*
 * Carries the three identifying parts of a fund account (depot number, sub-account attribute, fund
 * product number) as a Jackson-bound bean whose constructor sets the inherited className. toString
 * joins the non-empty parts through StringHelper, each followed by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped rather than rejected during binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundAccountIdentifierDto extends DtoBase {
	public String accountDepotNumber;

	public String fundProductNumber;

	public String subAccountAttribute;

	public FundAccountIdentifierDto() {
		// the class name is assembled at runtime
		char[] chars = new char[24];
		// Each character is derived from one set earlier, so these assignments must keep their
		// order.
		chars[4] = (char) (0xffffab30 ^ 0xffffab71);
		chars[7] = (char) (chars[4] ^ 0x2e);
		chars[20] = (char) (chars[4] ^ 0x33);
		chars[6] = (char) (chars[4] ^ 0x22);
		chars[19] = (char) (chars[4] ^ 0x24);
		chars[12] = (char) (chars[7] ^ 0xb);
		chars[1] = (char) (chars[7] ^ 0x1a);
		chars[18] = (char) (chars[12] ^ 0xd);
		chars[10] = (char) (chars[7] ^ 0x1b);
		chars[0] = (char) (chars[19] ^ 0x23);
		chars[2] = (char) (chars[1] ^ 0x1b);
		chars[17] = (char) (chars[12] ^ 2);
		chars[21] = (char) (chars[2] ^ 0x2a);
		chars[16] = (char) (chars[12] ^ 0xd);
		chars[23] = (char) (chars[21] ^ 0x2b);
		chars[8] = (char) (chars[6] ^ 0x16);
		chars[22] = (char) (chars[17] ^ 0x12);
		chars[9] = (char) (chars[17] ^ 8);
		chars[14] = (char) (chars[10] ^ 0x1a);
		chars[5] = (char) (chars[8] ^ 0x16);
		chars[13] = (char) (chars[17] ^ 3);
		chars[15] = (char) (chars[13] ^ 0x11);
		chars[3] = (char) (chars[0] ^ 0x22);
		chars[11] = (char) (chars[16] ^ 0x20);
		className = new String(chars).intern();
	}

	public String getAccountDepotNumber() {
		return accountDepotNumber;
	}

	public String getFundProductNumber() {
		return fundProductNumber;
	}

	public String getSubAccountAttribute() {
		return subAccountAttribute;
	}

	public void setAccountDepotNumber(String value) {
		accountDepotNumber = value;
	}

	public void setFundProductNumber(String value) {
		fundProductNumber = value;
	}

	public void setSubAccountAttribute(String subAccountAttribute) {
		this.subAccountAttribute = subAccountAttribute;
	}

	@Override
	public String toString() {
		char[] separatorChars = new char[3];
		// The other two characters are XORed with 0 from this one, so the separator repeats one
		// character three times.
		separatorChars[0] = (char) (0x33c2 ^ 0x33e2);
		separatorChars[2] = (char) (separatorChars[0] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		String separator = new String(separatorChars).intern();
		String s = "".intern();

		if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(accountDepotNumber, stringBuilder), separator);
		}
		// Output order is depot number, sub-account attribute, then fund product number, which
		// differs from the declaration order; null or empty values are left out entirely.
		if (subAccountAttribute != null && subAccountAttribute.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(subAccountAttribute, stringBuilder), separator);
		}
		if (fundProductNumber != null && fundProductNumber.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(fundProductNumber, stringBuilder), separator);
		}

		// Returns the empty string when all three fields are null or empty; otherwise the result
		// ends with a separator.
		return s;
	}
}
