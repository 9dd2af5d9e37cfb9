/*
 * Java handle to a native collection of connector errors. AddError records an error type,
 * optionally with custom text, while Count, Clear, GetAllErrorCodes and GetAllErrorTextes read or
 * reset what was collected. Enum values cross the native boundary as their swigValue integers. The
 * vectors returned by the two getters are owned by their new wrappers and freed through those
 * wrappers' delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class ConnectorError {

  public ConnectorError(final long cPtr, final boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static String GetErrorText(final ConnectorErrorType type)
  {
    // Static lookup that needs no instance; a null type throws before any native call.
    return NativeCloudConnectorJNI.ConnectorError_GetErrorText(type.swigValue());
  }

  public static long getCPtr(final ConnectorError obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public ConnectorError()
  {
    this(NativeCloudConnectorJNI.new_ConnectorError(), true);
  }

  public void AddError(final ConnectorErrorType type)
  {
    NativeCloudConnectorJNI.ConnectorError_AddError__SWIG_0(this.swigCPtr, this, type.swigValue());
  }

  public void AddError(final ConnectorErrorType type, final String customText)
  {
    NativeCloudConnectorJNI.ConnectorError_AddError__SWIG_1(this.swigCPtr, this, type.swigValue(), customText);
  }

  public void Clear()
  {
    NativeCloudConnectorJNI.ConnectorError_Clear(this.swigCPtr, this);
  }

  public int Count()
  {
    return NativeCloudConnectorJNI.ConnectorError_Count(this.swigCPtr, this);
  }

  public ConnectorErrorTypeVector GetAllErrorCodes()
  {
    // Ownership true: the returned vector is a separate native object that its wrapper frees on
    // delete.
    return new ConnectorErrorTypeVector(NativeCloudConnectorJNI.ConnectorError_GetAllErrorCodes(this.swigCPtr, this), true);
  }

  public StringVector GetAllErrorTextes()
  {
    return new StringVector(NativeCloudConnectorJNI.ConnectorError_GetAllErrorTextes(this.swigCPtr, this), true);
  }

  /**
   * Frees only when owned, then zeroes the address so later calls skip the native free.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ConnectorError(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public long getCPtr()
  {
    return this.swigCPtr;
  }
}
