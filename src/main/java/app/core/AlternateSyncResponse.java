package app.core;

import app.nativebridge.ResourceStrings;

/**
 * Version 2 of the segment SettingsRecord reads in version 1: the same fields, followed by the
 * ex-ante block that ListedSyncResponse reads.
 */
public class AlternateSyncResponse extends ListedSyncResponse
{
  public AlternateSyncResponse()
  {
    type = ResourceStrings.decode(1886);
    number = 2;
  }
}
