package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Class that contains information about the charts current viewport settings,
 * including offsets, scale and translation values.
 *
 */
public class ChartViewport {

	/** contains the current scale factor of the x-axis */
	public float scaleX = 1f;
	/** contains the current scale factor of the y-axis */
	public float scaleY = 1f;

	/** current translation (drag distance) on the x-axis */
	public float transX = 0f;
	/** current translation (drag distance) on the y-axis */
	public float transY = 0f;

	/** maximum scale value on the x-axis */
	public float maxScaleX;
	/** maximum scale value on the y-axis */
	public float maxScaleY;

	/** minimum scale value on the x-axis */
	public float minScaleX;
	/** minimum scale value on the y-axis */
	public float minScaleY;

	/**
	 * Drawing area in view pixels, derived in setContentRect from the edge offsets.
	 */
	public RectF contentRect = new RectF();

	/** the limit to which the chart can be dragged */
	public float maxTransX = 0f;
	/** the limit to which the chart can be dragged */
	public float maxTransY = 0f;

	/** the matrix containing current zoom and translation */
	public final Matrix valueMatrix = new Matrix();
	public final Matrix touchMatrix = valueMatrix;

	public float[] matrixValues = new float[9];

	/** contains the width of the chart-view (including offspacing) */
	public float contentWidth = 0f;

	/** contains the height of the chart-view (including offspacing) */
	public float contentHeight = 0f;

	/**
	 * Scratch matrix that translate overwrites on every call.
	 */
	public Matrix tempMatrix = new Matrix();
	public final float[] matrixBuffer = new float[9];

	public ChartViewport() {

		this.minScaleX = 1f;
		this.minScaleY = 1f;

		this.maxScaleX = Float.MAX_VALUE;
		this.maxScaleY = Float.MAX_VALUE;
	}

	/**
	 * Calculates the rectangle that defines the borders of the chart-surface
	 * into which the actual contents (graph) are drawn.
	 */
	public void setContentRect(float left, float top, float right, float bottom) {

		// The arguments are offsets from each edge, not coordinates. For example, width 400 with a
		// right offset of 20 gives a right edge of 380. contentWidth and contentHeight must be set
		// first.
		contentRect.set(left, top, contentWidth - right, contentHeight - bottom);
	}

	/**
	 * Returns the right offset to where actual content can be drawn.
	 */
	public float getOffsetRight() {
		return contentWidth - contentRect.right;
	}

	/**
	 * Returns the bottom offset to where actual content can be drawn.
	 */
	public float getOffsetBottom() {
		return contentHeight - contentRect.bottom;
	}

	public float getContentWidth() {
		return contentRect.width();
	}

	public boolean isInBoundsLeft(float x) {
		// One pixel of slack, so a point on the left edge counts as inside.
		return contentRect.left <= x + 1;
	}

	public boolean isInBoundsRight(float x) {
		// x is truncated toward zero to two decimals, then checked with one pixel of slack. For
		// example, 380.999 becomes 380.99.
		x = (int) (x * 100f) / 100f;
		return contentRect.right  >= x - 1;
	}

	public boolean isInBoundsBottom(float y) {
		// Same truncation as on the right, but without slack.
		y = (int) (y * 100f) / 100f;
		return contentRect.bottom >= y;
	}

	public boolean isInBoundsTop(float y) {
		return contentRect.top <= y;
	}

	/**
	 * Returns true if fully zoomed out on x-axis.
	 */
	public boolean isScaleXAtMin() {
		// At the minimum only when scaleX is not above minScaleX and minScaleX itself is not above
		// 1.
		return !(scaleX > minScaleX) && !(minScaleX > 1f);
	}

	public boolean isFullyZoomedOut() {
		return isScaleXAtMin() && isScaleYAtMin();
	}

	/**
	 * Returns true if fully zoomed out on y-axis
	 */
	public boolean isScaleYAtMin() {
		return !(scaleY > minScaleY) && !(minScaleY > 1f);
	}

