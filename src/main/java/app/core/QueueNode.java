package app.core;

/**
 * An event waiting in a {@link MessageQueue} for its subscriber.
 */
public final class QueueNode {
    public final RequestKey key;
    public final Object event;
    public QueueNode next;

    private QueueNode(RequestKey key, Object event) {
        this.key = key;
        this.event = event;
    }

    public static QueueNode obtain(RequestKey key, Object event) {
        return new QueueNode(key, event);
    }
}
