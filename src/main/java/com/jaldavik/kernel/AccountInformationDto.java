/*
 * Holds the detailed information for one account as a Jackson-mapped data object: public fields,
 * each with a plain getter and setter, plus nested detail objects for address, saving, fixed-term
 * deposit and credit loan data. The constructor fills the inherited className field with a string
 * built character by character. toString makes a one-line summary by walking a fixed list of
 * fields, skipping null or empty ones, and passing each present value through StringHelper
 * together with a separator. The getters and setters do no checks and make no copies, so callers
 * share the same objects and lists that the fields hold.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown properties in incoming JSON are ignored instead of failing deserialization, so extra
 * fields from the other side do not break mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationDto extends DtoBase {

	public AccountDto account = null;
	public String accountCurrency;// Waehrungsbezeichnung des Kontos
	public AccountInformationAddressDto accountInformationAddress = null;
	public AccountInformationCreditLoanDto accountInformationCreditLoan = null;
	public AccountInformationFixedTimeDepositDto accountInformationFixedTimeDeposit = null;// Festgeld
	public AccountInformationSavingDto accountInformationSaving = null;// Sparkonto
	/**
	 * Numeric code with no range check. As a primitive it reads 0 when never set, and toString
	 * never includes it.
	 */
	public long accountKind;

	public String accountOwner1;// Kontoinhaber 1
	public String accountOwner2;// Kontoinhaber 2
	public String accountPurpose;

	/**
	 * Starts as an empty mutable list so entries can be added without a null check. The setter can
	 * replace it, including with null, and toString does not render it.
	 */
	public List<AccountInformationAuthorisedPersonDto> authorisedPersons = new ArrayList<AccountInformationAuthorisedPersonDto>();// Authorisierte Personen

	public AmountDto creditInterestPercent = null;// Habensaldenzins
	public AmountDto creditLineAmount = null;
	/**
	 * The name is kept exactly as written. Jackson derives the JSON property name from this field
	 * and its accessors, so renaming one of them changes or splits the mapped property.
	 */
	public AmountDto debitIinterestPercent = null;// Sollzinssatz
	/**
	 * Like rotaOfStatement, this is a long code that defaults to 0 and is left out of toString.
	 */
	public long deliveryKindOfStatement;// Versandart Kontenunterlagen
	public String furtherInformation;// weitere Informationen

	/**
	 * Like the other two rate lists, this starts empty and is never included in toString output.
	 */
	public List<AccountInformationBorrowingRateDto> listBorrowingRates = new ArrayList<AccountInformationBorrowingRateDto>();// Liste von Zusatzangaben zum Sollzins

	public List<AccountInformationInterestBonusRateDto> listOfInterestBonusRates = new ArrayList<AccountInformationInterestBonusRateDto>();// Zinsgutschrift

	public List<AccountInformationOverdraftInterestRatesDto> listOverdraftInterestRates = new ArrayList<AccountInformationOverdraftInterestRatesDto>();// Zusatzangaben zum Dispozinssatz

	public DateTimeDto openingDate = null;
	public AmountDto overdraftInterestPercent = null;// Dispozinssatz
	public String productDescription;
	public AccountDto referenceAccount = null;
	public long rotaOfStatement;// Rhytmus Kontenunterlagen

	public DateTimeDto statusDateTime = null;

	/**
	 * Builds the inherited className value from a 21-slot char array. Every index from 0 to 20 is
	 * assigned exactly once, so no slot stays at the default zero char.
	 */
	public AccountInformationDto() {
		super();
		char[] chars = new char[21];
		// chars[2] is the only slot taken from constants alone. Each later line XORs a slot that
		// has already been filled, so the lines must keep this order, or a line would read an
		// unset zero char.
		chars[2] = (char) (0x4564 ^ 0x4507);
		chars[0] = (char) (chars[2] ^ 0x22);
		chars[20] = (char) (chars[2] ^ 0xc);
		chars[16] = (char) (chars[0] ^ 0x2e);
		chars[15] = (char) (chars[16] ^ 6);
		chars[19] = (char) (chars[15] ^ 0x1d);
		chars[8] = (char) (chars[0] ^ 0x2f);
		chars[9] = (char) (chars[8] ^ 8);
		chars[4] = (char) (chars[8] ^ 0x1b);
		chars[13] = (char) (chars[9] ^ 7);
		chars[7] = (char) (chars[13] ^ 0x28);
		// XOR with 0 copies chars[20] unchanged, so slots 10 and 20 hold the same character.
		chars[10] = (char) (chars[20] ^ 0);
		chars[6] = (char) (chars[8] ^ 0x1a);
		chars[17] = (char) (chars[7] ^ 0x27);
		chars[1] = (char) (chars[16] ^ 0xc);
		chars[11] = (char) (chars[19] ^ 6);
		chars[3] = (char) (chars[8] ^ 1);
		chars[5] = (char) (chars[15] ^ 7);
		chars[12] = (char) (chars[1] ^ 0xe);
		chars[18] = (char) (chars[9] ^ 0x22);
		chars[14] = (char) (chars[4] ^ 1);
		// Interning makes every instance share one String object for className.
		className = new String(chars).intern();
	}

	public AccountDto getAccount() {
		return account;
	}

	public String getAccountCurrency() {
		return accountCurrency;
	}

	public AccountInformationAddressDto getAccountInformationAddress() {
		return accountInformationAddress;
	}

	public AccountInformationCreditLoanDto getAccountInformationCreditLoan() {
		return accountInformationCreditLoan;
	}

	public AccountInformationFixedTimeDepositDto getAccountInformationFixedTimeDeposit() {
		return accountInformationFixedTimeDeposit;
	}

	public AccountInformationSavingDto getAccountInformationSaving() {
		return accountInformationSaving;
	}

	public long getAccountKind() {
		return accountKind;
	}

	public String getAccountOwner1() {
		return accountOwner1;
	}

	public String getAccountOwner2() {
		return accountOwner2;
	}

	public String getAccountPurpose() {
		return accountPurpose;
	}

	/**
	 * Returns the live list, not a copy, so a caller's add or remove changes this object directly.
	 */
	public List<AccountInformationAuthorisedPersonDto> getAuthorisedPersons() {
		return authorisedPersons;
	}

	public AmountDto getCreditInterestPercent() {
		return creditInterestPercent;
	}

	public AmountDto getCreditLineAmount() {
		return creditLineAmount;
	}

	public AmountDto getDebitIinterestPercent() {
		return debitIinterestPercent;
	}

	public long getDeliveryKindOfStatement() {
		return deliveryKindOfStatement;
	}

	public String getFurtherInformation() {
		return furtherInformation;
	}

	public List<AccountInformationBorrowingRateDto> getListBorrowingRates() {
		return listBorrowingRates;
	}

	public List<AccountInformationInterestBonusRateDto> getListOfInterestBonusRates() {
		return listOfInterestBonusRates;
	}

	public List<AccountInformationOverdraftInterestRatesDto> getListOverdraftInterestRates() {
		return listOverdraftInterestRates;
	}

	public DateTimeDto getOpeningDate() {
		return openingDate;
	}

	public AmountDto getOverdraftInterestPercent() {
		return overdraftInterestPercent;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public AccountDto getReferenceAccount() {
		return referenceAccount;
	}

	public long getRotaOfStatement() {
		return rotaOfStatement;
	}

	public DateTimeDto getStatusDateTime() {
		return statusDateTime;
	}

	public void setAccount(AccountDto account) {
		this.account = account;
	}

	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	public void setAccountInformationAddress(
			AccountInformationAddressDto accountInformationAddress) {
		this.accountInformationAddress = accountInformationAddress;
	}

	public void setAccountInformationCreditLoan(
			AccountInformationCreditLoanDto accountInformationCreditLoan) {
		this.accountInformationCreditLoan = accountInformationCreditLoan;
	}

	public void setAccountInformationFixedTimeDeposit(
			AccountInformationFixedTimeDepositDto accountInformationFixedTimeDeposit) {
		this.accountInformationFixedTimeDeposit = accountInformationFixedTimeDeposit;
	}

	public void setAccountInformationSaving(
			AccountInformationSavingDto accountInformationSaving) {
		this.accountInformationSaving = accountInformationSaving;
	}

	public void setAccountKind(long accountKind) {
		this.accountKind = accountKind;
	}

	public void setAccountOwner1(String accountOwner1) {
		this.accountOwner1 = accountOwner1;
	}

	public void setAccountOwner2(String accountOwner2) {
		this.accountOwner2 = accountOwner2;
	}

	public void setAccountPurpose(String accountPurpose) {
		this.accountPurpose = accountPurpose;
	}

	/**
	 * Stores the given reference as is, with no null check and no copy, so later changes the
	 * caller makes to that list show up here.
	 */
	public void setAuthorisedPersons(
			List<AccountInformationAuthorisedPersonDto> authorisedPersons) {
		this.authorisedPersons = authorisedPersons;
	}

	public void setCreditInterestPercent(AmountDto creditInterestPercent) {
		this.creditInterestPercent = creditInterestPercent;
	}

	public void setCreditLineAmount(AmountDto creditLineAmount) {
		this.creditLineAmount = creditLineAmount;
	}

	public void setDebitIinterestPercent(AmountDto debitIinterestPercent) {
		this.debitIinterestPercent = debitIinterestPercent;
	}

	public void setDeliveryKindOfStatement(long deliveryKindOfStatement) {
		this.deliveryKindOfStatement = deliveryKindOfStatement;
	}

	public void setFurtherInformation(String furtherInformation) {
		this.furtherInformation = furtherInformation;
	}

	public void setListBorrowingRates(
			List<AccountInformationBorrowingRateDto> listBorrowingRates) {
		this.listBorrowingRates = listBorrowingRates;
	}

	public void setListOfInterestBonusRates(
			List<AccountInformationInterestBonusRateDto> listOfInterestBonusRates) {
		this.listOfInterestBonusRates = listOfInterestBonusRates;
	}

	public void setListOverdraftInterestRates(
			List<AccountInformationOverdraftInterestRatesDto> listOverdraftInterestRates) {
		this.listOverdraftInterestRates = listOverdraftInterestRates;
	}

	public void setOpeningDate(DateTimeDto openingDate) {
		this.openingDate = openingDate;
	}

	public void setOverdraftInterestPercent(AmountDto overdraftInterestPercent) {
		this.overdraftInterestPercent = overdraftInterestPercent;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public void setReferenceAccount(AccountDto referenceAccount) {
		this.referenceAccount = referenceAccount;
	}

	public void setRotaOfStatement(long rotaOfStatement) {
		this.rotaOfStatement = rotaOfStatement;
	}

	public void setStatusDateTime(DateTimeDto statusDateTime) {
		this.statusDateTime = statusDateTime;
	}

	/**
	 * Builds the summary in a fixed field order. Only fields that are set are added, and each one
	 * is followed by a call to concatPair with the separator.
	 */
	@Override
	public String toString() {
		String seperator;
		char[] seperatorChars = new char[3];
		// All three separator characters equal the one derived here, because XOR with 0 leaves a
		// value unchanged.
		seperatorChars[1] = (char) (0xffff980b ^ 0xffff982b);
		seperatorChars[2] = (char) (seperatorChars[1] ^ 0);
		seperatorChars[0] = (char) (seperatorChars[1] ^ 0);
		seperator = new String(seperatorChars).intern();
		String result;

		char[] emptyChars = new char[0];
		// result starts as a zero-length interned string. An object with every rendered field
		// unset returns it unchanged.
		result = new String(emptyChars).intern();
		// Each block follows the same pattern. It wraps the current result in a new builder,
		// appends the field's rendering, and passes the built text and the separator to
		// concatPair. That outcome becomes the new result, so the order of these blocks is the
		// order of the output.
		if (account != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAccount(account,
							StringHelper.newBuilder(result)), seperator);
		}
		// String fields count only when non-null and non-empty. Object fields only need to be
		// non-null.
		if (accountOwner1 != null && accountOwner1.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(accountOwner1,
							StringHelper.newBuilder(result)), seperator);
		}
		if (accountOwner2 != null && accountOwner2.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(accountOwner2,
							StringHelper.newBuilder(result)), seperator);
		}

		if (productDescription != null && productDescription.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(productDescription,
							StringHelper.newBuilder(result)), seperator);
		}

		if (accountCurrency != null && accountCurrency.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(accountCurrency,
							StringHelper.newBuilder(result)), seperator);
		}

		if (openingDate != null) {
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(openingDate,
							StringHelper.newBuilder(result)), seperator);
		}

		if (furtherInformation != null && furtherInformation.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(furtherInformation,
							StringHelper.newBuilder(result)), seperator);
		}

		if (referenceAccount != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAccount(referenceAccount,
							StringHelper.newBuilder(result)), seperator);
		}

		if (accountPurpose != null && accountPurpose.length() > 0) {
			result = StringHelper.concatPair(
					StringHelper.appendString(accountPurpose,
							StringHelper.newBuilder(result)), seperator);
		}

		if (statusDateTime != null) {

			result = StringHelper.concatPair(
					StringHelper.appendDateTime(statusDateTime,
							StringHelper.newBuilder(result)), seperator);
		}

		// The nested detail objects are appended as their own toString text, not through a typed
		// StringHelper helper.
		if (accountInformationAddress != null) {

			result = StringHelper.concatPair(StringHelper
					.newBuilder(result).append(accountInformationAddress.toString()).toString(),
					seperator);
		}

		// The four AmountDto values come in this order: debit interest, credit interest, overdraft
		// interest, credit line.
		if (debitIinterestPercent != null) {
			result = StringHelper.concatPair(
					StringHelper.appendAmount(debitIinterestPercent,
							StringHelper.newBuilder(result)), seperator);
		}
		if (creditInterestPercent != null) {

			result = StringHelper.concatPair(
					StringHelper.appendAmount(creditInterestPercent,
							StringHelper.newBuilder(result)), seperator);
		}
		if (overdraftInterestPercent != null) {

			result = StringHelper.concatPair(
					StringHelper.appendAmount(overdraftInterestPercent,
							StringHelper.newBuilder(result)), seperator);
		}
		if (creditLineAmount != null) {

			result = StringHelper.concatPair(
					StringHelper.appendAmount(creditLineAmount,
							StringHelper.newBuilder(result)), seperator);
		}

		// The three product-specific detail objects come last, in the order saving, fixed-term
		// deposit, credit loan.
		if (accountInformationSaving != null) {

			result = StringHelper
					.concatPair(StringHelper.newBuilder(result)
							.append(accountInformationSaving.toString()).toString(),
							seperator);
		}
		if (accountInformationFixedTimeDeposit != null) {
			result = StringHelper.concatPair(StringHelper.newBuilder(result)
					.append(accountInformationFixedTimeDeposit.toString()).toString(),
					seperator);
		}
		if (accountInformationCreditLoan != null) {

			result = StringHelper
					.concatPair(StringHelper.newBuilder(result)
							.append(accountInformationCreditLoan.toString()).toString(),
							seperator);
		}

		// With only accountOwner1 and accountCurrency set, result first becomes concatPair(owner
		// text, separator) and then concatPair(that text plus currency text, separator). The
		// lists, accountKind, deliveryKindOfStatement and rotaOfStatement never appear.
		return result;
	}

}
