/*
 * Callback for attaching a view to a parent and changing its visibility.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public interface VisibilityTarget {

   void attach(ViewGroup parent, View view);

   void setVisibility(int visibility);
}
