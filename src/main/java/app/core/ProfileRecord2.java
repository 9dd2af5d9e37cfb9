/*
 * Declares getter and setter pairs for a record of five numbered texts, five numbered Longs and
 * twenty named fields, mixing String and Long types.
 */
package app.core;

/**
 * A set of text and number fields.
 */
public interface ProfileRecord2 extends DataRecord {

	/**
	 * Numbered accessors come in pairs, setter or getter first; the Long ones use the boxed type,
	 * so null can be passed and returned.
	 */
	void setTextOne(String stringOne);

	String getTextOne();

	String getTextTwo();

	void setTextTwo(String stringTwo);

	String getTextThree();

	void setTextThree(String stringThree);

	String getTextFour();

	void setTextFour(String stringFour);

	String getTextFive();

	void setTextFive(String stringFive);

	Long getLongOne();

	void setLongOne(Long longOne);

	Long getLongTwo();

	void setLongTwo(Long longTwo);

	Long getLongThree();

	void setLongThree(Long longThree);

	Long getLongFour();

	void setLongFour(Long longFour);

	Long getLongFive();

	void setLongFive(Long longFive);

	/**
	 * Named getters run in alphabetical order and their setters repeat the same order below, so
	 * each field's getter and setter are twenty declarations apart.
	 */
	String getComment();

	Long getCreationDate();

	Long getExpirationDate();

	Long getLastRateDate();

	Long getNoticeBlockingPeriod();

	Long getNoticePeriod();

	String getPaidAsYet();

	String getProductName();

	String getRate();

	String getRebateRate();

	Long getSavingsBonus();

	Long getSavingsEnd();

	String getSavingsGoal();

	Long getSavingsInterestAmount();

	String getSavingsInterestText();

	/**
	 * This notice period is a String, while getNoticePeriod returns a Long.
	 */
	String getSavingsNoticePeriod();

	String getSavingsPlanName();

	Long getSavingsRate();

	Long getSavingsStart();

	String getToPay();

	/**
	 * Any field added to this interface needs both a getter and a setter in every implementation.
	 */
	void setComment(String comment);

	void setCreationDate(Long creationDate);

	void setExpirationDate(Long expirationDate);

	void setLastRateDate(Long lastRateDate);

	void setNoticeBlockingPeriod(Long noticeBlockingPeriod);

	void setNoticePeriod(Long noticePeriod);

	void setPaidAsYet(String paidAsYet);

	void setProductName(String productName);

	void setRate(String rate);

	void setRebateRate(String rebateRate);

	void setSavingsBonus(Long savingsBonus);

	void setSavingsEnd(Long savingsEnd);

	void setSavingsGoal(String savingsGoal);

	void setSavingsInterestAmount(Long savingsInterestAmount);

	void setSavingsInterestText(String savingsInterestText);

	void setSavingsNoticePeriod(String savingsNoticePeriod);

	void setSavingsPlanName(String savingsPlanName);

	void setSavingsRate(Long savingsRate);

	void setSavingsStart(Long savingsStart);

	void setToPay(String toPay);
}
