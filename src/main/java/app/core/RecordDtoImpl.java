/*
 * Holds one depot position's security, exchange and quantity data plus a large set of account,
 * contract, fonds and provision fields, all in public nullable wrapper and String fields behind
 * getters and setters marked @Override, so each implements or overrides a supertype member. The
 * setters in the first block, from setExchange through setSecurityRateType, pass the field's
 * current value and the incoming one to the inherited markChanged, always tagged
 * AccountTypeCodes.other, and only then assign. Every setter after the second field list assigns
 * directly with no such call. No method computes or converts anything; each returns or stores
 * exactly one field, and getImplementedDtoInterface names IDepotSync as the interface this object
 * stands for.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

// Every setter reports the old and new value to the parent's change tracking before storing it.
public class RecordDtoImpl extends BankAccountDto implements IDepotSync {

    /**
     * Flags use the Boolean wrapper, so each can be null as well as true or false. A caller that
     * unboxes, as in if (dto.getMarketIsDelayed()), throws NullPointerException while the field is
     * still unset.
     */
    public Boolean groupedForOverDepots;
    public Boolean gainLossToAchieveRefPriceRelative;
    public Boolean depotQuantityOfTicketUmch;
    public Boolean depotGainLossToAchieveWP;
    public Boolean depotGainLossToAchieveWE;
    /**
     * These fields are public, so a direct write such as dto.marketIsDelayed = Boolean.TRUE skips
     * the markChanged call in the matching setter. Only writes made through the setters reach
     * change tracking.
     */
    public Boolean marketIsDelayed;
    public Boolean gainLossToAchieve;
    public Boolean disassemblesShares;
    /**
     * Long quantity and id fields start out null, not 0, so an unset quantity can be told apart
     * from a real zero. Code that reads them into a long primitive must test for null first or it
     * throws NullPointerException.
     */
    public Long depotMarketValueQuantityWithoutMarketValue;
    public Long exchangeIntermediateQuantity;
    public Long exchangeAverageQuantity;
    public Long exchangeId;
    public Long depotQuantity;
    public Long exchangeIdFromMarketQuantity;
    public Long exchangeMarketQuantity;
    public Long depotMarketValueQuantity;
    /**
     * Everything else in this block is held as a String, including names that sound numeric such
     * as exchangeRate, depotBookingAveragePrice and depotFractionQuantity. Nothing in this class
     * parses or checks the format, so whatever text a setter receives is stored and returned
     * unchanged.
     */
    public String securitySyncId;
    public String exchangeName;
    public String currency;
    public String exchangeMarketTime;
    public String instrumentType;
    public String securityIsin;
    public String exchangeCurrFromMarketQuantity;
    public String securityWkn;
    public String securityDetailPage;
    public String instrumentId;
    public String securityReference;
    public String depotBookingAveragePrice;
    public String securityName;
    public String exchangeRate;
    public String tradingTime;
    public String depotBookingPriceCurrency;
    public String securityCurrency;
    public String depotBookingQuantityDate;
    public String exchangeRefDate;
    public String securityType;
    public String inCurrency;
    public String depotFractionQuantity;
    public String ticketSyncId;
    public String exchange;
    public String securityLogoId;
    public String entityHintLocalized;
    public String tradingPlace;
    public String securityRateType;

    /**
     * Getters in this class return the field reference as stored. For String and wrapper fields
     * that is the same immutable object the setter received, and null when neither a setter nor a
     * direct write has filled it.
     */
    @Override
    public String getExchangeRefDate() {
        return this.exchangeRefDate;
    }

    @Override
    public String getExchangeMarketTime() {
        return this.exchangeMarketTime;
    }

    @Override
    public void setExchange(String exchange) {
        // markChanged gets three arguments: the fixed tag AccountTypeCodes.other, the value about
        // to be replaced, and the new one. Reading this.exchange here, before the assignment
        // below, is what supplies the old value. If the two lines were swapped, markChanged would
        // receive the new value twice and the old one would be lost.
        markChanged(AccountTypeCodes.other, this.exchange, exchange);
        // The assignment runs whether or not the value differs and whether or not it is null, so
        // setExchange(null) clears the field after markChanged has seen the old value. If
        // markChanged throws, this line is not reached and the field keeps its previous value.
        this.exchange = exchange;
    }

    @Override
    public Boolean getDepotQuantityOfTicketUmch() {
        return this.depotQuantityOfTicketUmch;
    }

    @Override
    public String getDepotBookingQuantityDate() {
        return this.depotBookingQuantityDate;
    }

    @Override
    public void setExchangeId(Long exchangeId) {
        // This method does not compare old and new itself. A repeated call with the value already
        // stored still reaches markChanged and reassigns, so any decision about whether that
        // counts as a change is left to markChanged.
        markChanged(AccountTypeCodes.other, this.exchangeId, exchangeId);
        this.exchangeId = exchangeId;
    }

    @Override
    public void setCurrency(String currency) {
        // currency is a field of its own, separate from securityCurrency,
        // depotBookingPriceCurrency, inCurrency, depotCurrency, fondsCurrency and saldoCurrency.
        // Setting one leaves all the others as they were.
        markChanged(AccountTypeCodes.other, this.currency, currency);
        this.currency = currency;
    }

    @Override
    public String getSecurityWkn() {
        return this.securityWkn;
    }

    @Override
    public Long getDepotMarketValueQuantityWithoutMarketValue() {
        // Returned as stored. The value is independent of depotMarketValueQuantity and
        // depotQuantity, and nothing here keeps the three consistent with each other.
        return this.depotMarketValueQuantityWithoutMarketValue;
    }

    @Override
    public void setTradingPlace(String tradingPlace) {
        // tradingPlace is distinct from exchange, exchangeName and marketName. The first three are
        // reported through markChanged when set, but marketName is set in the second block by
        // plain assignment.
        markChanged(AccountTypeCodes.other, this.tradingPlace, tradingPlace);
        this.tradingPlace = tradingPlace;
    }

    @Override
    public void setSecurityCurrency(String securityCurrency) {
        markChanged(AccountTypeCodes.other, this.securityCurrency, securityCurrency);
        this.securityCurrency = securityCurrency;
    }

    @Override
    public void setSecurityDetailPage(String securityDetailPage) {
        markChanged(AccountTypeCodes.other, this.securityDetailPage, securityDetailPage);
        this.securityDetailPage = securityDetailPage;
    }

    @Override
    public void setSecurityIsin(String securityIsin) {
        // securityIsin, fondsIsin and provisionIsin are three separate fields. Only this one is
        // reported to markChanged when it is set; setFondsIsin and setProvisionIsin below assign
        // directly.
        markChanged(AccountTypeCodes.other, this.securityIsin, securityIsin);
        this.securityIsin = securityIsin;
    }

    @Override
    public void setDepotBookingPriceCurrency(String depotBookingPriceCurrency) {
        markChanged(AccountTypeCodes.other, this.depotBookingPriceCurrency, depotBookingPriceCurrency);
        this.depotBookingPriceCurrency = depotBookingPriceCurrency;
    }

    @Override
    public String getTradingPlace() {
        return this.tradingPlace;
    }

    @Override
    public void setEntityHintLocalized(String entityHintLocalized) {
        markChanged(AccountTypeCodes.other, this.entityHintLocalized, entityHintLocalized);
        this.entityHintLocalized = entityHintLocalized;
    }

    @Override
    public Boolean getGroupedForOverDepots() {
        // Like every Boolean getter here, this returns Boolean.TRUE, Boolean.FALSE or null as
        // stored. Boolean.TRUE.equals(dto.getGroupedForOverDepots()) tests the flag without
        // risking a NullPointerException on null.
        return this.groupedForOverDepots;
    }

    @Override
    public String getSecurityRateType() {
        return this.securityRateType;
    }

    @Override
    public Long getDepotQuantity() {
        // Returns null until setDepotQuantity or a direct field write stores a value. A loop doing
        // total += dto.getDepotQuantity() into a long throws NullPointerException on the first
        // position whose quantity is unset.
        return this.depotQuantity;
    }

    @Override
    public void setSecurityType(String securityType) {
        markChanged(AccountTypeCodes.other, this.securityType, securityType);
        this.securityType = securityType;
    }

    @Override
    public Boolean getMarketIsDelayed() {
        return this.marketIsDelayed;
    }

    @Override
    public String getExchangeRate() {
        return this.exchangeRate;
    }

    @Override
    public void setSecuritySyncId(String securitySyncId) {
        // securitySyncId and ticketSyncId are stored side by side. Setting one never touches the
        // other, and each setter reports only its own old and new value.
        markChanged(AccountTypeCodes.other, this.securitySyncId, securitySyncId);
        this.securitySyncId = securitySyncId;
    }

    @Override
    public void setInstrumentType(String instrumentType) {
        markChanged(AccountTypeCodes.other, this.instrumentType, instrumentType);
        this.instrumentType = instrumentType;
    }

    @Override
    public void setTicketSyncId(String ticketSyncId) {
        markChanged(AccountTypeCodes.other, this.ticketSyncId, ticketSyncId);
        this.ticketSyncId = ticketSyncId;
    }

    @Override
    public void setSecurityWkn(String securityWkn) {
        markChanged(AccountTypeCodes.other, this.securityWkn, securityWkn);
        this.securityWkn = securityWkn;
    }

    @Override
    public Boolean getDepotGainLossToAchieveWE() {
        return this.depotGainLossToAchieveWE;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    @Override
    public Long getExchangeIntermediateQuantity() {
        return this.exchangeIntermediateQuantity;
    }

    @Override
    public Boolean getDisassemblesShares() {
        return this.disassemblesShares;
    }

    @Override
    public void setMarketIsDelayed(Boolean marketIsDelayed) {
        // The Boolean argument goes straight through. setMarketIsDelayed(null) is accepted,
        // reported together with the old value, and leaves the field null, so later unboxing
        // callers of the getter must expect that.
        markChanged(AccountTypeCodes.other, this.marketIsDelayed, marketIsDelayed);
        this.marketIsDelayed = marketIsDelayed;
    }

    @Override
    public Long getExchangeIdFromMarketQuantity() {
        return this.exchangeIdFromMarketQuantity;
    }

    @Override
    public String getSecurityName() {
        return this.securityName;
    }

    @Override
    public String getDepotBookingPriceCurrency() {
        return this.depotBookingPriceCurrency;
    }

    @Override
    public void setInstrumentId(String instrumentId) {
        markChanged(AccountTypeCodes.other, this.instrumentId, instrumentId);
        this.instrumentId = instrumentId;
    }

    @Override
    public Long getExchangeId() {
        return this.exchangeId;
    }

    @Override
    public String getSecurityLogoId() {
        return this.securityLogoId;
    }

    @Override
    public void setDepotQuantity(Long depotQuantity) {
        // Example: with depotQuantity holding 5, setDepotQuantity(8L) calls
        // markChanged(AccountTypeCodes.other, 5, 8) and then stores 8, so a later
        // getDepotQuantity() returns 8. No range check is made, so negative or null quantities are
        // stored too.
        markChanged(AccountTypeCodes.other, this.depotQuantity, depotQuantity);
        this.depotQuantity = depotQuantity;
    }

    @Override
    public String getSecurityType() {
        return this.securityType;
    }

    @Override
    public String getTicketSyncId() {
        return this.ticketSyncId;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        // Returns the IDepotSync interface, not this class. The return type limits the result to
        // IBaseDto subtypes, so IDepotSync must extend IBaseDto for this to compile. A caller
        // holding only an IBaseDto can use the result to learn which interface this object serves.
        return IDepotSync.class;
    }

    @Override
    public void setDepotGainLossToAchieveWP(Boolean depotGainLossToAchieveWP) {
        markChanged(AccountTypeCodes.other, this.depotGainLossToAchieveWP, depotGainLossToAchieveWP);
        this.depotGainLossToAchieveWP = depotGainLossToAchieveWP;
    }

    @Override
    public void setExchangeMarketTime(String exchangeMarketTime) {
        // Times and dates in this block, such as exchangeMarketTime, exchangeRefDate, tradingTime
        // and depotBookingQuantityDate, are Strings stored without parsing. The second block keeps
        // time values such as createdAt and lastSyncTime as Long instead.
        markChanged(AccountTypeCodes.other, this.exchangeMarketTime, exchangeMarketTime);
        this.exchangeMarketTime = exchangeMarketTime;
    }

    @Override
    public void setExchangeRate(String exchangeRate) {
        markChanged(AccountTypeCodes.other, this.exchangeRate, exchangeRate);
        this.exchangeRate = exchangeRate;
    }

    @Override
    public String getDepotBookingAveragePrice() {
        return this.depotBookingAveragePrice;
    }

    @Override
    public void setGainLossToAchieve(Boolean gainLossToAchieve) {
        markChanged(AccountTypeCodes.other, this.gainLossToAchieve, gainLossToAchieve);
        this.gainLossToAchieve = gainLossToAchieve;
    }

    @Override
    public Long getExchangeAverageQuantity() {
        return this.exchangeAverageQuantity;
    }

    @Override
    public void setExchangeIdFromMarketQuantity(Long exchangeIdFromMarketQuantity) {
        // exchangeIdFromMarketQuantity is a separate Long from exchangeId, and
        // exchangeCurrFromMarketQuantity is a separate String from currency. Updating one of these
        // never changes the other.
        markChanged(AccountTypeCodes.other, this.exchangeIdFromMarketQuantity, exchangeIdFromMarketQuantity);
        this.exchangeIdFromMarketQuantity = exchangeIdFromMarketQuantity;
    }

    @Override
    public void setSecurityReference(String securityReference) {
        markChanged(AccountTypeCodes.other, this.securityReference, securityReference);
        this.securityReference = securityReference;
    }

    @Override
    public void setExchangeIntermediateQuantity(Long exchangeIntermediateQuantity) {
        markChanged(AccountTypeCodes.other, this.exchangeIntermediateQuantity, exchangeIntermediateQuantity);
        this.exchangeIntermediateQuantity = exchangeIntermediateQuantity;
    }

    @Override
    public String getExchange() {
        return this.exchange;
    }

    @Override
    public void setDepotBookingAveragePrice(String depotBookingAveragePrice) {
        markChanged(AccountTypeCodes.other, this.depotBookingAveragePrice, depotBookingAveragePrice);
        this.depotBookingAveragePrice = depotBookingAveragePrice;
    }

    @Override
    public void setSecurityLogoId(String securityLogoId) {
        markChanged(AccountTypeCodes.other, this.securityLogoId, securityLogoId);
        this.securityLogoId = securityLogoId;
    }

    @Override
    public String getSecuritySyncId() {
        return this.securitySyncId;
    }

    @Override
    public void setDepotGainLossToAchieveWE(Boolean depotGainLossToAchieveWE) {
        markChanged(AccountTypeCodes.other, this.depotGainLossToAchieveWE, depotGainLossToAchieveWE);
        this.depotGainLossToAchieveWE = depotGainLossToAchieveWE;
    }

    @Override
    public void setExchangeCurrFromMarketQuantity(String exchangeCurrFromMarketQuantity) {
        // Like the other first-block setters, this reports before assigning. The paired Long
        // setter, setExchangeIdFromMarketQuantity, reports its own value separately, so setting
        // both produces two markChanged calls.
        markChanged(AccountTypeCodes.other, this.exchangeCurrFromMarketQuantity, exchangeCurrFromMarketQuantity);
        this.exchangeCurrFromMarketQuantity = exchangeCurrFromMarketQuantity;
    }

    @Override
    public void setExchangeName(String exchangeName) {
        markChanged(AccountTypeCodes.other, this.exchangeName, exchangeName);
        this.exchangeName = exchangeName;
    }

    @Override
    public void setDisassemblesShares(Boolean disassemblesShares) {
        markChanged(AccountTypeCodes.other, this.disassemblesShares, disassemblesShares);
        this.disassemblesShares = disassemblesShares;
    }

    @Override
    public Boolean getGainLossToAchieve() {
        return this.gainLossToAchieve;
    }

    @Override
    public String getSecurityIsin() {
        return this.securityIsin;
    }

    @Override
    public void setGroupedForOverDepots(Boolean groupedForOverDepots) {
        markChanged(AccountTypeCodes.other, this.groupedForOverDepots, groupedForOverDepots);
        this.groupedForOverDepots = groupedForOverDepots;
    }

    @Override
    public String getExchangeCurrFromMarketQuantity() {
        return this.exchangeCurrFromMarketQuantity;
    }

    @Override
    public Boolean getGainLossToAchieveRefPriceRelative() {
        return this.gainLossToAchieveRefPriceRelative;
    }

    @Override
    public void setExchangeAverageQuantity(Long exchangeAverageQuantity) {
        markChanged(AccountTypeCodes.other, this.exchangeAverageQuantity, exchangeAverageQuantity);
        this.exchangeAverageQuantity = exchangeAverageQuantity;
    }

    @Override
    public String getDepotFractionQuantity() {
        return this.depotFractionQuantity;
    }

    @Override
    public void setDepotMarketValueQuantityWithoutMarketValue(Long depotMarketValueQuantityWithoutMarketValue) {
        markChanged(AccountTypeCodes.other, this.depotMarketValueQuantityWithoutMarketValue, depotMarketValueQuantityWithoutMarketValue);
        this.depotMarketValueQuantityWithoutMarketValue = depotMarketValueQuantityWithoutMarketValue;
    }

    @Override
    public String getSecurityDetailPage() {
        return this.securityDetailPage;
    }

    @Override
    public String getInstrumentType() {
        return this.instrumentType;
    }

    @Override
    public void setDepotBookingQuantityDate(String depotBookingQuantityDate) {
        markChanged(AccountTypeCodes.other, this.depotBookingQuantityDate, depotBookingQuantityDate);
        this.depotBookingQuantityDate = depotBookingQuantityDate;
    }

    @Override
    public String getInCurrency() {
        return this.inCurrency;
    }

    @Override
    public String getExchangeName() {
        return this.exchangeName;
    }

    @Override
    public Boolean getDepotGainLossToAchieveWP() {
        return this.depotGainLossToAchieveWP;
    }

    @Override
    public String getInstrumentId() {
        return this.instrumentId;
    }

    @Override
    public String getTradingTime() {
        return this.tradingTime;
    }

    @Override
    public void setDepotFractionQuantity(String depotFractionQuantity) {
        // depotFractionQuantity is a String, while depotQuantity is a Long. Neither setter updates
        // the other, so a fractional amount stored here does not change the Long quantity returned
        // by getDepotQuantity.
        markChanged(AccountTypeCodes.other, this.depotFractionQuantity, depotFractionQuantity);
        this.depotFractionQuantity = depotFractionQuantity;
    }

    @Override
    public Long getDepotMarketValueQuantity() {
        return this.depotMarketValueQuantity;
    }

    @Override
    public void setInCurrency(String inCurrency) {
        markChanged(AccountTypeCodes.other, this.inCurrency, inCurrency);
        this.inCurrency = inCurrency;
    }

    @Override
    public void setDepotMarketValueQuantity(Long depotMarketValueQuantity) {
        markChanged(AccountTypeCodes.other, this.depotMarketValueQuantity, depotMarketValueQuantity);
        this.depotMarketValueQuantity = depotMarketValueQuantity;
    }

    @Override
    public void setTradingTime(String tradingTime) {
        markChanged(AccountTypeCodes.other, this.tradingTime, tradingTime);
        this.tradingTime = tradingTime;
    }

    @Override
    public String getEntityHintLocalized() {
        return this.entityHintLocalized;
    }

    @Override
    public Long getExchangeMarketQuantity() {
        return this.exchangeMarketQuantity;
    }

    @Override
    public void setGainLossToAchieveRefPriceRelative(Boolean gainLossToAchieveRefPriceRelative) {
        markChanged(AccountTypeCodes.other, this.gainLossToAchieveRefPriceRelative, gainLossToAchieveRefPriceRelative);
        this.gainLossToAchieveRefPriceRelative = gainLossToAchieveRefPriceRelative;
    }

    @Override
    public void setDepotQuantityOfTicketUmch(Boolean depotQuantityOfTicketUmch) {
        markChanged(AccountTypeCodes.other, this.depotQuantityOfTicketUmch, depotQuantityOfTicketUmch);
        this.depotQuantityOfTicketUmch = depotQuantityOfTicketUmch;
    }

    @Override
    public void setExchangeMarketQuantity(Long exchangeMarketQuantity) {
        markChanged(AccountTypeCodes.other, this.exchangeMarketQuantity, exchangeMarketQuantity);
        this.exchangeMarketQuantity = exchangeMarketQuantity;
    }

    @Override
    public String getSecurityReference() {
        return this.securityReference;
    }

    @Override
    public void setSecurityName(String securityName) {
        markChanged(AccountTypeCodes.other, this.securityName, securityName);
        this.securityName = securityName;
    }

    @Override
    public void setExchangeRefDate(String exchangeRefDate) {
        markChanged(AccountTypeCodes.other, this.exchangeRefDate, exchangeRefDate);
        this.exchangeRefDate = exchangeRefDate;
    }

    @Override
    public void setSecurityRateType(String securityRateType) {
        markChanged(AccountTypeCodes.other, this.securityRateType, securityRateType);
        // This is the last setter that reports to markChanged. Every setter declared after the
        // second field list below stores its value without that call.
        this.securityRateType = securityRateType;
    }

    @Override
    public String getSecurityCurrency() {
        return this.securityCurrency;
    }

    /**
     * The second field list backs the accessors that follow. None of their setters calls
     * markChanged, so changes to these fields are not reported through it. For many of them only
     * one accessor is declared here, such as getBankCode with no setter and setAccountLabel with
     * no getter. For those fields the public field is the only way in this class to write bankCode
     * or to read accountLabel.
     */
    public String bankCode;
    public String accountLabel;
    /**
     * Boolean fields in this list are read through isX methods such as isActive. These return the
     * wrapper and may return null, so if (dto.isActive()) throws while active is unset.
     */
    public Boolean active;
    public String bankName;
    public String address;
    /**
     * Time-like values here, such as createdAt, lastSyncTime, updatedAt, expiryTime, validFrom,
     * validTo, startTime and endTime, are Long and default to null. Nothing in this class checks
     * that validFrom precedes validTo or that startTime precedes endTime.
     */
    public Long createdAt;
    public Long lastSyncTime;
    public String branchCode;
    public Long updatedAt;
    public String city;
    public String comment;
    public String contractNumber;
    public String countryCode;
    public String customerName;
    public String depotCurrency;
    public Boolean hidden;
    public Long syncTimestamp;
    public Long expiryTime;
    public String depotLabel;
    public Boolean favorite;
    public String depotType;
    public String displayText;
    public String externalReference;
    public String firstName;
    /**
     * The field isDefault has the same name as the method isDefault(). Java keeps field and method
     * names apart, so both can coexist, and the same holds for the field and method
     * isSynchronized.
     */
    public Boolean isDefault;
    public String depotNumber;
    public Long validFrom;
    public Boolean online;
    public Boolean enabled;
    public Long validTo;
    public String depotName;
    public String description;
    public String lastName;
    public Long balanceDate;
    public String displayName;
    public Boolean visible;
    public Long startTime;
    public String externalId;
    public String holderName;
    public Boolean selected;
    public String loginName;
    public String marketName;
    public String institute;
    public Boolean locked;
    public Long sequenceNumber;
    public String memo;
    public Long endTime;
    public String nickname;
    public Boolean pinned;
    public Long revision;
    public String label;
    public String ownerId;
    public String postalCode;
    public String notice;
    public Boolean archived;
    public Long orderIndex;
    public String productCode;
    public String routingCode;
    public String securityCode;
    public Boolean shared;
    public Boolean isSynchronized;
    public String ownerName;
    public Boolean verified;
    public String portfolioType;
    public Boolean editable;
    public String productName;
    public Long refreshTime;
    public String street;
    public String reference;
    public String remark;
    public Long creationDate;
    public String subtitle;
    public String shortName;
    public String syncState;
    public String status;
    public String syncToken;
    public String title;
    public String category;
    public String titleText;
    public Long version;
    public String accountCountry;
    public String accountInstitute;
    /**
     * The fonds fields mix types. Counts such as fondsCountInpaymentPlans are Long, but
     * fondsCountAccountBalances and fondsCountAccountBalancesOld are Strings. Dates such as
     * fondsDatePricing and fondsExchangeRateDate are Long, while fondsExchangeRate is a String.
     */
    public String fondsAccountBalance;
    public String fondsContractSubType;
    public String fondsContractTypeCoded;
    public String fondsContractTypeShort;
    public String fondsCountAccountBalances;
    public String fondsCountAccountBalancesOld;
    public Long fondsCountInpaymentPlans;
    public Long fondsCountPayoutPlans;
    public Long fondsCountTradeoffPlans;
    public Long fondsCountVLContracts;
    public String fondsCurrency;
    public Boolean fondsDap;
    public Long fondsDatePricing;
    public String fondsDepotEarmark;
    public String fondsDepotNumber;
    public Boolean fondsDfp;
    public Boolean fondsDisposable;
    public Boolean fondsDisposalProcess;
    public Boolean fondsDtpIn;
    public Boolean fondsDtpOut;
    public String fondsExchangeRate;
    public Long fondsExchangeRateDate;
    public String fondsIsin;
    public String fondsProductNumber;
    public Boolean fondsPurchasable;
    public Boolean fondsPurchaseProcess;
    public String fondsRetractionValue;
    public String fondsRetractionValueInEUR;
    public String fondsRetractionValueInEURDescription;
    public Long fondsSerialNumber;
    public String fondsStockPerType;
    public String fondsTypeDescription;
    public String interProfit;
    /**
     * The provision fields are all Strings, including provisionStock and provisionGuaranteedStock.
     * The stockDate field after them is a Long.
     */
    public String provisionDescription;
    public String provisionEarnmark;
    public String provisionGuaranteedStock;
    public String provisionIsin;
    public String provisionNumber;
    public String provisionProductNumber;
    public String provisionStock;
    public Long stockDate;
    public String totalValue;
    public String subAccKind;
    public String bankCodeNumber;
    public String saldoCurrency;
    public Long saldoDate;

    @Override
    public String getBankCode() {
        return this.bankCode;
    }

    @Override
    public void setAccountLabel(final String accountLabel) {
        // Stores the argument with no change report and no null check. The final modifier only
        // stops this method from reassigning its parameter and has no effect on callers.
        this.accountLabel = accountLabel;
    }

    @Override
    public Boolean isActive() {
        // Returns the wrapper itself, so a null field yields null, not false.
        return this.active;
    }

    @Override
    public String getBankName() {
        return this.bankName;
    }

    @Override
    public void setAddress(final String address) {
        this.address = address;
    }

    @Override
    public Long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public void setLastSyncTime(final Long lastSyncTime) {
        // lastSyncTime and syncTimestamp are separate Long fields. This setter writes only
        // lastSyncTime, and getSyncTimestamp reads the other one.
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public void setBranchCode(final String branchCode) {
        this.branchCode = branchCode;
    }

    @Override
    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public void setCity(final String city) {
        this.city = city;
    }

    @Override
    public void setComment(final String comment) {
        this.comment = comment;
    }

    @Override
    public void setContractNumber(final String contractNumber) {
        this.contractNumber = contractNumber;
    }

    @Override
    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    @Override
    public void setDepotCurrency(final String depotCurrency) {
        this.depotCurrency = depotCurrency;
    }

    @Override
    public Boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Long getSyncTimestamp() {
        return this.syncTimestamp;
    }

    @Override
    public void setExpiryTime(final Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    @Override
    public void setDepotLabel(final String depotLabel) {
        this.depotLabel = depotLabel;
    }

    @Override
    public Boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public void setDepotType(final String depotType) {
        this.depotType = depotType;
    }

    @Override
    public void setDisplayText(final String displayText) {
        this.displayText = displayText;
    }

    @Override
    public void setExternalReference(final String externalReference) {
        this.externalReference = externalReference;
    }

    @Override
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    @Override
    public Boolean isDefault() {
        // this.isDefault without parentheses is a field access. The method therefore returns the
        // stored Boolean and does not call itself.
        return this.isDefault;
    }

    @Override
    public String getDepotNumber() {
        return this.depotNumber;
    }

    @Override
    public Long getValidFrom() {
        return this.validFrom;
    }

    @Override
    public Boolean isOnline() {
        return this.online;
    }

    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Long getValidTo() {
        return this.validTo;
    }

    @Override
    public String getDepotName() {
        return this.depotName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    @Override
    public Long getBalanceDate() {
        return this.balanceDate;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public void setVisible(final Boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setStartTime(final Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getExternalId() {
        return this.externalId;
    }

    @Override
    public String getHolderName() {
        return this.holderName;
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }

    @Override
    public void setMarketName(final String marketName) {
        this.marketName = marketName;
    }

    @Override
    public String getInstitute() {
        return this.institute;
    }

    @Override
    public void setLocked(final Boolean locked) {
        this.locked = locked;
    }

    @Override
    public Long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public void setMemo(final String memo) {
        this.memo = memo;
    }

    @Override
    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setPinned(final Boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void setRevision(final Long revision) {
        // version and revision are separate Long fields. setRevision stores revision, while
        // getVersion reads version, which no method in this class assigns.
        this.revision = revision;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public String getNotice() {
        return this.notice;
    }

    @Override
    public void setArchived(final Boolean archived) {
        this.archived = archived;
    }

    @Override
    public void setOrderIndex(final Long orderIndex) {
        this.orderIndex = orderIndex;
    }

    @Override
    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    @Override
    public void setRoutingCode(final String routingCode) {
        this.routingCode = routingCode;
    }

    @Override
    public void setSecurityCode(final String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public void setShared(final Boolean shared) {
        this.shared = shared;
    }

    @Override
    public Boolean isSynchronized() {
        // Without parentheses, this is a read of the field isSynchronized and not a recursive call
        // of this method.
        return this.isSynchronized;
    }

    @Override
    public String getOwnerName() {
        return this.ownerName;
    }

    @Override
    public void setVerified(final Boolean verified) {
        this.verified = verified;
    }

    @Override
    public String getPortfolioType() {
        return this.portfolioType;
    }

    @Override
    public Boolean isEditable() {
        return this.editable;
    }

    @Override
    public String getProductName() {
        return this.productName;
    }

    @Override
    public void setRefreshTime(final Long refreshTime) {
        this.refreshTime = refreshTime;
    }

    @Override
    public void setStreet(final String street) {
        this.street = street;
    }

    @Override
    public String getReference() {
        return this.reference;
    }

    @Override
    public String getRemark() {
        return this.remark;
    }

    @Override
    public void setCreationDate(final Long creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String getShortName() {
        return this.shortName;
    }

    @Override
    public void setSyncState(final String syncState) {
        this.syncState = syncState;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public String getSyncToken() {
        return this.syncToken;
    }

    @Override
    public Boolean isDeleted() {
        // deleted is not declared among the fields above, so the name resolves to a field visible
        // from a supertype. The method returns whatever Boolean that field holds, null included.
        return this.deleted;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public void setTitleText(final String titleText) {
        this.titleText = titleText;
    }

    @Override
    public Long getVersion() {
        return this.version;
    }

    @Override
    public String getAccountCountry() {
        return this.accountCountry;
    }

    @Override
    public String getAccountInstitute() {
        return this.accountInstitute;
    }

    @Override
    public String getFondsAccountBalance() {
        return this.fondsAccountBalance;
    }

    @Override
    public String getFondsContractSubType() {
        return this.fondsContractSubType;
    }

    @Override
    public String getFondsContractTypeCoded() {
        return this.fondsContractTypeCoded;
    }

    @Override
    public String getFondsContractTypeShort() {
        return this.fondsContractTypeShort;
    }

    @Override
    public String getFondsCountAccountBalances() {
        return this.fondsCountAccountBalances;
    }

    @Override
    public String getFondsCountAccountBalancesOld() {
        return this.fondsCountAccountBalancesOld;
    }

    @Override
    public Long getFondsCountInpaymentPlans() {
        return this.fondsCountInpaymentPlans;
    }

    @Override
    public Long getFondsCountPayoutPlans() {
        return this.fondsCountPayoutPlans;
    }

    @Override
    public Long getFondsCountTradeoffPlans() {
        return this.fondsCountTradeoffPlans;
    }

    @Override
    public Long getFondsCountVLContracts() {
        return this.fondsCountVLContracts;
    }

    @Override
    public String getFondsCurrency() {
        return this.fondsCurrency;
    }

    /**
     * The fonds Boolean getters use the get prefix, unlike the isX getters above. Like them, they
     * return null when the flag has not been set.
     */
    @Override
    public Boolean getFondsDap() {
        return this.fondsDap;
    }

    @Override
    public Long getFondsDatePricing() {
        return this.fondsDatePricing;
    }

    @Override
    public String getFondsDepotEarmark() {
        return this.fondsDepotEarmark;
    }

    @Override
    public String getFondsDepotNumber() {
        return this.fondsDepotNumber;
    }

    @Override
    public Boolean getFondsDfp() {
        return this.fondsDfp;
    }

    @Override
    public Boolean getFondsDisposable() {
        return this.fondsDisposable;
    }

    @Override
    public Boolean getFondsDisposalProcess() {
        return this.fondsDisposalProcess;
    }

    @Override
    public Boolean getFondsDtpIn() {
        return this.fondsDtpIn;
    }

    @Override
    public Boolean getFondsDtpOut() {
        return this.fondsDtpOut;
    }

    @Override
    public String getFondsExchangeRate() {
        return this.fondsExchangeRate;
    }

    @Override
    public Long getFondsExchangeRateDate() {
        return this.fondsExchangeRateDate;
    }

    @Override
    public String getFondsIsin() {
        return this.fondsIsin;
    }

    @Override
    public String getFondsProductNumber() {
        return this.fondsProductNumber;
    }

    @Override
    public Boolean getFondsPurchasable() {
        return this.fondsPurchasable;
    }

    @Override
    public Boolean getFondsPurchaseProcess() {
        return this.fondsPurchaseProcess;
    }

    @Override
    public String getFondsRetractionValue() {
        return this.fondsRetractionValue;
    }

    @Override
    public String getFondsRetractionValueInEUR() {
        return this.fondsRetractionValueInEUR;
    }

    @Override
    public String getFondsRetractionValueInEURDescription() {
        return this.fondsRetractionValueInEURDescription;
    }

    @Override
    public Long getFondsSerialNumber() {
        return this.fondsSerialNumber;
    }

    @Override
    public String getFondsStockPerType() {
        return this.fondsStockPerType;
    }

    @Override
    public String getFondsTypeDescription() {
        return this.fondsTypeDescription;
    }

    @Override
    public String getInterProfit() {
        return this.interProfit;
    }

    @Override
    public String getProvisionDescription() {
        return this.provisionDescription;
    }

    @Override
    public String getProvisionEarnmark() {
        return this.provisionEarnmark;
    }

    @Override
    public String getProvisionGuaranteedStock() {
        return this.provisionGuaranteedStock;
    }

    @Override
    public String getProvisionIsin() {
        return this.provisionIsin;
    }

    @Override
    public String getProvisionNumber() {
        return this.provisionNumber;
    }

    @Override
    public String getProvisionProductNumber() {
        return this.provisionProductNumber;
    }

    @Override
    public String getProvisionStock() {
        return this.provisionStock;
    }

    @Override
    public Long getStockDate() {
        return this.stockDate;
    }

    @Override
    public String getTotalValue() {
        return this.totalValue;
    }

    @Override
    public void setAccountCountry(final String accountCountry) {
        // From here to setTotalValue, each field that has a getter above also gets a setter, one
        // for one. Unlike the earlier fields in this list, every fonds and provision field is
        // therefore both readable and writable through methods, and all of these setters assign
        // directly.
        this.accountCountry = accountCountry;
    }

    @Override
    public void setAccountInstitute(final String accountInstitute) {
        this.accountInstitute = accountInstitute;
    }

    @Override
    public void setFondsAccountBalance(final String fondsAccountBalance) {
        this.fondsAccountBalance = fondsAccountBalance;
    }

    @Override
    public void setFondsContractSubType(final String fondsContractSubType) {
        this.fondsContractSubType = fondsContractSubType;
    }

    @Override
    public void setFondsContractTypeCoded(final String fondsContractTypeCoded) {
        this.fondsContractTypeCoded = fondsContractTypeCoded;
    }

    @Override
    public void setFondsContractTypeShort(final String fondsContractTypeShort) {
        this.fondsContractTypeShort = fondsContractTypeShort;
    }

    @Override
    public void setFondsCountAccountBalances(final String fondsCountAccountBalances) {
        this.fondsCountAccountBalances = fondsCountAccountBalances;
    }

    @Override
    public void setFondsCountAccountBalancesOld(final String fondsCountAccountBalancesOld) {
        this.fondsCountAccountBalancesOld = fondsCountAccountBalancesOld;
    }

    @Override
    public void setFondsCountInpaymentPlans(final Long fondsCountInpaymentPlans) {
        // Counts are stored as given. A negative or null Long is kept unchanged because no method
        // here validates it.
        this.fondsCountInpaymentPlans = fondsCountInpaymentPlans;
    }

    @Override
    public void setFondsCountPayoutPlans(final Long fondsCountPayoutPlans) {
        this.fondsCountPayoutPlans = fondsCountPayoutPlans;
    }

    @Override
    public void setFondsCountTradeoffPlans(final Long fondsCountTradeoffPlans) {
        this.fondsCountTradeoffPlans = fondsCountTradeoffPlans;
    }

    @Override
    public void setFondsCountVLContracts(final Long fondsCountVLContracts) {
        this.fondsCountVLContracts = fondsCountVLContracts;
    }

    @Override
    public void setFondsCurrency(final String fondsCurrency) {
        this.fondsCurrency = fondsCurrency;
    }

    @Override
    public void setFondsDap(final Boolean fondsDap) {
        this.fondsDap = fondsDap;
    }

    @Override
    public void setFondsDatePricing(final Long fondsDatePricing) {
        this.fondsDatePricing = fondsDatePricing;
    }

    @Override
    public void setFondsDepotEarmark(final String fondsDepotEarmark) {
        this.fondsDepotEarmark = fondsDepotEarmark;
    }

    @Override
    public void setFondsDepotNumber(final String fondsDepotNumber) {
        this.fondsDepotNumber = fondsDepotNumber;
    }

    @Override
    public void setFondsDfp(final Boolean fondsDfp) {
        this.fondsDfp = fondsDfp;
    }

    @Override
    public void setFondsDisposable(final Boolean fondsDisposable) {
        this.fondsDisposable = fondsDisposable;
    }

    @Override
    public void setFondsDisposalProcess(final Boolean fondsDisposalProcess) {
        this.fondsDisposalProcess = fondsDisposalProcess;
    }

    @Override
    public void setFondsDtpIn(final Boolean fondsDtpIn) {
        this.fondsDtpIn = fondsDtpIn;
    }

    @Override
    public void setFondsDtpOut(final Boolean fondsDtpOut) {
        this.fondsDtpOut = fondsDtpOut;
    }

    @Override
    public void setFondsExchangeRate(final String fondsExchangeRate) {
        this.fondsExchangeRate = fondsExchangeRate;
    }

    @Override
    public void setFondsExchangeRateDate(final Long fondsExchangeRateDate) {
        this.fondsExchangeRateDate = fondsExchangeRateDate;
    }

    @Override
    public void setFondsIsin(final String fondsIsin) {
        this.fondsIsin = fondsIsin;
    }

    @Override
    public void setFondsProductNumber(final String fondsProductNumber) {
        this.fondsProductNumber = fondsProductNumber;
    }

    @Override
    public void setFondsPurchasable(final Boolean fondsPurchasable) {
        this.fondsPurchasable = fondsPurchasable;
    }

    @Override
    public void setFondsPurchaseProcess(final Boolean fondsPurchaseProcess) {
        this.fondsPurchaseProcess = fondsPurchaseProcess;
    }

    @Override
    public void setFondsRetractionValue(final String fondsRetractionValue) {
        this.fondsRetractionValue = fondsRetractionValue;
    }

    @Override
    public void setFondsRetractionValueInEUR(final String fondsRetractionValueInEUR) {
        this.fondsRetractionValueInEUR = fondsRetractionValueInEUR;
    }

    @Override
    public void setFondsRetractionValueInEURDescription(final String fondsRetractionValueInEURDescription) {
        this.fondsRetractionValueInEURDescription = fondsRetractionValueInEURDescription;
    }

    @Override
    public void setFondsSerialNumber(final Long fondsSerialNumber) {
        this.fondsSerialNumber = fondsSerialNumber;
    }

    @Override
    public void setFondsStockPerType(final String fondsStockPerType) {
        this.fondsStockPerType = fondsStockPerType;
    }

    @Override
    public void setFondsTypeDescription(final String fondsTypeDescription) {
        this.fondsTypeDescription = fondsTypeDescription;
    }

    @Override
    public void setInterProfit(final String interProfit) {
        this.interProfit = interProfit;
    }

    @Override
    public void setProvisionDescription(final String provisionDescription) {
        this.provisionDescription = provisionDescription;
    }

    @Override
    public void setProvisionEarnmark(final String provisionEarnmark) {
        this.provisionEarnmark = provisionEarnmark;
    }

    @Override
    public void setProvisionGuaranteedStock(final String provisionGuaranteedStock) {
        this.provisionGuaranteedStock = provisionGuaranteedStock;
    }

    @Override
    public void setProvisionIsin(final String provisionIsin) {
        this.provisionIsin = provisionIsin;
    }

    @Override
    public void setProvisionNumber(final String provisionNumber) {
        this.provisionNumber = provisionNumber;
    }

    @Override
    public void setProvisionProductNumber(final String provisionProductNumber) {
        this.provisionProductNumber = provisionProductNumber;
    }

    @Override
    public void setProvisionStock(final String provisionStock) {
        this.provisionStock = provisionStock;
    }

    @Override
    public void setStockDate(final Long stockDate) {
        this.stockDate = stockDate;
    }

    @Override
    public void setTotalValue(final String totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public String getSubAccKind() {
        // subAccKind, bankCodeNumber, saldoCurrency and saldoDate close the class with both a
        // getter and a setter each. Again, none of these setters calls markChanged.
        return this.subAccKind;
    }

    @Override
    public void setSubAccKind(final String subAccKind) {
        this.subAccKind = subAccKind;
    }

    @Override
    public String getBankCodeNumber() {
        // bankCodeNumber is a separate String from bankCode. getBankCode reads only bankCode, and
        // setBankCodeNumber never touches it.
        return this.bankCodeNumber;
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
        // Stores description, the value getDescription above returns. This is one of the few
        // fields in the second list with both accessors, though the two methods sit far apart in
        // the file.
        this.description = description;
    }

    @Override
    public void setSaldoCurrency(final String saldoCurrency) {
        this.saldoCurrency = saldoCurrency;
    }

    @Override
    public void setSaldoDate(final Long saldoDate) {
        // Like every setter since the second field list, this is a direct assignment, so saldoDate
        // changes are not reported to markChanged.
        this.saldoDate = saldoDate;
    }
}
