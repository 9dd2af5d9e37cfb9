/*
 * Wraps a native TAN mode record holding a numeric mode, a name and a vector of descriptions,
 * using the same address, ownership and delete order as the other DTO wrappers in this package.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class TanModeDto extends DtoBase {
    public transient long swigCPtr;
    
    public TanModeDto(long cPtr, boolean cMemoryOwn) {
        super(NativeCloudConnectorJNI.TanModeDto_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(TanModeDto obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                // Runs only while this wrapper still owns the record, so a non-owning wrapper
                // leaves the native record alone.
                NativeCloudConnectorJNI.delete_TanModeDto(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public void setMode(long value) {
        NativeCloudConnectorJNI.TanModeDto_mode_set(swigCPtr, this, value);
    }
    
    public long getMode() {
        return NativeCloudConnectorJNI.TanModeDto_mode_get(swigCPtr, this);
    }
    
    public void setName(String value) {
        NativeCloudConnectorJNI.TanModeDto_name_set(swigCPtr, this, value);
    }
    
    public String getName() {
        return NativeCloudConnectorJNI.TanModeDto_name_get(swigCPtr, this);
    }
    
    public void setDescriptions(DtoVector value) {
        // The vector goes to native code as its address, zero for null, together with the wrapper
        // itself.
        NativeCloudConnectorJNI.TanModeDto_descriptions_set(swigCPtr, this, DtoVector.getCPtr(value), value);
    }
    
    public DtoVector getDescriptions() {
        long cPtr = NativeCloudConnectorJNI.TanModeDto_descriptions_get(swigCPtr, this);
        // The returned DtoVector does not own its native memory, so deleting it leaves this
        // record's descriptions untouched; null when the native side reports zero.
        return (cPtr == 0) ? null : new DtoVector(cPtr, false);
    }
    
    public static DtoBase Factory() {
        long cPtr = NativeCloudConnectorJNI.TanModeDto_Factory();
        // Returned as a non-owning DtoBase, so the caller never frees this instance through it.
        return (cPtr == 0) ? null : new DtoBase(cPtr, false);
    }
    
    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.TanModeDto_GetStaticClassName();
    }
    
    public String GetClassName() {
        return NativeCloudConnectorJNI.TanModeDto_GetClassName(swigCPtr, this);
    }
    
    public long getCPtr() {
        return swigCPtr;
    }
    
    public TanModeDto() {
        // Allocates a native record and owns it.
        this(NativeCloudConnectorJNI.new_TanModeDto(), true);
    }
    
}
