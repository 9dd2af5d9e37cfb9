/*
 * Wraps a native push-target registration record whose four string fields are read and written by
 * native accessor calls on each access, with no copy kept in Java. The constructor hands the
 * superclass an upcast pointer but keeps the original for itself. delete frees the native object
 * only when this wrapper owns it, then passes on to the superclass.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class RegisterPushTargetDto extends DtoBase {
  public transient long swigCPtr;

  public RegisterPushTargetDto(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to the base type, while this class keeps the
    // original for its own accessor calls.
    super(NativeCloudConnectorJNI.RegisterPushTargetDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RegisterPushTargetDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so the superclass delete that runs next sees it as
        // false. The zeroed pointer makes a later call, such as the one from finalize, skip this
        // block.
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_RegisterPushTargetDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.RegisterPushTargetDto_Factory();
    // A zero pointer yields null. Otherwise the result is typed as DtoBase, not
    // RegisterPushTargetDto, and is created with ownership false.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_GetStaticClassName();
  }

  @Override
  public String GetClassName() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_GetClassName(swigCPtr, this);
  }

  public String getAppid() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_appid_get(swigCPtr, this);
  }

  public String getDeviceToken() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_deviceToken_get(swigCPtr, this);
  }

  public String getLocale() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_locale_get(swigCPtr, this);
  }

  public String getOs() {
    return NativeCloudConnectorJNI.RegisterPushTargetDto_os_get(swigCPtr, this);
  }

  public void setAppid(String value) {
    NativeCloudConnectorJNI.RegisterPushTargetDto_appid_set(swigCPtr, this, value);
  }

  public void setDeviceToken(String value) {
    NativeCloudConnectorJNI.RegisterPushTargetDto_deviceToken_set(swigCPtr, this, value);
  }

  public void setLocale(String value) {
    NativeCloudConnectorJNI.RegisterPushTargetDto_locale_set(swigCPtr, this, value);
  }

  public void setOs(String value) {
    NativeCloudConnectorJNI.RegisterPushTargetDto_os_set(swigCPtr, this, value);
  }

  @Override
  public long getCPtr() {
    // Gives this wrapper's original pointer rather than the upcast one handed to the superclass.
    return swigCPtr;
  }

  public RegisterPushTargetDto() {
    this(NativeCloudConnectorJNI.new_RegisterPushTargetDto(), true);
  }

}
