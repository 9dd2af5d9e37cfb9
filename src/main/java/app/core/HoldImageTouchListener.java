package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.jaldavik.mobile.android.base.view.ExtendedHoldImageView;

/**
 * Touch listener that clicks the image view and schedules its hold {@link Runnable} on touch down, and cancels the
 * scheduled runnable on up, cancel and outside touches.
 */
public class HoldImageTouchListener implements View.OnTouchListener {

	public final ExtendedHoldImageView imageView;

	public HoldImageTouchListener(ExtendedHoldImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// Any pending hold is removed first, so repeated downs never leave two scheduled.
				imageView.removeCallbacks(imageView.holdRunnable);
				// The click fires on touch down, not on release.
				imageView.performClick();
				imageView.postDelayed(imageView.holdRunnable, imageView.holdDelay);
				break;
			}
			case MotionEvent.ACTION_OUTSIDE: {
				imageView.removeCallbacks(imageView.holdRunnable);
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				imageView.removeCallbacks(imageView.holdRunnable);
				break;
			}
			case MotionEvent.ACTION_UP: {
				imageView.removeCallbacks(imageView.holdRunnable);
				break;
			}
			default: {
				break;
			}
		}
		// Always consumes the event, so the view's own touch handling never runs.
		return true;
	}
}
