/*
 * Keeps a registry of subscriber methods, keyed by the event type each method accepts. register
 * fills both maps under the instance lock, unregister empties them, and post gathers the matching
 * subscriptions under the lock and then calls them. A handler that throws produces a Result3
 * event, which is posted in turn.
 */
package app.core;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to the public one-argument {@code onEvent} methods of registered
 * subscribers whose parameter type is the event's class or one of its supertypes, on the
 * posting thread.
 */
public class EventBus {
    private static final String TAG = "EventBus";
    /**
     * The volatile field lets the double-checked locking in getDefault publish a fully built
     * instance to other threads.
     */
    private static volatile EventBus defaultInstance;

    public final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * For each parameter type, the subscriptions are kept sorted from highest to lowest priority.
     * The copy-on-write lists let unregister remove entries while it iterates over them.
     */
    private final Map<Class<?>, CopyOnWriteArrayList<RequestKey>> subscriptionsByType = new HashMap<>();
    /**
     * This map remembers each subscriber's types, so unregister can reach its lists without
     * scanning every type.
     */
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public void register(Object subscriber, boolean sticky, int priority) {
        List<SubscriberRequest> handlers = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included. Static onEvent methods
        // are skipped because there is no instance to call them on.
        for (Method method : subscriber.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("onEvent") && params.length == 1
                    && (method.getModifiers() & Modifier.STATIC) == 0) {
                handlers.add(new SubscriberRequest(method, params[0]));
            }
        }
        if (handlers.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " has no public methods called onEvent");
        }
        synchronized (this) {
            for (SubscriberRequest handler : handlers) {
                CopyOnWriteArrayList<RequestKey> subscriptions = subscriptionsByType.get(handler.eventType);
                if (subscriptions == null) {
                    subscriptions = new CopyOnWriteArrayList<>();
                    subscriptionsByType.put(handler.eventType, subscriptions);
                }
                RequestKey key = new RequestKey(subscriber, handler, priority);
                // When this throws, handlers added earlier in this loop stay registered.
                if (subscriptions.contains(key)) {
                    throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + handler.eventType);
                }
                int i = 0;
                // The new key goes after every key whose priority is the same or higher. For
                // example, with slots [5,3,3], priority 3 gives i=3 and priority 4 gives i=1.
                while (i < subscriptions.size() && subscriptions.get(i).slot >= priority) {
                    i++;
                }
                subscriptions.add(i, key);
                List<Class<?>> types = typesBySubscriber.get(subscriber);
                if (types == null) {
                    types = new ArrayList<>();
                    typesBySubscriber.put(subscriber, types);
                }
                types.add(handler.eventType);
            }
        }
    }

    public void subscribe(Object subscriber, boolean sticky, int priority) {
        register(subscriber, sticky, priority);
    }

    /**
     * unregister and register both lock this instance, so the two maps change together.
     */
    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> type : types) {
            List<RequestKey> subscriptions = subscriptionsByType.get(type);
            if (subscriptions != null) {
                for (RequestKey key : subscriptions) {
                    if (key.owner == subscriber) {
                        // Clearing valid stops delivery to a key that a concurrent post has
                        // already copied into its list.
                        key.valid = false;
                        subscriptions.remove(key);
                    }
                }
            }
        }
    }

    public void post(Object event) {
        List<RequestKey> matching = new ArrayList<>();
        synchronized (this) {
            // An event matches every registered type it is an instance of, including supertypes
            // and interfaces. Priority orders keys only within one type, and the order across
            // types follows the HashMap.
            for (Map.Entry<Class<?>, CopyOnWriteArrayList<RequestKey>> entry : subscriptionsByType.entrySet()) {
                if (entry.getKey().isInstance(event)) {
                    matching.addAll(entry.getValue());
                }
            }
        }
        // Handlers run outside the lock, so a slow handler does not hold up register or post on
        // other threads.
        for (RequestKey key : matching) {
            invokeSubscriber(QueueNode.obtain(key, event));
        }
    }

    public void dispatch(Object event) {
        post(event);
    }

    public void invokeSubscriber(QueueNode node) {
        RequestKey key = node.key;
        if (!key.valid) {
            return;
        }
        try {
            key.request.method.invoke(key.owner, node.event);
        } catch (InvocationTargetException e) {
            // The handler's own exception is unwrapped here. A failing Result3 handler is only
            // logged, so one failure cannot set off endless reposting.
            Throwable cause = e.getCause();
            if (node.event instanceof Result3) {
                Log.e(TAG, "Subscriber exception handler " + key.owner.getClass() + " threw an exception", cause);
            } else {
                Log.e(TAG, "Could not dispatch event " + node.event.getClass() + " to " + key.owner.getClass(), cause);
                post(new Result3(this, cause, node.event, key.owner));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    public void dispatch(QueueNode node) {
        invokeSubscriber(node);
    }

    public void handle(QueueNode node) {
        invokeSubscriber(node);
    }
}
