/*
 * Defines two image-source tag descriptors, with tag numbers 347 and 37724 in the source and data
 * groups, and an unmodifiable list holding both.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class ImageDataTags
{
  public static final SizedRequest IMAGE_SOURCE_TAG;
  public static final SizedRequest IMAGE_SOURCE_DATA_TAG;
  public static final List<TagInfo> ALL_TAGS;
  
  static
  {
    IMAGE_SOURCE_TAG = new SizedRequest(StringDecoder.decode(2077), 347, -1, AccountGroup.SOURCE_GROUP);
    IMAGE_SOURCE_DATA_TAG = new SizedRequest("ImageSourceData", 37724, -1, AccountGroup.DATA_GROUP);
    // Calling add, remove or set on ALL_TAGS throws UnsupportedOperationException.
    ALL_TAGS = Collections.unmodifiableList(Arrays.asList(new TagInfo[] { IMAGE_SOURCE_TAG, IMAGE_SOURCE_DATA_TAG }));
  }
}
