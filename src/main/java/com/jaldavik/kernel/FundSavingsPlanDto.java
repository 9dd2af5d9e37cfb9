/*
 * Holds one fund savings plan record as a Jackson-mapped data object. Public fields carry the
 * plan's order identification, fund and account references, the amount, execution and resting
 * dates and dynamization settings, and each field has a plain getter and setter. The constructor
 * stores a fixed label in the className field inherited from DtoBase. toString builds a summary by
 * walking the populated reference and string fields in a fixed order, passing the running text
 * through StringHelper each time together with a three-character separator. The boolean and long
 * fields never appear in that summary and are reached only through their getters or direct field
 * access.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped rather than failing the mapping, so extra keys in a payload
 * leave this object untouched. Missing keys leave reference fields null, booleans false and longs
 * zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundSavingsPlanDto extends DtoBase {
	public String accountOwner;

	/**
	 * Reference fields start out null explicitly, and toString tests each one for null and leaves
	 * it out of the summary rather than calling through it.
	 */
	public AccountDto accountConnectionInternational = null;

	public AmountDto amountTransaction = null;

	public boolean charactConveyorStagesAdaptation;

	public String contractCoded;

	public String contractShortDescription;

	public String contractSubType;

	/**
	 * currentNumber, dynamizationPercentage, executionDate and periodDynamization are primitive
	 * longs, so an absent value cannot be told apart from a real zero.
	 */
	public long currentNumber;

	public DateTimeDto dateFirstExecution = null;

	public DateTimeDto dateLastExecution = null;

	public DateTimeDto dateNextDynamization = null;

	public DateTimeDto dateRestingFrom = null;

	public DateTimeDto dateRestingUntil = null;

	public String dynamizationContribution;

	public long dynamizationPercentage;

	public long executionDate;

	public FundAccountIdentifierDto fundAccountIdentifier = null;

	public String fundCurrency;

	public String genericName;

	public boolean indicatorMasterClearingAccount;

	public boolean indicatorPaymentPeriodAmount;

	public String instituteName;

	public String isin;

	public boolean markProportionalRate;

	public String orderIdentification;

	public String payPeriod;

	public long periodDynamization;

	/**
	 * The DtoBase constructor runs first, and only then is className set, so this class's label
	 * replaces whatever the superclass constructor left in that field.
	 */
	public FundSavingsPlanDto() {
		super();
		{
			// The label is built in an 18-slot char array. Each slot is derived by XOR from a slot
			// filled earlier, starting from slot 17, so the statement order matters: every
			// right-hand side reads a slot that was already set above it.
			final char[] chars = new char[18];
			chars[17] = (char) (0x3b82 ^ 0x3bed);
			chars[12] = (char) (chars[17] ^ 3);
			chars[1] = (char) (chars[12] ^ 25);
			chars[14] = (char) (chars[12] ^ 2);
			chars[10] = (char) (chars[14] ^ 29);
			chars[2] = (char) (chars[14] ^ 0);
			chars[9] = (char) (chars[14] ^ 9);
			chars[3] = (char) (chars[12] ^ 8);
			chars[5] = (char) (chars[17] ^ 14);
			chars[11] = (char) (chars[17] ^ 63);
			chars[8] = (char) (chars[17] ^ 1);
			chars[7] = (char) (chars[9] ^ 14);
			chars[0] = (char) (chars[8] ^ 40);
			chars[13] = (char) (chars[0] ^ 39);
			chars[16] = (char) (chars[1] ^ 1);
			chars[15] = (char) (chars[13] ^ 37);
			chars[6] = (char) (chars[8] ^ 24);
			chars[4] = (char) (chars[11] ^ 3);
			// Interning makes every instance of this class share one String object for className.
			className = new String(chars).intern();
		};

	}

	/**
	 * Getters return the stored references as they are, so any change made through a returned DTO
	 * is also seen by this object.
	 */
	public AccountDto getAccountConnectionInternational() {
		return accountConnectionInternational;
	}

	public String getAccountOwner() {
		return accountOwner;
	}

	public AmountDto getAmountTransaction() {
		return amountTransaction;
	}

	public boolean getCharactConveyorStagesAdaptation() {
		return charactConveyorStagesAdaptation;
	}

	public String getContractCoded() {
		return contractCoded;
	}

	public String getContractShortDescription() {
		return contractShortDescription;
	}

	public String getContractSubType() {
		return contractSubType;
	}

	public long getCurrentNumber() {
		return currentNumber;
	}

	public DateTimeDto getDateFirstExecution() {
		return dateFirstExecution;
	}

	public DateTimeDto getDateLastExecution() {
		return dateLastExecution;
	}

	public DateTimeDto getDateNextDynamization() {
		return dateNextDynamization;
	}

	public DateTimeDto getDateRestingFrom() {
		return dateRestingFrom;
	}

	public DateTimeDto getDateRestingUntil() {
		return dateRestingUntil;
	}

	public String getDynamizationContribution() {
		return dynamizationContribution;
	}

	public long getDynamizationPercentage() {
		return dynamizationPercentage;
	}

	public long getExecutionDate() {
		return executionDate;
	}

	public FundAccountIdentifierDto getFundAccountIdentifier() {
		return fundAccountIdentifier;
	}

	public String getFundCurrency() {
		return fundCurrency;
	}

	public String getGenericName() {
		return genericName;
	}

	public boolean getIndicatorMasterClearingAccount() {
		return indicatorMasterClearingAccount;
	}

	public boolean getIndicatorPaymentPeriodAmount() {
		return indicatorPaymentPeriodAmount;
	}

	public String getInstituteName() {
		return instituteName;
	}

	public String getIsin() {
		return isin;
	}

	public boolean getMarkProportionalRate() {
		return markProportionalRate;
	}

	public String getOrderIdentification() {
		return orderIdentification;
	}

	public String getPayPeriod() {
		return payPeriod;
	}

	public long getPeriodDynamization() {
		return periodDynamization;
	}

	/**
	 * Setters store their argument without any checks. A null or empty string is accepted and
	 * simply makes toString skip that field.
	 */
	public void setAccountConnectionInternational(
			final AccountDto accountConnectionInternational) {
		this.accountConnectionInternational = accountConnectionInternational;
	}

	public void setAccountOwner(final String accountOwner) {
		this.accountOwner = accountOwner;
	}

	public void setAmountTransaction(final AmountDto amountTransaction) {
		this.amountTransaction = amountTransaction;
	}

	public void setCharactConveyorStagesAdaptation(
			final boolean charactConveyorStagesAdaptation) {
		this.charactConveyorStagesAdaptation = charactConveyorStagesAdaptation;
	}

	public void setContractCoded(final String contractCoded) {
		this.contractCoded = contractCoded;
	}

	public void setContractShortDescription(
			final String contractShortDescription) {
		this.contractShortDescription = contractShortDescription;
	}

	public void setContractSubType(final String contractSubType) {
		this.contractSubType = contractSubType;
	}

	public void setCurrentNumber(final long currentNumber) {
		this.currentNumber = currentNumber;
	}

	public void setDateFirstExecution(final DateTimeDto dateFirstExecution) {
		this.dateFirstExecution = dateFirstExecution;
	}

	public void setDateLastExecution(final DateTimeDto dateLastExecution) {
		this.dateLastExecution = dateLastExecution;
	}

	public void setDateNextDynamization(final DateTimeDto dateNextDynamization) {
		this.dateNextDynamization = dateNextDynamization;
	}

	public void setDateRestingFrom(final DateTimeDto dateRestingFrom) {
		this.dateRestingFrom = dateRestingFrom;
	}

	public void setDateRestingUntil(final DateTimeDto dateRestingUntil) {
		this.dateRestingUntil = dateRestingUntil;
	}

	public void setDynamizationContribution(
			final String dynamizationContribution) {
		this.dynamizationContribution = dynamizationContribution;
	}

	public void setDynamizationPercentage(final long dynamizationPercentage) {
		this.dynamizationPercentage = dynamizationPercentage;
	}

	public void setExecutionDate(final long executionDate) {
		this.executionDate = executionDate;
	}

	public void setFundAccountIdentifier(
			final FundAccountIdentifierDto fundAccountIdentifier) {
		this.fundAccountIdentifier = fundAccountIdentifier;
	}

	public void setFundCurrency(final String fundCurrency) {
		this.fundCurrency = fundCurrency;
	}

	public void setGenericName(final String genericName) {
		this.genericName = genericName;
	}

	public void setIndicatorMasterClearingAccount(
			final boolean indicatorMasterClearingAccount) {
		this.indicatorMasterClearingAccount = indicatorMasterClearingAccount;
	}

	public void setIndicatorPaymentPeriodAmount(
			final boolean indicatorPaymentPeriodAmount) {
		this.indicatorPaymentPeriodAmount = indicatorPaymentPeriodAmount;
	}

	public void setInstituteName(final String instituteName) {
		this.instituteName = instituteName;
	}

	public void setIsin(final String isin) {
		this.isin = isin;
	}

	public void setMarkProportionalRate(final boolean markProportionalRate) {
		this.markProportionalRate = markProportionalRate;
	}

	public void setOrderIdentification(final String orderIdentification) {
		this.orderIdentification = orderIdentification;
	}

	public void setPayPeriod(final String payPeriod) {
		this.payPeriod = payPeriod;
	}

	public void setPeriodDynamization(final long periodDynamization) {
		this.periodDynamization = periodDynamization;
	}

	/**
	 * For each field that is non-null (and, for strings, non-empty), the running result seeds a
	 * new builder through StringHelper.newBuilder and a type-specific StringHelper helper appends
	 * the field. concatPair then combines that text with the separator to give the next result.
	 * For example, with only isin and fundCurrency set, exactly two rounds run and every other
	 * branch is skipped, so the returned value is concatPair's output from the fundCurrency round.
	 */
	@Override
	public String toString() {
		// Each string field is read into a local for the null and empty test, so length() is
		// called only after the null check has passed.
		final String orderIdentification = this.orderIdentification;
		final String dateFromAccountTransactionDto;
		{
			// The separator is three copies of one character. Slot 2 comes from the constant XOR,
			// and slots 0 and 1 are XORed with zero, which leaves them equal to slot 2.
			final char[] chars = new char[3];
			chars[2] = (char) (0x30b3 ^ 0x3093);
			chars[0] = (char) (chars[2] ^ 0);
			chars[1] = (char) (chars[0] ^ 0);
			dateFromAccountTransactionDto = new String(chars).intern();
		};

		String result;
		{
			// A zero-length array gives an empty starting result, so a plan with no qualifying
			// fields returns an empty string rather than null.
			final char[] chars = new char[0];
			// noinspection RedundantStringConstructorCall
			result = new String(chars).intern();
		};
		// Order identification is the first candidate, so when it is set it is the first entry
		// built into the summary.
		if ((orderIdentification != null)
				&& (orderIdentification.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(
					this.orderIdentification, builder),
					dateFromAccountTransactionDto);
		}
		// Unlike the other branches, this one appends the identifier's own toString directly to
		// the builder and passes the builder's text to concatPair, instead of using a StringHelper
		// append helper.
		if (fundAccountIdentifier != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			builder.append(fundAccountIdentifier.toString());
			result = StringHelper
					.concatPair(builder.toString(), dateFromAccountTransactionDto);
		}
		final String isin = this.isin;
		if ((isin != null) && (isin.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.isin, builder),
					dateFromAccountTransactionDto);
		}
		final String genericName = this.genericName;
		if ((genericName != null) && (genericName.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.genericName, builder),
					dateFromAccountTransactionDto);
		}
		final String fundCurrency = this.fundCurrency;
		if ((fundCurrency != null) && (fundCurrency.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.fundCurrency, builder),
					dateFromAccountTransactionDto);
		}
		// The amount goes through appendAmount, the only branch that uses that helper.
		if (amountTransaction != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendAmount(amountTransaction, builder),
					dateFromAccountTransactionDto);
		}
		final String payPeriod = this.payPeriod;
		if ((payPeriod != null) && (payPeriod.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.payPeriod, builder),
					dateFromAccountTransactionDto);
		}
		// The five DateTimeDto fields share appendDateTime and are added in this order: first
		// execution, last execution, resting from, resting until, next dynamization. A null date
		// drops out completely, because the separator is passed to concatPair only inside the
		// branch.
		if (dateFirstExecution != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(dateFirstExecution, builder),
					dateFromAccountTransactionDto);
		}
		if (dateLastExecution != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(dateLastExecution, builder),
					dateFromAccountTransactionDto);
		}
		if (dateRestingFrom != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(dateRestingFrom, builder),
					dateFromAccountTransactionDto);
		}
		if (dateRestingUntil != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(dateRestingUntil, builder),
					dateFromAccountTransactionDto);
		}
		if (dateNextDynamization != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendDateTime(dateNextDynamization, builder),
					dateFromAccountTransactionDto);
		}
		final String dynamizationContribution = this.dynamizationContribution;
		if ((dynamizationContribution != null)
				&& (dynamizationContribution.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper
							.appendString(this.dynamizationContribution, builder),
					dateFromAccountTransactionDto);
		}
		// The international account connection goes through appendAccount, the same helper
		// GeneralDepotDataDto uses for its depot and charges accounts.
		if (accountConnectionInternational != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper
					.concatPair(StringHelper.appendAccount(
							accountConnectionInternational, builder),
							dateFromAccountTransactionDto);
		}
		// Owner and institute name come after the account entries and are skipped when null or
		// empty, like the other strings.
		final String accountOwner = this.accountOwner;
		if ((accountOwner != null) && (accountOwner.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.accountOwner, builder),
					dateFromAccountTransactionDto);
		}
		final String instituteName = this.instituteName;
		if ((instituteName != null) && (instituteName.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.instituteName, builder),
					dateFromAccountTransactionDto);
		}
		// The three contract strings close the summary, in the order coded, short description, sub
		// type.
		final String contractCoded = this.contractCoded;
		if ((contractCoded != null) && (contractCoded.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper
					.concatPair(
							StringHelper.appendString(this.contractCoded, builder),
							dateFromAccountTransactionDto);
		}
		final String contractShortDescription = this.contractShortDescription;
		if ((contractShortDescription != null)
				&& (contractShortDescription.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.contractShortDescription,
							builder), dateFromAccountTransactionDto);
		}
		final String contractSubType = this.contractSubType;
		if ((contractSubType != null) && (contractSubType.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper
					.concatPair(
							StringHelper.appendString(this.contractSubType,
									builder), dateFromAccountTransactionDto);
		}

		// The last step for any non-empty summary is a concatPair with the separator; with no
		// qualifying fields, the empty starting string is returned unchanged.
		return result;
	}
}
