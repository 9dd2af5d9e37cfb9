/*
 * Exposes a native account reference through getters and setters that read and write BIC, IBAN,
 * institute, number, sub-account attribute and a numeric country indicator. Each call goes through
 * NativeCloudConnectorJNI with the held address. The no-argument constructor allocates an owned
 * native object. Wrappers built with cMemoryOwn false only view an object that something else
 * frees.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class AccountReferenceDto extends DtoBase {
  public transient long swigCPtr;

  public AccountReferenceDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.AccountReferenceDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountReferenceDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A zero native result gives null. Otherwise the address is wrapped as a plain DtoBase that does
   * not own it, so that wrapper's delete() leaves the native object alone.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.AccountReferenceDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.AccountReferenceDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.AccountReferenceDto_GetClassName(swigCPtr, this);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object. In every case the address is zeroed and
      // super.delete() runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_AccountReferenceDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public String getBic() {
    return NativeCloudConnectorJNI.AccountReferenceDto_bic_get(swigCPtr, this);
  }

  public long getCountryIndicator() {
    return NativeCloudConnectorJNI.AccountReferenceDto_countryIndicator_get(swigCPtr, this);
  }

  public String getIban() {
    return NativeCloudConnectorJNI.AccountReferenceDto_iban_get(swigCPtr, this);
  }

  public String getInstitute() {
    return NativeCloudConnectorJNI.AccountReferenceDto_institute_get(swigCPtr, this);
  }

  public String getNumber() {
    return NativeCloudConnectorJNI.AccountReferenceDto_number_get(swigCPtr, this);
  }

  public String getSubAccAttribute() {
    return NativeCloudConnectorJNI.AccountReferenceDto_subAccAttribute_get(swigCPtr, this);
  }

  public void setBic(String value) {
    NativeCloudConnectorJNI.AccountReferenceDto_bic_set(swigCPtr, this, value);
  }

  /**
   * The country indicator is carried as a Java long, whatever width the native field has.
   */
  public void setCountryIndicator(long value) {
    NativeCloudConnectorJNI.AccountReferenceDto_countryIndicator_set(swigCPtr, this, value);
  }

  public void setIban(String value) {
    NativeCloudConnectorJNI.AccountReferenceDto_iban_set(swigCPtr, this, value);
  }

  public void setInstitute(String value) {
    NativeCloudConnectorJNI.AccountReferenceDto_institute_set(swigCPtr, this, value);
  }

  public void setNumber(String value) {
    NativeCloudConnectorJNI.AccountReferenceDto_number_set(swigCPtr, this, value);
  }

  public void setSubAccAttribute(String value) {
    NativeCloudConnectorJNI.AccountReferenceDto_subAccAttribute_set(swigCPtr, this, value);
  }

  /**
   * Marked as owner, so delete() or finalize() frees the native object created here.
   */
  public AccountReferenceDto() {
    this(NativeCloudConnectorJNI.new_AccountReferenceDto(), true);
  }

}
