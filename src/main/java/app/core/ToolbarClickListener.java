/*
 * Handles a toolbar click on a multi-page review screen by recording a tracking event through the
 * review fragment's static tracker.
 */
package app.core;

import android.view.View;

import app.nativebridge.StringDecoder;

public class ToolbarClickListener
  implements View.OnClickListener
{
  public final MultiPageReviewFragment presenter;

  public ToolbarClickListener(MultiPageReviewFragment fragment)
  {
    presenter = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    if (presenter == null) {
      throw null;
    }
    LicenseStub.isEnabled();
    MultiPageReviewFragment.tracker.track(StringDecoder.___66(1484));
  }
}
