/*
 * Passes touch events to an Android GestureDetector through a small handler interface. The wrapper
 * builds a default handler from a context and a gesture listener. Callers then hand each
 * MotionEvent to handleTouchEvent, which returns whether the detector consumed it.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Wrapper for {@link android.view.GestureDetector}.
 */
public final class GestureWrapper {
	/** Passes touch events on to a {@link GestureDetector}.
	 */
	public interface TouchHandler {
		
		public boolean handleTouchEvent(MotionEvent event);
	}

	public final TouchHandler touchHandler;
	
	public GestureWrapper(Context context, GestureDetector.OnGestureListener listener) {
		this.touchHandler = new DefaultTouchHandler(context, listener, null);
	}
	
	public static class DefaultTouchHandler implements TouchHandler {
	
		public final GestureDetector detector;	
		
		public DefaultTouchHandler(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
			// With a null handler, the detector uses the looper of the thread that builds it.
			this.detector = new GestureDetector(context, listener, handler);
		}
		
		@Override
		public boolean handleTouchEvent(MotionEvent event) {
			return this.detector.onTouchEvent(event);
		}
	}
}
