/*
 * Records one transmission protocol entry as a data object that Jackson can bind: an action, a
 * task id, a url, a data source and a text field named base64Data. The constructor assigns the
 * inherited className. toString lists only the non-empty strings, in the order action, taskId,
 * url, dataSource, base64Data, each appended through StringHelper with a shared three-character
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransmissionProtocolEntryDto extends DtoBase {
  public String action;
  public String base64Data;
  public String dataSource;
  public String taskId;
  public String url;

  public TransmissionProtocolEntryDto() {
    super();
    // assembled from XOR-encoded characters
    char[] cs = new char[28];
    // cs[3] is the only slot seeded from constants; every other slot is derived from one filled
    // earlier. Reordering these lines would read zero chars, and all 28 slots are filled before
    // the String is made.
    cs[3] = (char) (0xffffd78e ^ 0xffffd7e0);
    cs[26] = (char) (cs[3] ^ 0x1a);
    cs[22] = (char) (cs[3] ^ 0x1a);
    cs[13] = (char) (cs[26] ^ 6);
    cs[18] = (char) (cs[3] ^ 1);
    cs[23] = (char) (cs[18] ^ 0x1d);
    cs[4] = (char) (cs[3] ^ 0x1d);
    cs[17] = (char) (cs[13] ^ 0x11);
    cs[27] = (char) (cs[13] ^ 0x1d);
    cs[15] = (char) (cs[27] ^ 0x1b);
    cs[1] = (char) (cs[23] ^ 0);
    cs[14] = (char) (cs[18] ^ 0);
    cs[2] = (char) (cs[4] ^ 0x12);
    cs[12] = (char) (cs[13] ^ 0x22);
    cs[16] = (char) (cs[2] ^ 0xe);
    cs[24] = (char) (cs[12] ^ 0x29);
    cs[20] = (char) (cs[27] ^ 0x2a);
    cs[10] = (char) (cs[17] ^ 0xc);
    cs[9] = (char) (cs[12] ^ 0x39);
    cs[25] = (char) (cs[23] ^ 0x36);
    cs[0] = (char) (cs[26] ^ 0x20);
    cs[6] = (char) (cs[12] ^ 0x39);
    cs[7] = (char) (cs[15] ^ 7);
    cs[11] = (char) (cs[9] ^ 7);
    cs[19] = (char) (cs[25] ^ 0x28);
    cs[8] = (char) (cs[1] ^ 1);
    cs[5] = (char) (cs[11] ^ 3);
    cs[21] = (char) (cs[13] ^ 0x1c);
    className = new String(cs).intern();
  }

  public String getAction() {
    return action;
  }

  public String getBase64Data() {
    return base64Data;
  }

  public String getDataSource() {
    return dataSource;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getUrl() {
    return url;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setBase64Data(String base64Data) {
    this.base64Data = base64Data;
  }

  public void setDataSource(String dataSource) {
    this.dataSource = dataSource;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public String toString() {
    String action = this.action;
    // separator, assembled from XOR-encoded characters
    char[] cs = new char[3];
    // The separator is one character repeated three times, with cs[2] and cs[0] copying cs[1]
    // through XOR with zero.
    cs[1] = (char) (0x7fb1 ^ 0x7f91);
    cs[2] = (char) (cs[1] ^ 0);
    cs[0] = (char) (cs[2] ^ 0);
    String separator = new String(cs).intern();
    char[] emptyChars = new char[0];
    String result = new String(emptyChars).intern();
    // Each string must be non-null and non-empty to add a segment. A field set to "" behaves
    // exactly like one left null.
    if (action != null && action.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.action,
          StringHelper.newBuilder(result)), separator);

    String taskId = this.taskId;
    if (taskId != null && taskId.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.taskId, StringHelper
          .newBuilder(result)), separator);

    String url = this.url;
    if (url != null && url.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.url, StringHelper
          .newBuilder(result)), separator);

    String dataSource = this.dataSource;
    if (dataSource != null && dataSource.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.dataSource, StringHelper
          .newBuilder(result)), separator);

    String base64Data = this.base64Data;
    // base64Data is passed to appendString like any other text; nothing here decodes it.
    if (base64Data != null && base64Data.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.base64Data, StringHelper
          .newBuilder(result)), separator);

    // If all five strings are null or empty, the result is the initial empty string.
    return result;
  }
}
