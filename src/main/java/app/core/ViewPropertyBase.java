/*
 * Sets visibility and the animation matrix directly on the view, and builds matrices that map
 * between a view's coordinates and those of its topmost view ancestor by walking the parent chain
 * recursively.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Adds the transition visibility, the animation matrix and the mapping of a matrix between a
 * view and its window.
 */
public class ViewPropertyBase extends ViewBoundsCompat {

    public void setVisibilityOf(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Recurses to the root first, so ancestor terms come first. At each level it removes the
     * parent's scroll, shifts by the view's left and top, then applies the view's own matrix. For
     * example, left 10 in a parent scrolled by 4 gives a net x shift of 6 from those two steps.
     */
    public void transformToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /**
     * Mirrors transformToGlobal with post operations and the inverse view matrix; a view matrix
     * that cannot be inverted is left out.
     */
    public void transformToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    public void setAnimationMatrixOf(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
