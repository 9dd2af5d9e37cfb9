/*
 * Runnable that puts one item on the dispatcher's pendingQueue; if it is interrupted, the item is
 * not added and the interrupt flag is set again.
 */
package app.core;

public class QueueInsertTask implements Runnable {

    public final QueueDispatcher queue;
    public final QueueItem item;

    public QueueInsertTask(QueueDispatcher queue, QueueItem item) {
        this.queue = queue;
        this.item = item;
    }

    public void run() {
        try {
            queue.pendingQueue.put(item);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

}
