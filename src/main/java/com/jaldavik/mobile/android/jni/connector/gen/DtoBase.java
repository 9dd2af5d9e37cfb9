/*
 * Wraps a native DTO object behind the raw pointer in swigCPtr and forwards every accessor and
 * operation to a static NativeCloudConnectorJNI call. Each call receives that pointer together
 * with this wrapper. The swigCMemOwn flag decides whether delete() frees the native object.
 * Wrappers built with false are views whose memory is never freed through them. Subclasses hand an
 * upcast pointer to this constructor and keep their own pointer in a field of the same name, so
 * each level of the hierarchy clears its own copy.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.core.DtoMapper;

public class DtoBase {
  /**
   * True only when this wrapper must free the native object; delete() resets it to false before
   * freeing, so a second call cannot free the object twice.
   */
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public DtoBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, which lets methods such as CopyFrom and Matches pass an optional
   * argument without a separate null check.
   */
  public static long getCPtr(DtoBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean CopyFrom(DtoBase pDto, long targetCapability) {
    return NativeCloudConnectorJNI.DtoBase_CopyFrom(swigCPtr, this, DtoBase.getCPtr(pDto), pDto, targetCapability);
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.DtoBase_GetClassName(swigCPtr, this);
  }

  public boolean HasNewerChangesThan(DtoBase pCompareDto) {
    return NativeCloudConnectorJNI.DtoBase_HasNewerChangesThan(swigCPtr, this, DtoBase.getCPtr(pCompareDto), pCompareDto);
  }

  public boolean IsA(SWIGTYPE_p_DtoClass pClass) {
    return NativeCloudConnectorJNI.DtoBase_IsA__SWIG_0(swigCPtr, this, SWIGTYPE_p_DtoClass.getCPtr(pClass));
  }

  public boolean IsUserDataCapability(String userDataCapability) {
    return NativeCloudConnectorJNI.DtoBase_IsUserDataCapability(swigCPtr, this, userDataCapability);
  }

  /**
   * The native call returns an integer code, and MatchResult.swigToEnum turns it into the enum
   * constant.
   */
  public MatchResult Matches(DtoBase prototype, short matchCapability) {
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.DtoBase_Matches(swigCPtr, this, DtoBase.getCPtr(prototype), prototype, matchCapability));
  }

  public void ResizeSlotContent() {
    NativeCloudConnectorJNI.DtoBase_ResizeSlotContent(swigCPtr, this);
  }

  public void SetParentUuid(String parentUuid) {
    NativeCloudConnectorJNI.DtoBase_SetParentUuid(swigCPtr, this, parentUuid);
  }
  
  /**
   * Delegates to the shared DtoMapper instance to present this native object as the requested
   * subclass.
   */
  public <T extends DtoBase> T castTo(Class<T> dtoClass) {
		return DtoMapper.instance.castDto(this, dtoClass);
	}  

  /**
   * Synchronized so that the finalizer and an explicit call cannot race. Afterwards swigCPtr is 0
   * in every case, and a wrapper that never owned the memory only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DtoBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls delete() when the wrapper is collected, so owned native memory is released even without
   * an explicit call.
   */
  @Override
  public void finalize() {
    delete();
  }

  public boolean getDeleted() {
    return NativeCloudConnectorJNI.DtoBase_deleted_get(swigCPtr, this);
  }

  public boolean getDownloadedDeleted() {
    return NativeCloudConnectorJNI.DtoBase_downloadedDeleted_get(swigCPtr, this);
  }

  public long getExternalId() {
    return NativeCloudConnectorJNI.DtoBase_externalId_get(swigCPtr, this);
  }

  public long getExternalIdParent() {
    return NativeCloudConnectorJNI.DtoBase_externalIdParent_get(swigCPtr, this);
  }

  public long getLastChange() {
    return NativeCloudConnectorJNI.DtoBase_lastChange_get(swigCPtr, this);
  }

  public long getUploadFlags() {
    return NativeCloudConnectorJNI.DtoBase_uploadFlags_get(swigCPtr, this);
  }

  public String getUuid() {
    return NativeCloudConnectorJNI.DtoBase_uuid_get(swigCPtr, this);
  }

  public void setDeleted(boolean value) {
    NativeCloudConnectorJNI.DtoBase_deleted_set(swigCPtr, this, value);
  }

  public void setDownloadedDeleted(boolean value) {
    NativeCloudConnectorJNI.DtoBase_downloadedDeleted_set(swigCPtr, this, value);
  }

  public void setExternalId(long value) {
    NativeCloudConnectorJNI.DtoBase_externalId_set(swigCPtr, this, value);
  }

  public void setExternalIdParent(long value) {
    NativeCloudConnectorJNI.DtoBase_externalIdParent_set(swigCPtr, this, value);
  }

  public void setLastChange(long value) {
    NativeCloudConnectorJNI.DtoBase_lastChange_set(swigCPtr, this, value);
  }

  public void setUploadFlags(long value) {
    NativeCloudConnectorJNI.DtoBase_uploadFlags_set(swigCPtr, this, value);
  }

  public void setUuid(String value) {
    NativeCloudConnectorJNI.DtoBase_uuid_set(swigCPtr, this, value);
  }

  /**
   * Overload of IsA that names the class as text instead of by a native class handle.
   */
  public boolean IsA(String clsName) {
    return NativeCloudConnectorJNI.DtoBase_IsA__SWIG_1(swigCPtr, this, clsName);
  }

/**
 * Returns this class's field; each subclass declares its own swigCPtr and getCPtr(), so on a
 * subclass instance this yields the subclass pointer, not the upcast one.
 */
public long getCPtr() {
	return swigCPtr;
}

}
