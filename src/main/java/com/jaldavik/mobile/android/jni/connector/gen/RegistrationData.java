/*
 * Wraps a native registration record of thirteen fields, twelve strings and one boolean. Each
 * field is read and written by a native accessor on every call, so nothing is cached in Java, and
 * changes show at once to native code holding the same object. delete, called directly or from
 * finalize, releases native memory only when the wrapper owns it. The no-argument constructor
 * creates and owns a fresh object, while the two-argument one can wrap a pointer it does not own.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class RegistrationData {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RegistrationData(long cPtr, boolean cMemoryOwn) {
    // With cMemoryOwn false, delete only forgets the pointer and leaves the native object in
    // place.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RegistrationData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After the first delete the pointer is 0, so later calls, including the one from finalize,
    // skip this block. synchronized keeps two threads from both getting past this check and
    // freeing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_RegistrationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getCity() {
    // Each accessor passes this along with the pointer, which keeps the wrapper reachable, so it
    // cannot be finalized while the native call is using its object.
    return NativeCloudConnectorJNI.RegistrationData_city_get(swigCPtr, this);
  }

  public String getFirstname() {
    return NativeCloudConnectorJNI.RegistrationData_firstname_get(swigCPtr, this);
  }

  public String getId() {
    return NativeCloudConnectorJNI.RegistrationData_id_get(swigCPtr, this);
  }

  public String getLastname() {
    return NativeCloudConnectorJNI.RegistrationData_lastname_get(swigCPtr, this);
  }

  public boolean getNewsletter() {
    return NativeCloudConnectorJNI.RegistrationData_newsletter_get(swigCPtr, this);
  }

  public String getPassword() {
    return NativeCloudConnectorJNI.RegistrationData_password_get(swigCPtr, this);
  }

  public String getPhone() {
    return NativeCloudConnectorJNI.RegistrationData_phone_get(swigCPtr, this);
  }

  public String getPostalcode() {
    return NativeCloudConnectorJNI.RegistrationData_postalcode_get(swigCPtr, this);
  }

  public String getSalutation() {
    return NativeCloudConnectorJNI.RegistrationData_salutation_get(swigCPtr, this);
  }

  public String getSecretanswer() {
    return NativeCloudConnectorJNI.RegistrationData_secretanswer_get(swigCPtr, this);
  }

  public String getSecretquestion() {
    return NativeCloudConnectorJNI.RegistrationData_secretquestion_get(swigCPtr, this);
  }

  public String getStreet() {
    return NativeCloudConnectorJNI.RegistrationData_street_get(swigCPtr, this);
  }

  public String getTempEmail() {
    return NativeCloudConnectorJNI.RegistrationData_tempEmail_get(swigCPtr, this);
  }

  public void setCity(String value) {
    NativeCloudConnectorJNI.RegistrationData_city_set(swigCPtr, this, value);
  }

  public void setFirstname(String value) {
    NativeCloudConnectorJNI.RegistrationData_firstname_set(swigCPtr, this, value);
  }

  public void setId(String value) {
    NativeCloudConnectorJNI.RegistrationData_id_set(swigCPtr, this, value);
  }

  public void setLastname(String value) {
    NativeCloudConnectorJNI.RegistrationData_lastname_set(swigCPtr, this, value);
  }

  public void setNewsletter(boolean value) {
    NativeCloudConnectorJNI.RegistrationData_newsletter_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    NativeCloudConnectorJNI.RegistrationData_password_set(swigCPtr, this, value);
  }

  public void setPhone(String value) {
    NativeCloudConnectorJNI.RegistrationData_phone_set(swigCPtr, this, value);
  }

  public void setPostalcode(String value) {
    NativeCloudConnectorJNI.RegistrationData_postalcode_set(swigCPtr, this, value);
  }

  public void setSalutation(String value) {
    NativeCloudConnectorJNI.RegistrationData_salutation_set(swigCPtr, this, value);
  }

  public void setSecretanswer(String value) {
    NativeCloudConnectorJNI.RegistrationData_secretanswer_set(swigCPtr, this, value);
  }

  public void setSecretquestion(String value) {
    NativeCloudConnectorJNI.RegistrationData_secretquestion_set(swigCPtr, this, value);
  }

  public void setStreet(String value) {
    NativeCloudConnectorJNI.RegistrationData_street_set(swigCPtr, this, value);
  }

  public void setTempEmail(String value) {
    NativeCloudConnectorJNI.RegistrationData_tempEmail_set(swigCPtr, this, value);
  }

  public long getCPtr() {
    // Returns the raw pointer even after delete, when it is 0. The static getCPtr gives the same
    // value and also accepts null.
    return swigCPtr;
  }

  public RegistrationData() {
    // The native object made here is wrapped with ownership true.
    this(NativeCloudConnectorJNI.new_RegistrationData(), true);
  }

}
