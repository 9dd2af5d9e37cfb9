/*
 * Wraps a native turnover record holding account, category, purpose, comment, origin, type,
 * booking and valuta dates, and an amount split into currency and value. Through
 * DtoBaseWithCapabilities it adds native operations for capability checks, key normalization,
 * matching against another DTO, a default upload flag and a parent UUID. Every call goes through
 * the address in swigCPtr, so once delete has zeroed it, no method here should be called. The
 * ownership flag set at construction decides whether delete or finalization frees the native
 * record.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class TurnoverSyncDto extends DtoBaseWithCapabilities {
    /**
     * Derived native address; zero before attachment or after delete.
     */
    public transient long swigCPtr;
    
    public TurnoverSyncDto(long cPtr, boolean cMemoryOwn) {
        // The base class is given the upcast address of its native part, while this class keeps
        // cPtr for the derived calls.
        super(NativeCloudConnectorJNI.TurnoverSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(TurnoverSyncDto obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        // On an owning object, a second call finds the address already zero and only runs
        // super.delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is cleared before the native delete so the record cannot be freed
                // twice.
                swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_TurnoverSyncDto(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs after this class's cleanup, so the base releases its part last.
        super.delete();
    }
    
    public void setAccountRef(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_accountRef_set(swigCPtr, this, value);
    }
    
    public String getAccountRef() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_accountRef_get(swigCPtr, this);
    }
    
    public void setPurpose(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_purpose_set(swigCPtr, this, value);
    }
    
    public String getPurpose() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_purpose_get(swigCPtr, this);
    }
    
    public void setBookingDate(long value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_bookingDate_set(swigCPtr, this, value);
    }
    
    public long getBookingDate() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_bookingDate_get(swigCPtr, this);
    }
    
    public void setCategoryRef(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_categoryRef_set(swigCPtr, this, value);
    }
    
    public String getCategoryRef() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_categoryRef_get(swigCPtr, this);
    }
    
    public void setComment(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_comment_set(swigCPtr, this, value);
    }
    
    public String getComment() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_comment_get(swigCPtr, this);
    }
    
    public void setAmountCurrency(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_amountCurrency_set(swigCPtr, this, value);
    }
    
    public String getAmountCurrency() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_amountCurrency_get(swigCPtr, this);
    }
    
    public void setAmountValue(long value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_amountValue_set(swigCPtr, this, value);
    }
    
    public long getAmountValue() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_amountValue_get(swigCPtr, this);
    }
    
    public void setOrigin(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_origin_set(swigCPtr, this, value);
    }
    
    public String getOrigin() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_origin_get(swigCPtr, this);
    }
    
    public void setType(String value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_type_set(swigCPtr, this, value);
    }
    
    public String getType() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_type_get(swigCPtr, this);
    }
    
    public void setValutaDate(long value) {
        NativeCloudConnectorJNI.TurnoverSyncDto_valutaDate_set(swigCPtr, this, value);
    }
    
    public long getValutaDate() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_valutaDate_get(swigCPtr, this);
    }
    
    public static DtoBase Factory() {
        long cPtr = NativeCloudConnectorJNI.TurnoverSyncDto_Factory();
        return (cPtr == 0) ? null : new DtoBase(cPtr, false);
    }
    
    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_GetStaticClassName();
    }
    
    public String GetClassName() {
        return NativeCloudConnectorJNI.TurnoverSyncDto_GetClassName(swigCPtr, this);
    }
    
    public boolean IsUserDataCapability(String key) {
        // The answer for the key comes from the native object; the Java side does no lookup of its
        // own.
        return NativeCloudConnectorJNI.TurnoverSyncDto_IsUserDataCapability(swigCPtr, this, key);
    }
    
    public String Normalize(String key, short options) {
        // The two Normalize overloads reach separate native entry points; this one passes options,
        // while the one-argument form passes none.
        return NativeCloudConnectorJNI.TurnoverSyncDto_Normalize__SWIG_0(swigCPtr, this, key, options);
    }
    
    public MatchResult Matches(DtoBase dto_obj, short options) {
        // The other DTO is passed by address, zero for null, and the native integer result is
        // turned into a MatchResult constant by swigToEnum.
        return MatchResult.swigToEnum(NativeCloudConnectorJNI.TurnoverSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(dto_obj), dto_obj, options));
    }
    
    public long GetDefaultUploadFlag() {
        // Read from the native object on each call.
        return NativeCloudConnectorJNI.TurnoverSyncDto_GetDefaultUploadFlag(swigCPtr, this);
    }
    
    public void SetParentUuid(String parentUuid) {
        NativeCloudConnectorJNI.TurnoverSyncDto_SetParentUuid(swigCPtr, this, parentUuid);
    }
    
    public String Normalize(String key) {
        return NativeCloudConnectorJNI.TurnoverSyncDto_Normalize__SWIG_1(swigCPtr, this, key);
    }
    
    public long getCPtr() {
        // Returns the derived address, not the upcast one held by the base.
        return swigCPtr;
    }
    
    public TurnoverSyncDto() {
        // Allocates a native record and owns it, so delete or finalization frees it.
        this(NativeCloudConnectorJNI.new_TurnoverSyncDto(), true);
    }
    
}
