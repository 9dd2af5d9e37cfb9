/*
 * Receives a View when it is attached, refreshed or detached.
 */
package app.core;

import android.view.View;

public interface ViewLifecycleListener {

  void onViewAttached(View view);

  void onViewRefreshed(View view);

  void onViewDetached(View view);
}
