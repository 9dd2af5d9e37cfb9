/*
 * Wraps a native log entry with a Url and a Content field, both readable and writable through
 * getters and setters. AddContent, AddHttpRequest and AddUncryptedJson pass further data into the
 * entry through NativeCloudConnectorJNI. Every public constructor creates an owned native object,
 * so delete or finalize frees it.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class ProtocolEntry {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProtocolEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProtocolEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Two-argument overload takes a crypt flag; the one-argument AddContent below calls a separate
   * native entry point without it.
   */
  public void AddContent(String content, boolean crypt) {
    NativeCloudConnectorJNI.ProtocolEntry_AddContent__SWIG_0(swigCPtr, this, content, crypt);
  }

  /**
   * Only the request's address is passed, not the Java object, so the caller must keep req alive
   * for the duration of the call.
   */
  public void AddHttpRequest(SWIGTYPE_p_HttpRequest req) {
    NativeCloudConnectorJNI.ProtocolEntry_AddHttpRequest(swigCPtr, this, SWIGTYPE_p_HttpRequest.getCPtr(req));
  }

  public void AddUncryptedJson(String json) {
    NativeCloudConnectorJNI.ProtocolEntry_AddUncryptedJson(swigCPtr, this, json);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ProtocolEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * Reads the native Content field directly; it is not rebuilt from the Add methods on the Java
   * side.
   */
  public String getContent() {
    return NativeCloudConnectorJNI.ProtocolEntry_Content_get(swigCPtr, this);
  }

  public String getUrl() {
    return NativeCloudConnectorJNI.ProtocolEntry_Url_get(swigCPtr, this);
  }

  public void setContent(String value) {
    NativeCloudConnectorJNI.ProtocolEntry_Content_set(swigCPtr, this, value);
  }

  public void setUrl(String value) {
    NativeCloudConnectorJNI.ProtocolEntry_Url_set(swigCPtr, this, value);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public void AddContent(String content) {
    NativeCloudConnectorJNI.ProtocolEntry_AddContent__SWIG_1(swigCPtr, this, content);
  }

  public ProtocolEntry() {
    this(NativeCloudConnectorJNI.new_ProtocolEntry__SWIG_0(), true);
  }

  public ProtocolEntry(String url, SWIGTYPE_p_std__functionT_void_fstd__string_RF_t protocolstore) {
    // protocolstore goes in as its address only, so the object behind it must stay alive as long
    // as native code may use it.
    this(NativeCloudConnectorJNI.new_ProtocolEntry__SWIG_1(url, SWIGTYPE_p_std__functionT_void_fstd__string_RF_t.getCPtr(protocolstore)), true);
  }

  public ProtocolEntry(String url) {
    // Url-only form; the entry is owned and freed by delete.
    this(NativeCloudConnectorJNI.new_ProtocolEntry__SWIG_2(url), true);
  }

}
