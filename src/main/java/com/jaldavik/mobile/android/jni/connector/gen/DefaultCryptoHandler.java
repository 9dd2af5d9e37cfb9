/*
 * Wraps a native crypto handler so Java code can call its AES-CBC with PKCS#7 padding, random-byte
 * and PBKDF2 key-derivation routines. The constructor gives the base class a pointer upcast to the
 * parent type, while this class keeps the derived pointer in swigCPtr. Each method forwards to a
 * native function with that pointer. delete, also reached from finalize, frees the native object
 * at most once and only when this wrapper owns it, then lets the parent release its own state.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class DefaultCryptoHandler extends NativeCloudCryptoHandler {

    /**
     * Address of the native object as the derived type; it is set to 0 by delete, after which the
     * forwarding methods pass 0 to native code.
     */
    public transient long swigCPtr;

    public DefaultCryptoHandler(long cPtr, boolean cMemoryOwn) {
        super(NativeCloudConnectorJNI.DefaultCryptoHandler_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null wrapper, so callers can hand a native null pointer onward without a
     * null check of their own.
     */
    public static long getCPtr(DefaultCryptoHandler obj) {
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
                // The flag is cleared before the native delete, so a second call, such as finalize
                // after an explicit delete, cannot free the same object twice.
                swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_DefaultCryptoHandler(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs even when swigCPtr was already 0, so the parent always gets its own cleanup step.
        super.delete();
    }

        public DefaultCryptoHandler() {
        // Created with ownership true, so delete frees this native object.
        this(NativeCloudConnectorJNI.new_DefaultCryptoHandler(), true);
    }

        @Override
    public long getCPtr() {
        return swigCPtr;
    }

      @Override
      public boolean AesCbcDecryptWithPkcs7Padding(ByteSequence arg0, SWIGTYPE_p_unsigned_char arg1, ByteSequence arg2, ByteSequence arg3, ConnectorError arg4) {
        // The wrapper is passed alongside its pointer, which keeps it reachable and unfinalized
        // while the native call runs; the same pattern holds for every forwarding method below.
        return NativeCloudConnectorJNI.DefaultCryptoHandler_AesCbcDecryptWithPkcs7Padding(swigCPtr, this, ByteSequence.getCPtr(arg0), arg0, SWIGTYPE_p_unsigned_char.getCPtr(arg1), ByteSequence.getCPtr(arg2), arg2, ByteSequence.getCPtr(arg3), arg3, ConnectorError.getCPtr(arg4), arg4);
    }

      @Override
      public boolean AesCbcEncryptWithPkcs7Padding(ByteSequence arg0, SWIGTYPE_p_unsigned_char arg1, ByteSequence arg2, ByteSequence arg3, ConnectorError arg4) {
        return NativeCloudConnectorJNI.DefaultCryptoHandler_AesCbcEncryptWithPkcs7Padding(swigCPtr, this, ByteSequence.getCPtr(arg0), arg0, SWIGTYPE_p_unsigned_char.getCPtr(arg1), ByteSequence.getCPtr(arg2), arg2, ByteSequence.getCPtr(arg3), arg3, ConnectorError.getCPtr(arg4), arg4);
    }

      @Override
      public void CreateRandomBytes(SWIGTYPE_p_unsigned_char arg0, long arg1, ConnectorError arg2) {
        NativeCloudConnectorJNI.DefaultCryptoHandler_CreateRandomBytes(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(arg0), arg1, ConnectorError.getCPtr(arg2), arg2);
    }

      @Override
      public boolean DeriveKeyPkcs5Pbkdf2(ByteSequence arg0, ByteSequence arg1, long arg2, ByteSequence arg3, ConnectorError arg4) {
        return NativeCloudConnectorJNI.DefaultCryptoHandler_DeriveKeyPkcs5Pbkdf2(swigCPtr, this, ByteSequence.getCPtr(arg0), arg0, ByteSequence.getCPtr(arg1), arg1, arg2, ByteSequence.getCPtr(arg3), arg3, ConnectorError.getCPtr(arg4), arg4);
    }


}
