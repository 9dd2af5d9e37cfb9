/*
 * Holds one fund position of a depot as a flat data carrier that Jackson can fill from JSON,
 * skipping unknown properties. Amounts, balances, prices and identifiers stay as text exactly as
 * received, counts are longs, capability flags are booleans, and three values are nested DTOs. The
 * constructor sets the inherited className field from a character table. toString joins every
 * non-empty text value and every non-null nested DTO, each followed by a fixed separator. Fields
 * are public and also reachable through plain getters and setters, so both paths read and write
 * the same state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that match no field or setter here are skipped instead
 * of making deserialization fail. Extra keys in the input are harmless, but a misspelled key is
 * silently dropped and its field keeps its default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsPositionDto extends DtoBase {
    /**
     * Text fields keep the raw input value and none is parsed or validated in this class, so a
     * balance such as a decimal string arrives and leaves unchanged. A property missing from the
     * input leaves its field null, which toString then skips.
     */
    public String fundAccountIdentifier;
    public String fundProductIdentifier;
    public String subAccountNumber;
    public String holdings;
    public String holdingsValue;
    public String valuationCurrency;
    public String contractBondFundAccount;
    public String fundsProductName;
    /**
     * A primitive long, so it is zero when the input lacks it and cannot be told apart from a real
     * zero. Unlike the text fields it is never written by toString.
     */
    public long currentNumber;
    public String genericName;
    public String isin;
    public String accountBalance;
    public String fundCurrency;
    public String accountBalanceInPieces;
    public String accountBalanceInPiecesOld;
    /**
     * The capability flags default to false when absent from the input. Like every boolean and
     * long field in this class, they are left out of toString entirely.
     */
    public boolean fundDtpUnAble;
    public boolean fundDfpAble;
    public boolean fundDtpInAble;
    public boolean fundDapAble;
    public String contractCoded;
    public String contractShortDescription;
    public String contractSubType;
    public String totalInventoryEachGenus;
    /**
     * Set to null explicitly, which matches Java's default for references. toString includes this
     * nested object only when it is non-null, by calling its own toString.
     */
    public FundAccountIdentifierDto fundAccountIdentifiers = null;
    /**
     * The four counts of included plans and contracts default to zero when absent and never appear
     * in toString. Nothing here checks that they are non-negative.
     */
    public long numberOfIncludedPayoutPlans;
    public long numberOfIncludedExchangePlans;
    public long numberOfIncludedDepositPlans;
    public long numberOfIncludedVlContracts;
    /**
     * The buy and sell flags, including the exchange-process variants, are independent booleans.
     * No code here keeps them consistent with each other or with the plan counts.
     */
    public boolean fundSellable;
    public boolean fundBuyable;
    public boolean fundBuyableExchangeProcess;
    public boolean fundSellableExchangeProcess;
    /**
     * The buyout price is held in two forms: this nested amount object and the detectedBuyoutPrice
     * text below. Nothing here keeps the two in step, and toString prints both when present, at
     * different positions.
     */
    public AmountDto buyoutPrice = null;
    public String detectedBuyoutPrice;
    public DateTimeDto dateOfPriceDetection = null;
    public String buyoutPriceInEuros;
    public String currencyCourse;
    public DateTimeDto dateOfCurrencyCourse = null;
    public String commentForBuyoutPriceInEuros;

    /**
     * Builds the className value character by character and stores an interned copy. It runs on
     * every construction, including each one Jackson makes while deserializing.
     */
    public DepotFundsPositionDto()
    {
        // className is assembled from an encoded character table
        char[] chars = new char[21];
        // The first slot comes from XORing two constants, and every later slot is derived from a
        // slot already filled. The assignments must keep this order: moving one earlier would read
        // a slot still holding the default zero character and yield a different result.
        chars[11] = (char) (0x25eb ^ 0x2584);
        chars[8] = (char) (chars[11] ^ 0xb);
        chars[9] = (char) (chars[8] ^ 0x17);
        chars[18] = (char) (chars[8] ^ 0x20);
        chars[17] = (char) (chars[9] ^ 0x1d);
        chars[10] = (char) (chars[17] ^ 0x3e);
        chars[5] = (char) (chars[17] ^ 0x28);
        chars[19] = (char) (chars[5] ^ 0x32);
        chars[2] = (char) (chars[9] ^ 3);
        // An XOR with zero copies the source slot unchanged, so slot 12 always equals slot 9.
        // Likewise slot 4 equals slot 19, and slot 7 equals slot 17.
        chars[12] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[12] ^ 0x1c);
        chars[4] = (char) (chars[19] ^ 0);
        chars[16] = (char) (chars[19] ^ 0x1b);
        chars[14] = (char) (chars[10] ^ 0x24);
        chars[20] = (char) (chars[9] ^ 0x1c);
        chars[6] = (char) (chars[10] ^ 0x25);
        chars[7] = (char) (chars[17] ^ 0);
        chars[13] = (char) (chars[17] ^ 7);
        chars[15] = (char) (chars[5] ^ 0x2f);
        chars[1] = (char) (chars[20] ^ 0xa);
        // This is the last of 21 assignments. Each index from 0 to 20 is set exactly once, so no
        // slot keeps the default zero character.
        chars[0] = (char) (chars[14] ^ 0x30);
        // intern returns the pooled instance for equal text, so every DepotFundsPositionDto shares
        // one String object for className instead of holding a fresh copy per construction.
        className = new String(chars).intern();
    }

    /**
     * @return
     *     The fundAccountIdentifier
     */
    public String getFundAccountIdentifier() {
        // Accessors return the field reference as stored. A value read here reflects whatever was
        // last written through either the public field or its setter.
        return fundAccountIdentifier;
    }

    /**
     * @param fundAccountIdentifier
     *     The fundAccountIdentifier
     */
    public void setFundAccountIdentifier(String fundAccountIdentifier) {
        // Setters assign without any check. Passing null or an empty string makes toString leave
        // this value out, with no placeholder.
        this.fundAccountIdentifier = fundAccountIdentifier;
    }

    /**
     * @return
     *     The fundProductIdentifier
     */
    public String getFundProductIdentifier() {
        return fundProductIdentifier;
    }

    /**
     * @param fundProductIdentifier
     *     The fundProductIdentifier
     */
    public void setFundProductIdentifier(String fundProductIdentifier) {
        this.fundProductIdentifier = fundProductIdentifier;
    }

    /**
     * @return
     *     The subAccountNumber
     */
    public String getSubAccountNumber() {
        return subAccountNumber;
    }

    /**
     * @param subAccountNumber
     *     The subAccountNumber
     */
    public void setSubAccountNumber(String subAccountNumber) {
        this.subAccountNumber = subAccountNumber;
    }

    /**
     * @return
     *     The holdings
     */
    public String getHoldings() {
        return holdings;
    }

    /**
     * @param holdings
     *     The holdings
     */
    public void setHoldings(String holdings) {
        this.holdings = holdings;
    }

    /**
     * @return
     *     The holdingsValue
     */
    public String getHoldingsValue() {
        return holdingsValue;
    }

    /**
     * @param holdingsValue
     *     The holdingsValue
     */
    public void setHoldingsValue(String holdingsValue) {
        this.holdingsValue = holdingsValue;
    }

    /**
     * @return
     *     The valuationCurrency
     */
    public String getValuationCurrency() {
        return valuationCurrency;
    }

    /**
     * @param valuationCurrency
     *     The valuationCurrency
     */
    public void setValuationCurrency(String valuationCurrency) {
        this.valuationCurrency = valuationCurrency;
    }

    /**
     * @return
     *     The contractBondFundAccount
     */
    public String getContractBondFundAccount() {
        return contractBondFundAccount;
    }

    /**
     * @param contractBondFundAccount
     *     The contractBondFundAccount
     */
    public void setContractBondFundAccount(String contractBondFundAccount) {
        this.contractBondFundAccount = contractBondFundAccount;
    }

    /**
     * @return
     *     The fundsProductName
     */
    public String getFundsProductName() {
        return fundsProductName;
    }

    /**
     * @param fundsProductName
     *     The fundsProductName
     */
    public void setFundsProductName(String fundsProductName) {
        this.fundsProductName = fundsProductName;
    }

    /**
     * @return
     *     The currentNumber
     */
    public long getCurrentNumber() {
        // Returns zero when the input never supplied the value, because the field is a primitive
        // long rather than a nullable wrapper.
        return currentNumber;
    }

    /**
     * @param currentNumber
     *     The currentNumber
     */
    public void setCurrentNumber(long currentNumber) {
        this.currentNumber = currentNumber;
    }

    /**
     * @return
     *     The genericName
     */
    public String getGenericName() {
        return genericName;
    }

    /**
     * @param genericName
     *     The genericName
     */
    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    /**
     * @return
     *     The isin
     */
    public String getIsin() {
        return isin;
    }

    /**
     * @param isin
     *     The isin
     */
    public void setIsin(String isin) {
        this.isin = isin;
    }

    /**
     * @return
     *     The accountBalance
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    /**
     * @param accountBalance
     *     The accountBalance
     */
    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * @return
     *     The fundCurrency
     */
    public String getFundCurrency() {
        return fundCurrency;
    }

    /**
     * @param fundCurrency
     *     The fundCurrency
     */
    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    /**
     * @return
     *     The accountBalanceInPieces
     */
    public String getAccountBalanceInPieces() {
        return accountBalanceInPieces;
    }

    /**
     * @param accountBalanceInPieces
     *     The accountBalanceInPieces
     */
    public void setAccountBalanceInPieces(String accountBalanceInPieces) {
        this.accountBalanceInPieces = accountBalanceInPieces;
    }

    /**
     * @return
     *     The accountBalanceInPiecesOld
     */
    public String getAccountBalanceInPiecesOld() {
        return accountBalanceInPiecesOld;
    }

    /**
     * @param accountBalanceInPiecesOld
     *     The accountBalanceInPiecesOld
     */
    public void setAccountBalanceInPiecesOld(String accountBalanceInPiecesOld) {
        this.accountBalanceInPiecesOld = accountBalanceInPiecesOld;
    }

    /**
     * @return
     *     The fundDtpUnAble.
     */
    public boolean getFundDtpUnAble() {
        // The boolean accessors use the get prefix. The public field of the same name maps to the
        // same property, so either one gives Jackson a way to read and write it.
        return fundDtpUnAble;
    }

    /**
     * @param fundDtpUnAble
     *     The fundDtpUnAble.
     */
    public void setFundDtpUnAble(boolean fundDtpUnAble) {
        this.fundDtpUnAble = fundDtpUnAble;
    }

    /**
     * @return
     *     The fundDfpAble.
     */
    public boolean getFundDfpAble() {
        return fundDfpAble;
    }

    /**
     * @param fundDfpAble
     *     The fundDfpAble.
     */
    public void setFundDfpAble(boolean fundDfpAble) {
        this.fundDfpAble = fundDfpAble;
    }

    /**
     * @return
     *     The fundDtpInAble.
     */
    public boolean getFundDtpInAble() {
        return fundDtpInAble;
    }

    /**
     * @param fundDtpInAble
     *     The fundDtpInAble.
     */
    public void setFundDtpInAble(boolean fundDtpInAble) {
        this.fundDtpInAble = fundDtpInAble;
    }

    /**
     * @return
     *     The fundDapAble.
     */
    public boolean getFundDapAble() {
        return fundDapAble;
    }

    /**
     * @param fundDapAble
     *     The fundDapAble.
     */
    public void setFundDapAble(boolean fundDapAble) {
        this.fundDapAble = fundDapAble;
    }

    /**
     * @return
     *     The contractCoded
     */
    public String getContractCoded() {
        return contractCoded;
    }

    /**
     * @param contractCoded
     *     The contractCoded
     */
    public void setContractCoded(String contractCoded) {
        this.contractCoded = contractCoded;
    }

    /**
     * @return
     *     The contractShortDescription
     */
    public String getContractShortDescription() {
        return contractShortDescription;
    }

    /**
     * @param contractShortDescription
     *     The contractShortDescription
     */
    public void setContractShortDescription(String contractShortDescription) {
        this.contractShortDescription = contractShortDescription;
    }

    /**
     * @return
     *     The contractSubType
     */
    public String getContractSubType() {
        return contractSubType;
    }

    /**
     * @param contractSubType
     *     The contractSubType
     */
    public void setContractSubType(String contractSubType) {
        this.contractSubType = contractSubType;
    }

    /**
     * @return
     *     The totalInventoryEachGenus
     */
    public String getTotalInventoryEachGenus() {
        return totalInventoryEachGenus;
    }

    /**
     * @param totalInventoryEachGenus
     *     The totalInventoryEachGenus
     */
    public void setTotalInventoryEachGenus(String totalInventoryEachGenus) {
        this.totalInventoryEachGenus = totalInventoryEachGenus;
    }

    /**
     * @return
     *     The fundAccountIdentifiers
     */
    public FundAccountIdentifierDto getFundAccountIdentifiers() {
        // Returns the nested object itself. Changes made through this reference therefore also
        // change what toString prints for this position.
        return fundAccountIdentifiers;
    }

    /**
     * @param fundAccountIdentifiers
     *     The fundAccountIdentifiers
     */
    public void setFundAccountIdentifiers(FundAccountIdentifierDto fundAccountIdentifiers) {
        // Passing null drops the nested identifiers from toString output, since that method checks
        // only for null.
        this.fundAccountIdentifiers = fundAccountIdentifiers;
    }

    /**
     * @return
     *     The numberOfIncludedPayoutPlans
     */
    public long getNumberOfIncludedPayoutPlans() {
        // Like the other plan counts, this is zero both when the input says zero and when the
        // property is missing.
        return numberOfIncludedPayoutPlans;
    }

    /**
     * @param numberOfIncludedPayoutPlans
     *     The numberOfIncludedPayoutPlans
     */
    public void setNumberOfIncludedPayoutPlans(long numberOfIncludedPayoutPlans) {
        this.numberOfIncludedPayoutPlans = numberOfIncludedPayoutPlans;
    }

    /**
     * @return
     *     The numberOfIncludedExchangePlans
     */
    public long getNumberOfIncludedExchangePlans() {
        return numberOfIncludedExchangePlans;
    }

    /**
     * @param numberOfIncludedExchangePlans
     *     The numberOfIncludedExchangePlans
     */
    public void setNumberOfIncludedExchangePlans(long numberOfIncludedExchangePlans) {
        this.numberOfIncludedExchangePlans = numberOfIncludedExchangePlans;
    }

    /**
     * @return
     *     The numberOfIncludedDepositPlans
     */
    public long getNumberOfIncludedDepositPlans() {
        return numberOfIncludedDepositPlans;
    }

    /**
     * @param numberOfIncludedDepositPlans
     *     The numberOfIncludedDepositPlans
     */
    public void setNumberOfIncludedDepositPlans(long numberOfIncludedDepositPlans) {
        this.numberOfIncludedDepositPlans = numberOfIncludedDepositPlans;
    }

    /**
     * @return
     *     The numberOfIncludedVlContracts
     */
    public long getNumberOfIncludedVlContracts() {
        return numberOfIncludedVlContracts;
    }

    /**
     * @param numberOfIncludedVlContracts
     *     The numberOfIncludedVlContracts
     */
    public void setNumberOfIncludedVlContracts(long numberOfIncludedVlContracts) {
        this.numberOfIncludedVlContracts = numberOfIncludedVlContracts;
    }

    /**
     * @return
     *     The fundSellable
     */
    public boolean getFundSellable() {
        return fundSellable;
    }

    /**
     * @param fundSellable
     *     The fundSellable
     */
    public void setFundSellable(boolean fundSellable) {
        this.fundSellable = fundSellable;
    }

    /**
     * @return
     *     The fundBuyable
     */
    public boolean getFundBuyable() {
        return fundBuyable;
    }

    /**
     * @param fundBuyable
     *     The fundBuyable
     */
    public void setFundBuyable(boolean fundBuyable) {
        this.fundBuyable = fundBuyable;
    }

    /**
     * @return
     *     The fundBuyableExchangeProcess
     */
    public boolean getFundBuyableExchangeProcess() {
        return fundBuyableExchangeProcess;
    }

    /**
     * @param fundBuyableExchangeProcess
     *     The fundBuyableExchangeProcess
     */
    public void setFundBuyableExchangeProcess(boolean fundBuyableExchangeProcess) {
        this.fundBuyableExchangeProcess = fundBuyableExchangeProcess;
    }

    /**
     * @return
     *     The fundSellableExchangeProcess
     */
    public boolean getFundSellableExchangeProcess() {
        return fundSellableExchangeProcess;
    }

    /**
     * @param fundSellableExchangeProcess
     *     The fundSellableExchangeProcess
     */
    public void setFundSellableExchangeProcess(boolean fundSellableExchangeProcess) {
        this.fundSellableExchangeProcess = fundSellableExchangeProcess;
    }

    /**
     * @return
     *     The buyoutPrice
     */
    public AmountDto getBuyoutPrice() {
        // Returns the shared nested amount object, not a copy. Mutating it affects this position's
        // toString output.
        return buyoutPrice;
    }

    /**
     * @param buyoutPrice
     *     The buyoutPrice
     */
    public void setBuyoutPrice(AmountDto buyoutPrice) {
        // Accepts null, which makes toString skip the nested amount and its separator.
        this.buyoutPrice = buyoutPrice;
    }

    /**
     * @return
     *     The detectedBuyoutPrice
     */
    public String getDetectedBuyoutPrice() {
        return detectedBuyoutPrice;
    }

    /**
     * @param detectedBuyoutPrice
     *     The detectedBuyoutPrice
     */
    public void setDetectedBuyoutPrice(String detectedBuyoutPrice) {
        this.detectedBuyoutPrice = detectedBuyoutPrice;
    }

    /**
     * @return
     *     The dateOfPriceDetection
     */
    public DateTimeDto getDateOfPriceDetection() {
        // Returns the nested date object as stored, or null when the input did not supply one.
        return dateOfPriceDetection;
    }

    /**
     * @param dateOfPriceDetection
     *     The dateOfPriceDetection
     */
    public void setDateOfPriceDetection(DateTimeDto dateOfPriceDetection) {
        this.dateOfPriceDetection = dateOfPriceDetection;
    }

    /**
     * @return
     *     The buyoutPriceInEuros
     */
    public String getBuyoutPriceInEuros() {
        return buyoutPriceInEuros;
    }

    /**
     * @param buyoutPriceInEuros
     *     The buyoutPriceInEuros
     */
    public void setBuyoutPriceInEuros(String buyoutPriceInEuros) {
        this.buyoutPriceInEuros = buyoutPriceInEuros;
    }

    /**
     * @return
     *     The currencyCourse
     */
    public String getCurrencyCourse() {
        return currencyCourse;
    }

    /**
     * @param currencyCourse
     *     The currencyCourse
     */
    public void setCurrencyCourse(String currencyCourse) {
        this.currencyCourse = currencyCourse;
    }

    /**
     * @return
     *     The dateOfCurrencyCourse
     */
    public DateTimeDto getDateOfCurrencyCourse() {
        return dateOfCurrencyCourse;
    }

    /**
     * @param dateOfCurrencyCourse
     *     The dateOfCurrencyCourse
     */
    public void setDateOfCurrencyCourse(DateTimeDto dateOfCurrencyCourse) {
        // Passing null removes this date from toString output; any non-null object is printed
        // through its own toString.
        this.dateOfCurrencyCourse = dateOfCurrencyCourse;
    }

    /**
     * @return
     *     The commentForBuyoutPriceInEuros
     */
    public String getCommentForBuyoutPriceInEuros() {
        return commentForBuyoutPriceInEuros;
    }

    /**
     * @param commentForBuyoutPriceInEuros
     *     The commentForBuyoutPriceInEuros
     */
    public void setCommentForBuyoutPriceInEuros(String commentForBuyoutPriceInEuros) {
        // The comment text is stored as given. toString appends it last whenever it is non-empty.
        this.commentForBuyoutPriceInEuros = commentForBuyoutPriceInEuros;
    }

    @Override
    public String toString()
    {
        // every present value is followed by the encoded separator
        char[] separatorChars = new char[3];
        // All three separator characters come from one XOR of two constants followed by two XORs
        // with zero. The separator is therefore the same character repeated three times.
        separatorChars[2] = (char) (0x68b5 ^ 0x6895);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        // Interned like className, so repeated toString calls reuse one pooled separator instance.
        String separator = new String(separatorChars).intern();
        // The builder receives at most 25 values: 22 text fields and 3 nested DTOs. The long and
        // boolean fields never appear.
        StringBuilder stringBuilder = new StringBuilder();
        // Each text value is appended only when it is non-null and non-empty, and a skipped field
        // leaves no placeholder. A value's position in the output therefore depends on which
        // earlier fields are present. For example, with only isin and genericName set, the result
        // is the isin, the separator, the genericName, and the separator.
        if (fundAccountIdentifier != null && fundAccountIdentifier.length() > 0) {
            stringBuilder.append(fundAccountIdentifier).append(separator);
        }
        if (fundProductIdentifier != null && fundProductIdentifier.length() > 0) {
            stringBuilder.append(fundProductIdentifier).append(separator);
        }
        if (subAccountNumber != null && subAccountNumber.length() > 0) {
            stringBuilder.append(subAccountNumber).append(separator);
        }
        if (holdings != null && holdings.length() > 0) {
            stringBuilder.append(holdings).append(separator);
        }
        if (holdingsValue != null && holdingsValue.length() > 0) {
            stringBuilder.append(holdingsValue).append(separator);
        }
        if (valuationCurrency != null && valuationCurrency.length() > 0) {
            stringBuilder.append(valuationCurrency).append(separator);
        }
        if (contractBondFundAccount != null && contractBondFundAccount.length() > 0) {
            stringBuilder.append(contractBondFundAccount).append(separator);
        }
        if (fundsProductName != null && fundsProductName.length() > 0) {
            stringBuilder.append(fundsProductName).append(separator);
        }
        // Nested DTOs are checked only for null, not for empty output. One whose own toString
        // returns an empty string still adds a lone separator.
        if (buyoutPrice != null) {
            stringBuilder.append(buyoutPrice.toString()).append(separator);
        }
        if (fundAccountIdentifiers != null) {
            stringBuilder.append(fundAccountIdentifiers.toString()).append(separator);
        }
        // The append order differs from field declaration order. The buyout price and the nested
        // identifiers come right after the product name, and the balances come later in reverse of
        // their declaration. A reader splitting the output cannot rely on declaration order.
        if (totalInventoryEachGenus != null && totalInventoryEachGenus.length() > 0) {
            stringBuilder.append(totalInventoryEachGenus).append(separator);
        }
        if (contractCoded != null && contractCoded.length() > 0) {
            stringBuilder.append(contractCoded).append(separator);
        }
        if (contractShortDescription != null && contractShortDescription.length() > 0) {
            stringBuilder.append(contractShortDescription).append(separator);
        }
        if (contractSubType != null && contractSubType.length() > 0) {
            stringBuilder.append(contractSubType).append(separator);
        }
        // The current and old piece balances are written one after the other. If only one is set,
        // nothing in the output shows which one it was.
        if (accountBalanceInPieces != null && accountBalanceInPieces.length() > 0) {
            stringBuilder.append(accountBalanceInPieces).append(separator);
        }
        if (accountBalanceInPiecesOld != null && accountBalanceInPiecesOld.length() > 0) {
            stringBuilder.append(accountBalanceInPiecesOld).append(separator);
        }
        if (fundCurrency != null && fundCurrency.length() > 0) {
            stringBuilder.append(fundCurrency).append(separator);
        }
        // The plain account balance follows the fund currency here, although it is declared before
        // it.
        if (accountBalance != null && accountBalance.length() > 0) {
            stringBuilder.append(accountBalance).append(separator);
        }
        if (isin != null && isin.length() > 0) {
            stringBuilder.append(isin).append(separator);
        }
        if (genericName != null && genericName.length() > 0) {
            stringBuilder.append(genericName).append(separator);
        }
        if (detectedBuyoutPrice != null && detectedBuyoutPrice.length() > 0) {
            stringBuilder.append(detectedBuyoutPrice).append(separator);
        }
        // The price-detection date sits between the detected price text and the euro price, using
        // the nested date's own toString format.
        if (dateOfPriceDetection != null) {
            stringBuilder.append(dateOfPriceDetection.toString()).append(separator);
        }
        if (buyoutPriceInEuros != null && buyoutPriceInEuros.length() > 0) {
            stringBuilder.append(buyoutPriceInEuros).append(separator);
        }
        if (currencyCourse != null && currencyCourse.length() > 0) {
            stringBuilder.append(currencyCourse).append(separator);
        }
        // The currency-course date follows the course text under the same null-only check as the
        // other nested DTOs.
        if (dateOfCurrencyCourse != null) {
            stringBuilder.append(dateOfCurrencyCourse.toString()).append(separator);
        }
        if (commentForBuyoutPriceInEuros != null && commentForBuyoutPriceInEuros.length() > 0) {
            stringBuilder.append(commentForBuyoutPriceInEuros).append(separator);
        }
        // With no qualifying value the result is the empty string. Otherwise it always ends with
        // the separator, since each appended value carries its own trailing one.
        return stringBuilder.toString();
    }

}
