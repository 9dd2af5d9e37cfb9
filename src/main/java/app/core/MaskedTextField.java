/*
 * Request field bound to the MASKED_TEXT tag that passes name, id, count and group unchanged to
 * BaseRequest.
 */
package app.core;

public class MaskedTextField extends BaseRequest {

  public MaskedTextField(String name, int tagId, int count, AccountGroup directory) {
    super(name, tagId, BaseTag.MASKED_TEXT, count, directory);
  }
}
