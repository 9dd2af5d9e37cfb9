package app.core;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

/**
 * An abstract class that can be attached to a list. This class
 * automatically scrolls the list when the touch position is inside an
 * 'edge' region of the view.
 * <p>
 * Acceleration and deceleration are defined in terms of the time that elapses
 * while the velocity ramps up or down.
 * </p>
 */
public abstract class AutoScroller implements View.OnTouchListener {

	/** Indicates that the edge region should be detected around a view. */
	private static final int EDGE_AROUND = 0;

	/** Indicates that the edge region should be detected inside a view. */
	private static final int EDGE_INSIDE = 1;

	/** Indicates that the edge region should be detected outside a view. */
	private static final int EDGE_OUTSIDE = 2;

	/** Type of edge detection to be applied. */
	public int mEdgeType;

	/** Flag indicating whether this scroller is enabled. */
	public boolean mEnabled;

	/** The view being scrolled. */
	public final View mView;

	/**
	 * The time between entering the edge region and beginning to scroll.
	 */
	public int mDelay;

	/** The ScrollState that is interpolated. */
	public final ScrollState mState;

	/** The interpolator used when ramping up or down. */
	public final Interpolator mInterpolator;

	/** Flag indicating whether a scrolling is taking place. */
	public boolean mScrolling;

	/** Flag used to relay to the AutoScroller whether it needs to be reset. */
	public boolean mNeedReset;

	/** Flag indicating whether the touch sequence of the view needs to be canceled. */
	public boolean mNeedCancel;

	/**
	 * The edge size; expressed as a proportion of the width of the view in the
	 * horizontal direction and the height of the view in the vertical
	 * direction.
	 */
	public float[] mRelativeEdges;

	/** The maximum edge size for each direction. */
	public float[] mMaximumEdges;

	/** The velocity expressed as the 'relative velocity' in view dimensions. */
	public float[] mRelativeVelocity;

	/** The minimum velocity. */
	public float[] mMinimumVelocity;

	/** The maximum velocity. */
	public float[] mMaximumVelocity;

	/** A default internal 'runner' to move the scrollview. */
	public Runnable mScrollRunnable;

	/** Flag that is set to true once scrolling has been started. */
	public boolean mHasDelayed;

	/** Default delay between edge detection and scrolling. */
	public static final int DELAY = ViewConfiguration.getTapTimeout();

	/** Default ramp-up duration in milliseconds. */
	private static final int RAMPUP = 500;

	/** Default ramp-down duration in milliseconds. */
	private static final int RAMPDOWN = 500;

	/**
	 * Creates a new AutoScroller for the specified view.
	 * 
	 * @param view
	 *            the view to attach the scroller to.
	 */
	public AutoScroller(View view) {
		mState = new ScrollState();
		mInterpolator = new AccelerateInterpolator();

		mRelativeEdges = new float[] { 0, 0 };
		mMaximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
		mRelativeVelocity = new float[] { 0, 0 };
		mMinimumVelocity = new float[] { 0, 0 };
		mMaximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
		mView = view;
		Resources resources = Resources.getSystem();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float density = metrics.density;

		// Speeds are in pixels per millisecond. At density 2 the maximum is (int)(3150.5) / 1000 =
		// 3.15 and the minimum 0.63.
		mMaximumVelocity[VELOCITY_X] = mMaximumVelocity[VELOCITY_Y] = (int) (1575.0f * density + 0.5f) / 1000.0f;
		mMinimumVelocity[VELOCITY_X] = mMinimumVelocity[VELOCITY_Y] = (int) (315.0f * density + 0.5f) / 1000.0f;

		mEdgeType = AutoScroller.EDGE_INSIDE;
		// These assignments replace the placeholder edges and velocities set above: edges are 20%
		// of each dimension, and the relative speed is 0.001 of the view size per millisecond.
		mMaximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
		mRelativeEdges = new float[] { RELATIVE_EDGE, RELATIVE_EDGE };
		mRelativeVelocity = new float[] { RELATIVE_VELOCITY, RELATIVE_VELOCITY };

		// The tap timeout keeps a quick tap inside an edge zone from starting a scroll.
		mDelay = DELAY;
		mState.rampUpDuration = RAMPUP;
		mState.rampDownDuration = RAMPDOWN;
	}

