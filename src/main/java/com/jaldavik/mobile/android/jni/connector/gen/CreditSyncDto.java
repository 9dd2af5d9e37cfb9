/*
 * Java wrapper for a native credit sync DTO that extends BankAccountSyncDto and adds card account
 * number and customer number string fields. It overrides class name lookup and Matches, forwarding
 * each to the native class. The constructor keeps this class's address and passes the upcast
 * address to the superclass, and delete() clears this level before calling the superclass cleanup.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class CreditSyncDto extends BankAccountSyncDto {

  public static DtoBase Factory()
  {
    final long cPtr = NativeCloudConnectorJNI.CreditSyncDto_Factory();
    // The wrapper does not own the native object and is typed as DtoBase.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName()
  {
    return NativeCloudConnectorJNI.CreditSyncDto_GetStaticClassName();
  }

  public static long getCPtr(final CreditSyncDto obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient long swigCPtr;

  public CreditSyncDto(final long cPtr, final boolean cMemoryOwn)
  {
    // The native upcast gives the BankAccountSyncDto address, which may differ from this class's
    // own pointer.
    super(NativeCloudConnectorJNI.CreditSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  @Override
  public String GetClassName()
  {
    return NativeCloudConnectorJNI.CreditSyncDto_GetClassName(this.swigCPtr, this);
  }

  @Override
  public MatchResult Matches(final DtoBase dto, final short columnIndex)
  {
    // Passes the other DTO's address and wrapper plus the column index, then maps the native
    // integer result through MatchResult.swigToEnum, which throws on an unknown value.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.CreditSyncDto_Matches(this.swigCPtr, this, DtoBase.getCPtr(dto), dto, columnIndex));
  }

  @Override
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_CreditSyncDto(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
    // Runs the superclass cleanup after this level has cleared its pointer and ownership flag.
    super.delete();
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public String getCcCardAccountNumber()
  {
    return NativeCloudConnectorJNI.CreditSyncDto_ccCardAccountNumber_get(this.swigCPtr, this);
  }

  public String getCcCustomerNumber()
  {
    return NativeCloudConnectorJNI.CreditSyncDto_ccCustomerNumber_get(this.swigCPtr, this);
  }

  public void setCcCardAccountNumber(final String value)
  {
    NativeCloudConnectorJNI.CreditSyncDto_ccCardAccountNumber_set(this.swigCPtr, this, value);
  }

  public void setCcCustomerNumber(final String value)
  {
    NativeCloudConnectorJNI.CreditSyncDto_ccCustomerNumber_set(this.swigCPtr, this, value);
  }

  @Override
  public long getCPtr()
  {
    return this.swigCPtr;
  }

  public CreditSyncDto()
  {
    this(NativeCloudConnectorJNI.new_CreditSyncDto(), true);
  }

}
