/*
 * Tag description that fixes its base tag to MONTHLY and passes the rest through.
 */
package app.core;

public class MonthlyRecord extends TagInfo
{
  public MonthlyRecord(String name, int tag, int length, ExifDirectory directory)
  {
    super(name, tag, BaseTag.MONTHLY, length, directory);
  }
}