	/**
	 * Starts ramping down the scroll velocity at the current time, or stops
	 * scrolling if it has not begun yet.
	 */
	public final void updateAnimation() {
		// mNeedReset is still set only if the runnable has not run yet, so scrolling simply stops
		// without a ramp-down.
		if (mNeedReset) {
			mScrolling = false;
			return;
		}
		long currentTime = AnimationUtils.currentAnimationTimeMillis();
		int elapsedMS = (int) (currentTime - mState.startTime);
		int rampDownTime = mState.rampDownDuration;
		int decelerateTime = 0;

		// The ramp-down lasts as long as the ramp-up ran, capped at rampDownDuration. For example,
		// a release after 200 ms gives 200 ms, after 800 ms gives 500 ms, and a negative elapsed
		// time gives 0.
		if (elapsedMS > rampDownTime) {
			decelerateTime = rampDownTime;
		} else if (elapsedMS >= 0) {
			decelerateTime = elapsedMS;
		}
		mState.decelerateDuration = decelerateTime;
		// This is read while lastUpdateTime is still -1, so it captures the ramp-up value at
		// release. Setting lastUpdateTime afterwards switches later reads to the deceleration
		// branch.
		float multiplier = mState.getInterpolatedValue(currentTime);
		mState.multiplier = multiplier;
		mState.lastUpdateTime = currentTime;
	}

	/**
	 * Checks if scrolling is possible, given the scroller's current
	 * configuration.
	 * 
	 * @return true if scrolling in the scroller's target direction is possible
	 */
	public boolean canScrollList() {
		// Only the sign is kept. A zero delta gives 0/0 = NaN, and (int) NaN is 0, meaning no
		// direction.
		int directionX = (int) (mState.targetDeltaX / Math.abs(mState.targetDeltaX));
		int directionY = (int) (mState.targetDeltaY / Math.abs(mState.targetDeltaY));
		if (directionY == 0) {
			return false;
		}
		// Only ListAutoScroller subclasses are supported; for any other subclass this cast throws
		// ClassCastException.
		ListView target = ((ListAutoScroller) this).listView;
		int count = target.getCount();
		if (count == 0) {
			return false;
		}
		int childCount = target.getChildCount();
		int firstPosition = target.getFirstVisiblePosition();
		// Downward scrolling is possible while items lie past the last visible one or the last
		// child extends below the list.
		if (directionY > 0) {
			return firstPosition + childCount < count
					|| target.getChildAt(childCount - 1).getBottom() > target.getHeight();
		}
		return directionY < 0 && (firstPosition > 0 || target.getChildAt(0).getTop() < 0);
	}

