/*
 * Wraps a native crypto-handler object and forwards key derivation, random-byte creation and
 * AES-CBC encryption and decryption to NativeCloudConnectorJNI, passing the object's address and
 * this instance. Byte data moves through ByteSequence wrappers; the caller supplies output
 * wrappers such as derivedKey and output. The boolean or void results, plus anything written into
 * ConnectorError, come from native code. Ownership and release follow the same
 * swigCPtr/swigCMemOwn rules as the other handler wrappers: the no-argument constructor creates
 * the native object without Java ownership and connects it to this instance.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeCloudCryptoHandler {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeCloudCryptoHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeCloudCryptoHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeCloudCryptoHandler() {
    this(NativeCloudConnectorJNI.new_NativeCloudCryptoHandler(), false);
    // This must follow this(...), because the connect call reads the freshly stored swigCPtr.
    NativeCloudConnectorJNI.NativeCloudCryptoHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized. The ownership flag is cleared before the native free and the address is zeroed
   * after it, so repeat calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeCloudCryptoHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean DeriveKeyPkcs5Pbkdf2(ByteSequence password, ByteSequence salt, long iterationCount, ByteSequence derivedKey, ConnectorError error) {
    // derivedKey is an output wrapper passed by address. iterationCount goes through unchanged as
    // a Java long, and the boolean result comes directly from the native call.
    return NativeCloudConnectorJNI.NativeCloudCryptoHandler_DeriveKeyPkcs5Pbkdf2(swigCPtr, this, ByteSequence.getCPtr(password), password, ByteSequence.getCPtr(salt), salt, iterationCount, ByteSequence.getCPtr(derivedKey), derivedKey, ConnectorError.getCPtr(error), error);
  }

  public void CreateRandomBytes(SWIGTYPE_p_unsigned_char outBytes, long bytesCount, ConnectorError error) {
    // bytesCount is passed separately because the raw unsigned-char pointer wrapper carries no
    // length of its own.
    NativeCloudConnectorJNI.NativeCloudCryptoHandler_CreateRandomBytes(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(outBytes), bytesCount, ConnectorError.getCPtr(error), error);
  }

  public boolean AesCbcEncryptWithPkcs7Padding(ByteSequence key, SWIGTYPE_p_unsigned_char iv, ByteSequence input, ByteSequence output, ConnectorError error) {
    // Unlike key, input and output, iv is passed only as a raw address, without its wrapper
    // object. A null iv reaches native code as 0.
    return NativeCloudConnectorJNI.NativeCloudCryptoHandler_AesCbcEncryptWithPkcs7Padding(swigCPtr, this, ByteSequence.getCPtr(key), key, SWIGTYPE_p_unsigned_char.getCPtr(iv), ByteSequence.getCPtr(input), input, ByteSequence.getCPtr(output), output, ConnectorError.getCPtr(error), error);
  }

  public boolean AesCbcDecryptWithPkcs7Padding(ByteSequence key, SWIGTYPE_p_unsigned_char iv, ByteSequence input, ByteSequence output, ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCryptoHandler_AesCbcDecryptWithPkcs7Padding(swigCPtr, this, ByteSequence.getCPtr(key), key, SWIGTYPE_p_unsigned_char.getCPtr(iv), ByteSequence.getCPtr(input), input, ByteSequence.getCPtr(output), output, ConnectorError.getCPtr(error), error);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first keeps the following delete from freeing the native object; it only
    // zeroes the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete drops only the address and leaves the native object alive.
    NativeCloudConnectorJNI.NativeCloudCryptoHandler_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // After this, delete frees the native object.
    NativeCloudConnectorJNI.NativeCloudCryptoHandler_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
