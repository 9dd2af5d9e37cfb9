/*
 * Keeps a first-in, first-out queue of QueueNode objects linked through their next field, with
 * head as the next node out and tail as the last one in. All three methods synchronize on the
 * queue itself, so enqueue's notifyAll can wake a thread blocked in dequeueWithTimeout. The class
 * initializer calls Bootstrap.ensureInitialized once, before any instance is used.
 */
package app.core;

import app.nativebridge.Bootstrap;

public final class MessageQueue
{
  static
  {
    Bootstrap.ensureInitialized();
  }

  /**
   * head and tail are both null exactly when the queue is empty; enqueue treats a null tail with a
   * non-null head as a broken state and throws IllegalStateException.
   */
  public QueueNode head;
  public QueueNode tail;

  public synchronized void enqueue(QueueNode node)
  {
    if (node == null) {
        char[] chars = new char[23];
        chars[18] = (char) (0xFFFFDDEF ^ 0xFFFFDD9A);
        chars[17] = (char) (chars[18] ^ 0x4);
        chars[12] = (char) (chars[18] ^ 0x17);
        chars[2] = (char) (chars[17] ^ 0x1d);
        chars[11] = (char) (chars[2] ^ 0x4c);
        chars[13] = (char) (chars[12] ^ 0x7);
        chars[15] = (char) (chars[12] ^ 0x7);
        chars[9] = (char) (chars[13] ^ 0xa);
        chars[7] = (char) (chars[18] ^ 0x1b);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[18] ^ 0x0);
        chars[3] = (char) (chars[7] ^ 0x2);
        chars[4] = (char) (chars[1] ^ 0x55);
        chars[16] = (char) (chars[7] ^ 0x0);
        chars[10] = (char) (chars[11] ^ 0x54);
        chars[0] = (char) (chars[15] ^ 0xb);
        chars[20] = (char) (chars[15] ^ 0x10);
        chars[21] = (char) (chars[4] ^ 0x45);
        chars[6] = (char) (chars[3] ^ 0xd);
        chars[22] = (char) (chars[5] ^ 0x7);
        chars[19] = (char) (chars[11] ^ 0x45);
        chars[8] = (char) (chars[10] ^ 0x1a);
        chars[14] = (char) (chars[5] ^ 0x43);
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }
    // Appending links the old tail to the new node, so nodes leave in the order they were
    // enqueued.
    if (tail != null) {
      tail.next = node;
      tail = node;
    }
    else {
      if (head != null)
      {
          char[] chars = new char[25];
          chars[5] = (char) (0x52F9 ^ 0x5289);
          chars[4] = (char) (chars[5] ^ 0x50);
          chars[23] = (char) (chars[4] ^ 0x49);
          chars[12] = (char) (chars[5] ^ 0x5c);
          chars[17] = (char) (chars[4] ^ 0x0);
          chars[7] = (char) (chars[17] ^ 0x45);
          chars[8] = (char) (chars[7] ^ 0x16);
          chars[20] = (char) (chars[12] ^ 0xc);
          chars[11] = (char) (chars[5] ^ 0x4);
          chars[16] = (char) (chars[17] ^ 0x54);
          chars[9] = (char) (chars[20] ^ 0x45);
          chars[3] = (char) (chars[4] ^ 0x44);
          chars[2] = (char) (chars[16] ^ 0x15);
          chars[15] = (char) (chars[7] ^ 0x10);
          chars[24] = (char) (chars[11] ^ 0x18);
          chars[14] = (char) (chars[16] ^ 0x16);
          chars[21] = (char) (chars[14] ^ 0x16);
          chars[18] = (char) (chars[7] ^ 0xb);
          chars[0] = (char) (chars[7] ^ 0x2d);
          chars[13] = (char) (chars[23] ^ 0x49);
          chars[22] = (char) (chars[8] ^ 0x12);
          chars[10] = (char) (chars[20] ^ 0x4e);
          chars[19] = (char) (chars[12] ^ 0x43);
          chars[1] = (char) (chars[17] ^ 0x45);
          chars[6] = (char) (chars[7] ^ 0x17);
          String message = new String(chars).intern();
          throw new IllegalStateException(message);
      }
      tail = node;
      head = node;
    }
    // Wakes every waiter, but each takes nodes through the synchronized dequeue, so only one of
    // them receives this node.
    notifyAll();
  }

  /**
   * Returns null on an empty queue. Removing the last node also clears tail, which keeps the
   * empty-state rule.
   */
  public synchronized QueueNode dequeue()
  {
    QueueNode first = head;
    if (head != null) {
      head = head.next;
      if (head == null)
        tail = null;
    }
    return first;
  }

  public synchronized QueueNode dequeueWithTimeout(int timeoutMillis)
    throws InterruptedException
  {
    // Waits at most once: wait releases the lock until notified, timed out or woken spuriously, so
    // the result can still be null. A timeout of 0 waits until notified, and a negative one makes
    // wait throw IllegalArgumentException.
    if (head == null)
      wait(timeoutMillis);
    return dequeue();
  }
}
