/*
 * PointBase subclass that adds a float scale; lint's parcel-creator check is suppressed for it.
 */
package app.core;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")

public class SizeParcelable extends PointBase {

   public float scale;
}
