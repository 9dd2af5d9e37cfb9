/*
 * Holds a native registration-confirmation record with three string fields; each get and set goes
 * straight to the native object through the stored pointer. delete, called directly or from
 * finalize, frees that object only if the wrapper was created owning it, as the no-argument
 * constructor does.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class RegistrationConfirmationData {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RegistrationConfirmationData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RegistrationConfirmationData obj) {
    // A null wrapper maps to pointer 0, so callers can pass an absent object to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped and the pointer zeroed, so repeat calls do nothing; synchronized
        // keeps two threads from both passing the check.
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_RegistrationConfirmationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAction() {
    return NativeCloudConnectorJNI.RegistrationConfirmationData_action_get(swigCPtr, this);
  }

  public String getCode() {
    return NativeCloudConnectorJNI.RegistrationConfirmationData_code_get(swigCPtr, this);
  }

  public String getId() {
    return NativeCloudConnectorJNI.RegistrationConfirmationData_id_get(swigCPtr, this);
  }

  public void setAction(String value) {
    NativeCloudConnectorJNI.RegistrationConfirmationData_action_set(swigCPtr, this, value);
  }

  public void setCode(String value) {
    NativeCloudConnectorJNI.RegistrationConfirmationData_code_set(swigCPtr, this, value);
  }

  public void setId(String value) {
    NativeCloudConnectorJNI.RegistrationConfirmationData_id_set(swigCPtr, this, value);
  }

  public long getCPtr() {
    return swigCPtr;
  }

  public RegistrationConfirmationData() {
    // The object created here is wrapped with ownership true.
    this(NativeCloudConnectorJNI.new_RegistrationConfirmationData(), true);
  }

}
