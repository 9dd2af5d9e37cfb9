/*
 * Carries account data for a SegmentBase subclass: strings, numeric codes, an optional AmountDto
 * limit and a list of AllowedTransDto. The no-argument constructor sets the inherited className.
 * The getters and setters expose the public fields without validation or copying. toString
 * concatenates the non-empty string fields, and limitAmount when non-null, in a fixed order, each
 * followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdDto extends SegmentBase {

	/**
	 * Starts as an empty ArrayList, so getAllowedTransactions returns a list before any setter
	 * call. The getter returns this same list, so changes a caller makes to it affect this object.
	 * setAllowedTransactions replaces the reference with whatever is passed, including null.
	 */
	public List<AllowedTransDto> allowedTransactions = new ArrayList<AllowedTransDto>();

	public String accountCurrency;

	public String accountDepotNumber;

	public String accountExtension;

	/**
	 * accountKind, accountLimitDays and countryCode are longs that default to 0 and never appear
	 * in toString.
	 */
	public long accountKind;

	public long accountLimitDays;

	public String accountProductDescription;

	public String bankCodeNumber;

	public long countryCode;

	public String customerNumber;

	public String iban;

	/**
	 * Null until set. toString includes it only when it is non-null.
	 */
	public AmountDto limitAmount = null;

	public String limitKind;

	public String owner1;

	public String owner2;

	public String subAccAttribute;

	public UpdDto() {
		// Builds the 6-character className starting from a constant XOR. Every later char is an
		// XOR of one set earlier, so the lines depend on their order.
		char[] chars = new char[6];
		chars[4] = (char) (0xffffbd3d ^ 0xffffbd49);
		chars[5] = (char) (chars[4] ^ 0x1b);
		chars[1] = (char) (chars[4] ^ 4);
		chars[3] = (char) (chars[5] ^ 0x2b);
		chars[2] = (char) (chars[5] ^ 0xb);
		chars[0] = (char) (chars[4] ^ 0x21);
		this.className = new String(chars).intern();
	}

	public String getAccountCurrency() {
		return accountCurrency;
	}


	public String getAccountDepotNumber() {
		return accountDepotNumber;
	}


	public String getAccountExtension() {
		return accountExtension;
	}


	public long getAccountKind() {
		return accountKind;
	}


	public long getAccountLimitDays() {
		return accountLimitDays;
	}


	public String getAccountProductDescription() {
		return accountProductDescription;
	}


	public List<AllowedTransDto> getAllowedTransactions() {
		return allowedTransactions;
	}


	public String getBankCodeNumber() {
		return bankCodeNumber;
	}


	public long getCountryCode() {
		return countryCode;
	}


	public String getCustomerNumber() {
		return customerNumber;
	}


	public String getIban() {
		return iban;
	}


	public AmountDto getLimitAmount() {
		return limitAmount;
	}


	public String getLimitKind() {
		return limitKind;
	}


	public String getOwner1() {
		return owner1;
	}

	 public String getOwner2() {
		    return owner2;
		  }

	 public String getSubAccAttribute() {
		    return subAccAttribute;
		  }


	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}


	public void setAccountDepotNumber(String accountDepotNumber) {
		this.accountDepotNumber = accountDepotNumber;
	}


	public void setAccountExtension(String accountExtension) {
		this.accountExtension = accountExtension;
	}

	
	 public void setAccountKind(long accountKind) {
		    this.accountKind = accountKind;
		  }


	public void setAccountLimitDays(long accountLimitDays) {
		this.accountLimitDays = accountLimitDays;
	}


	public void setAccountProductDescription(String accountProductDescription) {
		this.accountProductDescription = accountProductDescription;
	}


	public void setAllowedTransactions(List<AllowedTransDto> allowedTransactions) {
		this.allowedTransactions = allowedTransactions;
	}


	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}


	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
	}


	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}


	public void setIban(String iban) {
		this.iban = iban;
	}


	public void setLimitAmount(AmountDto limitAmount) {
		this.limitAmount = limitAmount;
	}


	public void setLimitKind(String limitKind) {
		this.limitKind = limitKind;
	}


	public void setOwner1(String owner1) {
		this.owner1 = owner1;
	}

	
	 public void setOwner2(String owner2) {
		    this.owner2 = owner2;
		  }
	 public void setSubAccAttribute(String subAccAttribute) {
		    this.subAccAttribute = subAccAttribute;
		  }

	@Override
	public String toString() {
		// The separator consists of three identical characters: slots 0 and 1 copy slot 2 through
		// XOR with 0.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffff8c8b ^ 0xffff8cab);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[0] ^ 0);
		String separator = new String(separatorChars).intern();
		char[] emptyChars = new char[0];
		// The result starts empty, so an object with no printable fields yields an empty string.
		String result = new String(emptyChars).intern();
		// Fields are appended in this order: accountDepotNumber, subAccAttribute, bankCodeNumber,
		// iban, customerNumber, accountCurrency, owner1, owner2, accountProductDescription,
		// limitKind, limitAmount, accountExtension. A null or empty string is skipped entirely,
		// including its separator. Each present field is followed by the separator, so for example
		// iban "X" alone gives "X" plus one separator.
		if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(accountDepotNumber, builder),
					separator);
		}
		if (subAccAttribute != null && subAccAttribute.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(subAccAttribute, builder),
					separator);
		}
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(bankCodeNumber, builder),
					separator);
		}
		if (iban != null && iban.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(iban, builder), separator);
		}
		if (customerNumber != null && customerNumber.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(customerNumber, builder),
					separator);
		}
		if (accountCurrency != null && accountCurrency.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(accountCurrency, builder),
					separator);
		}
		if (owner1 != null && owner1.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(owner1, builder), separator);
		}
		if (owner2 != null && owner2.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(owner2, builder), separator);
		}
		if (accountProductDescription != null
				&& accountProductDescription.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(
					StringHelper.append(accountProductDescription, builder), separator);
		}
		if (limitKind != null && limitKind.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(limitKind, builder), separator);
		}
		// Because limitAmount is an object rather than a string, only a null check applies. Its
		// text comes from passing the AmountDto itself to StringHelper.append.
		if (limitAmount != null) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(limitAmount, builder), separator);
		}
		if (accountExtension != null && accountExtension.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(accountExtension, builder),
					separator);
		}
		// allowedTransactions and the numeric fields are not part of the returned text.
		return result;
	}

}
