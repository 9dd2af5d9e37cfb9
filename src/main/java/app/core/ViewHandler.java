/*
 * Callback contract between a child view and a target view. A handler is asked whether it can
 * attach, is attached, pre-consumes and consumes deltas, and is detached; each call carries an int
 * type.
 */
package app.core;

import android.view.View;

public interface ViewHandler
{
	void detach(View target, int type);
	void consume(View target, int x1, int y1, int x2, int y2, int type);
	void preConsume(View target, int dx, int dy, int[] consumed, int type);
	void attach(View child, View target, int flags, int type);
	boolean canAttach(View child, View target, int flags, int type);
	
}
