/*
 * Holds the parts of one public key for JSON binding: the modulus and exponent values as binary
 * data, an identifier for each, and text fields for key usage, operations mode and the user's
 * procedure. Jackson can create it through the public no-argument constructor and fill it through
 * the setters or public fields, skipping any JSON property it does not know. toString folds the
 * five text fields and then the two binary values into one string through StringHelper. Each field
 * is handled in a fixed order and skipped when absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicKeyDto extends DtoBase {

	/**
	 * Sets the inherited className field from a fixed char array; interning makes every instance
	 * share one String object for that name.
	 */
	public PublicKeyDto() {
		// class name, assembled character by character
		char[] chars = new char[12];
		chars[5] = (char) (0xffffea83 ^ 0xffffeae0);
		chars[11] = (char) (chars[5] ^ 0xc);
		chars[2] = (char) (chars[11] ^ 0xd);
		chars[10] = (char) (chars[5] ^ 0x17);
		chars[7] = (char) (chars[11] ^ 0xa);
		chars[8] = (char) (chars[5] ^ 0x1a);
		chars[4] = (char) (chars[11] ^ 6);
		chars[6] = (char) (chars[7] ^ 0x2e);
		chars[1] = (char) (chars[7] ^ 0x10);
		chars[9] = (char) (chars[11] ^ 0x2b);
		chars[0] = (char) (chars[9] ^ 0x14);
		chars[3] = (char) (chars[5] ^ 0xf);
		className = new String(chars).intern();
	}

	/**
	 * The modulus and exponent values are objects, null until set, and toString prints them
	 * through their own toString.
	 */
	public BinaryDataDto valueForModulus = null;
	public BinaryDataDto valueForExponent = null;
	/**
	 * The five String fields start as null, so toString leaves them out until they are set to a
	 * non-empty value.
	 */
	public String usageForPublicKey;
	public String operationsModeCoded;
	public String procedureOfUser;
	public String identifierForModulus;
	public String identifierForExponent;

	public String getIdentifierForExponent() {
		return identifierForExponent;
	}

	public String getIdentifierForModulus() {
		return identifierForModulus;
	}

	public String getOperationsModeCoded() {
		return operationsModeCoded;
	}

	public String getProcedureOfUser() {
		return procedureOfUser;
	}

	public String getUsageForPublicKey() {
		return usageForPublicKey;
	}

	public BinaryDataDto getValueForExponent() {
		return valueForExponent;
	}

	public BinaryDataDto getValueForModulus() {
		return valueForModulus;
	}

	public void setIdentifierForExponent(String identifierForExponent) {
		this.identifierForExponent = identifierForExponent;
	}

	public void setIdentifierForModulus(String identifierForModulus) {
		this.identifierForModulus = identifierForModulus;
	}

	public void setOperationsModeCoded(String operationsModeCoded) {
		this.operationsModeCoded = operationsModeCoded;
	}

	public void setProcedureOfUser(String procedureOfUser) {
		this.procedureOfUser = procedureOfUser;
	}

	public void setUsageForPublicKey(String usageForPublicKey) {
		this.usageForPublicKey = usageForPublicKey;
	}

	public void setValueForExponent(BinaryDataDto valueForExponent) {
		this.valueForExponent = valueForExponent;
	}

	public void setValueForModulus(BinaryDataDto valueForModulus) {
		this.valueForModulus = valueForModulus;
	}

	@Override
	public String toString() {
		char[] delimiterChars = new char[3];
		// The other two delimiter characters are XORed with zero, so all three equal the first one
		// computed.
		delimiterChars[2] = (char) (0xfffff202 ^ 0xfffff222);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		String buf = "".intern();

		// The text fields are printed in this order: usage, operations mode, procedure, modulus
		// identifier, exponent identifier. Each is skipped when null or zero-length, so it adds no
		// delimiter.
		if (this.usageForPublicKey != null
				&& this.usageForPublicKey.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.usageForPublicKey, sb), delimiter);
		}
		if (this.operationsModeCoded != null
				&& this.operationsModeCoded.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.operationsModeCoded, sb), delimiter);
		}
		if (this.procedureOfUser != null && this.procedureOfUser.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.procedureOfUser, sb), delimiter);
		}
		// The identifiers come before both binary values. The modulus identifier and the modulus
		// value are therefore not next to each other in the output.
		if (this.identifierForModulus != null
				&& this.identifierForModulus.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.identifierForModulus, sb), delimiter);
		}
		if (this.identifierForExponent != null
				&& this.identifierForExponent.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.identifierForExponent, sb), delimiter);
		}
		// Binary values are skipped only when null. They are appended through their own toString
		// and then get the same delimiter step.
		if (this.valueForModulus != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			sb.append(this.valueForModulus.toString());
			buf = StringHelper.concatPair(sb.toString(), delimiter);
		}
		// For example, with only both binary values set, two rounds run, the modulus first and the
		// exponent second.
		if (this.valueForExponent != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			sb.append(this.valueForExponent.toString());
			buf = StringHelper.concatPair(sb.toString(), delimiter);
		}
		// Returns the starting empty string when no field was set.
		return buf;
	}
}
