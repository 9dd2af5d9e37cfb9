/*
 * Carries the settings and key material of one bank connection as a Jackson-mapped data holder:
 * public fields with matching getters and setters, a constructor that sets the inherited
 * className, and a toString that joins the populated text fields and nested objects. The three
 * PublicKeyDto fields and four BinaryDataDto fields hold nested objects, and toString embeds their
 * own toString output. No method checks or converts anything, so each setter stores exactly what
 * it receives and each getter returns the stored reference.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so
 * payloads with extra keys still deserialize. A property missing from the JSON leaves its field at
 * the initial value: an empty list, null for strings and objects, 0 for longs and false for the
 * boolean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankConnectionDto extends DtoBase {
  /**
   * Starts as an empty list, so a fresh instance or JSON without this key gives an empty list
   * rather than null, though the setter can still store null.
   */
  public List<String> additionalCustomerIds = new ArrayList<String>();
  public String authCryptKeyTimestampOfSubmit;
  /**
   * Object-typed fields stay null until set, and toString skips them while they are null.
   */
  public BinaryDataDto authKeyValidationResult = null;
  public String bankCodeNumber;
  public String bankName;
  public String bpdBlob;
  /**
   * Also starts empty; neither list field appears in toString.
   */
  public List<String> certificateHashes = new ArrayList<String>();
  public String clientSystemId;
  public String communicationAddress;
  public String communicationAddressAddition;
  /**
   * The numeric fields are primitive longs, so an unset value reads as 0 and cannot be told apart
   * from an explicit 0. None of them is part of toString.
   */
  public long communicationService;
  public long countryCode;
  public BinaryDataDto cryptKeyValidationResult = null;
  public String customerId;
  public String filterFunction;
  public long filterFunctionVersion;
  public long hbciVersion;
  public long keyNumber;
  public long keyStatus;
  public long keyVersion;
  public String loginName;
  public long modulusBitLength;
  /**
   * Defaults to false when never set and is not included in toString.
   */
  public boolean newSecurityMedia;
  /**
   * The three key fields are independent references that nothing here keeps consistent with each
   * other; toString lists them in the order publicKey, publicAuthKey, publicCryptKey.
   */
  public PublicKeyDto publicAuthKey = null;
  public PublicKeyDto publicCryptKey = null;
  public PublicKeyDto publicKey = null;
  public long rzId;
  public long safetyFunctionCoded;
  public long securityMedia;
  public long securityMediaType;
  public long securityMode;
  public String securityProfilesIdentifierCoded;
  public BinaryDataDto sha256ValidationResult = null;
  public String signatureKeyTimestampOfSubmit;
  public BinaryDataDto validationResult = null;

  /**
   * Fills a 17-character array by chained XOR. The first slot assigned comes from two constants,
   * and every later slot is derived from a slot already set, so the order of these statements
   * matters: moving one ahead of its source would read a zero char. The string is interned and
   * stored in the inherited className. Because no input is involved, every instance gets the same
   * value.
   */
  public BankConnectionDto() {
    char[] cs = new char[17];
    cs[7] = (char) (0x648a ^ 0x64e4);
    cs[12] = (char) (cs[7] ^ 1);
    cs[0] = (char) (cs[12] ^ 0x2d);
    cs[8] = (char) (cs[12] ^ 0xa);
    cs[4] = (char) (cs[8] ^ 0x26);
    cs[6] = (char) (cs[7] ^ 0);
    cs[14] = (char) (cs[8] ^ 0x21);
    cs[9] = (char) (cs[12] ^ 0xc);
    cs[10] = (char) (cs[12] ^ 0x1b);
    cs[11] = (char) (cs[14] ^ 0x2d);
    cs[1] = (char) (cs[14] ^ 0x25);
    cs[3] = (char) (cs[1] ^ 0xa);
    cs[5] = (char) (cs[4] ^ 0x2c);
    cs[15] = (char) (cs[8] ^ 0x11);
    cs[13] = (char) (cs[3] ^ 5);
    cs[16] = (char) (cs[12] ^ 0);
    cs[2] = (char) (cs[15] ^ 0x1a);
    className = new String(cs).intern();
  }

  /**
   * Returns the live list, not a copy, so a caller that adds or removes entries changes this
   * object.
   */
  public List<String> getAdditionalCustomerIds() {
    return additionalCustomerIds;
  }

  public String getAuthCryptKeyTimestampOfSubmit() {
    return authCryptKeyTimestampOfSubmit;
  }

  public BinaryDataDto getAuthKeyValidationResult() {
    return authKeyValidationResult;
  }

  public String getBankCodeNumber() {
    return bankCodeNumber;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBpdBlob() {
    return bpdBlob;
  }

  /**
   * Like getAdditionalCustomerIds, hands out the stored list itself.
   */
  public List<String> getCertificateHashes() {
    return certificateHashes;
  }

  public String getClientSystemId() {
    return clientSystemId;
  }

  public String getCommunicationAddress() {
    return communicationAddress;
  }

  public String getCommunicationAddressAddition() {
    return communicationAddressAddition;
  }

  public long getCommunicationService() {
    return communicationService;
  }

  public long getCountryCode() {
    return countryCode;
  }

  public BinaryDataDto getCryptKeyValidationResult() {
    return cryptKeyValidationResult;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getFilterFunction() {
    return filterFunction;
  }

  public long getFilterFunctionVersion() {
    return filterFunctionVersion;
  }

  public long getHbciVersion() {
    return hbciVersion;
  }

  public long getKeyNumber() {
    return keyNumber;
  }

  public long getKeyStatus() {
    return keyStatus;
  }

  public long getKeyVersion() {
    return keyVersion;
  }

  public String getLoginName() {
    return loginName;
  }

  public long getModulusBitLength() {
    return modulusBitLength;
  }

  public boolean getNewSecurityMedia() {
    return newSecurityMedia;
  }

  public PublicKeyDto getPublicAuthKey() {
    return publicAuthKey;
  }

  public PublicKeyDto getPublicCryptKey() {
    return publicCryptKey;
  }

  public PublicKeyDto getPublicKey() {
    return publicKey;
  }

  public long getRzId() {
    return rzId;
  }

  public long getSafetyFunctionCoded() {
    return safetyFunctionCoded;
  }

  public long getSecurityMedia() {
    return securityMedia;
  }

  public long getSecurityMediaType() {
    return securityMediaType;
  }

  public long getSecurityMode() {
    return securityMode;
  }

  public String getSecurityProfilesIdentifierCoded() {
    return securityProfilesIdentifierCoded;
  }

  public BinaryDataDto getSha256ValidationResult() {
    return sha256ValidationResult;
  }

  public String getSignatureKeyTimestampOfSubmit() {
    return signatureKeyTimestampOfSubmit;
  }

  public BinaryDataDto getValidationResult() {
    return validationResult;
  }

  /**
   * Stores the caller's list reference unchanged: later edits to that list show through here, and
   * null is accepted.
   */
  public void setAdditionalCustomerIds(List<String> additionalCustomerIds) {
    this.additionalCustomerIds = additionalCustomerIds;
  }

  public void setAuthCryptKeyTimestampOfSubmit(String authCryptKeyTimestampOfSubmit) {
    this.authCryptKeyTimestampOfSubmit = authCryptKeyTimestampOfSubmit;
  }

  public void setAuthKeyValidationResult(BinaryDataDto authKeyValidationResult) {
    this.authKeyValidationResult = authKeyValidationResult;
  }

  public void setBankCodeNumber(String bankCodeNumber) {
    this.bankCodeNumber = bankCodeNumber;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBpdBlob(String bpdBlob) {
    this.bpdBlob = bpdBlob;
  }

  /**
   * Accepts null as well, which replaces the empty list set by the initializer.
   */
  public void setCertificateHashes(List<String> certificateHashes) {
    this.certificateHashes = certificateHashes;
  }

  public void setClientSystemId(String clientSystemId) {
    this.clientSystemId = clientSystemId;
  }

  public void setCommunicationAddress(String communicationAddress) {
    this.communicationAddress = communicationAddress;
  }

  public void setCommunicationAddressAddition(String communicationAddressAddition) {
    this.communicationAddressAddition = communicationAddressAddition;
  }

  public void setCommunicationService(long communicationService) {
    this.communicationService = communicationService;
  }

  public void setCountryCode(long countryCode) {
    this.countryCode = countryCode;
  }

  public void setCryptKeyValidationResult(BinaryDataDto cryptKeyValidationResult) {
    this.cryptKeyValidationResult = cryptKeyValidationResult;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setFilterFunction(String filterFunction) {
    this.filterFunction = filterFunction;
  }

  public void setFilterFunctionVersion(long filterFunctionVersion) {
    this.filterFunctionVersion = filterFunctionVersion;
  }

  public void setHbciVersion(long hbciVersion) {
    this.hbciVersion = hbciVersion;
  }

  public void setKeyNumber(long keyNumber) {
    this.keyNumber = keyNumber;
  }

  public void setKeyStatus(long keyStatus) {
    this.keyStatus = keyStatus;
  }

  public void setKeyVersion(long keyVersion) {
    this.keyVersion = keyVersion;
  }

  public void setLoginName(String loginName) {
    this.loginName = loginName;
  }

  public void setModulusBitLength(long modulusBitLength) {
    this.modulusBitLength = modulusBitLength;
  }

  public void setNewSecurityMedia(boolean newSecurityMedia) {
    this.newSecurityMedia = newSecurityMedia;
  }

  public void setPublicAuthKey(PublicKeyDto publicAuthKey) {
    this.publicAuthKey = publicAuthKey;
  }

  public void setPublicCryptKey(PublicKeyDto publicCryptKey) {
    this.publicCryptKey = publicCryptKey;
  }

  public void setPublicKey(PublicKeyDto publicKey) {
    this.publicKey = publicKey;
  }

  public void setRzId(long rzId) {
    this.rzId = rzId;
  }

  public void setSafetyFunctionCoded(long safetyFunctionCoded) {
    this.safetyFunctionCoded = safetyFunctionCoded;
  }

  public void setSecurityMedia(long securityMedia) {
    this.securityMedia = securityMedia;
  }

  public void setSecurityMediaType(long securityMediaType) {
    this.securityMediaType = securityMediaType;
  }

  public void setSecurityMode(long securityMode) {
    this.securityMode = securityMode;
  }

  public void setSecurityProfilesIdentifierCoded(String securityProfilesIdentifierCoded) {
    this.securityProfilesIdentifierCoded = securityProfilesIdentifierCoded;
  }

  public void setSha256ValidationResult(BinaryDataDto sha256ValidationResult) {
    this.sha256ValidationResult = sha256ValidationResult;
  }

  public void setSignatureKeyTimestampOfSubmit(String signatureKeyTimestampOfSubmit) {
    this.signatureKeyTimestampOfSubmit = signatureKeyTimestampOfSubmit;
  }

  public void setValidationResult(BinaryDataDto validationResult) {
    this.validationResult = validationResult;
  }

  /**
   * Builds a summary from selected fields only. The twelve String fields come first in a fixed
   * order, then the four BinaryDataDto objects, then the three PublicKeyDto objects. Each
   * contribution is combined with delim through StringHelper.concatPair. The long fields, the
   * boolean and both lists are never included.
   */
  @Override
  public String toString() {
    StringBuilder buf;
    // Changes only inside the if blocks, so when no field passes its check, toString returns this
    // empty string.
    String ret = "";
    char[] cs = new char[3];
    // Builds the three-character separator: one XOR of two constants gives the character, and XOR
    // with 0 copies it into the other two slots.
    cs[2] = (char) (0x3796 ^ 0x37b6);
    cs[0] = (char) (cs[2] ^ 0);
    cs[1] = (char) (cs[0] ^ 0);
    String delim = new String(cs).intern();
    // A string counts only when it is non-null and non-empty. The null test must come first,
    // because && short-circuits and length() on null would throw. Each step passes the running ret
    // through StringHelper.newBuilder, adds the field with appendToString, and pairs that with
    // delim to form the new ret.
    if (loginName != null && loginName.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(loginName, buf), delim);}
    if (customerId != null && customerId.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(customerId, buf), delim);}
    if (bankName != null && bankName.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(bankName, buf), delim);}
    if (bankCodeNumber != null && bankCodeNumber.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(bankCodeNumber, buf), delim);}
    if (communicationAddress != null && communicationAddress.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(communicationAddress, buf), delim);}
    if (communicationAddressAddition != null && communicationAddressAddition.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(communicationAddressAddition, buf), delim);}
    if (filterFunction != null && filterFunction.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(filterFunction, buf), delim);}
    if (signatureKeyTimestampOfSubmit != null && signatureKeyTimestampOfSubmit.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(signatureKeyTimestampOfSubmit, buf), delim);}
    if (authCryptKeyTimestampOfSubmit != null && authCryptKeyTimestampOfSubmit.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(authCryptKeyTimestampOfSubmit, buf), delim);}
    if (securityProfilesIdentifierCoded != null && securityProfilesIdentifierCoded.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(securityProfilesIdentifierCoded, buf), delim);}
    if (clientSystemId != null && clientSystemId.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(clientSystemId, buf), delim);}
    // bpdBlob goes through the same step as the other strings, with no length limit applied here.
    if (bpdBlob != null && bpdBlob.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(bpdBlob, buf), delim);}
    // Nested objects are checked for null only, not for empty content, and contribute their own
    // toString output. For a BinaryDataDto that output is built from kind and dataBase64, so an
    // object with both empty still goes through a delim step.
    if (validationResult != null) { buf = StringHelper.newBuilder(ret); buf.append(validationResult.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    if (sha256ValidationResult != null) { buf = StringHelper.newBuilder(ret); buf.append(sha256ValidationResult.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    if (authKeyValidationResult != null) { buf = StringHelper.newBuilder(ret); buf.append(authKeyValidationResult.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    if (cryptKeyValidationResult != null) { buf = StringHelper.newBuilder(ret); buf.append(cryptKeyValidationResult.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    // The key text comes from PublicKeyDto's own toString; a null key is skipped rather than
    // printed.
    if (publicKey != null) { buf = StringHelper.newBuilder(ret); buf.append(publicKey.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    if (publicAuthKey != null) { buf = StringHelper.newBuilder(ret); buf.append(publicAuthKey.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    if (publicCryptKey != null) { buf = StringHelper.newBuilder(ret); buf.append(publicCryptKey.toString()); ret = StringHelper.concatPair(buf.toString(), delim);}
    // ret is already a String, so this returns the same value.
    return ret.toString();
  }
}
