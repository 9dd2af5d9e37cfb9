/*
 * Wraps a native object with invoice-style fields so Java code can read and write them through
 * NativeCloudConnectorJNI. Each accessor passes the stored native address, plus the wrapper
 * itself, to a static native call. An instance either owns its native object (the no-argument
 * constructor) or only borrows one (the two-argument constructor with false, as Factory uses). The
 * address is kept in swigCPtr and ownership in the inherited swigCMemOwn. delete and finalize
 * check both, free an owned object once and then zero the address, so accessors called afterwards
 * pass 0.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class InvoiceDto extends DtoBase {
    /**
     * Native address of the InvoiceDto-typed object. It is kept apart from the base class's
     * address because the upcast pointer handed to super may differ. It is 0 once delete has run.
     */
    public transient long swigCPtr;

    public InvoiceDto(long cPtr, boolean cMemoryOwn) {
        // The upcast turns the InvoiceDto address into the DtoBase address the superclass stores,
        // while this class keeps the original for its own calls. Both levels get the same
        // cMemoryOwn flag, and delete below depends on clearing it before super.delete() runs.
        super(NativeCloudConnectorJNI.InvoiceDto_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static DtoBase Factory() {
        // A returned 0 becomes null rather than a wrapper around address 0.
        long cPtr = NativeCloudConnectorJNI.InvoiceDto_Factory();
        // The result is a plain DtoBase wrapper, not an InvoiceDto, so the InvoiceDto field
        // accessors are not reachable on it. Its ownership is false, so deleting or collecting it
        // never frees the native object.
        return cPtr == 0 ? null : new DtoBase(cPtr, false);
    }

    public String GetClassName() {
        return NativeCloudConnectorJNI.InvoiceDto_GetClassName(this.swigCPtr, this);
    }

    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.InvoiceDto_GetStaticClassName();
    }

    public static long getCPtr(InvoiceDto obj) {
        // A null wrapper maps to address 0, which lets callers pass null straight through to
        // native calls.
        return obj == null ? 0 : obj.swigCPtr;
    }

    public MatchResult Matches(DtoBase pFilter, short compareArea) {
        // pFilter is passed both as an address (0 when null, via DtoBase.getCPtr) and as the Java
        // object, so the object stays referenced while the native side reads it. The native
        // integer result is then mapped to a MatchResult constant.
        return MatchResult.swigToEnum(NativeCloudConnectorJNI.InvoiceDto_Matches(this.swigCPtr, this, DtoBase.getCPtr(pFilter), pFilter, compareArea));
    }

    /**
     * Synchronized so two threads cannot both see a nonzero owned address and free it twice.
     * Example: the first call with an owned object clears the flag, frees the object and zeroes
     * swigCPtr. A second call finds 0, skips straight to super.delete() and frees nothing here.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native free, so even if that call throws, a later
                // delete or finalize will not try to free again.
                this.swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_InvoiceDto(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public void finalize() {
        // Runs delete when the collector reclaims the wrapper, so an owned native object not
        // deleted by hand is still freed. For one already deleted it does nothing at this level.
        delete();
    }

    public String getAmountCurrency() {
        // The value is read from native memory on every call and not cached in Java, so it
        // reflects any change made through another wrapper of the same address.
        return NativeCloudConnectorJNI.InvoiceDto_amountCurrency_get(this.swigCPtr, this);
    }

    public long getAmountValue() {
        return NativeCloudConnectorJNI.InvoiceDto_amountValue_get(this.swigCPtr, this);
    }

    public String getEndToEndId() {
        return NativeCloudConnectorJNI.InvoiceDto_endToEndId_get(this.swigCPtr, this);
    }

    public long getExecutionDate() {
        return NativeCloudConnectorJNI.InvoiceDto_executionDate_get(this.swigCPtr, this);
    }

    public String getFilename() {
        return NativeCloudConnectorJNI.InvoiceDto_filename_get(this.swigCPtr, this);
    }

    public String getPurpose() {
        return NativeCloudConnectorJNI.InvoiceDto_purpose_get(this.swigCPtr, this);
    }

    public String getPurposeCode() {
        return NativeCloudConnectorJNI.InvoiceDto_purposeCode_get(this.swigCPtr, this);
    }

    public String getReceiverBic() {
        return NativeCloudConnectorJNI.InvoiceDto_receiverBic_get(this.swigCPtr, this);
    }

    public String getReceiverIban() {
        return NativeCloudConnectorJNI.InvoiceDto_receiverIban_get(this.swigCPtr, this);
    }

    public String getReceiverName() {
        return NativeCloudConnectorJNI.InvoiceDto_receiverName_get(this.swigCPtr, this);
    }

    public String getRemitterAccountCurrency() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterAccountCurrency_get(this.swigCPtr, this);
    }

    public String getRemitterAccountNumber() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterAccountNumber_get(this.swigCPtr, this);
    }

    public String getRemitterAccountType() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterAccountType_get(this.swigCPtr, this);
    }

    public String getRemitterAccountUuid() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterAccountUuid_get(this.swigCPtr, this);
    }

    public String getRemitterBankCodeNumber() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterBankCodeNumber_get(this.swigCPtr, this);
    }

    public String getRemitterIban() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterIban_get(this.swigCPtr, this);
    }

    public String getRemitterSubAccountAttribute() {
        return NativeCloudConnectorJNI.InvoiceDto_remitterSubAccountAttribute_get(this.swigCPtr, this);
    }

    public long getSize() {
        return NativeCloudConnectorJNI.InvoiceDto_size_get(this.swigCPtr, this);
    }

    public void setAmountCurrency(String value) {
        // Writes directly into the native object; nothing is kept on the Java side.
        NativeCloudConnectorJNI.InvoiceDto_amountCurrency_set(this.swigCPtr, this, value);
    }

    public void setAmountValue(long value) {
        NativeCloudConnectorJNI.InvoiceDto_amountValue_set(this.swigCPtr, this, value);
    }

    public void setEndToEndId(String value) {
        NativeCloudConnectorJNI.InvoiceDto_endToEndId_set(this.swigCPtr, this, value);
    }

    public void setExecutionDate(long value) {
        NativeCloudConnectorJNI.InvoiceDto_executionDate_set(this.swigCPtr, this, value);
    }

    public void setFilename(String value) {
        NativeCloudConnectorJNI.InvoiceDto_filename_set(this.swigCPtr, this, value);
    }

    public void setPurpose(String value) {
        NativeCloudConnectorJNI.InvoiceDto_purpose_set(this.swigCPtr, this, value);
    }

    public void setPurposeCode(String value) {
        NativeCloudConnectorJNI.InvoiceDto_purposeCode_set(this.swigCPtr, this, value);
    }

    public void setReceiverBic(String value) {
        NativeCloudConnectorJNI.InvoiceDto_receiverBic_set(this.swigCPtr, this, value);
    }

    public void setReceiverIban(String value) {
        NativeCloudConnectorJNI.InvoiceDto_receiverIban_set(this.swigCPtr, this, value);
    }

    public void setReceiverName(String value) {
        NativeCloudConnectorJNI.InvoiceDto_receiverName_set(this.swigCPtr, this, value);
    }

    public void setRemitterAccountCurrency(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterAccountCurrency_set(this.swigCPtr, this, value);
    }

    public void setRemitterAccountNumber(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterAccountNumber_set(this.swigCPtr, this, value);
    }

    public void setRemitterAccountType(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterAccountType_set(this.swigCPtr, this, value);
    }

    public void setRemitterAccountUuid(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterAccountUuid_set(this.swigCPtr, this, value);
    }

    public void setRemitterBankCodeNumber(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterBankCodeNumber_set(this.swigCPtr, this, value);
    }

    public void setRemitterIban(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterIban_set(this.swigCPtr, this, value);
    }

    public void setRemitterSubAccountAttribute(String value) {
        NativeCloudConnectorJNI.InvoiceDto_remitterSubAccountAttribute_set(this.swigCPtr, this, value);
    }

    public void setSize(long value) {
        NativeCloudConnectorJNI.InvoiceDto_size_set(this.swigCPtr, this, value);
    }

    public long getCPtr() {
        // Returns this class's own address, not the upcast one the superclass holds.
        return this.swigCPtr;
    }

    public InvoiceDto() {
        // Created with ownership true, so delete and finalize free the native object made
        // here.
        this(NativeCloudConnectorJNI.new_InvoiceDto(), true);
    }
}
