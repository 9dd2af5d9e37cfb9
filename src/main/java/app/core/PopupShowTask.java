/*
 * Shows the controller's popup across the top of its context view and makes the view visible,
 * fading it in from alpha 0 when the controller allows animation. A running fade is ended first.
 */
package app.core;

import android.view.Gravity;
import android.view.View;

public class PopupShowTask implements Runnable
{
	public final PopupController popupController;

	public PopupShowTask(PopupController popupController) {
		super();
		this.popupController = popupController;
	}

	@Override
	public void run() {
		popupController.popupWindow.showAtLocation(popupController.contextView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		popupController.endFadeAnimation();
		if (popupController.shouldAnimatePopup())
		{
			popupController.contextView.setAlpha(0);
			popupController.fadeAnimator = ViewAnimations.animate(popupController.contextView);
			popupController.fadeAnimator.alpha(1);
			ViewAnimatorWrapper fadeAnimator = popupController.fadeAnimator;
			AnimationEndListener3 listener = new AnimationEndListener3() {

				@Override
				public void onAnimationEnd(View view) {
					popupController.contextView.setAlpha(1);
					// Detaches the listener and drops the finished animator from the controller.
					popupController.fadeAnimator.setListener((ViewLifecycleListener)null);
					popupController.fadeAnimator = null;
				}

				@Override
				public void onAnimationStart(View view) {
					popupController.contextView.setVisibility(View.VISIBLE);
				}
			};
			// The view is held by reference; if it is gone, no listener is attached and its
			// updates never run.
			View view = fadeAnimator.viewRef.get();
			if (view != null) {
				fadeAnimator.applyListener(view, listener);
			}
			return;
		}

		// Without animation the view appears at once, fully opaque.
		popupController.contextView.setAlpha(1);
		popupController.contextView.setVisibility(View.VISIBLE);
	}

}
