package app.core;

public class TypedChartEntry extends TagInfo {
    public TypedChartEntry(String str, int i, int i2, ExifDirectory exifDirectory) {
        // Every entry gets BaseTag.ENTRY_TYPE as its type.
        super(str, i, BaseTag.ENTRY_TYPE, i2, exifDirectory);
    }
}
