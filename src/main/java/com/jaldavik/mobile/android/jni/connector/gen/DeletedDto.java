/*
 * Java view of a native record describing a deleted item: its type, context and sub-context, kind,
 * size, timestamp, and whether it was released or deleted on the server. Every getter and setter
 * reads or writes the native field directly through swigCPtr, so values live in native memory and
 * nothing is cached on the Java side. The no-argument constructor creates and owns a native
 * object, delete frees it at most once, and objects built with ownership false are only views that
 * never free anything.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class DeletedDto extends DtoBase {

    /**
     * Derived-type pointer; the base class holds the upcast pointer returned by
     * DeletedDto_SWIGUpcast.
     */
    public transient long swigCPtr;

    public DeletedDto(long cPtr, boolean cMemoryOwn) {
        super(NativeCloudConnectorJNI.DeletedDto_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(DeletedDto obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        // A pointer of 0 means already deleted, so repeated delete calls only reach the parent's
        // delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_DeletedDto(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

        public DeletedDto() {
        // Ownership is true, so this wrapper frees the native object it creates when deleted or finalized.
        this(NativeCloudConnectorJNI.new_DeletedDto(), true);
    }

        @Override
    public long getCPtr() {
        return swigCPtr;
    }

        public String getContext() {
        return NativeCloudConnectorJNI.DeletedDto_context_get(swigCPtr, this);
    }

        public boolean getDeletedOnServer() {
        return NativeCloudConnectorJNI.DeletedDto_getDeletedOnServer(swigCPtr, this);
    }

        /**
         * The native int is mapped with DeletedType.swigToEnum, which throws
         * IllegalArgumentException if the value matches no known constant.
         */
        public DeletedType getDeletedType() {
        return DeletedType.swigToEnum(NativeCloudConnectorJNI.DeletedDto_deletedType_get(swigCPtr, this));
    }

        public String getKind() {
        return NativeCloudConnectorJNI.DeletedDto_kind_get(swigCPtr, this);
    }

        public boolean getReleased() {
        return NativeCloudConnectorJNI.DeletedDto_released_get(swigCPtr, this);
    }

        public long getSize() {
        return NativeCloudConnectorJNI.DeletedDto_size_get(swigCPtr, this);
    }

        public String getSubContext() {
        return NativeCloudConnectorJNI.DeletedDto_subContext_get(swigCPtr, this);
    }

        public long getTs() {
        return NativeCloudConnectorJNI.DeletedDto_ts_get(swigCPtr, this);
    }

        /**
         * The string is passed across JNI on every call; a later getContext reads it back from the
         * native field.
         */
        public void setContext(String value) {
        NativeCloudConnectorJNI.DeletedDto_context_set(swigCPtr, this, value);
    }

        public void setDeletedOnServer(boolean value) {
        NativeCloudConnectorJNI.DeletedDto_setDeletedOnServer(swigCPtr, this, value);
    }

        public void setDeletedType(DeletedType value) {
        // A null value throws NullPointerException from swigValue() before any native call is
        // made.
        NativeCloudConnectorJNI.DeletedDto_deletedType_set(swigCPtr, this, value.swigValue());
    }

        public void setKind(String value) {
        NativeCloudConnectorJNI.DeletedDto_kind_set(swigCPtr, this, value);
    }

        public void setReleased(boolean value) {
        NativeCloudConnectorJNI.DeletedDto_released_set(swigCPtr, this, value);
    }

        public void setSize(long value) {
        NativeCloudConnectorJNI.DeletedDto_size_set(swigCPtr, this, value);
    }

        public void setSubContext(String value) {
        NativeCloudConnectorJNI.DeletedDto_subContext_set(swigCPtr, this, value);
    }

        public void setTs(long value) {
        NativeCloudConnectorJNI.DeletedDto_ts_set(swigCPtr, this, value);
    }

      @Override
    public String GetClassName() {
        return NativeCloudConnectorJNI.DeletedDto_GetClassName(swigCPtr, this);
    }

      /**
       * The native factory result is wrapped as a plain DtoBase with ownership false, so deleting
       * it never frees the native object; a 0 pointer yields null.
       */
      public static DtoBase Factory() {
        long cPtr = NativeCloudConnectorJNI.DeletedDto_Factory();
        return (cPtr == 0) ? null : new DtoBase(cPtr, false);
    }

      public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.DeletedDto_GetStaticClassName();
    }


}
