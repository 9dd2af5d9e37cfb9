/*
 * Callback that receives a parent view, its four bounds, an index and an int array.
 */
package app.core;

import android.view.View;

public interface LayoutChangeListener extends ViewHandler {
    void onLayoutChanged(View parent, int left, int top, int right, int bottom, int index, int[] result);
}
