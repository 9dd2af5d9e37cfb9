/*
 * Tag definition whose data type is always BaseTag.DATA_TYPE. The four-argument constructor marks
 * the tag as not optional.
 */
package app.core;

public class TaskRequest extends TagInfo
{
   public TaskRequest(String tagName, int tagId, int byteCount, ExifDirectory directory)
   {
      super(tagName, tagId, BaseTag.DATA_TYPE, byteCount, directory, false);
   }

   public TaskRequest(String tagName, int tagId, int byteCount, ExifDirectory directory, boolean isOptional)
   {
      super(tagName, tagId, BaseTag.DATA_TYPE, byteCount, directory, isOptional);
   }
}
