/*
 * Holds an account address as plain data that Jackson can fill from JSON, with public fields
 * reachable directly or through the getter and setter pairs. The constructor sets the inherited
 * className, and toString joins the non-empty text fields in a fixed order into one display
 * string; countryCode is stored but never shown there.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra fields in the
 * input do not stop this object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationAddressDto extends DtoBase {
  public String email;
  public String fax;
  public String location;
  public String name1;
  public String name2;
  public String phoneNumber;
  public String postCode;
  public String streetPoBox;
  /**
   * A primitive, so it is 0 when the JSON omits it and can never be null, unlike the string
   * fields.
   */
  public long countryCode;

  public AccountInformationAddressDto() {
    // className is assembled from an encoded char array
    char[] cs = new char[28];
    // Each slot is computed from a slot filled by an earlier statement, so the statements must
    // keep this order; moving one ahead of its source would read an unset zero char and change the
    // name. intern() returns the shared canonical instance of the resulting text.
    cs[21] = (char) (0xffffe310 ^ 0xffffe362);
    cs[24] = (char) (cs[21] ^ 1);
    cs[5] = (char) (cs[24] ^ 0x1d);
    cs[13] = (char) (cs[24] ^ 0x12);
    cs[25] = (char) (cs[13] ^ 0x25);
    cs[18] = (char) (cs[25] ^ 5);
    cs[4] = (char) (cs[18] ^ 0x34);
    cs[11] = (char) (cs[5] ^ 0x1c);
    cs[15] = (char) (cs[11] ^ 0x1b);
    cs[0] = (char) (cs[13] ^ 0x20);
    cs[19] = (char) (cs[21] ^ 0x16);
    cs[6] = (char) (cs[4] ^ 1);
    cs[17] = (char) (cs[11] ^ 0x1c);
    cs[26] = (char) (cs[17] ^ 0x1a);
    cs[14] = (char) (cs[25] ^ 0x30);
    cs[27] = (char) (cs[14] ^ 0x1b);
    cs[9] = (char) (cs[24] ^ 0x15);
    cs[22] = (char) (cs[11] ^ 0x17);
    cs[12] = (char) (cs[9] ^ 0xb);
    cs[16] = (char) (cs[21] ^ 0x1d);
    cs[2] = (char) (cs[4] ^ 0x16);
    cs[8] = (char) (cs[12] ^ 3);
    cs[7] = (char) (cs[17] ^ 0x27);
    cs[20] = (char) (cs[24] ^ 0x17);
    cs[23] = (char) (cs[17] ^ 0x1d);
    cs[1] = (char) (cs[23] ^ 0x10);
    cs[3] = (char) (cs[24] ^ 0x1c);
    cs[10] = (char) (cs[15] ^ 6);
    className = new String(cs).intern();
  }

  public long getCountryCode() {
    return countryCode;
  }
  public String getEmail() {
    return email;
  }
  public String getFax() {
    return fax;
  }
  public String getLocation() {
    return location;
  }
  public String getName1() {
    return name1;
  }
  public String getName2() {
    return name2;
  }
  public String getPhoneNumber() {
    return phoneNumber;
  }
  public String getPostCode() {
    return postCode;
  }
  public String getStreetPoBox() {
    return streetPoBox;
  }
  public void setCountryCode(long countryCode) {
    this.countryCode = countryCode;
  }
  public void setEmail(String email) {
    this.email = email;
  }
  public void setFax(String fax) {
    this.fax = fax;
  }
  public void setLocation(String location) {
    this.location = location;
  }
  public void setName1(String name1) {
    this.name1 = name1;
  }
  public void setName2(String name2) {
    this.name2 = name2;
  }
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
  public void setPostCode(String postCode) {
    this.postCode = postCode;
  }
  public void setStreetPoBox(String streetPoBox) {
    this.streetPoBox = streetPoBox;
  }
  @Override
  public String toString() {
    // separator appended after each non-empty part
    char[] cs = new char[3];
    // Each later char is the previous one XOR 0, so all three chars of the separator are the same.
    cs[0] = (char) (0x45b8 ^ 0x4598);
    cs[1] = (char) (cs[0] ^ 0);
    cs[2] = (char) (cs[1] ^ 0);
    String separator = new String(cs).intern();
    // Starts empty, so an object with every text field null or empty prints as an empty string.
    String result = "";
    String name1 = this.name1;
    // A part is added only when it is neither null nor empty; length() is reached only after the
    // null test passes, so a null field cannot throw here.
    if (name1 != null && name1.length() > 0) {
      // Each step passes the previous result, the field and the separator to StringHelper, so with
      // name1 "A", location "B" and all else empty the result is A, separator, B, separator,
      // ending in a trailing separator.
      result = StringHelper.concatPair(StringHelper.appendString(this.name1, StringHelper
          .newBuilder(result)), separator);
    }
    String name2 = this.name2;
    if (name2 != null && name2.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.name2, StringHelper
          .newBuilder(result)), separator);
    }
    String streetPoBox = this.streetPoBox;
    if (streetPoBox != null && streetPoBox.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.streetPoBox, StringHelper
          .newBuilder(result)), separator);
    }
    String postCode = this.postCode;
    if (postCode != null && postCode.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.postCode, StringHelper
          .newBuilder(result)), separator);
    }
    String location = this.location;
    if (location != null && location.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.location, StringHelper
          .newBuilder(result)), separator);
    }
    String phoneNumber = this.phoneNumber;
    if (phoneNumber != null && phoneNumber.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.phoneNumber, StringHelper
          .newBuilder(result)), separator);
    }
    String fax = this.fax;
    if (fax != null && fax.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.fax, StringHelper
          .newBuilder(result)), separator);
    }
    // email is the last part, so reordering these blocks changes the order in which the parts are
    // printed.
    String email = this.email;
    if (email != null && email.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.email, StringHelper
          .newBuilder(result)), separator);
    }
    return result;
  }
}
