/*
 * Wraps a native bank-account record: each getter and setter forwards to a NativeCloudConnectorJNI
 * call keyed by the native address in swigCPtr, so no field data is kept on the Java side. The
 * constructor hands the upcast base address to AccountSyncDto and keeps the derived address here.
 * delete releases the derived object before letting the base clear its own pointer. After delete
 * the address is 0, and accessors then pass 0 to the native side.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class BankAccountSyncDto extends AccountSyncDto {
	/**
	 * Native address of the derived object; it can differ from the base-class address stored by
	 * the superclass, so derived-specific calls must use this one.
	 */
	public transient long swigCPtr;

	public BankAccountSyncDto(long cPtr, boolean cMemoryOwn) {
		// The base receives the converted base-class address plus the ownership flag, which it
		// stores as swigCMemOwn and which delete below reads.
		super(NativeCloudConnectorJNI.BankAccountSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	@Override
	public String GetClassName() {
	    return NativeCloudConnectorJNI.BankAccountSyncDto_GetClassName(swigCPtr, this);
	}

	@Override
	public MatchResult Matches(DtoBase rhs, short mutableOnly) {
	    // The rhs object is passed along with its native address, which keeps it reachable while
	    // the native comparison runs; a null rhs gives address 0.
	    return MatchResult.swigToEnum(NativeCloudConnectorJNI.BankAccountSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, mutableOnly));
	}

  public BankAccountSyncDto() {
  	this(NativeCloudConnectorJNI.new_BankAccountSyncDto(), true);
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.BankAccountSyncDto_Factory();
    // The wrapper does not own the returned object (false), so deleting the wrapper never frees
    // the native memory; a zero address yields null.
    return cPtr == 0 ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_GetStaticClassName();
  }

  public static long getCPtr(BankAccountSyncDto obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		// Clearing swigCMemOwn before calling super.delete means the base class only zeroes its
		// own pointer, so the native object is freed at most once; repeated calls find swigCPtr at
		// 0 and do nothing here.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeCloudConnectorJNI.delete_BankAccountSyncDto(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
  public long getCPtr() {
    return swigCPtr;
  }
  
  public void setCurrency(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_currency_set(swigCPtr, this, value);
  }

  public String getCurrency() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_currency_get(swigCPtr, this);
  }

  public void setCountryIndicator(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_countryIndicator_set(swigCPtr, this, value);
  }

  public String getCountryIndicator() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_countryIndicator_get(swigCPtr, this);
  }

  public void setAccountNumber(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_accountNumber_set(swigCPtr, this, value);
  }

  public String getAccountNumber() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_accountNumber_get(swigCPtr, this);
  }

  public void setSubAccAttribute(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_subAccAttribute_set(swigCPtr, this, value);
  }

  public String getSubAccAttribute() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_subAccAttribute_get(swigCPtr, this);
  }

  public void setOwner(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_owner_set(swigCPtr, this, value);
  }

  public String getOwner() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_owner_get(swigCPtr, this);
  }

  public void setBic(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_bic_set(swigCPtr, this, value);
  }

  public String getBic() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_bic_get(swigCPtr, this);
  }

  public void setIban(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_iban_set(swigCPtr, this, value);
  }

  public String getIban() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_iban_get(swigCPtr, this);
  }

  public void setSubAccKind(String value) {
    NativeCloudConnectorJNI.BankAccountSyncDto_subAccKind_set(swigCPtr, this, value);
  }

  public String getSubAccKind() {
    return NativeCloudConnectorJNI.BankAccountSyncDto_subAccKind_get(swigCPtr, this);
  }

}
