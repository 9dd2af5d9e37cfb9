/*
 * Wraps a native charge record for a turnover: an issuer, an issue id, and a total and a single
 * amount, each split into a currency string and a long value. Accessors forward to native getters
 * and setters by address, and the ownership flag set at construction decides whether delete or
 * finalization frees the record.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class TurnoverChargeSyncDto extends DtoBase {
    public transient long swigCPtr;
    
    public TurnoverChargeSyncDto(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast address of its own part, while swigCPtr keeps the derived
        // address.
        super(NativeCloudConnectorJNI.TurnoverChargeSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(TurnoverChargeSyncDto obj) {
        // Zero stands for a null wrapper when the address is passed to native code.
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public void finalize() {
        delete();
    }
    
    /**
     * Example: an owning object deleted twice frees the record and zeroes the address on the first
     * call, then on the second call goes straight to super.delete.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Clearing ownership before the native delete prevents a second free from a later
                // delete or from finalization.
                swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_TurnoverChargeSyncDto(swigCPtr);
            }
            // Cleared even when not owned, so the wrapper stops pointing at memory it does not
            // control.
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public void setIssuer(String value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_issuer_set(swigCPtr, this, value);
    }
    
    public String getIssuer() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_issuer_get(swigCPtr, this);
    }
    
    public void setIssueId(String value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_issueId_set(swigCPtr, this, value);
    }
    
    public String getIssueId() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_issueId_get(swigCPtr, this);
    }
    
    public void setTotalAmountCurrency(String value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_totalAmountCurrency_set(swigCPtr, this, value);
    }
    
    public String getTotalAmountCurrency() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_totalAmountCurrency_get(swigCPtr, this);
    }
    
    public void setTotalAmountValue(long value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_totalAmountValue_set(swigCPtr, this, value);
    }
    
    public long getTotalAmountValue() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_totalAmountValue_get(swigCPtr, this);
    }
    
    public void setAmountCurrency(String value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_amountCurrency_set(swigCPtr, this, value);
    }
    
    public String getAmountCurrency() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_amountCurrency_get(swigCPtr, this);
    }
    
    public void setAmountValue(long value) {
        NativeCloudConnectorJNI.TurnoverChargeSyncDto_amountValue_set(swigCPtr, this, value);
    }
    
    public long getAmountValue() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_amountValue_get(swigCPtr, this);
    }
    
    public static DtoBase Factory() {
        long cPtr = NativeCloudConnectorJNI.TurnoverChargeSyncDto_Factory();
        // Returned typed as DtoBase and without ownership; null when the native side returns zero.
        return (cPtr == 0) ? null : new DtoBase(cPtr, false);
    }
    
    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_GetStaticClassName();
    }
    
    public String GetClassName() {
        return NativeCloudConnectorJNI.TurnoverChargeSyncDto_GetClassName(swigCPtr, this);
    }
    
    public long getCPtr() {
        return swigCPtr;
    }
    
    public TurnoverChargeSyncDto() {
        // Allocates a native record and takes ownership, so delete frees it.
        this(NativeCloudConnectorJNI.new_TurnoverChargeSyncDto(), true);
    }
    
}
