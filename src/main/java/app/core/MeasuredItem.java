/*
 * Countable over SizeParcelable that also exposes tolerance, an enabled flag and scale.
 */
package app.core;

public interface MeasuredItem extends Countable<SizeParcelable> {

    float getTolerance();

    boolean isEnabled();

    float getScale();

}
