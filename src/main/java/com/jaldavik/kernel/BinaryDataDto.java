/*
 * Holds a piece of binary content as Base64 text with a kind label and a length, for Jackson
 * mapping. The no-argument constructor serves deserialization, and the two-argument one fills
 * dataBase64 and kind directly. toString summarizes those two text fields only.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BinaryDataDto extends DtoBase {
  public String dataBase64;
  /**
   * Never computed from dataBase64: neither constructor sets it, so it stays 0 unless
   * setDataLength or the JSON supplies a value.
   */
  public long dataLength;
  public String kind;

  /**
   * Builds className by chained XOR over 13 characters, each slot after the first derived from one
   * set before it.
   */
  public BinaryDataDto() {
    char[] cs = new char[13];
    cs[0] = (char) (0xffffb4c7 ^ 0xffffb485);
    cs[8] = (char) (cs[0] ^ 0x36);
    cs[12] = (char) (cs[8] ^ 0x1b);
    cs[9] = (char) (cs[8] ^ 0x15);
    cs[10] = (char) (cs[9] ^ 0x25);
    cs[3] = (char) (cs[10] ^ 0x25);
    cs[11] = (char) (cs[0] ^ 0x36);
    cs[4] = (char) (cs[3] ^ 0x13);
    cs[1] = (char) (cs[4] ^ 0x1b);
    cs[2] = (char) (cs[1] ^ 7);
    cs[7] = (char) (cs[4] ^ 0x13);
    cs[5] = (char) (cs[12] ^ 0x16);
    cs[6] = (char) (cs[1] ^ 0x2d);
    className = new String(cs).intern();
  }

  /**
   * Sets className through its own XOR chain, separate from the one in the no-argument
   * constructor, then stores both arguments unchecked. Null or empty values are kept, and toString
   * later skips them.
   */
  public BinaryDataDto(String dataBase64, String kind) {
    char[] cs = new char[13];
    cs[12] = (char) (0xffffdaa2 ^ 0xffffdacd);
    cs[0] = (char) (cs[12] ^ 0x2d);
    cs[5] = (char) (cs[0] ^ 0x3b);
    cs[3] = (char) (cs[12] ^ 0xe);
    cs[2] = (char) (cs[5] ^ 0x17);
    cs[7] = (char) (cs[2] ^ 0xf);
    cs[10] = (char) (cs[7] ^ 0x25);
    cs[6] = (char) (cs[2] ^ 0x2a);
    cs[1] = (char) (cs[6] ^ 0x2d);
    cs[4] = (char) (cs[7] ^ 0x13);
    cs[8] = (char) (cs[5] ^ 0xd);
    cs[11] = (char) (cs[8] ^ 0);
    cs[9] = (char) (cs[5] ^ 0x18);
    className = new String(cs).intern();
    this.dataBase64 = dataBase64;
    this.kind = kind;
  }

  public String getDataBase64() {
    return dataBase64;
  }

  public long getDataLength() {
    return dataLength;
  }

  public String getKind() {
    return kind;
  }

  public void setDataBase64(String dataBase64) {
    this.dataBase64 = dataBase64;
  }

  public void setDataLength(long dataLength) {
    this.dataLength = dataLength;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  @Override
  public String toString() {
    StringBuilder buf;
    char[] cs = new char[3];
    cs[2] = (char) (0x7f4d ^ 0x7f6d);
    cs[1] = (char) (cs[2] ^ 0);
    cs[0] = (char) (cs[1] ^ 0);
    String delim = new String(cs).intern();
    String ret = "";
    // kind comes before dataBase64. The whole Base64 text passes through the same step, so long
    // payloads give long summaries, and dataLength is left out.
    if (kind != null && kind.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(kind, buf), delim);}
    if (dataBase64 != null && dataBase64.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(dataBase64, buf), delim);}
    return ret.toString();
  }
}
