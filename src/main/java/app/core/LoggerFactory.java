package app.core;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands out one logger a name. No logging backend is bound, so each logger discards its messages
 * until a delegate is set on it.
 */
public final class LoggerFactory {

    private static final Map<String, DelegatingLogger> loggers = new ConcurrentHashMap<String, DelegatingLogger>();
    private static final Queue<InvocationHolder> events = new LinkedBlockingQueue<InvocationHolder>();

    private LoggerFactory() {
    }

    public static Logger2 getLogger(Class<?> type) {
        String name = type.getName();
        DelegatingLogger logger = loggers.get(name);
        if (logger == null) {
            logger = new DelegatingLogger(name, events, true);
            DelegatingLogger previous = ((ConcurrentHashMap<String, DelegatingLogger>) loggers).putIfAbsent(name, logger);
            if (previous != null) {
                logger = previous;
            }
        }
        return logger;
    }
}
