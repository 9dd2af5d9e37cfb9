/*
 * A TagInfo subclass whose constructor fixes the tag type to BaseTag.DEFAULT_TYPE and forwards the
 * other arguments.
 */
package app.core;

public class TypedSegment extends TagInfo {
  public TypedSegment(String tagName, int tagId, int byteCount, ExifDirectory directory) {
    super(tagName, tagId, BaseTag.DEFAULT_TYPE, byteCount, directory);
  }
}