	public boolean isInBoundsX(float x) {

		boolean inBounds = isInBoundsLeft(x);

		if (!inBounds)
			return false;

		inBounds = isInBoundsRight(x);

		return inBounds;
	}

	public boolean isInBoundsY(float y) {

		boolean inBounds = isInBoundsTop(y);

		if (!inBounds)
			return false;

		inBounds = isInBoundsBottom(y);

		return inBounds;
	}

	/**
	 * Translates the chart so that the given point lies at the top left of the content area.
	 *
	 * @param pts
	 *            the x and y values to translate to
	 * @param v
	 *            the chart to invalidate
	 */
	public void translate(float[] pts, View v) {

		Matrix originalMatrix = valueMatrix;

		Matrix newMatrix = tempMatrix;
		newMatrix.reset();
		newMatrix.set(originalMatrix);
		// The shift that moves pts to the content's top-left corner. For example, point (150, 80)
		// with left 20 and top 10 shifts by (-130, -70).
		float dX = pts[0] - contentRect.left;
		float dY = pts[1] - contentRect.top;
		newMatrix.postTranslate(-dX, -dY);
		// refresh applies the limits, so the final position may differ from the one requested.
		refresh(newMatrix, v, true);
	}

	/**
	 * Refreshes the given Matrix with the provided values.
	 *
	 * @param newMatrix
	 *            the matrix to set
	 * @param view
	 *            the chart to invalidate
	 * @param invalidate
	 *            if true --> invalidate() is called
	 */
	public Matrix refresh(Matrix newMatrix, View view, boolean invalidate) {

		// The limited matrix is copied back into newMatrix, so callers see the clamped result.
		valueMatrix.set(newMatrix);
		this.limitTransform(valueMatrix, contentRect);

		if (invalidate)
			view.invalidate();

		newMatrix.set(valueMatrix);

		return newMatrix;
	}

	/**
	 * Limits the scale and translation of the given matrix to the allowed bounds.
	 *
	 * @param matrix
	 *            the matrix to limit
	 * @param content
	 *            the content area used for the translation limits
	 */
	public void limitTransform(Matrix matrix, RectF content) {

		matrix.getValues(matrixBuffer);

		float tx = matrixBuffer[Matrix.MTRANS_X];
		float sx = matrixBuffer[Matrix.MSCALE_X];
		float ty = matrixBuffer[Matrix.MTRANS_Y];
		float sy = matrixBuffer[Matrix.MSCALE_Y];

		// Each scale is clamped to the range [min, max].
		scaleX = Math.min(Math.max(minScaleX, sx), maxScaleX);
		scaleY = Math.min(Math.max(minScaleY, sy), maxScaleY);

		float width = 0;
		float height = 0;

		// Null content gives zero size, so translation is held only to the drag limits.
		if (content != null) {
			width = content.width();
			height = content.height();
		}

		// Leftmost translation when zoomed: the width times the extra zoom. For example, width 300
		// at scaleX 2 allows tx down to -300, and the drag limit allows this.maxTransX beyond
		// either end.
		float maxTransX = -width * (scaleX - 1f);
		transX = Math.min(Math.max(tx, maxTransX - this.maxTransX), this.maxTransX);

		// The y bound is positive: transY stays between -maxTransY and
		// height*(scaleY-1)+maxTransY.
		float maxTransY = height * (scaleY - 1f);
		transY = Math.max(Math.min(ty,  maxTransY + this.maxTransY), -this.maxTransY);

		matrixBuffer[Matrix.MTRANS_X] = transX;
		matrixBuffer[Matrix.MSCALE_X] = scaleX;
		matrixBuffer[Matrix.MTRANS_Y] = transY;
		matrixBuffer[Matrix.MSCALE_Y] = scaleY;

		matrix.setValues(matrixBuffer);
	}
}
