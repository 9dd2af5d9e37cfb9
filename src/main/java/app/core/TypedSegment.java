package app.core;

public class TypedSegment extends TagInfo {
  public TypedSegment(String documents, int measure, int size, ExifDirectory exifDirectory) {
    // Always passes BaseTag.DEFAULT_TYPE, so callers cannot choose the type.
    super(documents, measure, BaseTag.DEFAULT_TYPE, size, exifDirectory);
  }
}
