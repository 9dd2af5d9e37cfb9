/*
 * Wraps a native push-notification record that is also a DtoBase, exposing its dates, type, user
 * data and read, pushed and deleted flags through getters and setters. The constructor hands an
 * upcast address to DtoBase and keeps the raw one locally, so both levels of the hierarchy point
 * at the same native object. Factory and the class-name methods reach the native type without
 * needing an instance's fields; delete releases this level and then calls the base delete.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class PushNotificationItemDto extends DtoBase {
  /**
   * Hides the DtoBase field of the same name; methods here use this address, while inherited code
   * uses the one DtoBase received.
   */
  public transient long swigCPtr;

  public PushNotificationItemDto(long cPtr, boolean cMemoryOwn) {
	// DtoBase gets the address converted by PushNotificationItemDto_SWIGUpcast together with the
	// ownership flag, and swigCMemOwn used below is that inherited flag.
	super(NativeCloudConnectorJNI.PushNotificationItemDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PushNotificationItemDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DtoBase Factory() {
    // A native 0 becomes null; otherwise the result is a plain DtoBase that does not own its
    // address, not a PushNotificationItemDto.
    long cPtr = NativeCloudConnectorJNI.PushNotificationItemDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  /**
   * Static, needing no instance; GetClassName below asks the native object itself through
   * swigCPtr.
   */
  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_GetClassName(swigCPtr, this);
  }

  /**
   * Deletes through this class's native entry when owned, then clears the inherited flag before
   * super.delete() so the base class sees ownership already gone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_PushNotificationItemDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already 0, so repeat calls still reach DtoBase.delete.
    super.delete();
  }

  public void finalize() {
    delete();
  }

  /**
   * Dates come back as strings exactly as stored natively; no parsing happens here.
   */
  public String getDueDate() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_dueDate_get(swigCPtr, this);
  }

  public boolean getIsDeleted() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_isDeleted_get(swigCPtr, this);
  }

  public boolean getIsPushed() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_isPushed_get(swigCPtr, this);
  }

  public boolean getIsRead() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_isRead_get(swigCPtr, this);
  }

  public String getReminderDate() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_reminderDate_get(swigCPtr, this);
  }

  public String getType() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_type_get(swigCPtr, this);
  }

  public String getUserData() {
    return NativeCloudConnectorJNI.PushNotificationItemDto_userData_get(swigCPtr, this);
  }

  public void setDueDate(String value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_dueDate_set(swigCPtr, this, value);
  }

  /**
   * Writes the native isDeleted field directly; nothing on the Java side acts on the change.
   */
  public void setIsDeleted(boolean value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_isDeleted_set(swigCPtr, this, value);
  }

  public void setIsPushed(boolean value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_isPushed_set(swigCPtr, this, value);
  }

  public void setIsRead(boolean value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_isRead_set(swigCPtr, this, value);
  }

  public void setReminderDate(String value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_reminderDate_set(swigCPtr, this, value);
  }

  public void setType(String value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_type_set(swigCPtr, this, value);
  }

  public void setUserData(String value) {
    NativeCloudConnectorJNI.PushNotificationItemDto_userData_set(swigCPtr, this, value);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public PushNotificationItemDto() {
    // Owned from creation, so delete frees it through delete_PushNotificationItemDto.
    this(NativeCloudConnectorJNI.new_PushNotificationItemDto(), true);
  }

}
