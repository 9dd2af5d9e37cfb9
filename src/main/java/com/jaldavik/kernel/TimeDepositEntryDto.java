/*
 * Holds one time-deposit entry as a mutable data object with public fields and matching getters
 * and setters. It is set up for Jackson binding, so unknown JSON properties are skipped instead of
 * causing a failure. The constructor fixes the inherited className value. toString builds a
 * summary by walking a fixed list of fields, feeding each present value into StringHelper together
 * with a shared separator. The numeric and boolean fields never enter that summary; only the
 * account, amount, date-time and text fields do, and a null object or an empty string adds
 * nothing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Ignoring unknown properties lets a payload with extra fields still bind. Any field missing from
 * the payload keeps its Java default of zero, false or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeDepositEntryDto extends DtoBase {
  public long accountStatementIndicator;
  public String conditionsIdentification;
  public String conditionsLabel;
  public String contractReference;
  public String interestRate;
  public String methodOfInterestRate;
  public boolean ownBill;
  public long prolongationDuration;
  public long reinforcementMarking;
  public long reinvestmentMarkAtProlongation;
  public long timeDepositsStatus;
  public String versionsOfConditions;
  /**
   * The object-typed fields start as null and stay null until a setter or binding fills them,
   * which is why toString null-checks each one before use.
   */
  public AccountDto investmentAccount = null;
  public AccountDto debitAccount = null;
  public AccountDto bookOutAccount = null;
  public AccountDto interestCreditAccount = null;
  public AmountDto investmentAmount = null;
  public AmountDto probableInterestIncomeAmount = null;
  public DateTimeDto dateTimeOfTransmission = null;
  public AmountDto investmentAmountNew = null;
  public DateTimeDto investmentDate = null;
  public DateTimeDto terminationDate = null;
  public AmountDto investmentAmountFrom = null;
  public AmountDto investmentAmountTo = null;

  public TimeDepositEntryDto() {
    super();
    // assembled from XOR-encoded characters
    char[] cs = new char[19];
    // cs[3] is seeded from a constant pair, and every later slot is derived from one already
    // filled. The lines must keep this order: moving one above the line that fills its source slot
    // would read a zero char and change the result.
    cs[3] = (char) (0x4351 ^ 0x4334);
    cs[2] = (char) (cs[3] ^ 8);
    cs[7] = (char) (cs[2] ^ 2);
    cs[16] = (char) (cs[3] ^ 0x21);
    cs[8] = (char) (cs[16] ^ 0x37);
    cs[10] = (char) (cs[16] ^ 0x30);
    cs[0] = (char) (cs[3] ^ 0x31);
    cs[15] = (char) (cs[7] ^ 0x16);
    cs[13] = (char) (cs[3] ^ 0x11);
    cs[17] = (char) (cs[7] ^ 0x1b);
    cs[11] = (char) (cs[13] ^ 0x31);
    cs[9] = (char) (cs[0] ^ 0x3d);
    cs[18] = (char) (cs[11] ^ 0x2a);
    cs[6] = (char) (cs[17] ^ 4);
    cs[12] = (char) (cs[2] ^ 3);
    cs[14] = (char) (cs[11] ^ 0x37);
    cs[5] = (char) (cs[18] ^ 0xa);
    cs[1] = (char) (cs[9] ^ 0);
    cs[4] = (char) (cs[9] ^ 0x2d);
    // All 19 slots are filled before the String is built, so no zero char is left in it. Interning
    // makes every instance share one String object for this value, and assigning after super()
    // means this value is what the instance holds once construction ends.
    className = new String(cs).intern();
  }

  public long getAccountStatementIndicator() {
    return accountStatementIndicator;
  }

  public AccountDto getBookOutAccount() {
    return bookOutAccount;
  }

  public String getConditionsIdentification() {
    return conditionsIdentification;
  }

  public String getConditionsLabel() {
    return conditionsLabel;
  }

  public String getContractReference() {
    return contractReference;
  }

  public DateTimeDto getDateTimeOfTransmission() {
    return dateTimeOfTransmission;
  }

  public AccountDto getDebitAccount() {
    return debitAccount;
  }

  public AccountDto getInterestCreditAccount() {
    return interestCreditAccount;
  }

  public String getInterestRate() {
    return interestRate;
  }

  public AccountDto getInvestmentAccount() {
    return investmentAccount;
  }

  public AmountDto getInvestmentAmount() {
    return investmentAmount;
  }

  public AmountDto getInvestmentAmountFrom() {
    return investmentAmountFrom;
  }

  public AmountDto getInvestmentAmountNew() {
    return investmentAmountNew;
  }

  public AmountDto getInvestmentAmountTo() {
    return investmentAmountTo;
  }

  public DateTimeDto getInvestmentDate() {
    return investmentDate;
  }

  public String getMethodOfInterestRate() {
    return methodOfInterestRate;
  }

  public boolean getOwnBill() {
    return ownBill;
  }

  public AmountDto getProbableInterestIncomeAmount() {
    return probableInterestIncomeAmount;
  }

  public long getProlongationDuration() {
    return prolongationDuration;
  }

  public long getReinforcementMarking() {
    return reinforcementMarking;
  }

  public long getReinvestmentMarkAtProlongation() {
    return reinvestmentMarkAtProlongation;
  }

  public DateTimeDto getTerminationDate() {
    return terminationDate;
  }

  public long getTimeDepositsStatus() {
    return timeDepositsStatus;
  }

  public String getVersionsOfConditions() {
    return versionsOfConditions;
  }

  public void setAccountStatementIndicator(long accountStatementIndicator) {
    this.accountStatementIndicator = accountStatementIndicator;
  }

  public void setBookOutAccount(AccountDto bookOutAccount) {
    this.bookOutAccount = bookOutAccount;
  }

  public void setConditionsIdentification(String conditionsIdentification) {
    this.conditionsIdentification = conditionsIdentification;
  }

  public void setConditionsLabel(String conditionsLabel) {
    this.conditionsLabel = conditionsLabel;
  }

  public void setContractReference(String contractReference) {
    this.contractReference = contractReference;
  }

  public void setDateTimeOfTransmission(DateTimeDto dateTimeOfTransmission) {
    this.dateTimeOfTransmission = dateTimeOfTransmission;
  }

  public void setDebitAccount(AccountDto debitAccount) {
    this.debitAccount = debitAccount;
  }

  public void setInterestCreditAccount(AccountDto interestCreditAccount) {
    this.interestCreditAccount = interestCreditAccount;
  }

  public void setInterestRate(String interestRate) {
    this.interestRate = interestRate;
  }

  public void setInvestmentAccount(AccountDto investmentAccount) {
    this.investmentAccount = investmentAccount;
  }

  public void setInvestmentAmount(AmountDto investmentAmount) {
    this.investmentAmount = investmentAmount;
  }

  public void setInvestmentAmountFrom(AmountDto investmentAmountFrom) {
    this.investmentAmountFrom = investmentAmountFrom;
  }

  public void setInvestmentAmountNew(AmountDto investmentAmountNew) {
    this.investmentAmountNew = investmentAmountNew;
  }

  public void setInvestmentAmountTo(AmountDto investmentAmountTo) {
    this.investmentAmountTo = investmentAmountTo;
  }

  public void setInvestmentDate(DateTimeDto investmentDate) {
    this.investmentDate = investmentDate;
  }

  public void setMethodOfInterestRate(String methodOfInterestRate) {
    this.methodOfInterestRate = methodOfInterestRate;
  }

  public void setOwnBill(boolean ownBill) {
    this.ownBill = ownBill;
  }

  public void setProbableInterestIncomeAmount(AmountDto probableInterestIncomeAmount) {
    this.probableInterestIncomeAmount = probableInterestIncomeAmount;
  }

  public void setProlongationDuration(long prolongationDuration) {
    this.prolongationDuration = prolongationDuration;
  }

  public void setReinforcementMarking(long reinforcementMarking) {
    this.reinforcementMarking = reinforcementMarking;
  }

  public void setReinvestmentMarkAtProlongation(long reinvestmentMarkAtProlongation) {
    this.reinvestmentMarkAtProlongation = reinvestmentMarkAtProlongation;
  }

  public void setTerminationDate(DateTimeDto terminationDate) {
    this.terminationDate = terminationDate;
  }

  public void setTimeDepositsStatus(long timeDepositsStatus) {
    this.timeDepositsStatus = timeDepositsStatus;
  }

  public void setVersionsOfConditions(String versionsOfConditions) {
    this.versionsOfConditions = versionsOfConditions;
  }

  @Override
  public String toString() {
    // This local is used only for the null check; the append call below reads the field again.
    AccountDto investmentAccount = this.investmentAccount;
    // separator, assembled from XOR-encoded characters
    char[] cs = new char[3];
    // The separator is three copies of one character: cs[1] comes from a constant pair, and the
    // other two slots copy it through XOR with zero.
    cs[1] = (char) (0x44db ^ 0x44fb);
    cs[0] = (char) (cs[1] ^ 0);
    cs[2] = (char) (cs[1] ^ 0);
    String separator = new String(cs).intern();
    char[] emptyChars = new char[0];
    // result starts empty. Each block below seeds a builder with the current result, appends one
    // value with the type-specific StringHelper method, then combines it with the separator
    // through concatPair. The output therefore follows the order of these blocks, not the order in
    // which the fields are declared.
    String result = new String(emptyChars).intern();
    // Accounts, amounts and date-times are skipped only when they are null; there is no further
    // emptiness test for them.
    if (investmentAccount != null)
      result = StringHelper.concatPair(StringHelper.appendAccount(this.investmentAccount,
          StringHelper.newBuilder(result)), separator);

    if (debitAccount != null)
      result = StringHelper.concatPair(StringHelper.appendAccount(debitAccount,
          StringHelper.newBuilder(result)), separator);

    if (bookOutAccount != null)
      result = StringHelper.concatPair(StringHelper.appendAccount(bookOutAccount,
          StringHelper.newBuilder(result)), separator);

    if (interestCreditAccount != null)
      result = StringHelper.concatPair(StringHelper.appendAccount(interestCreditAccount,
          StringHelper.newBuilder(result)), separator);

    String contractReference = this.contractReference;
    // A string field contributes only when it is non-null and has a length above zero. An empty
    // contract reference leaves result unchanged.
    if (contractReference != null && contractReference.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.contractReference,
          StringHelper.newBuilder(result)), separator);

    if (investmentAmount != null)
      result = StringHelper.concatPair(StringHelper.appendAmount(investmentAmount,
          StringHelper.newBuilder(result)), separator);

    if (probableInterestIncomeAmount != null)
      result = StringHelper.concatPair(
          StringHelper.appendAmount(probableInterestIncomeAmount,
              StringHelper.newBuilder(result)), separator);

    String versionsOfConditions = this.versionsOfConditions;
    if (versionsOfConditions != null && versionsOfConditions.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.versionsOfConditions,
          StringHelper.newBuilder(result)), separator);

    // Date-time fields go through appendDateTime, while amounts use appendAmount and text uses
    // appendString. Swapping the helper would change how the value is written.
    if (dateTimeOfTransmission != null)
      result = StringHelper.concatPair(StringHelper.appendDateTime(
          dateTimeOfTransmission, StringHelper.newBuilder(result)), separator);

    if (investmentAmountNew != null)
      result = StringHelper.concatPair(StringHelper.appendAmount(investmentAmountNew,
          StringHelper.newBuilder(result)), separator);

    if (investmentDate != null)
      result = StringHelper.concatPair(StringHelper.appendDateTime(investmentDate,
          StringHelper.newBuilder(result)), separator);

    if (terminationDate != null)
      result = StringHelper.concatPair(StringHelper.appendDateTime(terminationDate,
          StringHelper.newBuilder(result)), separator);

    if (investmentAmountFrom != null)
      result = StringHelper.concatPair(StringHelper.appendAmount(investmentAmountFrom,
          StringHelper.newBuilder(result)), separator);

    if (investmentAmountTo != null)
      result = StringHelper.concatPair(StringHelper.appendAmount(investmentAmountTo,
          StringHelper.newBuilder(result)), separator);

    // For example, with only contractReference and interestRate set, result passes through exactly
    // two rounds, and every other block leaves it as it is.
    String interestRate = this.interestRate;
    if (interestRate != null && interestRate.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.interestRate,
          StringHelper.newBuilder(result)), separator);

    String methodOfInterestRate = this.methodOfInterestRate;
    if (methodOfInterestRate != null && methodOfInterestRate.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.methodOfInterestRate,
          StringHelper.newBuilder(result)), separator);

    String conditionsIdentification = this.conditionsIdentification;
    if (conditionsIdentification != null && conditionsIdentification.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.conditionsIdentification,
          StringHelper.newBuilder(result)), separator);

    String conditionsLabel = this.conditionsLabel;
    if (conditionsLabel != null && conditionsLabel.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.conditionsLabel,
          StringHelper.newBuilder(result)), separator);

    // With every object field null and every string field null or empty, the initial empty string
    // is returned.
    return result;
  }
}
