package app.core;

import java.lang.reflect.Method;

/**
 * One event handler of a subscriber: the method and the event type it takes.
 */
public final class SubscriberRequest {
    public final Method method;
    public final Class<?> eventType;
    public final String key;

    public SubscriberRequest(Method method, Class<?> eventType) {
        this.method = method;
        this.eventType = eventType;
        this.key = method.getDeclaringClass().getName() + '#' + method.getName() + '(' + eventType.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubscriberRequest && key.equals(((SubscriberRequest) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
