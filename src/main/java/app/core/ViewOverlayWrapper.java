/*
 * Takes the given view's overlay once at construction and keeps it in a final field for
 * ViewOverlayHost.
 */
package app.core;

import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper
  implements ViewOverlayHost
{

  public final ViewOverlay overlay;

  public ViewOverlayWrapper(View view)
  {
    overlay = view.getOverlay();
  }



}
