/*
 * Drives a PopupController's fade: the contextView becomes visible when the animation starts, and
 * the animator reference is cleared once it ends.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Shows the owner's view when its animation starts and releases the animation when it ends. */
public class ViewAnimatorListener extends AnimationEndListener3 {
  public final PopupController owner;

  public ViewAnimatorListener(PopupController owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(View view) {
    owner.contextView.setVisibility(View.VISIBLE);
    owner.contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    // Insets are requested on the parent only when it is itself a View; other ViewParent kinds are
    // skipped.
    if (owner.contextView.getParent() instanceof View) {
      ViewAnimations.requestApplyInsets((View) owner.contextView.getParent());
    }
  }

  @Override
  public void onAnimationEnd(View view) {
    owner.contextView.setAlpha(1f);
    // The listener is detached before the animator reference is dropped, so this object gets no
    // further callbacks from it.
    owner.fadeAnimator.setListener(null);
    owner.fadeAnimator = null;
  }
}
