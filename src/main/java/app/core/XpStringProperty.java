package app.core;

public class XpStringProperty extends TypedFieldDescriptor2 {
    public XpStringProperty(String str, int i, ExifDirectory exifDirectory) {
        // Same as the parent descriptor, with its fourth argument always true.
        super(str, i, exifDirectory, true);
    }
}
