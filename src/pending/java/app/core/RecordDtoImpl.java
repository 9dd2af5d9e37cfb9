package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

// Every setter reports the old and new value to the parent's change tracking before storing it.
public class RecordDtoImpl extends BankAccountDto implements IDepotSync {

    /**
     * Fields are public, so a direct write skips markChanged and only the setters keep change
     * tracking in step. The Boolean flags are boxed: null is a third state, and unboxing an unset
     * flag into boolean throws NullPointerException.
     */
    public Boolean groupedForOverDepots;
    public Boolean gainLossToAchieveRefPriceRelative;
    public Boolean depotQuantityOfTicketUmch;
    public Boolean depotGainLossToAchieveWP;
    public Boolean depotGainLossToAchieveWE;
    public Boolean marketIsDelayed;
    public Boolean gainLossToAchieve;
    public Boolean disassemblesShares;
    /**
     * Quantities and ids are Long, so each can be null until set. Compare them with equals,
     * because == on two Long objects tests identity outside the small cached range.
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
     * Text fields hold values exactly as received; nothing here parses, trims or checks dates,
     * times, rates or prices.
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
    /**
     * The average price and the exchange rate stay strings, so this class does no decimal
     * rounding; any arithmetic must parse them first.
     */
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
    /**
     * This fraction quantity is text while depotQuantity is a Long; the class does not keep the
     * two consistent.
     */
    public String depotFractionQuantity;
    public String ticketSyncId;
    public String exchange;
    public String securityLogoId;
    public String entityHintLocalized;
    public String tradingPlace;
    public String securityRateType;

    @Override
    public String getExchangeRefDate() {
        // Getters return the stored value with no default, so an unset field comes back as null.
        return this.exchangeRefDate;
    }

    @Override
    public String getExchangeMarketTime() {
        return this.exchangeMarketTime;
    }

    @Override
    public void setExchange(String exchange) {
        // markChanged reads the field before it is overwritten; swapping these two lines would
        // report the new value as the old one.
        markChanged(AccountTypeCodes.other, this.exchange, exchange);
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
        // Every setter in this class passes AccountTypeCodes.other; none uses a code of its own.
        markChanged(AccountTypeCodes.other, this.exchangeId, exchangeId);
        this.exchangeId = exchangeId;
    }

    @Override
    public void setCurrency(String currency) {
        // Setters accept null and never compare old and new themselves, so an equal or repeated
        // value still reaches markChanged.
        markChanged(AccountTypeCodes.other, this.currency, currency);
        this.currency = currency;
    }

    @Override
    public String getSecurityWkn() {
        return this.securityWkn;
    }

    @Override
    public Long getDepotMarketValueQuantityWithoutMarketValue() {
        return this.depotMarketValueQuantityWithoutMarketValue;
    }

    @Override
    public void setTradingPlace(String tradingPlace) {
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
        return this.groupedForOverDepots;
    }

    @Override
    public String getSecurityRateType() {
        return this.securityRateType;
    }

    @Override
    public Long getDepotQuantity() {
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
        // The boxed parameter lets null be set as well as true or false, and it goes to
        // markChanged like any other value.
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
        // The quantity is stored as given, with no range or sign check, so zero and negative
        // values pass through.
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

    /**
     * Reports IDepotSync.class rather than this concrete class as the DTO interface.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return IDepotSync.class;
    }

    @Override
    public void setDepotGainLossToAchieveWP(Boolean depotGainLossToAchieveWP) {
        markChanged(AccountTypeCodes.other, this.depotGainLossToAchieveWP, depotGainLossToAchieveWP);
        this.depotGainLossToAchieveWP = depotGainLossToAchieveWP;
    }

    @Override
    public void setExchangeMarketTime(String exchangeMarketTime) {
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
        // Stored and tracked separately from depotMarketValueQuantity; setting one never touches
        // the other.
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
        this.securityRateType = securityRateType;
    }

    @Override
    public String getSecurityCurrency() {
        return this.securityCurrency;
    }
}