	/**
	 * Internal method that handles touch events on the view. The method
	 * analyzes the new touch position and determines whether to initiate
	 * scrolling behavior.
	 * 
	 * @param view
	 *            the view that generated the event
	 * @param motionEvent
	 *            the event with the new touch position
	 * @return true the touch event was consumed, false if it was ignored
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (!mEnabled) {
			return false;
		}

		// Only DOWN and MOVE go on to compute velocities. Every path returns false, so the view
		// still receives all touches.
		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A new gesture cancels the view's own touch handling on its first scroll step and
			// waits mDelay again before scrolling.
			mNeedCancel = true;
			mHasDelayed = false;
			break;

		case MotionEvent.ACTION_MOVE:
			// keep the scrolling update happening
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			updateAnimation();
			return false;

		default:
			return false;
		}

		float x = motionEvent.getX();
		float y = motionEvent.getY();

		float velocityX = computeTargetVelocity(VELOCITY_X, x, view.getWidth(), mView.getWidth());
		float velocityY = computeTargetVelocity(VELOCITY_Y, y, view.getHeight(), mView.getHeight());
		mState.targetDeltaX = velocityX;
		mState.targetDeltaY = velocityY;
		// While scrolling is active, MOVE only updates the target deltas that the running runnable
		// reads.
		if (!mScrolling && canScrollList()) {
			if (mScrollRunnable == null) {
				mScrollRunnable = new ScrollRunnable();
			}
			mScrolling = true;
			// Makes the runnable's first run reset the timing state.
			mNeedReset = true;
			// Later starts within the same gesture skip the delay.
			if (mHasDelayed || mDelay <= 0) {
				mScrollRunnable.run();
			} else {
				ViewAnimations.postOnAnimationDelayed(mView, mScrollRunnable, mDelay);
			}
			mHasDelayed = true;
		}

		return false;
	}

	/**
	 * Internal method that computes the velocity associated with where the
	 * pointer is relative to an edge.
	 * 
	 * @param limit
	 *            the size of the view in the specified direction
	 * @param coordinate
	 *            the location of the pointer in the view
	 * @param size
	 *            the size of the view
	 * @param index
	 *            the index of the dimension or direction
	 * @return the velocity to use for scrolling
	 */
	public final float computeTargetVelocity(int index, float coordinate, float size, float limit) {
		float groupResult = mRelativeEdges[index];
		// Edge zone size, for example 0.2 × 1000 = 200 px, capped by mMaximumEdges.
		float relativeEdge = clamp(groupResult * size, 0, mMaximumEdges[index]);
		float forwardEdge = computeEdgeValue(coordinate, relativeEdge);
		float reverseEdge = computeEdgeValue(size - coordinate, relativeEdge);
		// Negative near the start edge and positive near the end. For example, y 50 in 1000 with a
		// 200 px edge gives -0.75; the x² interpolation then gives -0.5625.
		float combinedEdge = reverseEdge - forwardEdge;

		float outValue = 0;
		if (combinedEdge < 0) {
			float inValue = mInterpolator.getInterpolation(-combinedEdge);
			outValue = clamp(-inValue, -1, 1);
		} else if (combinedEdge > 0) {
			float inValue = mInterpolator.getInterpolation(combinedEdge);
			outValue = clamp(inValue, -1, 1);
		}

		// The middle region gives exactly zero, so the minimum speed is never forced there.
		if (outValue == 0) {
			return 0;
		}

		float maxVel = mRelativeVelocity[index];
		float minVel = mMinimumVelocity[index];
		float maxVelocity = mMaximumVelocity[index];
		// 0.001 × a 1000 px view gives 1 px/ms. Any nonzero result is clamped into [min, max], so
		// 0.5625 becomes 0.63 at density 2, and the sign is restored afterwards.
		float paneMovement = maxVel * limit;

		if (outValue > 0) {
			return clamp(outValue * paneMovement, minVel, maxVelocity);
		} else {
			return -clamp(-outValue * paneMovement, minVel, maxVelocity);
		}
	}

	/**
	 * Clamp a value to be between min before and max inclusive.
	 * 
	 * @param valueToClamp
	 *            the value to be clamped
	 * @param minValue
	 *            the lower bound
	 * @param maxValue
	 *            the upper bound
	 * @return the clamped value
	 */
	public static float clamp(float valueToClamp, float minValue, float maxValue) {
		if (valueToClamp > maxValue) {
			return maxValue;
		} else if (valueToClamp < minValue) {
			return minValue;
		} else {
			return valueToClamp;
		}
	}

	/**
	 * Internal method that computes the edge values for the specified pointer
	 * position.
	 * 
	 * @param value
	 *            position of the pointer in view coordinates
	 * @param edgeSize
	 *            the size of the edge region
	 * @return the computed edge value
	 */
	public final float computeEdgeValue(float value, float edgeSize) {
		// A zero-size edge yields 0 and avoids dividing by zero.
		if (edgeSize == 0) {
			return 0;
		}

		switch (mEdgeType) {
		case EDGE_AROUND:
		case EDGE_INSIDE: {
			// Inside the view the value falls linearly from 1 at the border to 0 at edgeSize; for
			// example, 50 in a 200 px edge gives 0.75. A pointer outside the view counts as full
			// strength only for EDGE_INSIDE while already scrolling.
			if (value < edgeSize) {
				if (value >= 0) {
					return 1 - value / edgeSize;
				} else if (mScrolling && mEdgeType == AutoScroller.EDGE_INSIDE) {
					return 1;
				}
			}
			break;
		}

		case EDGE_OUTSIDE: {
			if (value < 0) {
				// Outside the view the value grows without bound with distance, for example -100 /
				// -200 = 0.5; the interpolated result is clamped to [-1, 1] later.
				return value / -edgeSize;
			}
			break;
		}
		}
		return 0;
	}

	private static final int VELOCITY_X = 0;

	private static final int VELOCITY_Y = 1;

	private static final float RELATIVE_EDGE = 0.2f;

	private static final float RELATIVE_VELOCITY = 0.001f;

