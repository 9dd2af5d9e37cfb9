/*
 * Wraps a native access record as a Java object. Each getter or setter passes the held address,
 * swigCPtr, to NativeCloudConnectorJNI, which reads or writes the field on the native side. The
 * constructor gives the superclass an upcast address, so base methods act on the same native
 * object. delete() frees this level first and then runs the superclass delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class AccessSyncDto extends DtoBaseWithCapabilities {
  /**
   * Set to zero by delete(), so a repeated delete() skips the native free.
   */
  public transient long swigCPtr;

  public AccessSyncDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.AccessSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccessSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.AccessSyncDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.AccessSyncDto_GetClassName(swigCPtr, this);
  }

  public MatchResult Matches(DtoBase compareTo, short flags) {
    // compareTo is passed both as an address and as an object. The static getCPtr gives 0 for a
    // null compareTo. The native short result is mapped to a MatchResult constant.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.AccessSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(compareTo), compareTo, flags));
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native free, so a later call from finalize() does not free
      // the same object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_AccessSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public String getType() {
    return NativeCloudConnectorJNI.AccessSyncDto_type_get(swigCPtr, this);
  }

  public void setType(String value) {
    NativeCloudConnectorJNI.AccessSyncDto_type_set(swigCPtr, this, value);
  }

  /**
   * A wrapper built here is marked as owning its memory, so delete() frees the native
   * object.
   */
  public AccessSyncDto() {
    this(NativeCloudConnectorJNI.new_AccessSyncDto(), true);
  }

}
