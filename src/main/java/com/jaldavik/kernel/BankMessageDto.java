/*
 * Holds a bank message as a subject and a free-text body for Jackson mapping through public fields
 * and setters. Its toString joins whichever of the two is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankMessageDto extends DtoBase {
  public String freeTextMessage;
  public String subject;

  /**
   * Assembles a fixed 14-character className by chained XOR. Each slot after the first depends on
   * one assigned earlier, so the statement order must be kept.
   */
  public BankMessageDto() {
    char[] cs = new char[14];
    cs[7] = (char) (0xffffe942 ^ 0xffffe931);
    cs[3] = (char) (cs[7] ^ 0x18);
    cs[2] = (char) (cs[7] ^ 0x1d);
    cs[4] = (char) (cs[2] ^ 0x23);
    cs[12] = (char) (cs[4] ^ 0x39);
    cs[6] = (char) (cs[12] ^ 7);
    cs[1] = (char) (cs[6] ^ 0x12);
    cs[13] = (char) (cs[4] ^ 0x22);
    cs[10] = (char) (cs[6] ^ 0x16);
    cs[5] = (char) (cs[13] ^ 0xa);
    cs[0] = (char) (cs[3] ^ 0x29);
    cs[11] = (char) (cs[4] ^ 9);
    cs[8] = (char) (cs[13] ^ 0xe);
    cs[9] = (char) (cs[4] ^ 0x2a);
    className = new String(cs).intern();
  }

  public String getFreeTextMessage() {
    return freeTextMessage;
  }

  public String getSubject() {
    return subject;
  }

  public void setFreeTextMessage(String freeTextMessage) {
    this.freeTextMessage = freeTextMessage;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  @Override
  public String toString() {
    StringBuilder buf;
    // The separator's three characters are equal, since the last two are XOR 0 copies of the
    // first.
    char[] cs = new char[3];
    cs[0] = (char) (0x2393 ^ 0x23b3);
    cs[2] = (char) (cs[0] ^ 0);
    cs[1] = (char) (cs[0] ^ 0);
    String delim = new String(cs).intern();
    String ret = "";
    // The subject is handled before the free text, and each is skipped when null or empty, so a
    // message with neither returns the empty string set just above.
    if (subject != null && subject.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(subject, buf), delim);}
    if (freeTextMessage != null && freeTextMessage.length() > 0) { buf = StringHelper.newBuilder(ret); ret = StringHelper.concatPair(StringHelper.appendToString(freeTextMessage, buf), delim);}
    return ret.toString();
  }
}
