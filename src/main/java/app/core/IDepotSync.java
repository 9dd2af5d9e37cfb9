package app.core;

/**
 * Accessors for a depot account record. No getter here has a setter with the same name, so this
 * interface alone cannot write back a value it reads. Implementations decide which names share
 * storage.
 */
public abstract interface IDepotSync
      extends AccountBase {
   
   public abstract String getAccountNumber();

   public abstract String getAccountName();

   public abstract String getBankCode();

   public abstract void setAccountLabel(String value);

   /**
    * Boolean results are boxed, so they can be null. Auto-unboxing a null result throws
    * NullPointerException.
    */
   public abstract Boolean isActive();

   public abstract String getBankName();

   public abstract void setAddress(String value);

   /**
    * Time-like and counter values are boxed Long, so callers must handle null before doing
    * arithmetic.
    */
   public abstract Long getCreatedAt();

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
    * There is no isEnabled. isActive is a separate declaration, and implementations decide whether
    * the two are linked.
    */
   public abstract void setEnabled(Boolean value);

   public abstract Long getValidTo();

   public abstract String getDepotName();

   public abstract String getDescription();

   public abstract void setLastName(String value);

   public abstract Long getBalanceDate();

   public abstract String getDisplayName();

   /**
    * There is no isVisible. isHidden is a separate declaration and is not tied to this setter by
    * the interface.
    */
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

   /**
    * Not named as the counterpart of getTitle. Whether both use the same field is up to the
    * implementation.
    */
   public abstract void setTitleText(String value);

   public abstract Long getVersion();
}
