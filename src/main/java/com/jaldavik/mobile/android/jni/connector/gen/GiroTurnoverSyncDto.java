/*
 * Wraps one native giro turnover record so Java code can read and write its fields through
 * NativeCloudConnectorJNI, as a subclass of the TurnoverSyncDto wrapper. Each accessor hands the
 * stored native address, together with the wrapper itself, to a matching JNI entry point, so field
 * values live on the native side and the Java object holds only the address. A wrapper either owns
 * its record (no-argument constructor) or only points at one owned elsewhere (ownership false).
 * delete(), or finalize() on collection, releases an owned record and leaves the address at 0.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class GiroTurnoverSyncDto extends TurnoverSyncDto {
  /**
   * Address of the record as this subclass type, and 0 once delete() has run. The superclass is
   * handed a separately converted address through GiroTurnoverSyncDto_SWIGUpcast, which is the
   * view it works with.
   */
  public transient long swigCPtr;

  /**
   * cMemoryOwn true makes delete() free the native record. Pass false to wrap a record that
   * something else owns.
   */
  public GiroTurnoverSyncDto(long cPtr, boolean cMemoryOwn) {
    // The upcast has to happen inside the super(...) call because that call must be the first
    // statement, so swigCPtr can only be set afterwards.
    super(NativeCloudConnectorJNI.GiroTurnoverSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The new native object comes back typed and wrapped as a plain DtoBase, not as
   * GiroTurnoverSyncDto, and with ownership false, so the wrapper does not claim it. A 0 address
   * gives null.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.GiroTurnoverSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_GetStaticClassName();
  }

  /**
   * Static form that accepts null: a null wrapper maps to address 0 for the JNI layer.
   */
  public static long getCPtr(GiroTurnoverSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_GetClassName(swigCPtr, this);
  }

  /**
   * Compares this record with other on the native side, passing check through unchanged. It then
   * maps the numeric code that comes back to a MatchResult constant through swigToEnum.
   */
  public MatchResult Matches(DtoBase other, short check) {
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.GiroTurnoverSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(other), other, check));
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the record. The
   * flag is cleared before the native delete so that a repeated call skips it, and the address is
   * zeroed even for non-owning wrappers. Because swigCMemOwn is the inherited field, it is already
   * false by the time super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_GiroTurnoverSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Lets the garbage collector release an owned record that was never deleted explicitly. After an
   * explicit delete() this does nothing at this level, because swigCPtr is already 0.
   */
  public void finalize() {
    delete();
  }

  /**
   * Each getter fetches the current native value on every call. Nothing is cached in Java, so a
   * String read earlier is not updated by a later setter.
   */
  public String getAccountNumber() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_accountNumber_get(swigCPtr, this);
  }

  public String getBankCode() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_bankCode_get(swigCPtr, this);
  }

  public String getBookingKey() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_bookingKey_get(swigCPtr, this);
  }

  public String getBookingText() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_bookingText_get(swigCPtr, this);
  }

  public String getCamtAddInformation() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtAddInformation_get(swigCPtr, this);
  }

  public String getCamtBankReference() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtBankReference_get(swigCPtr, this);
  }

  public String getCamtTxId() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtTxId_get(swigCPtr, this);
  }

  public String getChequeNumber() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_chequeNumber_get(swigCPtr, this);
  }

  /**
   * earmarked and storno are the only boolean fields. Every other field of this record crosses JNI
   * as a String.
   */
  public boolean getEarmarked() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_earmarked_get(swigCPtr, this);
  }

  public String getEref() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_eref_get(swigCPtr, this);
  }

  public String getInstrID() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_instrID_get(swigCPtr, this);
  }

  public String getKref() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_kref_get(swigCPtr, this);
  }

  public String getMref() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_mref_get(swigCPtr, this);
  }

  public String getObligeeId() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_obligeeId_get(swigCPtr, this);
  }

  public String getPayee() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_payee_get(swigCPtr, this);
  }

  public String getPayeeAccountNumber() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeAccountNumber_get(swigCPtr, this);
  }

  public String getPayeeBankCode() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeBankCode_get(swigCPtr, this);
  }

  public String getPayeeDivergent() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeDivergent_get(swigCPtr, this);
  }

  public String getPrimanota() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_primanota_get(swigCPtr, this);
  }

  public String getReference() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_reference_get(swigCPtr, this);
  }

  public String getRemitter() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitter_get(swigCPtr, this);
  }

  public String getRemitterAccountNumber() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterAccountNumber_get(swigCPtr, this);
  }

  public String getRemitterBankCode() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterBankCode_get(swigCPtr, this);
  }

  public String getRemitterDivergent() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterDivergent_get(swigCPtr, this);
  }

  public String getRemitterOrPayee() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterOrPayee_get(swigCPtr, this);
  }

  public String getReturnInformation() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_returnInformation_get(swigCPtr, this);
  }

  public boolean getStorno() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_storno_get(swigCPtr, this);
  }

  public String getSwiftCode() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_swiftCode_get(swigCPtr, this);
  }

  public String getTextKey() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_textKey_get(swigCPtr, this);
  }

  public String getTextKeySuffix() {
    return NativeCloudConnectorJNI.GiroTurnoverSyncDto_textKeySuffix_get(swigCPtr, this);
  }

  /**
   * Setters write into the native record through the same address, so a change is seen by every
   * wrapper around that record.
   */
  public void setAccountNumber(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_accountNumber_set(swigCPtr, this, value);
  }

  public void setBankCode(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_bankCode_set(swigCPtr, this, value);
  }

  public void setBookingKey(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_bookingKey_set(swigCPtr, this, value);
  }

  public void setBookingText(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_bookingText_set(swigCPtr, this, value);
  }

  public void setCamtAddInformation(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtAddInformation_set(swigCPtr, this, value);
  }

  public void setCamtBankReference(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtBankReference_set(swigCPtr, this, value);
  }

  public void setCamtTxId(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_camtTxId_set(swigCPtr, this, value);
  }

  public void setChequeNumber(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_chequeNumber_set(swigCPtr, this, value);
  }

  public void setEarmarked(boolean value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_earmarked_set(swigCPtr, this, value);
  }

  public void setEref(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_eref_set(swigCPtr, this, value);
  }

  public void setInstrID(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_instrID_set(swigCPtr, this, value);
  }

  public void setKref(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_kref_set(swigCPtr, this, value);
  }

  public void setMref(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_mref_set(swigCPtr, this, value);
  }

  public void setObligeeId(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_obligeeId_set(swigCPtr, this, value);
  }

  public void setPayee(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_payee_set(swigCPtr, this, value);
  }

  public void setPayeeAccountNumber(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeAccountNumber_set(swigCPtr, this, value);
  }

  public void setPayeeBankCode(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeBankCode_set(swigCPtr, this, value);
  }

  public void setPayeeDivergent(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_payeeDivergent_set(swigCPtr, this, value);
  }

  public void setPrimanota(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_primanota_set(swigCPtr, this, value);
  }

  public void setReference(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_reference_set(swigCPtr, this, value);
  }

  public void setRemitter(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitter_set(swigCPtr, this, value);
  }

  public void setRemitterAccountNumber(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterAccountNumber_set(swigCPtr, this, value);
  }

  public void setRemitterBankCode(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterBankCode_set(swigCPtr, this, value);
  }

  public void setRemitterDivergent(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterDivergent_set(swigCPtr, this, value);
  }

  public void setRemitterOrPayee(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_remitterOrPayee_set(swigCPtr, this, value);
  }

  public void setReturnInformation(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_returnInformation_set(swigCPtr, this, value);
  }

  public void setStorno(boolean value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_storno_set(swigCPtr, this, value);
  }

  public void setSwiftCode(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_swiftCode_set(swigCPtr, this, value);
  }

  public void setTextKey(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_textKey_set(swigCPtr, this, value);
  }

  public void setTextKeySuffix(String value) {
    NativeCloudConnectorJNI.GiroTurnoverSyncDto_textKeySuffix_set(swigCPtr, this, value);
  }

  /**
   * Instance form of getCPtr. It returns this subclass's address, which is 0 after delete().
   */
  public long getCPtr() {
    return swigCPtr;
  }

  /**
   * Ownership is passed as true, so delete() on this wrapper frees the new native object.
   */
  public GiroTurnoverSyncDto() {
    this(NativeCloudConnectorJNI.new_GiroTurnoverSyncDto(), true);
  }

}
