/*
 * Tag description that fixes its base tag to QUARTERLY and passes the rest through.
 */
package app.core;

public class QuarterlyRecord extends TagInfo
{
  public QuarterlyRecord(String name, int tag, int length, ExifDirectory directory)
  {
    super(name, tag, BaseTag.QUARTERLY, length, directory);
  }
}
