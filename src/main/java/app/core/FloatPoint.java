/*
 * Point subtype with four float ratio fields, whose getY returns the inherited y unchanged.
 */
package app.core;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class FloatPoint extends PointBase {

	public float widthRatio;
	public float heightRatio;
	public float offsetRatio;
	public float scaleRatio;

	@Override
	public float getY() {
		return this.y;
	}
}
