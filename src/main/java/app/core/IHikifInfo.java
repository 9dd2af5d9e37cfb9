/*
 * Exposes account information through get and set pairs: numbered text and number slots, plus a
 * second set of accessors named after account fields.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Account information (HIKIF) as the cloud sync exchanges it: six text and five number values.
 */
public interface IHikifInfo extends IBaseDto {
    void setFifthText(String fifthString);

    String getFifthText();

    /**
     * Number values are boxed Long, so null fits them as well as a number.
     */
    void setFifthLong(Long fifthLong);

    Long getFifthLong();

    void setFirstText(String firstString);

    String getFirstText();

    void setSecondText(String secondString);

    String getSecondText();

    void setThirdText(String thirdString);

    String getThirdText();

    void setFourthText(String fourthString);

    String getFourthText();

    void setSixthText(String sixthString);

    String getSixthText();

    void setFirstLong(Long firstLong);

    Long getFirstLong();

    void setSecondLong(Long secondLong);

    Long getSecondLong();

    void setThirdLong(Long thirdLong);

    Long getThirdLong();

    void setFourthLong(Long fourthLong);

    Long getFourthLong();

    /**
     * The named accessors hold six String values and five Long values, the same counts as the
     * numbered slots.
     */
    String getAccountCurrency();

    String getAccountDescription();

    Long getAccountKind();

    /**
     * The opening and effective dates are carried as Long, not as a date type.
     */
    Long getAccountOpeningDate();

    String getAccountOwnerName1();

    String getAccountOwnerName2();

    String getAccountPurpose();

    Long getAccountStatementDispatchType();

    Long getAccountStatementTurnus();

    String getAdditionalInformations();

    Long getEffectiveDate();

    void setAccountCurrency(String accountCurrency);

    void setAccountDescription(String accountDescription);

    void setAccountKind(Long accountKind);

    void setAccountOpeningDate(Long accountOpeningDate);

    void setAccountOwnerName1(String accountOwnerName1);

    void setAccountOwnerName2(String accountOwnerName2);

    void setAccountPurpose(String accountPurpose);

    void setAccountStatementDispatchType(Long accountStatementDispatchType);

    void setAccountStatementTurnus(Long accountStatementTurnus);

    void setAdditionalInformations(String additionalInformations);

    void setEffectiveDate(Long effectiveDate);
}
