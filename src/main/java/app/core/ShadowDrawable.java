/*
 * Drawable base with static helpers for shadow padding. With downscale set, each helper adds (1 -
 * cos 45°), about 0.293, times its second argument. For example applyShadowOffset(10, 8, true)
 * gives 10 + 0.293 × 8 ≈ 12.34, and scaleShadowOffset(4, 10, true) gives 6 + 2.93 = 8.93. Note
 * that the two helpers take their float arguments in opposite order.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

	public static final double COS_45 = Math.cos(Math.toRadians(45.0));

	public ShadowDrawable() {
	}

	public static float applyShadowOffset(float shadowSize, float cornerRadius, boolean downscale) {
		if(downscale) {
			double factor = (1.0 - COS_45) * ((double)cornerRadius);
			return ((float)(((double)shadowSize) + factor));
		}
		return shadowSize;
	}

	public static float scaleShadowOffset(float cornerRadius, float shadowSize, boolean downscale) {
		if(downscale) {
			double adjustmentFactor = (1.5F * cornerRadius) + ((1.0 - COS_45) * ((double)shadowSize));
			return ((float)adjustmentFactor);
		}
		return (1.5F * cornerRadius);
	}

}
