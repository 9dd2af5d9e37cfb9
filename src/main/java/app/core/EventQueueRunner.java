/*
 * Runs queued events for an EventBus on its executor with at most one worker active. post enqueues
 * a node and starts run only when no worker is running. run hands each node to the bus until it
 * finds the queue empty.
 */
package app.core;

import android.util.Log;

import app.nativebridge.Bootstrap;
import app.nativebridge.StringDecoder;

public final class EventQueueRunner implements Runnable {

   static {
      Bootstrap.___67();
   }

   public final MessageQueue queue;

   public final EventBus bus;

   public volatile boolean running;

   public EventQueueRunner(EventBus bus) {
      this.bus = bus;
      queue = new MessageQueue();
   }

   public void post(RequestKey key, Object data) {
      QueueNode node = QueueNode.obtain(key, data);
      synchronized (this) {
         queue.enqueue(node);
         if (!running) {
            running = true;
            bus.executorService.execute(this);
         }
      }
   }

   public void run() {
      boolean cleared = false;
      try {
         while (true) {
            QueueNode node = queue.dequeueWithTimeout(1000);
            if (node == null) {
               // The empty check is repeated under the lock post uses, so a node posted during the
               // timeout is either found here or starts a new worker once running is cleared.
               synchronized (this) {
                  node = queue.dequeue();
                  if (node == null) {
                     running = false;
                     cleared = true;
                     return;
                  }
               }
            }
            bus.invokeSubscriber(node);
         }
      } catch (InterruptedException ex) {
         Log.w(StringDecoder.___66(738), Thread.currentThread().getName() + " was interruppted", ex);
      } finally {
         // After an interruption running is reset, so the next post starts a fresh worker.
         if (!cleared) {
            running = false;
         }
      }
   }
}
