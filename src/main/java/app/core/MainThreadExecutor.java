/*
 * Executor that posts each runnable to a main-looper Handler, so tasks run later on the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
   public final Handler handler = new Handler(Looper.getMainLooper());

   @Override
   public void execute(Runnable runnable) {
      this.handler.post(runnable);
   }
}
