/*
 * Defines the common root of the kernel's JSON data objects. When an object is read as DtoBase,
 * Jackson takes the value of its className property and builds the matching registered subtype, so
 * one DtoBase reference can hold any of the listed concrete classes. The subclasses shown here set
 * className in every constructor, so writing an object out produces the same type name that
 * reading depends on. Each object also carries two long id fields. toString gives a short label
 * built only from className, and the subclasses shown here override it with listings of their own
 * fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of raising an error. With Id.NAME and
 * EXISTING_PROPERTY, the type id is the string already held in className. On reading, that value
 * is matched against the names registered in this list. On writing, Jackson adds no extra type
 * property, so className must already hold the right name or the output will not map back to the
 * same class. Each registered name equals its class's simple name, and a new subtype needs an
 * entry here for its className to resolve when the target type is DtoBase.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(value = AccessDto.class, name = "AccessDto"),
                @JsonSubTypes.Type(value = AccountDto.class, name = "AccountDto"),
                @JsonSubTypes.Type(value = AccountInformationAddressDto.class, name = "AccountInformationAddressDto"),
                @JsonSubTypes.Type(value = AccountInformationAuthorisedPersonDto.class, name = "AccountInformationAuthorisedPersonDto"),
                @JsonSubTypes.Type(value = AccountInformationBorrowingRateDto.class, name = "AccountInformationBorrowingRateDto"),
                @JsonSubTypes.Type(value = AccountInformationCreditLoanDto.class, name = "AccountInformationCreditLoanDto"),
                @JsonSubTypes.Type(value = AccountInformationDto.class, name = "AccountInformationDto"),
                @JsonSubTypes.Type(value = AccountInformationFixedTimeDepositDto.class, name = "AccountInformationFixedTimeDepositDto"),
                @JsonSubTypes.Type(value = AccountInformationGraduationOfBonusRatesDto.class, name = "AccountInformationGraduationOfBonusRatesDto"),
                @JsonSubTypes.Type(value = AccountInformationGraduationOfConditionsDto.class, name = "AccountInformationGraduationOfConditionsDto"),
                @JsonSubTypes.Type(value = AccountInformationInterestBonusRateDto.class, name = "AccountInformationInterestBonusRateDto"),
                @JsonSubTypes.Type(value = AccountInformationOverdraftInterestRatesDto.class, name = "AccountInformationOverdraftInterestRatesDto"),
                @JsonSubTypes.Type(value = AccountInformationSavingDto.class, name = "AccountInformationSavingDto"),
                @JsonSubTypes.Type(value = AccountStatementDto.class, name = "AccountStatementDto"),
                @JsonSubTypes.Type(value = AccountStatementPdfDto.class, name = "AccountStatementPdfDto"),
                @JsonSubTypes.Type(value = AccountTransactionBaseDto.class, name = "AccountTransactionBaseDto"),
                @JsonSubTypes.Type(value = AddressDto.class, name = "AddressDto"),
                @JsonSubTypes.Type(value = AllowedTransDto.class, name = "AllowedTransDto"),
                @JsonSubTypes.Type(value = AmountDto.class, name = "AmountDto"),
                @JsonSubTypes.Type(value = BalanceDto.class, name = "BalanceDto"),
                @JsonSubTypes.Type(value = BalanceInformationDto.class, name = "BalanceInformationDto"),
                @JsonSubTypes.Type(value = BankConnectionDto.class, name = "BankConnectionDto"),
                @JsonSubTypes.Type(value = BankMessageDto.class, name = "BankMessageDto"),
                @JsonSubTypes.Type(value = BinaryDataDto.class, name = "BinaryDataDto"),
                @JsonSubTypes.Type(value = BuildingLoanAccountDto.class, name = "BuildingLoanAccountDto"),
                @JsonSubTypes.Type(value = BuildingLoanTransactionDto.class, name = "BuildingLoanTransactionDto"),
                @JsonSubTypes.Type(value = BuildingLoanTransactionsDto.class, name = "BuildingLoanTransactionsDto"),
                @JsonSubTypes.Type(value = CFCallbackData.class, name = "CFCallbackData"),
                @JsonSubTypes.Type(value = CFConnectorConfig.class, name = "CFConnectorConfig"),
                @JsonSubTypes.Type(value = CFConnectorErrors.class, name = "CFConnectorErrors"),
                @JsonSubTypes.Type(value = CallbackItem.class, name = "CallbackItem"),
                @JsonSubTypes.Type(value = CardInformationDto.class, name = "CardInformationDto"),
                @JsonSubTypes.Type(value = ChargeDto.class, name = "ChargeDto"),
                @JsonSubTypes.Type(value = CollectiveForeignTransferDto.class, name = "CollectiveForeignTransferDto"),
                @JsonSubTypes.Type(value = CollectiveSepaBaseDto.class, name = "CollectiveSepaBaseDto"),
                @JsonSubTypes.Type(value = CreditCardBalanceDto.class, name = "CreditCardBalanceDto"),
                @JsonSubTypes.Type(value = CreditCardStatementDto.class, name = "CreditCardStatementDto"),
                @JsonSubTypes.Type(value = CreditCardStatementInfoBillingCodeDto.class, name = "CreditCardStatementInfoBillingCodeDto"),
                @JsonSubTypes.Type(value = CreditCardStatementInfoDto.class, name = "CreditCardStatementInfoDto"),
                @JsonSubTypes.Type(value = CreditCardTransactionDto.class, name = "CreditCardTransactionDto"),
                @JsonSubTypes.Type(value = CreditCardTransactionsDto.class, name = "CreditCardTransactionsDto"),
                @JsonSubTypes.Type(value = DateTimeDto.class, name = "DateTimeDto"),
                @JsonSubTypes.Type(value = DekaDepotTransactionDto.class, name = "DekaDepotTransactionDto"),
                @JsonSubTypes.Type(value = DepotEntryAdditionalInfoDto.class, name = "DepotEntryAdditionalInfoDto"),
                @JsonSubTypes.Type(value = DepotEntryDto.class, name = "DepotEntryDto"),
                @JsonSubTypes.Type(value = DepotFundsOverviewDto.class, name = "DepotFundsOverviewDto"),
                @JsonSubTypes.Type(value = DepotFundsPositionDto.class, name = "DepotFundsPositionDto"),
                @JsonSubTypes.Type(value = DepotFundsPreventionContractDto.class, name = "DepotFundsPreventionContractDto"),
                @JsonSubTypes.Type(value = DepotFundsSubAccountDto.class, name = "DepotFundsSubAccountDto"),
                @JsonSubTypes.Type(value = DepotInformationDto.class, name = "DepotInformationDto"),
                @JsonSubTypes.Type(value = DepotSubEntryDetailsDto.class, name = "DepotSubEntryDetailsDto"),
                @JsonSubTypes.Type(value = DepotSubEntryDto.class, name = "DepotSubEntryDto"),
                @JsonSubTypes.Type(value = DepotTurnoversBalanceDto.class, name = "DepotTurnoversBalanceDto"),
                @JsonSubTypes.Type(value = DepotTurnoversDto.class, name = "DepotTurnoversDto"),
                @JsonSubTypes.Type(value = DepotTurnoversIndividuallyDto.class, name = "DepotTurnoversIndividuallyDto"),
                @JsonSubTypes.Type(value = DigitalCardDto.class, name = "DigitalCardDto"),
                @JsonSubTypes.Type(value = DigitalCardOrderConfirmationDto.class, name = "DigitalCardOrderConfirmationDto"),
                @JsonSubTypes.Type(value = EbicsDateRangeDto.class, name = "EbicsDateRangeDto"),
                @JsonSubTypes.Type(value = EbicsDto.class, name = "EbicsDto"),
                @JsonSubTypes.Type(value = EbicsKeyValuePairDto.class, name = "EbicsKeyValuePairDto"),
                @JsonSubTypes.Type(value = EbicsOrderDetailsDto.class, name = "EbicsOrderDetailsDto"),
                @JsonSubTypes.Type(value = EbicsOrderParametersDto.class, name = "EbicsOrderParametersDto"),
                @JsonSubTypes.Type(value = EbicsOrderdataDto.class, name = "EbicsOrderdataDto"),
                @JsonSubTypes.Type(value = ErrorDto.class, name = "ErrorDto"),
                @JsonSubTypes.Type(value = ExemptionDataDto.class, name = "ExemptionDataDto"),
                @JsonSubTypes.Type(value = ForeignTransferDto.class, name = "ForeignTransferDto"),
                @JsonSubTypes.Type(value = FundAccountIdentifierDto.class, name = "FundAccountIdentifierDto"),
                @JsonSubTypes.Type(value = FundSavingsPlanDto.class, name = "FundSavingsPlanDto"),
                @JsonSubTypes.Type(value = GeneralDepotDataDto.class, name = "GeneralDepotDataDto"),
                @JsonSubTypes.Type(value = OrderBookDto.class, name = "OrderBookDto"),
                @JsonSubTypes.Type(value = OrderBookTransactionPositionDto.class, name = "OrderBookTransactionPositionDto"),
                @JsonSubTypes.Type(value = OrderStatusDto.class, name = "OrderStatusDto"),
                @JsonSubTypes.Type(value = OrderStatusInternQualifiedCourseDto.class, name = "OrderStatusInternQualifiedCourseDto"),
                @JsonSubTypes.Type(value = OrderStatusInternQualifiedDateDto.class, name = "OrderStatusInternQualifiedDateDto"),
                @JsonSubTypes.Type(value = OrderStatusInternQualifiedNumberDto.class, name = "OrderStatusInternQualifiedNumberDto"),
                @JsonSubTypes.Type(value = OrderStatusSecurityInformationDto.class, name = "OrderStatusSecurityInformationDto"),
                @JsonSubTypes.Type(value = OrderStatusSecurityOrderDto.class, name = "OrderStatusSecurityOrderDto"),
                @JsonSubTypes.Type(value = OrderStatusSecurityStatementDto.class, name = "OrderStatusSecurityStatementDto"),
                @JsonSubTypes.Type(value = ParamExemptionDataInstitute.class, name = "ParamExemptionDataInstitute"),
                @JsonSubTypes.Type(value = ParamTanSegmentVersionProcessParameters.class, name = "ParamTanSegmentVersionProcessParameters"),
                @JsonSubTypes.Type(value = PaymentFileDto.class, name = "PaymentFileDto"),
                @JsonSubTypes.Type(value = PaymentFileInformationDto.class, name = "PaymentFileInformationDto"),
                @JsonSubTypes.Type(value = PaymentSignatureDto.class, name = "PaymentSignatureDto"),
                @JsonSubTypes.Type(value = PublicKeyDto.class, name = "PublicKeyDto"),
                @JsonSubTypes.Type(value = ResponseMessageDto.class, name = "ResponseMessageDto"),
                @JsonSubTypes.Type(value = SegmentBase.class, name = "SegmentBase"),
                @JsonSubTypes.Type(value = SepaBaseDto.class, name = "SepaBaseDto"),
                @JsonSubTypes.Type(value = SepaDebitRecallDto.class, name = "SepaDebitRecallDto"),
                @JsonSubTypes.Type(value = SepaOrderIdentificationDto.class, name = "SepaOrderIdentificationDto"),
                @JsonSubTypes.Type(value = SepaReferenceAccountDto.class, name = "SepaReferenceAccountDto"),
                @JsonSubTypes.Type(value = SepaReferenceAccountInventoryDto.class, name = "SepaReferenceAccountInventoryDto"),
                @JsonSubTypes.Type(value = StatementInfoDto.class, name = "StatementInfoDto"),
                @JsonSubTypes.Type(value = StatusDto.class, name = "StatusDto"),
                @JsonSubTypes.Type(value = StatusProtocolDto.class, name = "StatusProtocolDto"),
                @JsonSubTypes.Type(value = TanInformationDto.class, name = "TanInformationDto"),
                @JsonSubTypes.Type(value = TanListInformationDto.class, name = "TanListInformationDto"),
                @JsonSubTypes.Type(value = TanMediaInventoryDto.class, name = "TanMediaInventoryDto"),
                @JsonSubTypes.Type(value = TanMediaInventoryEntryDto.class, name = "TanMediaInventoryEntryDto"),
                @JsonSubTypes.Type(value = Task.class, name = "Task"),
                @JsonSubTypes.Type(value = TaskResult.class, name = "TaskResult"),
                @JsonSubTypes.Type(value = TimeDepositEntryDto.class, name = "TimeDepositEntryDto"),
                @JsonSubTypes.Type(value = TransactionDescriptionDto.class, name = "TransactionDescriptionDto"),
                @JsonSubTypes.Type(value = TransmissionProtocolEntryDto.class, name = "TransmissionProtocolEntryDto"),
                @JsonSubTypes.Type(value = UcaClientAuthorizationDto.class, name = "UcaClientAuthorizationDto"),
                @JsonSubTypes.Type(value = UcaClientAuthorizationResponseDto.class, name = "UcaClientAuthorizationResponseDto") })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "className")
public abstract class DtoBase
{
    // Serves both as ordinary data and as the Jackson type id. It is public, so it can be assigned
    // directly as well as through setClassName. While it is null or empty, toString returns an
    // empty string.
    public String className;
    // Primitive long, so it reads 0 when never set or when the JSON omits it; nothing here keeps
    // it unique or positive.
    public long externalId;
    // Has the same defaults as externalId; nothing in this class links the two values or checks
    // that the parent exists.
    public long externalIdParent;

    // Returns the raw field. Under EXISTING_PROPERTY the written className comes from normal
    // property output, so this value is the type id a later reader sees.
    public String getClassName() {
        return this.className;
    }

    // Returns 0 for an object whose id was never assigned.
    public long getExternalId() {
        return this.externalId;
    }

    public long getExternalIdParent() {
        return this.externalIdParent;
    }

    // Changing className after construction changes the type id written for this object while its
    // Java class stays the same. A later read then builds whatever class the new name is
    // registered for.
    public void setClassName(String className) {
        this.className = className;
    }

    // No validation is done: any long, including 0 and negative values, is stored as given.
    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    // Stored independently of externalId; setting one never touches the other.
    public void setExternalIdParent(long externalIdParent) {
        this.externalIdParent = externalIdParent;
    }

    // The output depends only on className; neither id field is included, so two objects with the
    // same name but different ids print the same.
    @Override
    public String toString() {
        // Starting value, returned unchanged when className is missing.
        String str = "";
        // Both a null and an empty name lead to the empty result, so a subclass that never set its
        // name prints as empty instead of failing on the length call.
        if(this.className != null && 0 < this.className.length()) {
            // The builder is seeded with the empty starting string, so the class name comes first
            // in the label.
            StringBuilder builder = StringHelper.newBuilder(str);
            // withName carries the class-name text into the concatenation with the separator built
            // below.
            String withName = StringHelper.appendText(this.className, builder);
            // separator appended after the class name
            char[] cs = new char[3];
            // All three slots come from one constant: slot 1 copies slot 2 and slot 0 copies slot
            // 1 by XOR with 0, so the three characters are equal.
            cs[2] = (char) (0x3511 ^ 0x3531);
            cs[1] = (char) (cs[2] ^ 0);
            cs[0] = (char) (cs[1] ^ 0);
            // Interning makes every call share one pooled separator instance; the label is the
            // class name followed by that three-character separator.
            str = StringHelper.concat(withName, new String(cs).intern());
        }
        // Returns either the empty string or the name-plus-separator label, depending on the check
        // above.
        return str;
    }
}
