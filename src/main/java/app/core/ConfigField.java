/*
 * TagInfo subtype that fixes the third constructor argument to BaseTag.DEFAULT_TYPE and forwards
 * the rest.
 */
package app.core;

public class ConfigField extends TagInfo {
    public ConfigField(String name, int typeCode, int requiredBytes, ExifDirectory directory) {
        super(name, typeCode, BaseTag.DEFAULT_TYPE, requiredBytes, directory);
    }
}
