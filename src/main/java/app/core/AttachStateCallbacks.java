package app.core;

import android.view.View;

/**
 * Callbacks for a view being attached to or detached from a window.
 */
public interface AttachStateCallbacks {

   /**
    * Same two callbacks and signatures as View.OnAttachStateChangeListener.
    */
   void onViewAttachedToWindow(View v);

   void onViewDetachedFromWindow(View v);

}
