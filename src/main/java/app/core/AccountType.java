package app.core;

/**
 * A tag holding one short.
 */
public class AccountType extends TagInfo {
    public AccountType(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, BaseTag.SHORT, 1, directory);
    }
}
