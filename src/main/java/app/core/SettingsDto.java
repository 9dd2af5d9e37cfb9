/*
 * Holds six numbered texts, five numbered Longs and eleven account fields as a DTO that names
 * IHikifInfo as its interface. Setters of the numbered fields hand the old and new value to the
 * inherited handleLastChangeRequest before storing, while the account setters only assign. All
 * fields are public, so writing a field directly also skips handleLastChangeRequest.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

public class SettingsDto extends DtoBase implements IHikifInfo {

	/**
	 * Numbered fields start as null; change them through their setters so that
	 * handleLastChangeRequest sees each update.
	 */
	public String firstText, secondText, thirdText, fourthText, fifthText, sixthText;
	public Long firstLong, secondLong, thirdLong, fourthLong, fifthLong;

	/**
	 * Returns IHikifInfo.class, the interface this class implements, as the DTO type it stands
	 * for, rather than this concrete class.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return IHikifInfo.class;
	}

	/**
	 * Each setter here is paired with the getter after it; the pairs start with the fifth text and
	 * Long, not the first.
	 */
	@Override
	public void setFifthText(String fifthString) {
		// The call must come before the assignment because it is given the value being replaced:
		// changing 'a' to 'b' passes ('a', 'b'), whereas assigning first would pass ('b', 'b').
		handleLastChangeRequest(this.fifthText, fifthString);
		this.fifthText = fifthString;
	}

	@Override
	public String getFifthText() {
		return this.fifthText;
	}

	@Override
	public void setFifthLong(Long fifthLong) {
		// Same order for Long values; a null argument is handed on and stored as it is.
		handleLastChangeRequest(this.fifthLong, fifthLong);
		this.fifthLong = fifthLong;
	}

	@Override
	public Long getFifthLong() {
		return this.fifthLong;
	}

	@Override
	public void setFirstText(String firstString) {
		handleLastChangeRequest(this.firstText, firstString);
		this.firstText = firstString;
	}

	@Override
	public String getFirstText() {
		return this.firstText;
	}

	@Override
	public void setSecondText(String secondString) {
		handleLastChangeRequest(this.secondText, secondString);
		this.secondText = secondString;
	}

	@Override
	public String getSecondText() {
		return this.secondText;
	}

	@Override
	public void setThirdText(String thirdString) {
		handleLastChangeRequest(this.thirdText, thirdString);
		this.thirdText = thirdString;
	}

	@Override
	public String getThirdText() {
		return this.thirdText;
	}

	@Override
	public void setFourthText(String fourthString) {
		handleLastChangeRequest(this.fourthText, fourthString);
		this.fourthText = fourthString;
	}

	@Override
	public String getFourthText() {
		return this.fourthText;
	}

	@Override
	public void setSixthText(String sixthString) {
		handleLastChangeRequest(this.sixthText, sixthString);
		this.sixthText = sixthString;
	}

	@Override
	public String getSixthText() {
		return this.sixthText;
	}

	@Override
	public void setFirstLong(Long firstLong) {
		// The old value is read before the overwrite, as in every numbered setter.
		handleLastChangeRequest(this.firstLong, firstLong);
		this.firstLong = firstLong;
	}

	@Override
	public Long getFirstLong() {
		return this.firstLong;
	}

	@Override
	public void setSecondLong(Long secondLong) {
		handleLastChangeRequest(this.secondLong, secondLong);
		this.secondLong = secondLong;
	}

	@Override
	public Long getSecondLong() {
		return this.secondLong;
	}

	@Override
	public void setThirdLong(Long thirdLong) {
		handleLastChangeRequest(this.thirdLong, thirdLong);
		this.thirdLong = thirdLong;
	}

	@Override
	public Long getThirdLong() {
		return this.thirdLong;
	}

	@Override
	public void setFourthLong(Long fourthLong) {
		handleLastChangeRequest(this.fourthLong, fourthLong);
		this.fourthLong = fourthLong;
	}

	@Override
	public Long getFourthLong() {
		return this.fourthLong;
	}

	/**
	 * Account fields sit between the accessor groups; their setters do not call
	 * handleLastChangeRequest, so these changes are not passed to it.
	 */
	public String accountCurrency;
	public String accountDescription;
	public Long accountKind;
	public Long accountOpeningDate;
	public String accountOwnerName1;
	public String accountOwnerName2;
	public String accountPurpose;
	public Long accountStatementDispatchType;
	public Long accountStatementTurnus;
	public String additionalInformations;
	/**
	 * Like the other account Longs, it is null until set.
	 */
	public Long effectiveDate;

	/**
	 * Account getters return the stored value as it is, null included.
	 */
	@Override
	public String getAccountCurrency() {
		return this.accountCurrency;
	}

	@Override
	public String getAccountDescription() {
		return this.accountDescription;
	}

	@Override
	public Long getAccountKind() {
		return this.accountKind;
	}

	@Override
	public Long getAccountOpeningDate() {
		return this.accountOpeningDate;
	}

	@Override
	public String getAccountOwnerName1() {
		return this.accountOwnerName1;
	}

	@Override
	public String getAccountOwnerName2() {
		return this.accountOwnerName2;
	}

	@Override
	public String getAccountPurpose() {
		return this.accountPurpose;
	}

	@Override
	public Long getAccountStatementDispatchType() {
		return this.accountStatementDispatchType;
	}

	@Override
	public Long getAccountStatementTurnus() {
		return this.accountStatementTurnus;
	}

	@Override
	public String getAdditionalInformations() {
		return this.additionalInformations;
	}

	@Override
	public Long getEffectiveDate() {
		return this.effectiveDate;
	}

	/**
	 * Plain assignment: unlike setFirstText, no change handling runs, and the final parameter only
	 * keeps the method from reassigning it.
	 */
	@Override
	public void setAccountCurrency(final String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	@Override
	public void setAccountDescription(final String accountDescription) {
		this.accountDescription = accountDescription;
	}

	@Override
	public void setAccountKind(final Long accountKind) {
		this.accountKind = accountKind;
	}

	@Override
	public void setAccountOpeningDate(final Long accountOpeningDate) {
		this.accountOpeningDate = accountOpeningDate;
	}

	@Override
	public void setAccountOwnerName1(final String accountOwnerName1) {
		this.accountOwnerName1 = accountOwnerName1;
	}

	@Override
	public void setAccountOwnerName2(final String accountOwnerName2) {
		this.accountOwnerName2 = accountOwnerName2;
	}

	@Override
	public void setAccountPurpose(final String accountPurpose) {
		this.accountPurpose = accountPurpose;
	}

	@Override
	public void setAccountStatementDispatchType(final Long accountStatementDispatchType) {
		this.accountStatementDispatchType = accountStatementDispatchType;
	}

	@Override
	public void setAccountStatementTurnus(final Long accountStatementTurnus) {
		this.accountStatementTurnus = accountStatementTurnus;
	}

	@Override
	public void setAdditionalInformations(final String additionalInformations) {
		this.additionalInformations = additionalInformations;
	}

	/**
	 * Last account setter; a null argument clears the stored value.
	 */
	@Override
	public void setEffectiveDate(final Long effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
}
