package app.core;

import android.app.Activity;

/**
 * Has the activity rebuild its options menu each time it runs.
 */
public class RefreshRunnable implements Runnable {
   public final Activity target;

   public RefreshRunnable(Activity target) {
      this.target = target;
   }

   @Override
   public void run() {
      this.target.invalidateOptionsMenu();
   }
}
