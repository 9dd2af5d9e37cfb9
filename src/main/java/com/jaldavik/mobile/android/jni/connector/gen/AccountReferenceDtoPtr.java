/*
 * Holds the address of a native pointer holder for an account reference, with its own ownership
 * flag, since it extends no wrapper class. Get() asks native code for the referenced object and
 * returns a non-owning view of it. The holder can be created empty or from a shared DtoBase
 * pointer.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class AccountReferenceDtoPtr {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AccountReferenceDtoPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountReferenceDtoPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * This delete() has no superclass step. It frees the native holder only when owned, and the
   * zeroed address makes a repeated call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_AccountReferenceDtoPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public AccountReferenceDto Get() {
    long cPtr = NativeCloudConnectorJNI.AccountReferenceDtoPtr_Get(swigCPtr, this);
    // The returned wrapper does not own the object, so deleting it leaves the native object alone.
    // A zero address gives null.
    return (cPtr == 0) ? null : new AccountReferenceDto(cPtr, false);
  }

  public AccountReferenceDtoPtr() {
    this(NativeCloudConnectorJNI.new_AccountReferenceDtoPtr__SWIG_0(), true);
  }

  /**
   * Wraps a shared pointer to DtoBase. The new holder is marked as the owner.
   */
  public AccountReferenceDtoPtr(SWIGTYPE_p_std__shared_ptrT_DtoBase_t ptr) {
    this(NativeCloudConnectorJNI.new_AccountReferenceDtoPtr__SWIG_1(SWIGTYPE_p_std__shared_ptrT_DtoBase_t.getCPtr(ptr)), true);
  }

}
