/*
 * A plain mutable holder for a timestamped key-value entry with its source and type.
 */
package app.core;

public class TransferRecord
{
  public long timestamp;
  public String source;
  public String key;
  public String value;
  public String type;
}
