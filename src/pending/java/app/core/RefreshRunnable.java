package app.core;

/**
 * Calls refresh on the target each time it runs.
 */
public class RefreshRunnable implements Runnable {
   public final RefreshTarget target;

   public RefreshRunnable(RefreshTarget target) {
      this.target = target;
   }

   @Override
   public void run() {
      this.target.refresh();
   }
}
