/*
 * Declares the accessors of a depot or fund account record on top of AccountBase: getters and
 * setters for account details, fund contract data, provision data, and security and exchange data.
 * Every property uses a wrapper type or String, so any value may be null, and implementations
 * decide where the values are stored. The interface declares no order of calls and no link between
 * properties.
 */
package app.core;

/**
 * The abstract modifier on an interface is implied by the language and changes nothing.
 */
public abstract interface IDepotSync
      extends AccountBase {
   
   /**
    * The members in this first group carry explicit public abstract modifiers; in an interface
    * every method without a body is public and abstract anyway, so the later members without
    * modifiers are of the same kind.
    */
   public abstract String getAccountNumber();

   public abstract String getAccountName();

   public abstract String getBankCode();

   public abstract void setAccountLabel(String value);

   /**
    * Returns the Boolean wrapper, which can be null; writing if (isActive()) unboxes it and throws
    * a NullPointerException on null, whereas comparing with Boolean.TRUE avoids that.
    */
   public abstract Boolean isActive();

   public abstract String getBankName();

   public abstract void setAddress(String value);

   /**
    * Times are Long wrappers, and this interface fixes no unit or time base, so check the
    * implementation before converting them.
    */
   public abstract Long getCreatedAt();

   /**
    * setLastSyncTime and getSyncTimestamp differ in name; nothing here says they share a value.
    */
   public abstract void setLastSyncTime(Long value);

   public abstract void setBranchCode(String value);

   public abstract String getBic();

   public abstract Long getUpdatedAt();

   public abstract void setCity(String value);

   public abstract void setComment(String value);

   public abstract void setContractNumber(String value);

   public abstract void setCountryCode(String value);

   public abstract void setCustomerName(String value);

   public abstract String getIban();

   public abstract void setDepotCurrency(String value);

   public abstract Boolean isHidden();

   /**
    * getCurrency, getFondsCurrency, getSecurityCurrency and getInCurrency are separate properties;
    * nothing here derives one from another.
    */
   public abstract String getCurrency();

   public abstract Long getSyncTimestamp();

   public abstract void setExpiryTime(Long value);

   public abstract void setDepotLabel(String value);

   public abstract Boolean isFavorite();

   public abstract String getCustomerId();

   public abstract void setDepotType(String value);

   public abstract void setDisplayText(String value);

   public abstract void setExternalReference(String value);

   public abstract void setFirstName(String value);

   public abstract Boolean isDefault();

   public abstract String getDepotNumber();

   public abstract Long getValidFrom();

   public abstract Boolean isOnline();

   /**
    * Accepts null as well as true and false, because the parameter is the wrapper type.
    */
   public abstract void setEnabled(Boolean value);

   public abstract Long getValidTo();

   public abstract String getDepotName();

   public abstract String getDescription();

   public abstract void setLastName(String value);

   public abstract Long getBalanceDate();

   public abstract String getDisplayName();

   public abstract void setVisible(Boolean value);

   public abstract void setStartTime(Long value);

   public abstract String getExternalId();

   public abstract String getHolderName();

   public abstract void setSelected(Boolean value);

   public abstract void setLoginName(String value);

   public abstract void setMarketName(String value);

   public abstract String getInstitute();

   public abstract void setLocked(Boolean value);

   public abstract Long getSequenceNumber();

   public abstract void setMemo(String value);

   public abstract void setEndTime(Long value);

   public abstract void setNickname(String value);

   public abstract void setPinned(Boolean value);

   public abstract void setRevision(Long value);

   /**
    * getLabel and setAccountLabel, like getTitle and setTitleText, have different names; nothing
    * here says they address the same value.
    */
   public abstract String getLabel();

   public abstract void setOwnerId(String value);

   public abstract void setPostalCode(String value);

   public abstract String getNotice();

   public abstract void setArchived(Boolean value);

   public abstract void setOrderIndex(Long value);

   public abstract void setProductCode(String value);

   public abstract void setRoutingCode(String value);

   public abstract void setSecurityCode(String value);

   public abstract void setShared(Boolean value);

   public abstract Boolean isSynchronized();

   public abstract String getOwnerName();

   public abstract void setVerified(Boolean value);

   public abstract String getPortfolioType();

   public abstract Boolean isEditable();

   public abstract String getProductName();

   public abstract void setRefreshTime(Long value);

   public abstract void setStreet(String value);

   public abstract String getReference();

   public abstract String getRemark();

   public abstract void setCreationDate(Long value);

   public abstract void setSubtitle(String value);

   public abstract String getSecurityName();

   public abstract String getShortName();

   public abstract void setSyncState(String value);

   public abstract String getStatus();

   public abstract String getSyncToken();

   public abstract Boolean isDeleted();

   public abstract String getTitle();

   public abstract String getCategory();

   public abstract void setTitleText(String value);

   public abstract Long getVersion();

   /**
    * From here on, getters and setters come in pairs with matching names and types; for example,
    * getFondsIsin and setFondsIsin both use String.
    */
   String getAccountCountry();

   String getAccountInstitute();

   /**
    * Amounts and balances come back as text, so callers must parse them; this interface does not
    * fix their format.
    */
   String getFondsAccountBalance();

   String getFondsContractSubType();

   String getFondsContractTypeCoded();

   String getFondsContractTypeShort();

   /**
    * The account-balance counts are Strings, while the plan and contract counts below are Long, so
    * the two groups need different handling.
    */
   String getFondsCountAccountBalances();

   String getFondsCountAccountBalancesOld();

   Long getFondsCountInpaymentPlans();

   Long getFondsCountPayoutPlans();

   Long getFondsCountTradeoffPlans();

   Long getFondsCountVLContracts();

   String getFondsCurrency();

   /**
    * Boolean properties in this part use the get prefix, unlike the is prefix above, so code that
    * finds accessors by name has to handle both forms.
    */
   Boolean getFondsDap();

   Long getFondsDatePricing();

   String getFondsDepotEarmark();

   String getFondsDepotNumber();

   Boolean getFondsDfp();

   Boolean getFondsDisposable();

   Boolean getFondsDisposalProcess();

   Boolean getFondsDtpIn();

   Boolean getFondsDtpOut();

   /**
    * getFondsExchangeRate and getExchangeRate further down are two distinct properties.
    */
   String getFondsExchangeRate();

   Long getFondsExchangeRateDate();

   String getFondsIsin();

   String getFondsProductNumber();

   Boolean getFondsPurchasable();

   Boolean getFondsPurchaseProcess();

   String getFondsRetractionValue();

   String getFondsRetractionValueInEUR();

   String getFondsRetractionValueInEURDescription();

   Long getFondsSerialNumber();

   String getFondsStockPerType();

   String getFondsTypeDescription();

   String getInterProfit();

   String getProvisionDescription();

   String getProvisionEarnmark();

   String getProvisionGuaranteedStock();

   String getProvisionIsin();

   String getProvisionNumber();

   String getProvisionProductNumber();

   String getProvisionStock();

   Long getStockDate();

   String getTotalValue();

   /**
    * Each setter in this block takes exactly the type that its getter above returns.
    */
   void setAccountCountry(String accountCountry);

   void setAccountInstitute(String accountInstitute);

   void setFondsAccountBalance(String fondsAccountBalance);

   void setFondsContractSubType(String fondsContractSubType);

   void setFondsContractTypeCoded(String fondsContractTypeCoded);

   void setFondsContractTypeShort(String fondsContractTypeShort);

   void setFondsCountAccountBalances(String fondsCountAccountBalances);

   void setFondsCountAccountBalancesOld(String fondsCountAccountBalancesOld);

   void setFondsCountInpaymentPlans(Long fondsCountInpaymentPlans);

   void setFondsCountPayoutPlans(Long fondsCountPayoutPlans);

   void setFondsCountTradeoffPlans(Long fondsCountTradeoffPlans);

   void setFondsCountVLContracts(Long fondsCountVLContracts);

   void setFondsCurrency(String fondsCurrency);

   void setFondsDap(Boolean fondsDap);

   void setFondsDatePricing(Long fondsDatePricing);

   void setFondsDepotEarmark(String fondsDepotEarmark);

   void setFondsDepotNumber(String fondsDepotNumber);

   void setFondsDfp(Boolean fondsDfp);

   void setFondsDisposable(Boolean fondsDisposable);

   void setFondsDisposalProcess(Boolean fondsDisposalProcess);

   void setFondsDtpIn(Boolean fondsDtpIn);

   void setFondsDtpOut(Boolean fondsDtpOut);

   void setFondsExchangeRate(String fondsExchangeRate);

   void setFondsExchangeRateDate(Long fondsExchangeRateDate);

   void setFondsIsin(String fondsIsin);

   void setFondsProductNumber(String fondsProductNumber);

   void setFondsPurchasable(Boolean fondsPurchasable);

   void setFondsPurchaseProcess(Boolean fondsPurchaseProcess);

   void setFondsRetractionValue(String fondsRetractionValue);

   void setFondsRetractionValueInEUR(String fondsRetractionValueInEUR);

   void setFondsRetractionValueInEURDescription(String fondsRetractionValueInEURDescription);

   void setFondsSerialNumber(Long fondsSerialNumber);

   void setFondsStockPerType(String fondsStockPerType);

   void setFondsTypeDescription(String fondsTypeDescription);

   void setInterProfit(String interProfit);

   void setProvisionDescription(String provisionDescription);

   void setProvisionEarnmark(String provisionEarnmark);

   void setProvisionGuaranteedStock(String provisionGuaranteedStock);

   void setProvisionIsin(String provisionIsin);

   void setProvisionNumber(String provisionNumber);

   void setProvisionProductNumber(String provisionProductNumber);

   void setProvisionStock(String provisionStock);

   void setStockDate(Long stockDate);

   void setTotalValue(String totalValue);

   /**
    * From here, getters and setters appear in no particular order, so find a pair by name, such as
    * getExchangeRefDate and setExchangeRefDate.
    */
   String getExchangeRefDate();

   String getExchangeMarketTime();

   void setExchange(String exchange);

   Boolean getDepotQuantityOfTicketUmch();

   /**
    * Dates such as this one and getExchangeRefDate are Strings, unlike the Long times elsewhere,
    * so both forms occur.
    */
   String getDepotBookingQuantityDate();

   /**
    * Exchange ids and quantities are Long, while getDepotFractionQuantity returns a String.
    */
   void setExchangeId(Long exchangeId);

   String getSecurityWkn();

   Long getDepotMarketValueQuantityWithoutMarketValue();

   void setTradingPlace(String tradingPlace);

   void setSecurityCurrency(String securityCurrency);

   void setSecurityDetailPage(String securityDetailPage);

   void setSecurityIsin(String securityIsin);

   void setDepotBookingPriceCurrency(String depotBookingPriceCurrency);

   String getTradingPlace();

   void setEntityHintLocalized(String entityHintLocalized);

   Boolean getGroupedForOverDepots();

   String getSecurityRateType();

   Long getDepotQuantity();

   void setSecurityType(String securityType);

   /**
    * Like every other Boolean here, this may return null.
    */
   Boolean getMarketIsDelayed();

   String getExchangeRate();

   void setSecuritySyncId(String securitySyncId);

   void setInstrumentType(String instrumentType);

   void setTicketSyncId(String ticketSyncId);

   void setSecurityWkn(String securityWkn);

   /**
    * The WE and WP gain-loss flags are separate Boolean properties, each with its own getter and
    * setter.
    */
   Boolean getDepotGainLossToAchieveWE();

   Long getExchangeIntermediateQuantity();

   Boolean getDisassemblesShares();

   void setMarketIsDelayed(Boolean marketIsDelayed);

   Long getExchangeIdFromMarketQuantity();

   String getDepotBookingPriceCurrency();

   void setInstrumentId(String instrumentId);

   Long getExchangeId();

   String getSecurityLogoId();

   void setDepotQuantity(Long depotQuantity);

   String getSecurityType();

   String getTicketSyncId();

   void setDepotGainLossToAchieveWP(Boolean depotGainLossToAchieveWP);

   void setExchangeMarketTime(String exchangeMarketTime);

   void setExchangeRate(String exchangeRate);

   /**
    * Prices such as the booking average price are text, like the fund amounts above.
    */
   String getDepotBookingAveragePrice();

   void setGainLossToAchieve(Boolean gainLossToAchieve);

   Long getExchangeAverageQuantity();

   void setExchangeIdFromMarketQuantity(Long exchangeIdFromMarketQuantity);

   void setSecurityReference(String securityReference);

   void setExchangeIntermediateQuantity(Long exchangeIntermediateQuantity);

   String getExchange();

   void setDepotBookingAveragePrice(String depotBookingAveragePrice);

   void setSecurityLogoId(String securityLogoId);

   String getSecuritySyncId();

   void setDepotGainLossToAchieveWE(Boolean depotGainLossToAchieveWE);

   void setExchangeCurrFromMarketQuantity(String exchangeCurrFromMarketQuantity);

   void setExchangeName(String exchangeName);

   void setDisassemblesShares(Boolean disassemblesShares);

   Boolean getGainLossToAchieve();

   String getSecurityIsin();

   void setGroupedForOverDepots(Boolean groupedForOverDepots);

   String getExchangeCurrFromMarketQuantity();

   Boolean getGainLossToAchieveRefPriceRelative();

   void setExchangeAverageQuantity(Long exchangeAverageQuantity);

   /**
    * A fractional quantity is kept as text, not as a Long like getDepotQuantity.
    */
   String getDepotFractionQuantity();

   void setDepotMarketValueQuantityWithoutMarketValue(Long depotMarketValueQuantityWithoutMarketValue);

   String getSecurityDetailPage();

   String getInstrumentType();

   void setDepotBookingQuantityDate(String depotBookingQuantityDate);

   String getInCurrency();

   String getExchangeName();

   Boolean getDepotGainLossToAchieveWP();

   String getInstrumentId();

   String getTradingTime();

   void setDepotFractionQuantity(String depotFractionQuantity);

   Long getDepotMarketValueQuantity();

   void setInCurrency(String inCurrency);

   void setDepotMarketValueQuantity(Long depotMarketValueQuantity);

   void setTradingTime(String tradingTime);

   String getEntityHintLocalized();

   Long getExchangeMarketQuantity();

   void setGainLossToAchieveRefPriceRelative(Boolean gainLossToAchieveRefPriceRelative);

   void setDepotQuantityOfTicketUmch(Boolean depotQuantityOfTicketUmch);

   void setExchangeMarketQuantity(Long exchangeMarketQuantity);

   String getSecurityReference();

   /**
    * setSecurityName pairs with getSecurityName, which is declared among the explicitly abstract
    * members near the top.
    */
   void setSecurityName(String securityName);

   void setExchangeRefDate(String exchangeRefDate);

   void setSecurityRateType(String securityRateType);

   /**
    * getSecurityCurrency is the last accessor; its setter setSecurityCurrency appears earlier in
    * this block.
    */
   String getSecurityCurrency();
}
