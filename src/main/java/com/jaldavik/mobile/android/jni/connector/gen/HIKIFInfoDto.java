/*
 * Wraps a native record of account details for Java, with the DtoBase wrapper as its superclass.
 * The constructor gives DtoBase an upcast address and keeps this type's own address, and each
 * field accessor forwards that address to a JNI getter or setter. delete() releases an owned
 * record and then hands off to DtoBase.delete(). No field value is held in Java between calls.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class HIKIFInfoDto extends DtoBase {
  public transient long swigCPtr;

  /**
   * DtoBase gets the upcast address, while swigCPtr keeps the address as this type. With
   * cMemoryOwn false, freeing is left to whoever owns the record, as in HIKIFInfoDtoPtr.Get().
   */
  public HIKIFInfoDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.HIKIFInfoDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns the native object typed as DtoBase with ownership false. It gives null when the native
   * factory returns 0.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.HIKIFInfoDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_GetStaticClassName();
  }

  public static long getCPtr(HIKIFInfoDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_GetClassName(swigCPtr, this);
  }

  /**
   * Same release order as the other wrappers. The flag is cleared before the native delete to stop
   * a second free, swigCPtr is zeroed, and then DtoBase.delete() runs with the inherited flag
   * already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_HIKIFInfoDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  public String getAccountCurrency() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountCurrency_get(swigCPtr, this);
  }

  public String getAccountDescription() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountDescription_get(swigCPtr, this);
  }

  /**
   * Kind, opening date, statement dispatch type, statement turnus and effective date all cross JNI
   * as long. Their encoding is set on the native side and is not interpreted here.
   */
  public long getAccountKind() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountKind_get(swigCPtr, this);
  }

  public long getAccountOpeningDate() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountOpeningDate_get(swigCPtr, this);
  }

  public String getAccountOwnerName1() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountOwnerName1_get(swigCPtr, this);
  }

  public String getAccountOwnerName2() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountOwnerName2_get(swigCPtr, this);
  }

  public String getAccountPurpose() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountPurpose_get(swigCPtr, this);
  }

  public long getAccountStatementDispatchType() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountStatementDispatchType_get(swigCPtr, this);
  }

  public long getAccountStatementTurnus() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_accountStatementTurnus_get(swigCPtr, this);
  }

  public String getAdditionalInformations() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_additionalInformations_get(swigCPtr, this);
  }

  public long getEffectiveDate() {
    return NativeCloudConnectorJNI.HIKIFInfoDto_effectiveDate_get(swigCPtr, this);
  }

  /**
   * Setters change the native record in place through swigCPtr, so any other wrapper of the same
   * record sees the new value.
   */
  public void setAccountCurrency(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountCurrency_set(swigCPtr, this, value);
  }

  public void setAccountDescription(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountDescription_set(swigCPtr, this, value);
  }

  public void setAccountKind(long value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountKind_set(swigCPtr, this, value);
  }

  public void setAccountOpeningDate(long value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountOpeningDate_set(swigCPtr, this, value);
  }

  public void setAccountOwnerName1(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountOwnerName1_set(swigCPtr, this, value);
  }

  public void setAccountOwnerName2(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountOwnerName2_set(swigCPtr, this, value);
  }

  public void setAccountPurpose(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountPurpose_set(swigCPtr, this, value);
  }

  public void setAccountStatementDispatchType(long value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountStatementDispatchType_set(swigCPtr, this, value);
  }

  public void setAccountStatementTurnus(long value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_accountStatementTurnus_set(swigCPtr, this, value);
  }

  public void setAdditionalInformations(String value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_additionalInformations_set(swigCPtr, this, value);
  }

  public void setEffectiveDate(long value) {
    NativeCloudConnectorJNI.HIKIFInfoDto_effectiveDate_set(swigCPtr, this, value);
  }

  /**
   * Returns this type's address, not the upcast one handed to DtoBase.
   */
  public long getCPtr() {
    return swigCPtr;
  }

  /**
   * Ownership is passed as true, so delete() here frees the new native object.
   */
  public HIKIFInfoDto() {
    this(NativeCloudConnectorJNI.new_HIKIFInfoDto(), true);
  }

}