	/** Internal class that manages the scroll state of the view. */
	public static class ScrollState {
		public int rampUpDuration;
		public int rampDownDuration;
		public int decelerateDuration;
		public long startTime = Long.MIN_VALUE;
		/**
		 * -1 means the gesture is still ramping up; updateAnimation sets a real time on release.
		 */
		public long lastUpdateTime = -1;
		public long lastRunTime = 0;

		/** horizontal scrolling delta */
		public int deltaX = 0;
		/** vertical scrolling delta */
		public int deltaY = 0;
		/** Target scrolling delta in the x axis */
		public float targetDeltaX;
		/** Targets scrolling delta in the y axis */
		public float targetDeltaY;
		/**
		 * The multiplier used during the deceleration phase of the scrolling.
		 * When the target (e.g. by touch) stops scrolling, we take the value at
		 * the last moment the target is scrolling as the multiplier.
		 */
		public float multiplier;

		public ScrollState() {
		}

		/**
		 * Get the interpolated value at a given time.
		 * 
		 * @param currentTime
		 *            the current time in system milliseconds
		 * @return the interpolated value
		 */
		public final float getInterpolatedValue(long currentTime) {
			if (currentTime < startTime) {
				return 0;
			}

			if (lastUpdateTime < 0 || currentTime < lastUpdateTime) {
				float value = 0.5f;
				int rampUpTime = rampUpDuration;
				// The ramp-up reaches 0.5 at rampUpDuration; for example, 250 ms of 500 gives
				// 0.25.
				value *= clamp((currentTime - startTime) / (float) rampUpTime, 0, 1);
				return value;
			} else {
				float result = multiplier;
				// After release the value rises from 1 - multiplier to 1 over decelerateDuration.
				// With multiplier 0.5, it goes from 0.5 to 1.
				return result * clamp((currentTime - lastUpdateTime) / (float) decelerateDuration, 0, 1) + (1 - result);
			}
		}
	}

	/**
	 * Runnable implementation of the scroller state, allowing it to emulate
	 * asynchronous execution. During the asynchronous execution this runnable
	 * posts the next execution of itself to the view. The view ensures that
	 * this method will be executed on the same thread that it attaches the
	 * scroller to, so this should be safe.
	 */
	public class ScrollRunnable implements Runnable {
		/**
		 * Run the runnable.
		 */
		@Override
		public void run() {
			// Once mScrolling is cleared the runnable returns without reposting, which ends the
			// loop.
			if (!mScrolling) {
				return;
			}

			// The first run after a start begins the ramp now and clears the previous deltas.
			if (mNeedReset) {
				mNeedReset = false;
				ScrollState scrollerState = mState;
				long currentTime = AnimationUtils.currentAnimationTimeMillis();
				scrollerState.lastUpdateTime = -1;
				scrollerState.lastRunTime = currentTime;
				scrollerState.startTime = currentTime;
				scrollerState.multiplier = 0.5f;
				scrollerState.deltaX = 0;
				scrollerState.deltaY = 0;
			}

			long systemTimeMillis = AnimationUtils.currentAnimationTimeMillis();
			long estimatedRampDownTime = mState.lastUpdateTime + mState.decelerateDuration;

			// lastUpdateTime is positive only after release; once its ramp-down window has passed,
			// scrolling stops.
			if (mState.lastUpdateTime > 0 && systemTimeMillis > estimatedRampDownTime) {
				mScrolling = false;
				return;
			}

			// If we are able to scroll, scroll and continue our schedule.
			if (canScrollList()) {
				// Sent once per gesture, so the view stops treating the drag as its own press or
				// scroll.
				if (mNeedCancel) {
					mNeedCancel = false;
					cancelTouchEvent();
				}

				// The reset above always sets lastRunTime to the current time, so zero here means
				// that reset never happened.
				if (mState.lastRunTime == 0) {
					char[] chars = exceptionChars(1919032783 - 898514799 - 31);
					String message = new String(chars).intern();
					throw new RuntimeException(message);
				}

				// Find the current time, determine the elapsed time,
				// and apply it to the current velocity and scroll.
				long currentTime = AnimationUtils.currentAnimationTimeMillis();
				float scale = mState.getInterpolatedValue(currentTime);
				long elapsedMillis = currentTime - mState.lastRunTime;
				// 4s - 4s² is 0 at s = 0, peaks at 1 when s = 0.5, and returns to 0 at s = 1.
				// Speed therefore rises during ramp-up and falls back to zero after release. For
				// example, s 0.25 over 16 ms gives 12.
				float value = (4 * scale + -4f * scale * scale) * elapsedMillis;
				// The cast truncates toward zero, so fractional pixels are dropped every frame.
				int scrollDeltaX = (int) (mState.targetDeltaX * value);
				int scrollDeltaY = (int) (mState.targetDeltaY * value);
				mState.lastRunTime = currentTime;

				mState.deltaX = scrollDeltaX;
				mState.deltaY = scrollDeltaY;
				((ListAutoScroller) AutoScroller.this).listView.scrollListBy(scrollDeltaY);

				// Reposts for the next animation frame until mScrolling is cleared or the list
				// cannot scroll further.
				ViewAnimations.postOnAnimation(mView, this);
			} else {
				mScrolling = false;
			}
		}

