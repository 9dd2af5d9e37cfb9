/*
 * Mutable savings-account data object that extends BankAccountDto and exposes its public fields
 * through the ProfileRecord2 accessors. Ten generic slots, five Long and five String, map onto
 * named fields. Each of their setters reports the change through notifyChange with
 * AccountTypeCodes.savings, the old value and the new value, and only then stores the value. The
 * savings-specific setters further down only assign. The exception is setDescription, which writes
 * the same field as the first text slot and notifies the same way. All fields are public, so
 * writing them directly also skips notifyChange.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class AccountDto7 extends BankAccountDto implements ProfileRecord2
{

  /**
   * Long slot mapping, not in declaration order: LongOne is groupId, LongTwo is userId, LongThree
   * is parentId, LongFour is limitId and LongFive is categoryId.
   */
  public Long groupId;
  public Long limitId;
  public Long categoryId;
  public Long parentId;
  /**
   * Text slot mapping: TextOne is description, TextTwo is reference, TextThree is memo, TextFour
   * is title and TextFive is note. Description is also reached through getDescription and
   * setDescription.
   */
  public String note;
  public String memo;
  public String reference;
  public String title;
  public String description;
  public Long userId;

  /**
   * Returns ProfileRecord2.class, so code that asks which DTO interface this object implements
   * treats it as a ProfileRecord2 rather than by its concrete class.
   */
  @Override
  public Class<? extends IBaseDto> getImplementedDtoInterface()
  {
    return ProfileRecord2.class;
  }

  /**
   * Generic getters return the field as is. Every field is a boxed type with no initial value, so
   * null means it was never set.
   */
  @Override
  public Long getLongFive()
  {
    return this.categoryId;
  }

  @Override
  public Long getLongFour()
  {
    return this.limitId;
  }

  @Override
  public Long getLongOne()
  {
    return this.groupId;
  }

  @Override
  public Long getLongThree()
  {
    return this.parentId;
  }

  @Override
  public Long getLongTwo()
  {
    return this.userId;
  }

  @Override
  public String getTextFive()
  {
    return this.note;
  }

  @Override
  public String getTextFour()
  {
    return this.title;
  }

  @Override
  public String getTextOne()
  {
    return this.description;
  }

  @Override
  public String getTextThree()
  {
    return this.memo;
  }

  @Override
  public String getTextTwo()
  {
    return this.reference;
  }

  /**
   * Every generic setter passes the field's current value to notifyChange before overwriting it;
   * reversing the two lines would report the new value as both old and new. For example, with
   * categoryId 4, setLongFive(9) notifies with old 4 and new 9, then stores 9.
   */
  @Override
  public void setLongFive(final Long _longFive)
  {
    this.notifyChange(AccountTypeCodes.savings, this.categoryId, _longFive);
    this.categoryId = _longFive;
  }

  @Override
  public void setLongFour(final Long _longFour)
  {
    this.notifyChange(AccountTypeCodes.savings, this.limitId, _longFour);
    this.limitId = _longFour;
  }

  @Override
  public void setLongOne(final Long _longOne)
  {
    this.notifyChange(AccountTypeCodes.savings, this.groupId, _longOne);
    this.groupId = _longOne;
  }

  @Override
  public void setLongThree(final Long _longThree)
  {
    this.notifyChange(AccountTypeCodes.savings, this.parentId, _longThree);
    this.parentId = _longThree;
  }

  @Override
  public void setLongTwo(final Long _longTwo)
  {
    // userId sits in slot two even though it is declared last among the generic fields, so keep
    // this setter and getLongTwo paired on the same field.
    this.notifyChange(AccountTypeCodes.savings, this.userId, _longTwo);
    this.userId = _longTwo;
  }

  @Override
  public void setTextFive(final String _textFive)
  {
    this.notifyChange(AccountTypeCodes.savings, this.note, _textFive);
    this.note = _textFive;
  }

  @Override
  public void setTextFour(final String _textFour)
  {
    this.notifyChange(AccountTypeCodes.savings, this.title, _textFour);
    this.title = _textFour;
  }

  @Override
  public void setTextOne(final String _textOne)
  {
    // setTextOne and setDescription write the same field and both notify, so a description change
    // through either name is reported identically.
    this.notifyChange(AccountTypeCodes.savings, this.description, _textOne);
    this.description = _textOne;
  }

  @Override
  public void setTextThree(final String _textThree)
  {
    this.notifyChange(AccountTypeCodes.savings, this.memo, _textThree);
    this.memo = _textThree;
  }

  @Override
  public void setTextTwo(final String _textTwo)
  {
    this.notifyChange(AccountTypeCodes.savings, this.reference, _textTwo);
    this.reference = _textTwo;
  }

  /**
   * Savings-specific fields. Unlike the generic slots, their setters below store values without
   * calling notifyChange, so no change notification is sent for them.
   */
  public String comment;
  /**
   * Dates such as creationDate, expirationDate, savingsStart and saldoDate are held as Long
   * values; this class does not fix their unit.
   */
  public Long creationDate;
  public Long expirationDate;
  public Long lastRateDate;
  public Long noticeBlockingPeriod;
  public Long noticePeriod;
  public String paidAsYet;
  public String productName;
  /**
   * Types are mixed: rate, rebateRate, paidAsYet, toPay and savingsGoal are Strings, while
   * savingsRate, savingsBonus and savingsInterestAmount are Longs. Nothing here converts between
   * them.
   */
  public String rate;
  public String rebateRate;
  public Long savingsBonus;
  public Long savingsEnd;
  public String savingsGoal;
  public Long savingsInterestAmount;
  public String savingsInterestText;
  public String savingsNoticePeriod;
  public String savingsPlanName;
  public Long savingsRate;
  public Long savingsStart;
  public String toPay;
  public String subAccKind;
  public String bankCodeNumber;
  public String saldoCurrency;
  public Long saldoDate;

  @Override
  public String getComment() {
    return this.comment;
  }

  @Override
  public Long getCreationDate() {
    return this.creationDate;
  }

  @Override
  public Long getExpirationDate() {
    return this.expirationDate;
  }

  @Override
  public Long getLastRateDate() {
    return this.lastRateDate;
  }

  @Override
  public Long getNoticeBlockingPeriod() {
    return this.noticeBlockingPeriod;
  }

  @Override
  public Long getNoticePeriod() {
    return this.noticePeriod;
  }

  @Override
  public String getPaidAsYet() {
    return this.paidAsYet;
  }

  @Override
  public String getProductName() {
    return this.productName;
  }

  @Override
  public String getRate() {
    return this.rate;
  }

  @Override
  public String getRebateRate() {
    return this.rebateRate;
  }

  @Override
  public Long getSavingsBonus() {
    return this.savingsBonus;
  }

  @Override
  public Long getSavingsEnd() {
    return this.savingsEnd;
  }

  @Override
  public String getSavingsGoal() {
    return this.savingsGoal;
  }

  @Override
  public Long getSavingsInterestAmount() {
    return this.savingsInterestAmount;
  }

  @Override
  public String getSavingsInterestText() {
    return this.savingsInterestText;
  }

  @Override
  public String getSavingsNoticePeriod() {
    return this.savingsNoticePeriod;
  }

  @Override
  public String getSavingsPlanName() {
    return this.savingsPlanName;
  }

  @Override
  public Long getSavingsRate() {
    return this.savingsRate;
  }

  @Override
  public Long getSavingsStart() {
    return this.savingsStart;
  }

  @Override
  public String getToPay() {
    return this.toPay;
  }

  /**
   * From here on each setter is a bare assignment, so null and any other value are stored as
   * given.
   */
  @Override
  public void setComment(final String comment) {
    this.comment = comment;
  }

  @Override
  public void setCreationDate(final Long creationDate) {
    this.creationDate = creationDate;
  }

  @Override
  public void setExpirationDate(final Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  @Override
  public void setLastRateDate(final Long lastRateDate) {
    this.lastRateDate = lastRateDate;
  }

  @Override
  public void setNoticeBlockingPeriod(final Long noticeBlockingPeriod) {
    this.noticeBlockingPeriod = noticeBlockingPeriod;
  }

  @Override
  public void setNoticePeriod(final Long noticePeriod) {
    this.noticePeriod = noticePeriod;
  }

  @Override
  public void setPaidAsYet(final String paidAsYet) {
    this.paidAsYet = paidAsYet;
  }

  @Override
  public void setProductName(final String productName) {
    this.productName = productName;
  }

  @Override
  public void setRate(final String rate) {
    this.rate = rate;
  }

  @Override
  public void setRebateRate(final String rebateRate) {
    this.rebateRate = rebateRate;
  }

  @Override
  public void setSavingsBonus(final Long savingsBonus) {
    this.savingsBonus = savingsBonus;
  }

  @Override
  public void setSavingsEnd(final Long savingsEnd) {
    this.savingsEnd = savingsEnd;
  }

  @Override
  public void setSavingsGoal(final String savingsGoal) {
    this.savingsGoal = savingsGoal;
  }

  @Override
  public void setSavingsInterestAmount(final Long savingsInterestAmount) {
    this.savingsInterestAmount = savingsInterestAmount;
  }

  @Override
  public void setSavingsInterestText(final String savingsInterestText) {
    this.savingsInterestText = savingsInterestText;
  }

  @Override
  public void setSavingsNoticePeriod(final String savingsNoticePeriod) {
    this.savingsNoticePeriod = savingsNoticePeriod;
  }

  @Override
  public void setSavingsPlanName(final String savingsPlanName) {
    this.savingsPlanName = savingsPlanName;
  }

  @Override
  public void setSavingsRate(final Long savingsRate) {
    this.savingsRate = savingsRate;
  }

  @Override
  public void setSavingsStart(final Long savingsStart) {
    this.savingsStart = savingsStart;
  }

  @Override
  public void setToPay(final String toPay) {
    this.toPay = toPay;
  }

  @Override
  public String getSubAccKind() {
    return this.subAccKind;
  }

  @Override
  public void setSubAccKind(final String subAccKind) {
    this.subAccKind = subAccKind;
  }

  @Override
  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  /**
   * Returns the same field as getTextOne.
   */
  @Override
  public String getDescription() {
    return this.description;
  }

  @Override
  public String getSaldoCurrency() {
    return this.saldoCurrency;
  }

  @Override
  public Long getSaldoDate() {
    return this.saldoDate;
  }

  @Override
  public void setBankCodeNumber(final String bankCodeNumber) {
    this.bankCodeNumber = bankCodeNumber;
  }

  @Override
  public void setDescription(final String description) {
    // Notifies with the old description first, matching setTextOne, because both setters write
    // this one field.
    this.notifyChange(AccountTypeCodes.savings, this.description, description);
    this.description = description;
  }

  @Override
  public void setSaldoCurrency(final String saldoCurrency) {
    this.saldoCurrency = saldoCurrency;
  }

  @Override
  public void setSaldoDate(final Long saldoDate) {
    this.saldoDate = saldoDate;
  }
}
