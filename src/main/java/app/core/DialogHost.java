/*
 * Minimal dialog contract: check whether it is showing, refresh it, dismiss it and expose a
 * ListView.
 */
package app.core;

import android.widget.ListView;

public interface DialogHost {
   boolean isShowing();

   void update();

   void dismiss();

   ListView getListView();
}
