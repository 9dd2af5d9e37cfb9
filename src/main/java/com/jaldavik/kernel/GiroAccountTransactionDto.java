/*
 * Holds one giro account transaction as a flat set of public, mutable fields with JavaBean getters
 * and setters, on top of AccountTransactionBaseDto, and is annotated for Jackson JSON binding. The
 * constructor sets the inherited className to a fixed text built from a character array, so every
 * instance carries the same value. toString joins the filled text fields and the two amount
 * objects into one line in a fixed order, each followed by the same separator. It leaves out the
 * booleans and the charges list. No method shown checks or normalizes values: whatever a caller or
 * the JSON mapper sets is returned unchanged.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON keys with no matching property are skipped rather than failing the read, so extra
 * attributes in the input do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GiroAccountTransactionDto extends
		AccountTransactionBaseDto {
	
	/**
	 * Every field is public, so any code can read or change it directly; the getters and setters
	 * below add no checks over that direct access.
	 */
	public String accountDesignation;
	
	public String accountNumber;

	public String bankCode;
	
	public String bookingKey;
	
	public String bookingText;
	
	public String camtAddInformation;
	
	public String camtBankReference;
	
	public String camtTxId;
	
	public String camtTxIdType;
	
	/**
	 * Starts as an empty list, so a fresh instance returns an empty list here rather than null;
	 * setCharges can still replace it with null, and toString never includes it.
	 */
	public List<ChargeDto> charges = new ArrayList<ChargeDto>();
	
	public String chequeNumber;
	
	/**
	 * Boolean flags keep their Java default of false unless set, and toString never includes them.
	 */
	public boolean earmarked;
	
	public String eref;
	
	public String instrID;
	
	/**
	 * The explicit null matches the Java default; toString appends this object only when it is
	 * non-null, using the object's own toString.
	 */
	public AmountDto interestAmount = null;
	
	public String interestReason;
	
	public String kref;
	
	public String mref;
	
	public String obligeeId;
	
	/**
	 * Follows the same null rule as interestAmount, and toString appends it just before
	 * interestAmount.
	 */
	public AmountDto originalAmount = null;
	
	public String payee;
	
	public String payeeAccountNumber;
	
	public String payeeBankCode;
	
	public String payeeDivergent;
	
	public String primanota;
	
	public String purposeCode;

	public String purposeCodeProprietary;
	
	public String reference;
	
	public String remitter;
	
	public String remitterAccountNumber;
	
	public String remitterBankCode;
	
	public String remitterDivergent;
	
	public String remitterOrPayee;
	
	public String returnInfoCode;
	
	public String returnInformation;
	
	public boolean storno;
	
	public String swiftCode;
	
	public String textKey;
	
	public String textKeySuffix;
	
	public String ultimateRemitter;
	
	public boolean usedAlternateRetCode;
	
	/**
	 * Runs on every construction, including when the JSON mapper creates an instance, so className
	 * is set before any field is filled.
	 */
	public GiroAccountTransactionDto() {
		// value is assembled character by character at runtime
		char[] chars = new char[25];
		// chars[12] is the only slot computed from constants alone; each later line reads a slot
		// assigned above it, so moving a line above its source would read an unset zero char.
		chars[12] = (char) (0x6edb ^ 0x6ea9);
		chars[16] = (char) (chars[12] ^ 0x13);
		chars[5] = (char) (chars[16] ^ 2);
		chars[0] = (char) (chars[5] ^ 0x24);
		chars[8] = (char) (chars[12] ^ 7);
		chars[11] = (char) (chars[5] ^ 0x37);
		chars[18] = (char) (chars[0] ^ 0x33);
		chars[21] = (char) (chars[16] ^ 0xf);
		chars[7] = (char) (chars[5] ^ 0xc);
		chars[1] = (char) (chars[8] ^ 0x1c);
		chars[2] = (char) (chars[16] ^ 0x13);
		chars[13] = (char) (chars[5] ^ 2);
		chars[17] = (char) (chars[12] ^ 0x11);
		// A mask of 0 copies chars[18] unchanged, so slots 10 and 18 always hold the same
		// character.
		chars[10] = (char) (chars[18] ^ 0);
		chars[14] = (char) (chars[8] ^ 0x1b);
		chars[9] = (char) (chars[1] ^ 7);
		chars[20] = (char) (chars[12] ^ 0x1d);
		chars[19] = (char) (chars[10] ^ 0x1d);
		chars[23] = (char) (chars[11] ^ 0x20);
		chars[3] = (char) (chars[12] ^ 0x1d);
		chars[15] = (char) (chars[17] ^ 0x10);
		chars[22] = (char) (chars[13] ^ 0x25);
		chars[4] = (char) (chars[10] ^ 0x35);
		chars[24] = (char) (chars[18] ^ 0x1b);
		chars[6] = (char) (chars[18] ^ 0x17);
		// All 25 indices have been assigned by this point, so no zero char is left in the text.
		// Interning makes every instance share one String object in the inherited className field.
		className = new String(chars).intern();
	}
	
	public String getAccountDesignation() {
		return accountDesignation;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBookingKey() {
		return bookingKey;
	}

	public String getBookingText() {
		return bookingText;
	}

	public String getCamtAddInformation() {
		return camtAddInformation;
	}

	public String getCamtBankReference() {
		return camtBankReference;
	}

	public String getCamtTxId() {
		return camtTxId;
	}

	public String getCamtTxIdType() {
		return camtTxIdType;
	}

	/**
	 * Returns the live list, not a copy, so additions or removals by the caller change this
	 * object's charges.
	 */
	public List<ChargeDto> getCharges() {
		return charges;
	}

	public String getChequeNumber() {
		return chequeNumber;
	}

	public boolean getEarmarked() {
		return earmarked;
	}

	public String getEref() {
		return eref;
	}

	public String getInstrID() {
		return instrID;
	}

	public AmountDto getInterestAmount() {
		return interestAmount;
	}

	public String getInterestReason() {
		return interestReason;
	}

	public String getKref() {
		return kref;
	}

	public String getMref() {
		return mref;
	}

	public String getObligeeId() {
		return obligeeId;
	}

	public AmountDto getOriginalAmount() {
		return originalAmount;
	}

	public String getPayee() {
		return payee;
	}

	public String getPayeeAccountNumber() {
		return payeeAccountNumber;
	}

	public String getPayeeBankCode() {
		return payeeBankCode;
	}

	public String getPayeeDivergent() {
		return payeeDivergent;
	}

	public String getPrimanota() {
		return primanota;
	}

	public String getPurposeCode() {
		return purposeCode;
	}

	public String getPurposeCodeProprietary() {
		return purposeCodeProprietary;
	}

	public String getReference() {
		return reference;
	}

	public String getRemitter() {
		return remitter;
	}

	public String getRemitterAccountNumber() {
		return remitterAccountNumber;
	}

	public String getRemitterBankCode() {
		return remitterBankCode;
	}

	public String getRemitterDivergent() {
		return remitterDivergent;
	}

	public String getRemitterOrPayee() {
		return remitterOrPayee;
	}

	public String getReturnInfoCode() {
		return returnInfoCode;
	}

	public String getReturnInformation() {
		return returnInformation;
	}

	public boolean getStorno() {
		return storno;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	public String getTextKey() {
		return textKey;
	}

	public String getTextKeySuffix() {
		return textKeySuffix;
	}

	public String getUltimateRemitter() {
		return ultimateRemitter;
	}

	public boolean getUsedAlternateRetCode() {
		return usedAlternateRetCode;
	}

	/**
	 * Each setter stores its argument unchanged, including null or empty strings; toString treats
	 * null and empty text alike and skips both.
	 */
	public void setAccountDesignation(String accountDesignation) {
		this.accountDesignation = accountDesignation;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBookingKey(String bookingKey) {
		this.bookingKey = bookingKey;
	}

	public void setBookingText(String bookingText) {
		this.bookingText = bookingText;
	}

	public void setCamtAddInformation(String camtAddInformation) {
		this.camtAddInformation = camtAddInformation;
	}

	public void setCamtBankReference(String camtBankReference) {
		this.camtBankReference = camtBankReference;
	}

	public void setCamtTxId(String camtTxId) {
		this.camtTxId = camtTxId;
	}

	public void setCamtTxIdType(String camtTxIdType) {
		this.camtTxIdType = camtTxIdType;
	}

	/**
	 * Stores the given reference as is: null is accepted and is later returned by getCharges, and
	 * the caller's list stays shared with this object.
	 */
	public void setCharges(List<ChargeDto> charges) {
		this.charges = charges;
	}

	public void setChequeNumber(String chequeNumber) {
		this.chequeNumber = chequeNumber;
	}

	public void setEarmarked(boolean earmarked) {
		this.earmarked = earmarked;
	}

	public void setEref(String eref) {
		this.eref = eref;
	}

	public void setInstrID(String instrID) {
		this.instrID = instrID;
	}

	public void setInterestAmount(AmountDto interestAmount) {
		this.interestAmount = interestAmount;
	}

	public void setInterestReason(String interestReason) {
		this.interestReason = interestReason;
	}

	public void setKref(String kref) {
		this.kref = kref;
	}

	public void setMref(String mref) {
		this.mref = mref;
	}

	public void setObligeeId(String obligeeId) {
		this.obligeeId = obligeeId;
	}

	public void setOriginalAmount(AmountDto originalAmount) {
		this.originalAmount = originalAmount;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	public void setPayeeAccountNumber(String payeeAccountNumber) {
		this.payeeAccountNumber = payeeAccountNumber;
	}

	public void setPayeeBankCode(String payeeBankCode) {
		this.payeeBankCode = payeeBankCode;
	}

	public void setPayeeDivergent(String payeeDivergent) {
		this.payeeDivergent = payeeDivergent;
	}

	public void setPrimanota(String primanota) {
		this.primanota = primanota;
	}

	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}

	public void setPurposeCodeProprietary(String purposeCodeProprietary) {
		this.purposeCodeProprietary = purposeCodeProprietary;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setRemitter(String remitter) {
		this.remitter = remitter;
	}

	public void setRemitterAccountNumber(String remitterAccountNumber) {
		this.remitterAccountNumber = remitterAccountNumber;
	}

	public void setRemitterBankCode(String remitterBankCode) {
		this.remitterBankCode = remitterBankCode;
	}

	public void setRemitterDivergent(String remitterDivergent) {
		this.remitterDivergent = remitterDivergent;
	}

	public void setRemitterOrPayee(String remitterOrPayee) {
		this.remitterOrPayee = remitterOrPayee;
	}

	public void setReturnInfoCode(String returnInfoCode) {
		this.returnInfoCode = returnInfoCode;
	}

	public void setReturnInformation(String returnInformation) {
		this.returnInformation = returnInformation;
	}

	public void setStorno(boolean storno) {
		this.storno = storno;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	public void setTextKey(String textKey) {
		this.textKey = textKey;
	}

	public void setTextKeySuffix(String textKeySuffix) {
		this.textKeySuffix = textKeySuffix;
	}

	public void setUltimateRemitter(String ultimateRemitter) {
		this.ultimateRemitter = ultimateRemitter;
	}

	public void setUsedAlternateRetCode(boolean usedAlternateRetCode) {
		this.usedAlternateRetCode = usedAlternateRetCode;
	}

	@Override
	public String toString() {
		// Each separator char is the previous one XORed with 0, so all three characters are equal.
		// The separator is rebuilt on every call.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffffda6c ^ 0xffffda4c);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		final String separator = new String(separatorChars).intern();
		// Starts empty, so when no field qualifies the method returns an empty string rather than
		// null.
		String result = "".intern();
		// Each text field is appended only when non-null and non-empty, followed by the separator,
		// so the output ends with a separator whenever anything was appended. Example: with only
		// accountDesignation "A" and bankCode "B" set, the result is A, separator, B, separator.
		if (accountDesignation != null && accountDesignation.length() > 0) {
			result =result+accountDesignation+separator;
		}
		if (textKey != null && textKey.length() > 0) {
			result =result+textKey+separator;
		}
		if (textKeySuffix != null && textKeySuffix.length() > 0) {
			result =result+textKeySuffix+separator;
		}
		if (primanota != null && primanota.length() > 0) {
			result =result+primanota+separator;
		}
		if (remitterOrPayee != null && remitterOrPayee.length() > 0) {
			result =result+remitterOrPayee+separator;
		}
		if (ultimateRemitter != null && ultimateRemitter.length() > 0) {
			result =result+ultimateRemitter+separator;
		}
		// Account number and bank code come after the text key and name fields, not in declaration
		// order; changing the sequence of these blocks changes the text callers see.
		if (accountNumber != null && accountNumber.length() > 0) {
			result =result+accountNumber+separator;
		}
		if (bankCode != null && bankCode.length() > 0) {
			result =result+bankCode+separator;
		}
		if (bookingText != null && bookingText.length() > 0) {
			result =result+bookingText+separator;
		}
		if (bookingKey != null && bookingKey.length() > 0) {
			result =result+bookingKey+separator;
		}
		if (reference != null && reference.length() > 0) {
			result =result+reference+separator;
		}
		if (swiftCode != null && swiftCode.length() > 0) {
			result =result+swiftCode+separator;
		}
		// The remitter group, then the payee group, each appends name, account number and bank
		// code in that order, so a missing value shifts the later values left.
		if (remitter != null && remitter.length() > 0) {
			result =result+remitter+separator;
		}
		if (remitterAccountNumber != null && remitterAccountNumber.length() > 0) {
			result =result+remitterAccountNumber+separator;
		}
		if (remitterBankCode != null && remitterBankCode.length() > 0) {
			result =result+remitterBankCode+separator;
		}
		if (payee != null && payee.length() > 0) {
			result =result+payee+separator;
		}
		if (payeeAccountNumber != null && payeeAccountNumber.length() > 0) {
			result =result+payeeAccountNumber+separator;
		}
		if (payeeBankCode != null && payeeBankCode.length() > 0) {
			result =result+payeeBankCode+separator;
		}
		if (remitterDivergent != null && remitterDivergent.length() > 0) {
			result =result+remitterDivergent+separator;
		}
		if (payeeDivergent != null && payeeDivergent.length() > 0) {
			result =result+payeeDivergent+separator;
		}
		// Reference identifiers follow the divergent names, ending with the transaction id and its
		// type, then cheque number and additional information.
		if (camtBankReference != null && camtBankReference.length() > 0) {
			result =result+camtBankReference+separator;
		}
		if (obligeeId != null && obligeeId.length() > 0) {
			result =result+obligeeId+separator;
		}
		if (mref != null && mref.length() > 0) {
			result =result+mref+separator;
		}
		if (eref != null && eref.length() > 0) {
			result =result+eref+separator;
		}
		if (kref != null && kref.length() > 0) {
			result =result+kref+separator;
		}
		if (camtTxId != null && camtTxId.length() > 0) {
			result =result+camtTxId+separator;
		}
		if (camtTxIdType != null && camtTxIdType.length() > 0) {
			result =result+camtTxIdType+separator;
		}
		if (chequeNumber != null && chequeNumber.length() > 0) {
			result =result+chequeNumber+separator;
		}
		if (camtAddInformation != null && camtAddInformation.length() > 0) {
			result =result+camtAddInformation+separator;
		}
		if (instrID != null && instrID.length() > 0) {
			result =result+instrID+separator;
		}
		if (returnInformation != null && returnInformation.length() > 0) {
			result =result+returnInformation+separator;
		}
		if (returnInfoCode != null && returnInfoCode.length() > 0) {
			result =result+returnInfoCode+separator;
		}
		if (purposeCode != null && purposeCode.length() > 0) {
			result =result+purposeCode+separator;
		}
		if (purposeCodeProprietary != null && purposeCodeProprietary.length() > 0) {
			result =result+purposeCodeProprietary+separator;
		}
		// Amount objects are checked only for null, not for emptiness, and string concatenation
		// renders them through their own toString.
		if (originalAmount != null) {
			result =result+originalAmount+separator;
		}
		if (interestAmount != null) {
			result =result+interestAmount+separator;
		}
		// interestReason is the last field appended, placed directly after interestAmount.
		if (interestReason != null && interestReason.length() > 0) {
			result =result+interestReason+separator;
		}
		// The text carries no field labels, so a field's position does not identify it once any
		// earlier field is skipped.
		return result;
	}
}
