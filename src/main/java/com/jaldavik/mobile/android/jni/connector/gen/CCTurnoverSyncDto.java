/*
 * Wraps a native turnover record that extends TurnoverSyncDto; every property accessor forwards to
 * NativeCloudConnectorJNI with the derived native address, so values are read and written in
 * native memory rather than cached. Construction passes the upcast base address and ownership to
 * the superclass while keeping the derived address here. delete frees the derived object before
 * the base clears its own reference. Amounts, voucher date and country indicator cross as long,
 * while exchangeRate crosses as String.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class CCTurnoverSyncDto extends TurnoverSyncDto {
	/**
	 * Derived-object address, separate from the base-class address the superclass holds; getCPtr
	 * returns this one.
	 */
	public transient long swigCPtr;

	public CCTurnoverSyncDto(long cPtr, boolean cMemoryOwn) {
		// The ownership flag lives in the base class as swigCMemOwn, which delete below reads and
		// clears.
		super(NativeCloudConnectorJNI.CCTurnoverSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	@Override
	public String GetClassName() {
	    return NativeCloudConnectorJNI.CCTurnoverSyncDto_GetClassName(swigCPtr, this);
	}

	@Override
	public MatchResult Matches(DtoBase rhs, short mutableOnly) {
	    // Passing rhs with its address keeps it reachable during the native comparison;
	    // mutableOnly crosses as a short, and the native integer result is mapped to a MatchResult
	    // constant.
	    return MatchResult.swigToEnum(NativeCloudConnectorJNI.CCTurnoverSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, mutableOnly));
	}

  public CCTurnoverSyncDto() {
  	this(NativeCloudConnectorJNI.new_CCTurnoverSyncDto(), true);
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.CCTurnoverSyncDto_Factory();
    // The returned wrapper is typed as DtoBase and does not own its object, so it never frees
    // native memory; a zero address returns null.
    return cPtr == 0 ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_GetStaticClassName();
  }

  public static long getCPtr(CCTurnoverSyncDto obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		// Resetting swigCMemOwn before super.delete stops the base from freeing the same native
		// object a second time; once swigCPtr is 0, later calls go straight to the base.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeCloudConnectorJNI.delete_CCTurnoverSyncDto(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
  public long getCPtr() {
    return swigCPtr;
  }
  
  public void setBillingCode(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_billingCode_set(swigCPtr, this, value);
  }

  public String getBillingCode() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_billingCode_get(swigCPtr, this);
  }

  public void setChargesKey(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_chargesKey_set(swigCPtr, this, value);
  }

  public String getChargesKey() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_chargesKey_get(swigCPtr, this);
  }

  public void setGaaBookingReference(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_gaaBookingReference_set(swigCPtr, this, value);
  }

  public String getGaaBookingReference() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_gaaBookingReference_get(swigCPtr, this);
  }

  public void setAeeBookingReference(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_aeeBookingReference_set(swigCPtr, this, value);
  }

  public String getAeeBookingReference() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_aeeBookingReference_get(swigCPtr, this);
  }

  /**
   * The amount travels as a plain long, and no scaling or rounding is done on the Java side.
   */
  public void setOriginalAmountValue(long value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_originalAmountValue_set(swigCPtr, this, value);
  }

  public long getOriginalAmountValue() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_originalAmountValue_get(swigCPtr, this);
  }

  public void setOriginalAmountCurrency(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_originalAmountCurrency_set(swigCPtr, this, value);
  }

  public String getOriginalAmountCurrency() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_originalAmountCurrency_get(swigCPtr, this);
  }

  /**
   * The exchange rate is passed as text, so no floating-point conversion happens in Java.
   */
  public void setExchangeRate(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_exchangeRate_set(swigCPtr, this, value);
  }

  public String getExchangeRate() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_exchangeRate_get(swigCPtr, this);
  }

  public void setVoucherDate(long value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_voucherDate_set(swigCPtr, this, value);
  }

  public long getVoucherDate() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_voucherDate_get(swigCPtr, this);
  }

  public void setCountryIndicator(long value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_countryIndicator_set(swigCPtr, this, value);
  }

  public long getCountryIndicator() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_countryIndicator_get(swigCPtr, this);
  }

  public void setBooked(boolean value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_booked_set(swigCPtr, this, value);
  }

  public boolean getBooked() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_booked_get(swigCPtr, this);
  }

  public void setSalesOwner(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_salesOwner_set(swigCPtr, this, value);
  }

  public String getSalesOwner() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_salesOwner_get(swigCPtr, this);
  }

  public void setBookingReference(String value) {
    NativeCloudConnectorJNI.CCTurnoverSyncDto_bookingReference_set(swigCPtr, this, value);
  }

  public String getBookingReference() {
    return NativeCloudConnectorJNI.CCTurnoverSyncDto_bookingReference_get(swigCPtr, this);
  }

}
