/*
 * Wraps a native savings-account sync record that extends the bank-account sync record. It exposes
 * ten fields, five strings and five longs, through native accessors. Matches is overridden so that
 * comparison for this type runs in native code and returns a MatchResult. delete releases what
 * this wrapper owns, then chains up to BankAccountSyncDto.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SavingsSyncDto extends BankAccountSyncDto {
  public transient long swigCPtr;

  public SavingsSyncDto(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer and this wrapper keeps the original. The ownership
    // flag is inherited, not declared here.
    super(NativeCloudConnectorJNI.SavingsSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SavingsSyncDto obj) {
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
        // Clearing the inherited flag before freeing means the superclass delete, which runs right
        // after, sees it as false.
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_SavingsSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.SavingsSyncDto_Factory();
    // Returns null for a zero pointer. Otherwise it returns a DtoBase created with ownership
    // false, typed as DtoBase rather than SavingsSyncDto.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.SavingsSyncDto_GetStaticClassName();
  }

  @Override
  public String GetClassName() {
    return NativeCloudConnectorJNI.SavingsSyncDto_GetClassName(swigCPtr, this);
  }

  @Override
  public MatchResult Matches(DtoBase rhs, short identifyingElements) {
    // rhs is passed both as a raw pointer and as an object, and identifyingElements passes through
    // unchanged as a short. The native int result is turned into a constant by
    // MatchResult.swigToEnum.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.SavingsSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, identifyingElements));
  }

  public String getComment() {
    return NativeCloudConnectorJNI.SavingsSyncDto_comment_get(swigCPtr, this);
  }

  public long getCreationDate() {
    // The date and period fields travel as plain longs, and no unit or range is checked on the
    // Java side.
    return NativeCloudConnectorJNI.SavingsSyncDto_creationDate_get(swigCPtr, this);
  }

  public long getExpirationDate() {
    return NativeCloudConnectorJNI.SavingsSyncDto_expirationDate_get(swigCPtr, this);
  }

  public long getLastRateDate() {
    return NativeCloudConnectorJNI.SavingsSyncDto_lastRateDate_get(swigCPtr, this);
  }

  public long getNoticeBlockingPeriod() {
    return NativeCloudConnectorJNI.SavingsSyncDto_noticeBlockingPeriod_get(swigCPtr, this);
  }

  public long getNoticePeriod() {
    return NativeCloudConnectorJNI.SavingsSyncDto_noticePeriod_get(swigCPtr, this);
  }

  public String getPaidAsYet() {
    // The amount and rate fields are strings, passed to and from native code without any parsing
    // or validation in Java.
    return NativeCloudConnectorJNI.SavingsSyncDto_paidAsYet_get(swigCPtr, this);
  }

  public String getRate() {
    return NativeCloudConnectorJNI.SavingsSyncDto_rate_get(swigCPtr, this);
  }

  public String getRebateRate() {
    return NativeCloudConnectorJNI.SavingsSyncDto_rebateRate_get(swigCPtr, this);
  }

  public String getToPay() {
    return NativeCloudConnectorJNI.SavingsSyncDto_toPay_get(swigCPtr, this);
  }

  public void setComment(String value) {
    NativeCloudConnectorJNI.SavingsSyncDto_comment_set(swigCPtr, this, value);
  }

  public void setCreationDate(long value) {
    NativeCloudConnectorJNI.SavingsSyncDto_creationDate_set(swigCPtr, this, value);
  }

  public void setExpirationDate(long value) {
    NativeCloudConnectorJNI.SavingsSyncDto_expirationDate_set(swigCPtr, this, value);
  }

  public void setLastRateDate(long value) {
    NativeCloudConnectorJNI.SavingsSyncDto_lastRateDate_set(swigCPtr, this, value);
  }

  public void setNoticeBlockingPeriod(long value) {
    NativeCloudConnectorJNI.SavingsSyncDto_noticeBlockingPeriod_set(swigCPtr, this, value);
  }

  public void setNoticePeriod(long value) {
    NativeCloudConnectorJNI.SavingsSyncDto_noticePeriod_set(swigCPtr, this, value);
  }

  public void setPaidAsYet(String value) {
    NativeCloudConnectorJNI.SavingsSyncDto_paidAsYet_set(swigCPtr, this, value);
  }

  public void setRate(String value) {
    NativeCloudConnectorJNI.SavingsSyncDto_rate_set(swigCPtr, this, value);
  }

  public void setRebateRate(String value) {
    NativeCloudConnectorJNI.SavingsSyncDto_rebateRate_set(swigCPtr, this, value);
  }

  public void setToPay(String value) {
    NativeCloudConnectorJNI.SavingsSyncDto_toPay_set(swigCPtr, this, value);
  }

  @Override
  public long getCPtr() {
    // Returns this class's own pointer, not the upcast one handed to the superclass.
    return swigCPtr;
  }

  public SavingsSyncDto() {
    // Wraps the new native object with ownership.
    this(NativeCloudConnectorJNI.new_SavingsSyncDto(), true);
  }

}
