package app.core;

import app.nativebridge.ResourceStrings;

public class SettingsRecord extends ChainedTagEntry
{

  public SettingsRecord()
  {
    // Each instance carries this segment id and version 1.
    segmentId = ResourceStrings.decode(1886);
    segmentVersion = 1;
  }
}
