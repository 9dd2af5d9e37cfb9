/*
 * Owning wrapper around a native turnover matcher. Its one operation, the static Match, needs no
 * instance: it passes three DtoVector objects to native code, each as native address plus Java
 * object, and returns the boolean that native code gives back.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class MatchHandlerTurnovers {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MatchHandlerTurnovers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MatchHandlerTurnovers obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so repeat calls and finalize never free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_MatchHandlerTurnovers(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is true, so delete frees the native object.
   */
  public MatchHandlerTurnovers() {
    this(NativeCloudConnectorJNI.new_MatchHandlerTurnovers(), true);
  }

  public static boolean Match(DtoVector cloudTurnovers, DtoVector syncClientTurnovers, DtoVector matchedTurnovers) {
    return NativeCloudConnectorJNI.MatchHandlerTurnovers_Match(DtoVector.getCPtr(cloudTurnovers), cloudTurnovers, DtoVector.getCPtr(syncClientTurnovers), syncClientTurnovers, DtoVector.getCPtr(matchedTurnovers), matchedTurnovers);
  }

  /**
   * Instance form of the static getCPtr, without its null case.
   */
  public long getCPtr() {
    return this.swigCPtr;
  }

}
