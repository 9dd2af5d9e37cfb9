/*
 * View property operations that call View methods directly: transition alpha and visibility,
 * matrix transforms to local and global coordinates, layout bounds through setLeftTopRightBottom,
 * and the animation matrix. Each override passes its arguments on unchanged and adds no checks of
 * its own.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

public class ViewPropertyAccessor extends ViewPropertyBase {
    @Override
    public void setAlphaOf(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getAlphaOf(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setVisibilityOf(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void setBoundsOf(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setAnimationMatrixOf(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
