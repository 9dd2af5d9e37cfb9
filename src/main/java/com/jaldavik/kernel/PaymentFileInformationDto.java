/*
 * Holds the descriptive data of one payment file for JSON binding: total amount, three date-time
 * values, a hash value, record count, format indicator and several text fields such as submitter
 * name and file id. Jackson can create it through the public no-argument constructor and fill it
 * through the setters or public fields, skipping any JSON property it does not know. toString
 * walks the object-typed and String fields in a fixed order and folds each one that is present
 * into a single string through StringHelper. The two long fields are never part of that string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFileInformationDto extends DtoBase {

	/**
	 * Sets the inherited className field from a fixed char array; interning makes every instance
	 * share one String object for that name.
	 */
	public PaymentFileInformationDto() {
		// class name, assembled character by character
		char[] chars = new char[25];
		chars[16] = (char) (0xffffb2d8 ^ 0xffffb2b5);
		chars[9] = (char) (chars[16] ^ 1);
		chars[10] = (char) (chars[16] ^ 8);
		chars[22] = (char) (chars[10] ^ 0x21);
		chars[7] = (char) (chars[16] ^ 0x2b);
		chars[20] = (char) (chars[10] ^ 0xa);
		chars[19] = (char) (chars[10] ^ 0xc);
		chars[13] = (char) (chars[20] ^ 9);
		chars[8] = (char) (chars[16] ^ 4);
		chars[0] = (char) (chars[20] ^ 0x3f);
		chars[3] = (char) (chars[0] ^ 0x3d);
		chars[24] = (char) (chars[9] ^ 3);
		chars[14] = (char) (chars[19] ^ 6);
		chars[21] = (char) (chars[16] ^ 3);
		chars[2] = (char) (chars[8] ^ 0x10);
		chars[17] = (char) (chars[21] ^ 0xf);
		chars[5] = (char) (chars[21] ^ 0);
		chars[4] = (char) (chars[24] ^ 0xa);
		chars[12] = (char) (chars[13] ^ 8);
		chars[18] = (char) (chars[17] ^ 0x15);
		chars[23] = (char) (chars[22] ^ 0x30);
		chars[11] = (char) (chars[5] ^ 0x27);
		chars[15] = (char) (chars[13] ^ 0x14);
		chars[6] = (char) (chars[24] ^ 0x1b);
		chars[1] = (char) (chars[3] ^ 0xc);
		className = new String(chars).intern();
	}

	public AmountDto totalAmount = null;
	public DateTimeDto executionDate = null;
	public DateTimeDto fileCreationDateTime = null;
	/**
	 * Kept apart from executionDate; toString prints both when set, with this one coming after the
	 * hash value.
	 */
	public DateTimeDto executionDateNew = null;
	/**
	 * Printed through its own toString, not through a typed StringHelper call.
	 */
	public BinaryDataDto hashValue = null;
	/**
	 * As a primitive long this reads 0 when never set or absent from the JSON, so 0 cannot be told
	 * apart from a missing value.
	 */
	public long numberOfPaymentRecords;
	public String creditDebitIndicator;
	public String submitterName;
	public String fileId;
	public String furtherInformation;
	public String sumOfBankCodes;
	public String sumOfAccountNumbers;
	/**
	 * Like numberOfPaymentRecords, this defaults to 0 and is left out of toString.
	 */
	public long fileFormatIndicator;

	public String getCreditDebitIndicator() {
		return creditDebitIndicator;
	}

	public DateTimeDto getExecutionDate() {
		return executionDate;
	}

	public DateTimeDto getExecutionDateNew() {
		return executionDateNew;
	}

	public DateTimeDto getFileCreationDateTime() {
		return fileCreationDateTime;
	}

	public long getFileFormatIndicator() {
		return fileFormatIndicator;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFurtherInformation() {
		return furtherInformation;
	}

	public BinaryDataDto getHashValue() {
		return hashValue;
	}

	public long getNumberOfPaymentRecords() {
		return numberOfPaymentRecords;
	}

	public String getSubmitterName() {
		return submitterName;
	}

	public String getSumOfAccountNumbers() {
		return sumOfAccountNumbers;
	}

	public String getSumOfBankCodes() {
		return sumOfBankCodes;
	}

	public AmountDto getTotalAmount() {
		return totalAmount;
	}

	public void setCreditDebitIndicator(String creditDebitIndicator) {
		this.creditDebitIndicator = creditDebitIndicator;
	}

	public void setExecutionDate(DateTimeDto executionDate) {
		this.executionDate = executionDate;
	}

	public void setExecutionDateNew(DateTimeDto executionDateNew) {
		this.executionDateNew = executionDateNew;
	}

	public void setFileCreationDateTime(DateTimeDto fileCreationDateTime) {
		this.fileCreationDateTime = fileCreationDateTime;
	}

	public void setFileFormatIndicator(long fileFormatIndicator) {
		this.fileFormatIndicator = fileFormatIndicator;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFurtherInformation(String furtherInformation) {
		this.furtherInformation = furtherInformation;
	}

	public void setHashValue(BinaryDataDto hashValue) {
		this.hashValue = hashValue;
	}

	public void setNumberOfPaymentRecords(long numberOfPaymentRecords) {
		this.numberOfPaymentRecords = numberOfPaymentRecords;
	}

	public void setSubmitterName(String submitterName) {
		this.submitterName = submitterName;
	}

	public void setSumOfAccountNumbers(String sumOfAccountNumbers) {
		this.sumOfAccountNumbers = sumOfAccountNumbers;
	}

	public void setSumOfBankCodes(String sumOfBankCodes) {
		this.sumOfBankCodes = sumOfBankCodes;
	}

	public void setTotalAmount(AmountDto totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public String toString() {
		// The other two delimiter characters are XORed with zero, so all three equal the first one
		// computed.
		char[] delimiterChars = new char[3];
		delimiterChars[2] = (char) (0xffffcb82 ^ 0xffffcba2);
		delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
		delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
		String delimiter = new String(delimiterChars).intern();
		// Every appended field replaces buf with the helper's result, so the fields show up in the
		// order of the checks below.
		String buf = "".intern();

		// Object-typed fields such as the amount and the date-times are skipped only when null.
		// String fields further down are also skipped when they have zero length.
		if (this.totalAmount != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendAmount(this.totalAmount, sb), delimiter);
		}
		// For example, if the indicator is empty and executionDate is set, no delimiter is added
		// for the indicator and the date follows the amount directly.
		if (this.creditDebitIndicator != null
				&& this.creditDebitIndicator.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.creditDebitIndicator, sb), delimiter);
		}
		if (this.executionDate != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendDateTime(this.executionDate, sb), delimiter);
		}
		// The submitter name comes between the execution date and the file creation time, not next
		// to the other text fields.
		if (this.submitterName != null && this.submitterName.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.submitterName, sb), delimiter);
		}
		if (this.fileCreationDateTime != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendDateTime(this.fileCreationDateTime, sb), delimiter);
		}
		if (this.fileId != null && this.fileId.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.fileId, sb), delimiter);
		}
		// The hash value uses its own toString, then gets the same delimiter step as the other
		// fields.
		if (this.hashValue != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			sb.append(this.hashValue.toString());
			buf = StringHelper.concatPair(sb.toString(), delimiter);
		}
		// The new execution date follows the hash value, apart from executionDate, which was
		// handled third.
		if (this.executionDateNew != null) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendDateTime(this.executionDateNew, sb), delimiter);
		}
		if (this.furtherInformation != null
				&& this.furtherInformation.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.furtherInformation, sb), delimiter);
		}
		// The two sum fields come last, bank codes first and then account numbers.
		if (this.sumOfBankCodes != null && this.sumOfBankCodes.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.sumOfBankCodes, sb), delimiter);
		}
		if (this.sumOfAccountNumbers != null
				&& this.sumOfAccountNumbers.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(buf);
			buf = StringHelper.concatPair(StringHelper.appendString(this.sumOfAccountNumbers, sb), delimiter);
		}
		// If every field was null or empty, no branch ran and the starting empty string is
		// returned.
		return buf;
	}
}
