package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.nativebridge.Bootstrap;
import app.nativebridge.ResourceStrings;

/**
 * A Handler that consumes a {@link MessageQueue} in batches.
 *
 * <p>When a message is received with the batching handler, it attempts to
 * consume a budgeted amount of time's worth of messages, so as not to block
 * the looper thread for extended periods of time.
 */
public final class BatchingHandler extends Handler {

   static {
      Bootstrap.ensureInitialized();
   }

   /**
    * budgetMillis is a soft cap on one handleMessage pass; a pass can overrun it by one dispatch.
    */
   public BatchingHandler(EventBus dispatcher, Looper looper, int budgetMillis) {
      super(looper);
      this.dispatcher = dispatcher;
      this.budgetMillis = budgetMillis;
      queue = new MessageQueue();
   }

   /**
    * Posts an event to the batching handler.
    *
    * @param key the key of the event to be posted
    * @param payload the event to be posted
    */
   public void enqueue(RequestKey key, Object payload) {
      // The node is obtained outside the lock to keep the synchronized section short.
      QueueNode next = QueueNode.obtain(key, payload);
      synchronized (this) {
         queue.enqueue(next);
         // Only one batching message is in flight at a time. Later posts just join the queue that
         // message will drain.
         if (!scheduled) {
            scheduled = true;
            // sendMessage returns false when the looper is quitting. The event is already queued,
            // but the failure is raised to the poster.
            if (!sendMessage(obtainMessage())) {
               char[] array = new char[30];
               array[17] = (char) (0xffffd284 ^ 0xffffd2ea);
               array[23] = (char) (array[17] ^ 3);
               array[1] = (char) (array[23] ^ 2);
               array[16] = (char) (array[23] ^ 0xc);
               array[10] = (char) (array[1] ^ 0x1c);
               array[4] = (char) (array[1] ^ 0xb);
               array[12] = (char) (array[23] ^ 3);
               array[5] = (char) (array[12] ^ 0x4e);
               array[22] = (char) (array[1] ^ 0x4f);
               array[7] = (char) (array[16] ^ 0xe);
               array[25] = (char) (array[23] ^ 0x1e);
               array[26] = (char) (array[5] ^ 0x53);
               array[28] = (char) (array[4] ^ 3);
               array[0] = (char) (array[26] ^ 0x30);
               array[20] = (char) (array[28] ^ 2);
               array[21] = (char) (array[5] ^ 0x52);
               array[9] = (char) (array[25] ^ 0x53);
               array[15] = (char) (array[10] ^ 0x1b);
               array[13] = (char) (array[9] ^ 0x44);
               array[19] = (char) (array[26] ^ 0x1f);
               array[27] = (char) (array[13] ^ 5);
               array[11] = (char) (array[7] ^ 0xa);
               array[18] = (char) (array[20] ^ 1);
               array[3] = (char) (array[16] ^ 0xd);
               array[8] = (char) (array[5] ^ 0x54);
               array[29] = (char) (array[20] ^ 0);
               array[14] = (char) (array[21] ^ 0x52);
               array[6] = (char) (array[21] ^ 0x1c);
               array[2] = (char) (array[21] ^ 7);
               array[24] = (char) (array[4] ^ 1);
               String string = new String(array).intern();
               throw new EventBusException(string);
            }
         }
      }
   }

   /**
    * Dispatches the pending events from the queue, with a soft
    * time budget before allowing a break.
    *
    * @param msg Ignored
    */
   @Override public void handleMessage(Message msg) {
      boolean rescheduled = false;
      try {
         long begin = SystemClock.uptimeMillis();
         while (true) {
            // The first dequeue takes no lock. An empty result is rechecked under the lock, so a
            // racing enqueue is either seen here or finds scheduled false and posts a fresh
            // message.
            QueueNode next = queue.dequeue();
            if (next == null) {
               synchronized (this) {
                  next = queue.dequeue();
                  if (next == null) {
                     scheduled = false;
                     break;
                  }
               }
            }
            dispatcher.dispatch(next);
            // The budget is checked after each dispatch, so every pass handles at least one event.
            // With a 10 ms budget, a 15 ms dispatch still ends the pass after that one event.
            if (SystemClock.uptimeMillis() - begin >= budgetMillis) {
               if (!sendMessage(obtainMessage())) {
                  throw new EventBusException(ResourceStrings.get(1631));
               }
               rescheduled = true;
               return;
            }
         }
      } finally {
         // Runs on every exit. It is true only after a successful repost; if dispatch throws, it
         // becomes false so the next enqueue posts a new message.
         scheduled = rescheduled;
      }
   }

   public final int budgetMillis;

   // Need to call back to the dispatcher.
   public final EventBus dispatcher;

   // Whether a batching message is scheduled.
   public boolean scheduled;

   // The queue to batch.
   public final MessageQueue queue;

}
