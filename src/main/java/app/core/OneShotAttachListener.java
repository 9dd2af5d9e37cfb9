/*
 * Calls ViewAnimations.handleAttached on a view's attach after unregistering itself from that
 * view, so it reacts only once; detaches are ignored.
 */
package app.core;

import android.view.View;

public final class OneShotAttachListener implements View.OnAttachStateChangeListener {

   public void onViewAttachedToWindow(View v) {
      v.removeOnAttachStateChangeListener(this);
      ViewAnimations.handleAttached(v);
   }

   public void onViewDetachedFromWindow(View v) {
   }

}
