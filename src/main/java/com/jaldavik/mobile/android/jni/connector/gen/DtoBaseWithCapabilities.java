/*
 * Extends the native DTO wrapper with two capability maps and a reference timestamp, forwarding
 * each call to NativeCloudConnectorJNI. An instance keeps two pointers. Its own typed pointer sits
 * in the shadowing swigCPtr, while the upcast pointer goes to DtoBase, whose inherited methods use
 * it. The capability map getters return wrappers built with ownership false, so deleting those
 * wrappers never frees the maps.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class DtoBaseWithCapabilities extends DtoBase {
  /**
   * Holds the pointer typed for this class and hides DtoBase.swigCPtr, which holds the upcast
   * result.
   */
  public transient long swigCPtr;

  public DtoBaseWithCapabilities(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.DtoBaseWithCapabilities_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns a plain DtoBase built with ownership false, so delete() on it never frees the native
   * object; the result is null when the native side returns 0.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.DtoBaseWithCapabilities_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_GetStaticClassName();
  }

  public static long getCPtr(DtoBaseWithCapabilities obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean CopyFrom(DtoBase pToCopy, long targetCapability) {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_CopyFrom(swigCPtr, this, DtoBase.getCPtr(pToCopy), pToCopy, targetCapability);
  }

  public boolean GenerateSlot(SWIGTYPE_p_DtoSlotDescription pDsc) {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_GenerateSlot(swigCPtr, this, SWIGTYPE_p_DtoSlotDescription.getCPtr(pDsc));
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_GetClassName(swigCPtr, this);
  }

  public boolean HasNewerChangesThan(DtoBase pCompareDto) {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_HasNewerChangesThan(swigCPtr, this, DtoBase.getCPtr(pCompareDto), pCompareDto);
  }

  /**
   * Frees through this class's native destructor and first clears swigCMemOwn, so the following
   * super.delete() only zeroes the base pointer and does not free the same object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DtoBaseWithCapabilities(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public CapabilityListMap getCapabilityList() {
    long cPtr = NativeCloudConnectorJNI.DtoBaseWithCapabilities_capabilityList_get(swigCPtr, this);
    // Each call builds a new non-owning wrapper over the native map field.
    return (cPtr == 0) ? null : new CapabilityListMap(cPtr, false);
  }

  public CapabilityListMap getCapabilityListSaved() {
    long cPtr = NativeCloudConnectorJNI.DtoBaseWithCapabilities_capabilityListSaved_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CapabilityListMap(cPtr, false);
  }

  public long getRefTimestamp() {
    return NativeCloudConnectorJNI.DtoBaseWithCapabilities_refTimestamp_get(swigCPtr, this);
  }

  public void setCapabilityList(CapabilityListMap value) {
    NativeCloudConnectorJNI.DtoBaseWithCapabilities_capabilityList_set(swigCPtr, this, CapabilityListMap.getCPtr(value), value);
  }

  public void setCapabilityListSaved(CapabilityListMap value) {
    NativeCloudConnectorJNI.DtoBaseWithCapabilities_capabilityListSaved_set(swigCPtr, this, CapabilityListMap.getCPtr(value), value);
  }

  public void setRefTimestamp(long value) {
    NativeCloudConnectorJNI.DtoBaseWithCapabilities_refTimestamp_set(swigCPtr, this, value);
  }

public long getCPtr() {
	return swigCPtr;
}

/**
 * A new native object is wrapped with cMemoryOwn true, so delete() frees it.
 */
public DtoBaseWithCapabilities() {
    this(NativeCloudConnectorJNI.new_DtoBaseWithCapabilities(), true);
  }

}
