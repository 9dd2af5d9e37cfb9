package app.core;

public class WideTextField extends TagInfo {

    /**
     * Fixes the tag to BaseTag.WIDE_TEXT and passes false as the last base flag.
     */
    public WideTextField(String title, int baseId, int dataType, AccountGroup inputManager) {
        super(title, baseId, BaseTag.WIDE_TEXT, dataType, inputManager, false);
    }
}
