/*
 * Wraps a native TAN media description record in a Java object that holds only its native address.
 * Each getter and setter forwards that address to a NativeCloudConnectorJNI entry point, so no
 * field value is kept on the Java side. Strings and numbers pass by value, while the two account
 * references come back as non-owning wrappers around native sub-objects. The ownership flag set at
 * construction decides whether delete or finalization frees the record, and after delete the
 * address is zero.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class TanMediaDescriptionDto extends DtoBase {
    /**
     * Native address of this derived object; zero means no native object is attached, either
     * because none was given or because delete has run.
     */
    public transient long swigCPtr;
    
    public TanMediaDescriptionDto(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address of its own native part, which may differ from
        // cPtr, while this class keeps cPtr for calls that need the derived type.
        super(NativeCloudConnectorJNI.TanMediaDescriptionDto_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(TanMediaDescriptionDto obj) {
        // A null wrapper maps to address zero, which is how a missing value reaches native code.
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public void finalize() {
        delete();
    }
    
    /**
     * Synchronized so a finalizer and an explicit call cannot free the record at once. Example: on
     * an owning object, the first call frees the record and zeroes the address, and a second call
     * skips straight to super.delete.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is dropped before the native delete so no later path can free the same
                // record again.
                swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_TanMediaDescriptionDto(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs after the derived cleanup, so the base releases its part last.
        super.delete();
    }
    
    public void setTanListNumber(String value) {
        // Passing this with the address keeps the wrapper reachable, and so not finalized, while
        // the native call runs.
        NativeCloudConnectorJNI.TanMediaDescriptionDto_tanListNumber_set(swigCPtr, this, value);
    }
    
    public String getTanListNumber() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_tanListNumber_get(swigCPtr, this);
    }
    
    public void setTanMediaName(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_tanMediaName_set(swigCPtr, this, value);
    }
    
    public String getTanMediaName() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_tanMediaName_get(swigCPtr, this);
    }
    
    public void setUnusedTanCount(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_unusedTanCount_set(swigCPtr, this, value);
    }
    
    public long getUnusedTanCount() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_unusedTanCount_get(swigCPtr, this);
    }
    
    public void setValidFrom(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_validFrom_set(swigCPtr, this, value);
    }
    
    public long getValidFrom() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_validFrom_get(swigCPtr, this);
    }
    
    public void setValidTo(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_validTo_set(swigCPtr, this, value);
    }
    
    public long getValidTo() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_validTo_get(swigCPtr, this);
    }
    
    public void setActivatedAt(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_activatedAt_set(swigCPtr, this, value);
    }
    
    public long getActivatedAt() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_activatedAt_get(swigCPtr, this);
    }
    
    public void setStatus(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_status_set(swigCPtr, this, value);
    }
    
    public String getStatus() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_status_get(swigCPtr, this);
    }
    
    public void setCardNumber(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_cardNumber_set(swigCPtr, this, value);
    }
    
    public String getCardNumber() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_cardNumber_get(swigCPtr, this);
    }
    
    public void setCardSequenceNumber(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_cardSequenceNumber_set(swigCPtr, this, value);
    }
    
    public String getCardSequenceNumber() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_cardSequenceNumber_get(swigCPtr, this);
    }
    
    public void setMobilePhoneNumber(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_mobilePhoneNumber_set(swigCPtr, this, value);
    }
    
    public String getMobilePhoneNumber() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_mobilePhoneNumber_get(swigCPtr, this);
    }
    
    public void setMobilePhoneNumberClear(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_mobilePhoneNumberClear_set(swigCPtr, this, value);
    }
    
    public String getMobilePhoneNumberClear() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_mobilePhoneNumberClear_get(swigCPtr, this);
    }
    
    public void setCardType(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_cardType_set(swigCPtr, this, value);
    }
    
    public long getCardType() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_cardType_get(swigCPtr, this);
    }
    
    public void setLastUsed(long value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_lastUsed_set(swigCPtr, this, value);
    }
    
    public long getLastUsed() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_lastUsed_get(swigCPtr, this);
    }
    
    public void setOwnerAccount(AccountReferenceDto value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_setOwnerAccount(swigCPtr, this, AccountReferenceDto.getCPtr(value), value);
    }
    
    public AccountReferenceDto getOwnerAccount() {
        long cPtr = NativeCloudConnectorJNI.TanMediaDescriptionDto_getOwnerAccount(swigCPtr, this);
        // A zero address yields null; otherwise the wrapper is built without ownership, so
        // deleting or finalizing it never frees the account held inside this record.
        return (cPtr == 0) ? null : new AccountReferenceDto(cPtr, false);
    }
    
    public void setSmsBillingAccount(AccountReferenceDto value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_setSmsBillingAccount(swigCPtr, this, AccountReferenceDto.getCPtr(value), value);
    }
    
    public AccountReferenceDto getSmsBillingAccount() {
        long cPtr = NativeCloudConnectorJNI.TanMediaDescriptionDto_getSmsBillingAccount(swigCPtr, this);
        return (cPtr == 0) ? null : new AccountReferenceDto(cPtr, false);
    }
    
    public void setTanMediaClass(String value) {
        NativeCloudConnectorJNI.TanMediaDescriptionDto_tanMediaClass_set(swigCPtr, this, value);
    }
    
    public String getTanMediaClass() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_tanMediaClass_get(swigCPtr, this);
    }
    
    /**
     * Creates a native instance but returns it typed as DtoBase and without ownership, so the
     * returned wrapper never frees it; null when the native side returns zero.
     */
    public static DtoBase Factory() {
        long cPtr = NativeCloudConnectorJNI.TanMediaDescriptionDto_Factory();
        return (cPtr == 0) ? null : new DtoBase(cPtr, false);
    }
    
    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_GetStaticClassName();
    }
    
    public String GetClassName() {
        // Unlike GetStaticClassName, this asks the native object itself, through this instance's
        // address.
        return NativeCloudConnectorJNI.TanMediaDescriptionDto_GetClassName(swigCPtr, this);
    }
    
    public long getCPtr() {
        return swigCPtr;
    }
    
    public TanMediaDescriptionDto() {
        // Allocates a new native record and takes ownership of it, so delete or finalization frees
        // it.
        this(NativeCloudConnectorJNI.new_TanMediaDescriptionDto(), true);
    }
    
}
