/*
 * Forwards each frame of a ValueAnimator to behavior.c, passing the coordinator layout, the app
 * bar layout and the current animated value as an int offset; all three targets are fixed at
 * construction.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	public final AppBarLayout.BaseBehavior behavior;
	public final CoordinatorLayout layout;
	public final AppBarLayout barLayout;

	public OffsetUpdateListener(
			AppBarLayout.BaseBehavior behavior,
			CoordinatorLayout layout,
			AppBarLayout barLayout) {
		this.behavior = behavior;
		this.layout   = layout;
		this.barLayout = barLayout;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Object value = animation.getAnimatedValue();
		// The animator must produce Integer values; any other type throws ClassCastException here.
		int offset = (Integer) value;
		behavior.c(layout, barLayout, offset);
	}
}
