/*
 * Marker interface that adds no members to Animatable, so implementors supply start, stop and
 * isRunning themselves.
 */
package app.core;

import android.graphics.drawable.Animatable;

public interface AnimatedDrawable extends Animatable {
}
