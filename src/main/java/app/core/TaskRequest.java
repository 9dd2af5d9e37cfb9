package app.core;

/**
 * Both constructors fix the data type to BaseTag.DATA_TYPE. The first passes false for the final
 * flag.
 */
public class TaskRequest extends TagInfo
{
   public TaskRequest(String s, int kList, int minorVersion, ExifDirectory directory)
   {
      super(s, kList, BaseTag.DATA_TYPE, minorVersion, directory, false);
   }

   public TaskRequest(String s, int kList, int minorVersion, ExifDirectory directory, boolean b)
   {
      super(s, kList, BaseTag.DATA_TYPE, minorVersion, directory, b);
   }
}
