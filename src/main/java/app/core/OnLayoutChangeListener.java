/*
 * Callback taking a View and four int edge coordinates.
 */
package app.core;

import android.view.View;

public interface OnLayoutChangeListener {

    void onLayoutChange(View view, int left, int top, int right, int bottom);
}
