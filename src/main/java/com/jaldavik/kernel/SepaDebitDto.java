/*
 * Extends SepaBaseDto with creditor id, debit type, mandate reference and type, signing date and
 * payer address lines, and names SepaScheduledDebitDto as its Jackson subtype. Both constructors
 * run SepaBaseDto's no-argument constructor first and then overwrite className with a name built
 * here. Its toString replaces the inherited one and renders only the fields declared in this
 * class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored. The one listed subtype uses its simple class name as its
 * type name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	@JsonSubTypes.Type(value = SepaScheduledDebitDto.class, name = "SepaScheduledDebitDto") 
})
public class SepaDebitDto extends SepaBaseDto {
	
	/** creditorId */
	public String creditorId;
	
	/** debitType */
	public String debitType;
	
	/** mandateReference */
	public String mandateReference;
	
	/** mandateType */
	public String mandateType;
	
	/** payerAddressCountryCode */
	public String payerAddressCountryCode;
	
	/** payerAddressFirstLine */
	public String payerAddressFirstLine;
	
	/** payerAddressSecondLine */
	public String payerAddressSecondLine;
	
	/** signingDate */
	public DateTimeDto signingDate = null;
	

	// The implicit super() runs SepaBaseDto() first, which sets className. This body then replaces
	// that value, so the name seen afterwards is the one built here from a seed at index 10.
	public SepaDebitDto () {
		// class name, assembled from encoded characters
		char[] chars = new char[12];
		chars[10] = (char) (0xffff9489 ^ 0xffff94fd);
		chars[2] = (char) (chars[10] ^ 4);
		chars[11] = (char) (chars[2] ^ 0x1f);
		chars[5] = (char) (chars[2] ^ 0x15);
		chars[1] = (char) (chars[11] ^ 0xa);
		chars[8] = (char) (chars[2] ^ 4);
		chars[4] = (char) (chars[10] ^ 0x30);
		chars[6] = (char) (chars[1] ^ 7);
		chars[0] = (char) (chars[11] ^ 0x3c);
		chars[7] = (char) (chars[1] ^ 0xc);
		chars[9] = (char) (chars[4] ^ 0);
		chars[3] = (char) (chars[10] ^ 0x15);
		className = new String(chars).intern();
	}

	
	/**
	 * Getter for creditorId. See {@link #creditorId}.
	 */
	public String getCreditorId () {
		return creditorId;
	}
	
	/**
	 * Getter for debitType. See {@link #debitType}.
	 */
	public String getDebitType () {
		return debitType;
	}
	
	/**
	 * Getter for mandateReference. See {@link #mandateReference}.
	 */
	public String getMandateReference () {
		return mandateReference;
	}
	
	/**
	 * Getter for mandateType. See {@link #mandateType}.
	 */
	public String getMandateType () {
		return mandateType;
	}
	
	/**
	 * Getter for payerAddressCountryCode. See {@link #payerAddressCountryCode}.
	 */
	public String getPayerAddressCountryCode () {
		return payerAddressCountryCode;
	}
	
	/**
	 * Getter for payerAddressFirstLine. See {@link #payerAddressFirstLine}.
	 */
	public String getPayerAddressFirstLine () {
		return payerAddressFirstLine;
	}
	
	/**
	 * Getter for payerAddressSecondLine. See {@link #payerAddressSecondLine}.
	 */
	public String getPayerAddressSecondLine () {
		return payerAddressSecondLine;
	}
	
	/**
	 * Getter for signingDate. See {@link #signingDate}.
	 */
	public DateTimeDto getSigningDate () {
		return signingDate;
	}

	/**
	 * Setter for {@link #creditorId}.
	 */
	public void setCreditorId ( String creditorId ) {
		this.creditorId = creditorId;
	}
	
	/**
	 * Setter for {@link #debitType}.
	 */
	public void setDebitType ( String debitType ) {
		this.debitType = debitType;
	}
	
	/**
	 * Setter for {@link #mandateReference}.
	 */
	public void setMandateReference ( String mandateReference ) {
		this.mandateReference = mandateReference;
	}
	
	/**
	 * Setter for {@link #mandateType}.
	 */
	public void setMandateType ( String mandateType ) {
		this.mandateType = mandateType;
	}
	
	/**
	 * Setter for {@link #payerAddressCountryCode}.
	 */
	public void setPayerAddressCountryCode ( String payerAddressCountryCode ) {
		this.payerAddressCountryCode = payerAddressCountryCode;
	}
	
	/**
	 * Setter for {@link #payerAddressFirstLine}.
	 */
	public void setPayerAddressFirstLine ( String payerAddressFirstLine ) {
		this.payerAddressFirstLine = payerAddressFirstLine;
	}
	
	/**
	 * Setter for {@link #payerAddressSecondLine}.
	 */
	public void setPayerAddressSecondLine ( String payerAddressSecondLine ) {
		this.payerAddressSecondLine = payerAddressSecondLine;
	}
	
	/**
	 * Setter for {@link #signingDate}.
	 */
	public void setSigningDate ( DateTimeDto signingDate ) {
		// Null is accepted, and toString skips a null date.
		this.signingDate = signingDate;
	}
	
	// Covers signingDate, mandateReference, mandateType, debitType, creditorId, the two payer
	// address lines and the country code, in that order. super.toString() is not called, so the
	// remitter, receiver, amount and purpose fields from SepaBaseDto are absent from this output.
	@Override
	public String toString () {
		StringBuilder result = null;
		// separator, assembled from encoded characters
		char[] separatorChars = new char[3];
		// All three separator characters are equal, because indexes 2 and 0 copy index 1 through
		// XOR with zero.
		separatorChars[1] = (char) (0x1024 ^ 0x1004);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		String toStringConcat = new String(separatorChars).intern();
		String toStringResult = "".intern();
		
		// signingDate is tested for null only and goes through appendDateTime. The string fields
		// below are skipped when null or empty. Each block's returned string becomes
		// toStringResult for the next block.
		if (signingDate != null) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendDateTime(signingDate, result), toStringConcat);
		}
		if (mandateReference != null && mandateReference.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(mandateReference, result), toStringConcat);
		}
		if (mandateType != null && mandateType.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(mandateType, result), toStringConcat);
		}
		if (debitType != null && debitType.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(debitType, result), toStringConcat);
		}
		if (creditorId != null && creditorId.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(creditorId, result), toStringConcat);
		}
		if (payerAddressFirstLine != null && payerAddressFirstLine.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(payerAddressFirstLine, result), toStringConcat);
		}
		if (payerAddressSecondLine != null && payerAddressSecondLine.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(payerAddressSecondLine, result), toStringConcat);
		}
		// The country code comes last, after both address lines. With none of the eight fields
		// set, the interned empty string is returned.
		if (payerAddressCountryCode != null && payerAddressCountryCode.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(payerAddressCountryCode, result), toStringConcat);
		}
		
		return toStringResult;
	}

	// Java inserts a call to SepaBaseDto(), not SepaBaseDto(AccountDto), so the base sets its own
	// name and leaves remitterAccount null. This body then rebuilds className from a seed at index
	// 6 and assigns remitterAccount itself.
	public SepaDebitDto ( AccountDto remitterAccount ) {
		// class name, assembled from encoded characters
		char[] chars = new char[12];
		chars[6] = (char) (0xffffe532 ^ 0xffffe550);
		chars[1] = (char) (chars[6] ^ 7);
		chars[2] = (char) (chars[1] ^ 0x15);
		chars[11] = (char) (chars[2] ^ 0x1f);
		chars[3] = (char) (chars[2] ^ 0x11);
		chars[5] = (char) (chars[1] ^ 0);
		chars[0] = (char) (chars[6] ^ 0x31);
		chars[7] = (char) (chars[0] ^ 0x3a);
		chars[4] = (char) (chars[2] ^ 0x34);
		chars[9] = (char) (chars[4] ^ 0);
		chars[10] = (char) (chars[9] ^ 0x30);
		chars[8] = (char) (chars[0] ^ 0x27);
		className = new String(chars).intern();
		// Assigning the inherited field directly gives the same effect as the base class's
		// one-argument constructor: the reference is stored as given, with no null check.
		this.remitterAccount = remitterAccount;
	}

}
