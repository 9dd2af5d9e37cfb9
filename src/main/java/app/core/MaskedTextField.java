package app.core;

public class MaskedTextField extends BaseRequest {

  /**
   * Same as the base request, with BaseTag.MASKED_TEXT as the tag.
   */
  public MaskedTextField(String title, int baseId, int dataType, AccountGroup inputManager) {
    super(title, baseId, BaseTag.MASKED_TEXT, dataType, inputManager);
  }
}
