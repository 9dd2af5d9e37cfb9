/*
 * Runnable that delivers one queued message per run: it takes the head of its own MessageQueue and
 * passes it to the EventBus given at construction.
 */
package app.core;

import app.nativebridge.Bootstrap;
import app.nativebridge.StringDecoder;

public class ResultDispatcher implements Runnable {
    public final EventBus consumer;
    public final MessageQueue queue;

    static {
        Bootstrap.ensureInitialized();
    }

    public ResultDispatcher(EventBus consumer) {
        this.consumer = consumer;
        this.queue = new MessageQueue();
    }

    @Override
    public void run() {
        QueueNode m = this.queue.dequeue();
        // A run with nothing enqueued throws IllegalStateException and never reaches the consumer,
        // so each posted run needs a message added first.
        if (m == null) {
            throw new IllegalStateException(StringDecoder.decode(584));
        }
        this.consumer.handle(m);
    }
}
