/*
 * Wraps a native turnover record that extends GiroTurnoverSyncDto and adds a numeric phase field.
 * The constructor passes the upcast address to GiroTurnoverSyncDto. delete() frees this level when
 * owned and then calls super.delete(). Matches and the class-name calls go to this class's own
 * native entry points.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class BLCTurnoverSyncDto extends GiroTurnoverSyncDto {
  public transient long swigCPtr;

  public BLCTurnoverSyncDto(long cPtr, boolean cMemoryOwn) {
    // The upcast address lets the inherited accessors act on the same native object through the
    // parent type.
    super(NativeCloudConnectorJNI.BLCTurnoverSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BLCTurnoverSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.BLCTurnoverSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.BLCTurnoverSyncDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.BLCTurnoverSyncDto_GetClassName(swigCPtr, this);
  }

  public MatchResult Matches(DtoBase compareTo, short flags) {
    // A null compareTo is sent as address 0, and the native code returns a code that MatchResult
    // maps to a constant.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.BLCTurnoverSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(compareTo), compareTo, flags));
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the object. The flag is cleared first, so a repeated call
      // frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_BLCTurnoverSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public long getPhase() {
    return NativeCloudConnectorJNI.BLCTurnoverSyncDto_phase_get(swigCPtr, this);
  }

  public void setPhase(long value) {
    NativeCloudConnectorJNI.BLCTurnoverSyncDto_phase_set(swigCPtr, this, value);
  }

  public BLCTurnoverSyncDto() {
    this(NativeCloudConnectorJNI.new_BLCTurnoverSyncDto(), true);
  }

}