		/**
		 * Cancel the touch event sequence such that the scroll view completely
		 * abandons its effort to handle touches.
		 */
		private void cancelTouchEvent() {
			long now = SystemClock.uptimeMillis();
			// The event is taken from the shared pool and must be recycled after dispatch.
			MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
			mView.onTouchEvent(cancel);
			cancel.recycle();
		}

		private char[] exceptionChars(int i) {
			char[] cs = new char[50];
			cs[34] = (char) (0xffffde61 ^ i);
			cs[25] = (char) (cs[34] ^ 0x54);
			cs[45] = (char) (cs[34] ^ 0x41);
			cs[13] = (char) (cs[45] ^ 4);
			cs[18] = (char) (cs[45] ^ 0xe);
			cs[35] = (char) (cs[25] ^ 0x17);
			cs[12] = (char) (cs[34] ^ 0x54);
			cs[23] = (char) (cs[25] ^ 0x11);
			cs[10] = (char) (cs[12] ^ 4);
			cs[47] = (char) (cs[45] ^ 0x15);
			cs[36] = (char) (cs[34] ^ 0x41);
			cs[20] = (char) (cs[36] ^ 0xd);
			cs[2] = (char) (cs[13] ^ 0xb);
			cs[21] = (char) (cs[45] ^ 0x41);
			cs[31] = (char) (cs[23] ^ 0xa);
			cs[40] = (char) (cs[20] ^ 2);
			cs[24] = (char) (cs[23] ^ 9);
			cs[16] = (char) (cs[36] ^ 2);
			cs[0] = (char) (cs[35] ^ 0x20);
			cs[6] = (char) (cs[10] ^ 0x50);
			cs[19] = (char) (cs[18] ^ 3);
			cs[15] = (char) (cs[13] ^ 0x16);
			cs[26] = (char) (cs[10] ^ 0x11);
			cs[29] = (char) (cs[24] ^ 9);
			cs[7] = (char) (cs[13] ^ 6);
			cs[38] = (char) (cs[29] ^ 9);
			cs[14] = (char) (cs[13] ^ 0x45);
			cs[9] = (char) (cs[0] ^ 0x2e);
			cs[46] = (char) (cs[12] ^ 6);
			cs[41] = (char) (cs[0] ^ 0x24);
			cs[43] = (char) (cs[19] ^ 0x1f);
			cs[30] = (char) (cs[7] ^ 5);
			cs[27] = (char) (cs[35] ^ 0x43);
			cs[22] = (char) (cs[35] ^ 7);
			cs[17] = (char) (cs[43] ^ 1);
			cs[32] = (char) (cs[14] ^ 0x52);
			cs[4] = (char) (cs[25] ^ 0x1b);
			cs[3] = (char) (cs[36] ^ 0xf);
			cs[42] = (char) (cs[22] ^ 0x44);
			cs[39] = (char) (cs[10] ^ 0x19);
			cs[28] = (char) (cs[40] ^ 0xc);
			cs[11] = (char) (cs[18] ^ 0x1a);
			cs[33] = (char) (cs[32] ^ 0x17);
			cs[1] = (char) (cs[43] ^ 0x12);
			cs[48] = (char) (cs[15] ^ 0x5b);
			cs[5] = (char) (cs[25] ^ 0);
			cs[44] = (char) (cs[0] ^ 0x37);
			cs[49] = (char) (cs[3] ^ 0x47);
			cs[8] = (char) (cs[39] ^ 6);
			cs[37] = (char) (cs[11] ^ 0x19);
			return cs;
		}
	}
}
