/*
 * Tag entry whose constructor sets its type from a decoded resource string and its number to 1.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class SettingsRecord extends ChainedTagEntry
{

  public SettingsRecord()
  {
    type = ResourceStrings.decode(1886);
    number = 1;
  }
}
