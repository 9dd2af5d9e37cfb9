/*
 * Holds a foreign transfer order (remitter accounts and texts, receiver bank and address details,
 * amount, execution date, purpose lines and keys) as a Jackson-bound bean with public fields plus
 * matching getters and setters. The no-argument constructor sets the inherited className and
 * starts both lists empty, and setters store the given references as they are. toString walks the
 * fields in a fixed order, skips null objects and null-or-empty strings, and grows one result
 * string through StringHelper calls, ending every included part with a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored instead of failing deserialization, so payloads with extra
 * fields still bind; properties absent from the payload keep the constructor defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForeignTransferDto extends DtoBase {
	public String additionalInstructionKeyInfo;
	public AmountDto amount;
	/**
	 * Starts as an empty list from the constructor; setCommandKeys can replace it with any list,
	 * including null.
	 */
	public List<Long> commandKeys;
	/**
	 * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0;
	 * reportKey likewise defaults to false.
	 */
	public long costsClearingKey;
	public DateTimeDto executionDate;
	public List<String> orderNotes;
	public String paymentMethod;
	public String purpose1;
	public String purpose2;
	public String purpose3;
	public String purpose4;
	public AddressDto receiverAddress;
	public AddressDto receiverAddressOfBank;
	public String receiverBic;
	public String receiverCountry;
	public String receiverCountryOfBank;
	public String receiverIban;
	public AccountDto remitterAccount;
	public String remitterAccountingText;
	public AccountDto remitterFeesAccount;
	public String remittersContactPerson;
	public String remittersFederalState;
	public String remittersNumber;
	public boolean reportKey;

	/**
	 * The two lists get fresh ArrayLists so getOrderNotes and getCommandKeys return a non-null,
	 * empty list until a setter replaces them.
	 */
	public ForeignTransferDto() {
		remitterAccount = null;
		remitterFeesAccount = null;
		receiverAddressOfBank = null;
		receiverAddress = null;
		executionDate = null;
		amount = null;
		orderNotes = new ArrayList<String>();
		commandKeys = new ArrayList<Long>();

		// the class name is assembled at runtime
		char[] chars = new char[18];
		// Each later character is XORed from one set earlier, so the assignment order matters:
		// moving a line above the one that sets its source index would read an unset char.
		chars[5] = (char) (0xffffb6b8 ^ 0xffffb6df);
		chars[3] = (char) (chars[5] ^ 2);
		chars[1] = (char) (chars[3] ^ 0xa);
		chars[2] = (char) (chars[5] ^ 0x15);
		chars[0] = (char) (chars[1] ^ 0x29);
		chars[9] = (char) (chars[5] ^ 6);
		chars[7] = (char) (chars[2] ^ 0x26);
		chars[14] = (char) (chars[5] ^ 0x15);
		chars[4] = (char) (chars[2] ^ 0x1b);
		chars[12] = (char) (chars[9] ^ 7);
		chars[16] = (char) (chars[3] ^ 0x11);
		chars[17] = (char) (chars[16] ^ 0x1b);
		chars[10] = (char) (chars[1] ^ 1);
		chars[8] = (char) (chars[3] ^ 0x17);
		chars[15] = (char) (chars[16] ^ 0x30);
		chars[11] = (char) (chars[5] ^ 0x14);
		chars[6] = (char) (chars[8] ^ 0x1c);
		chars[13] = (char) (chars[1] ^ 0xa);
		// The interned result goes into className, which comes from DtoBase since this class
		// declares no such field.
		className = new String(chars).intern();
	}

	public String getAdditionalInstructionKeyInfo() {
		return additionalInstructionKeyInfo;
	}

	public AmountDto getAmount() {
		return amount;
	}

	/**
	 * Returns the live list, not a copy, so a caller adding to it changes this DTO.
	 */
	public List<Long> getCommandKeys() {
		return commandKeys;
	}

	public long getCostsClearingKey() {
		return costsClearingKey;
	}

	public DateTimeDto getExecutionDate() {
		return executionDate;
	}

	/**
	 * Also the live list; changes made through it show up in this object.
	 */
	public List<String> getOrderNotes() {
		return orderNotes;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getPurpose1() {
		return purpose1;
	}

	public String getPurpose2() {
		return purpose2;
	}

	public String getPurpose3() {
		return purpose3;
	}

	public String getPurpose4() {
		return purpose4;
	}

	public AddressDto getReceiverAddress() {
		return receiverAddress;
	}

	public AddressDto getReceiverAddressOfBank() {
		return receiverAddressOfBank;
	}

	public String getReceiverBic() {
		return receiverBic;
	}

	public String getReceiverCountry() {
		return receiverCountry;
	}

	public String getReceiverCountryOfBank() {
		return receiverCountryOfBank;
	}

	public String getReceiverIban() {
		return receiverIban;
	}

	public AccountDto getRemitterAccount() {
		return remitterAccount;
	}

	public String getRemitterAccountingText() {
		return remitterAccountingText;
	}

	public AccountDto getRemitterFeesAccount() {
		return remitterFeesAccount;
	}

	public String getRemittersContactPerson() {
		return remittersContactPerson;
	}

	public String getRemittersFederalState() {
		return remittersFederalState;
	}

	public String getRemittersNumber() {
		return remittersNumber;
	}

	public boolean getReportKey() {
		return reportKey;
	}

	public void setAdditionalInstructionKeyInfo(String value) {
		additionalInstructionKeyInfo = value;
	}

	public void setAmount(AmountDto dto) {
		amount = dto;
	}

	/**
	 * Stores the caller's list itself, so later changes by the caller show through, and null is
	 * accepted.
	 */
	public void setCommandKeys(List<Long> commandKeys) {
		this.commandKeys = commandKeys;
	}

	public void setCostsClearingKey(long costsClearingKey) {
		this.costsClearingKey = costsClearingKey;
	}

	public void setExecutionDate(DateTimeDto dto) {
		executionDate = dto;
	}

	/**
	 * Same as setCommandKeys: the reference is kept, and null replaces the constructor's empty
	 * list.
	 */
	public void setOrderNotes(List<String> value) {
		orderNotes = value;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPurpose1(String purpose1) {
		this.purpose1 = purpose1;
	}

	public void setPurpose2(String purpose2) {
		this.purpose2 = purpose2;
	}

	public void setPurpose3(String purpose3) {
		this.purpose3 = purpose3;
	}

	public void setPurpose4(String purpose4) {
		this.purpose4 = purpose4;
	}

	public void setReceiverAddress(AddressDto dto) {
		receiverAddress = dto;
	}

	public void setReceiverAddressOfBank(AddressDto dto) {
		receiverAddressOfBank = dto;
	}

	public void setReceiverBic(String receiverBic) {
		this.receiverBic = receiverBic;
	}

	public void setReceiverCountry(String receiverCountry) {
		this.receiverCountry = receiverCountry;
	}

	public void setReceiverCountryOfBank(String receiverCountryOfBank) {
		this.receiverCountryOfBank = receiverCountryOfBank;
	}

	public void setReceiverIban(String receiverIban) {
		this.receiverIban = receiverIban;
	}

	public void setRemitterAccount(AccountDto dto) {
		remitterAccount = dto;
	}

	public void setRemitterAccountingText(String remitterAccountingText) {
		this.remitterAccountingText = remitterAccountingText;
	}

	public void setRemitterFeesAccount(AccountDto dto) {
		remitterFeesAccount = dto;
	}

	public void setRemittersContactPerson(String remittersContactPerson) {
		this.remittersContactPerson = remittersContactPerson;
	}

	public void setRemittersFederalState(String remittersFederalState) {
		this.remittersFederalState = remittersFederalState;
	}

	public void setRemittersNumber(String remittersNumber) {
		this.remittersNumber = remittersNumber;
	}

	public void setReportKey(boolean reportKey) {
		this.reportKey = reportKey;
	}

	@Override
	public String toString() {
		// separatorChars[0] and [2] are XORed with 0 from [1], so all three characters of the
		// separator are the same value.
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0xffffe336 ^ 0xffffe316);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		String separator = new String(separatorChars).intern();
		// Start from the interned empty string; if no field qualifies, this is what is returned.
		String s = "".intern();

		// each set value is appended, followed by the separator
		if (remitterAccount != null) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendAccount(remitterAccount, stringBuilder), separator);
		}
		if (remitterFeesAccount != null) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendAccount(remitterFeesAccount, stringBuilder), separator);
		}
		// An empty accounting text is skipped just like a null one, so no lone separator is
		// written for it.
		if (remitterAccountingText != null && remitterAccountingText.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(remitterAccountingText, stringBuilder), separator);
		}
		if (remittersContactPerson != null && remittersContactPerson.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(remittersContactPerson, stringBuilder), separator);
		}
		if (remittersFederalState != null && remittersFederalState.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(remittersFederalState, stringBuilder), separator);
		}
		if (remittersNumber != null && remittersNumber.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(remittersNumber, stringBuilder), separator);
		}

		// Receiver details follow the remitter block in this order: IBAN, BIC, bank country, bank
		// address, receiver country, receiver address, which differs from the field declaration
		// order.
		if (receiverIban != null && receiverIban.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(receiverIban, stringBuilder), separator);
		}
		if (receiverBic != null && receiverBic.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(receiverBic, stringBuilder), separator);
		}
		if (receiverCountryOfBank != null && receiverCountryOfBank.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(receiverCountryOfBank, stringBuilder), separator);
		}

		// The bank address goes through its own toString and is appended straight onto the builder
		// instead of through a StringHelper appender, so its format is whatever
		// AddressDto.toString yields.
		if (receiverAddressOfBank != null) {
			StringBuilder string = StringHelper.newBuilder(s);
			string.append(receiverAddressOfBank.toString());
			s = StringHelper.concatPair(string.toString(), separator);
		}

		if (receiverCountry != null && receiverCountry.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(receiverCountry, stringBuilder), separator);
		}

		// Handled like the bank address above: only a null check, then AddressDto.toString.
		if (receiverAddress != null) {
			StringBuilder string = StringHelper.newBuilder(s);
			string.append(receiverAddress.toString());
			s = StringHelper.concatPair(string.toString(), separator);
		}

		// Example: with only executionDate and amount set, s ends as the date piece, separator,
		// amount piece, separator; the trailing separator is kept.
		if (executionDate != null) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendDateTime(executionDate, stringBuilder), separator);
		}
		if (amount != null) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendAmount(amount, stringBuilder), separator);
		}

		// The four purpose lines are checked one by one, so a blank purpose2 between filled
		// purpose1 and purpose3 is simply skipped.
		if (purpose1 != null && purpose1.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(purpose1, stringBuilder), separator);
		}
		if (purpose2 != null && purpose2.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(purpose2, stringBuilder), separator);
		}
		if (purpose3 != null && purpose3.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(purpose3, stringBuilder), separator);
		}
		if (purpose4 != null && purpose4.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(purpose4, stringBuilder), separator);
		}

		// Payment method and additional instruction key info come last in the output.
		if (paymentMethod != null && paymentMethod.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(paymentMethod, stringBuilder), separator);
		}

		if (additionalInstructionKeyInfo != null && additionalInstructionKeyInfo.length() > 0) {
			StringBuilder stringBuilder = StringHelper.newBuilder(s);
			s = StringHelper.concatPair(StringHelper.appendString(additionalInstructionKeyInfo, stringBuilder), separator);
		}

		// commandKeys, orderNotes, costsClearingKey and reportKey never appear in the result.
		return s;
	}
}
