/*
 * Logger that sends each logging call to whatever getDelegate returns at the moment of the call.
 * While no delegate is set, calls go to the shared no-op logger when useNoop is true. Otherwise
 * they go to a single QueueLogger, created when first needed, which is given this logger and the
 * queue passed in at construction. equals and hashCode depend only on the name. hasMethod checks
 * the delegate's class by reflection and keeps the answer.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Queue;

import app.nativebridge.StringDecoder;

public class DelegatingLogger implements Logger2 {

    /**
     * Fixed at construction; it decides whether calls made before a delegate exists are discarded
     * or sent to the queue-backed fallback.
     */
    public final boolean useNoop;
    public final String name;
    /**
     * Passed in by the creator and handed unchanged to the QueueLogger fallback.
     */
    public Queue<InvocationHolder> queue;
    public QueueLogger fallback;
    /**
     * Declared volatile so that a delegate assigned on one thread is seen by logging calls on
     * other threads. Once it is non-null it takes precedence over both fallbacks.
     */
    public volatile Logger2 delegate;
    /**
     * Set by hasMethod when the delegate's class has the method it looks for.
     */
    public Method method;
    /**
     * Null until hasMethod first runs; after that it holds the result of that one lookup.
     */
    public Boolean cachedFlag;

    public DelegatingLogger(String name, Queue<InvocationHolder> queue, boolean useNoop) {
        this.name = name;
        this.queue = queue;
        this.useNoop = useNoop;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void debug(String message) {
        this.getDelegate().debug(message);
    }

    @Override
    public void debug(String message, Object argument) {
        this.getDelegate().debug(message, argument);
    }

    @Override
    public void error(String message, Object e, Object argument) {
        this.getDelegate().error(message, e, argument);
    }

    @Override
    public void error(String message, Object... arguments) {
        this.getDelegate().error(message, arguments);
    }

    @Override
    public void error(String message, Throwable throwable) {
        this.getDelegate().error(message, throwable);
    }

    @Override
    public void error(String message) {
        this.getDelegate().error(message);
    }

    @Override
    public void error(String errorMessage, Object argument) {
        this.getDelegate().error(errorMessage, argument);
    }

    @Override
    public void info(String message) {
        this.getDelegate().info(message);
    }

    @Override
    public void info(String message, Object e) {
        this.getDelegate().info(message, e);
    }

    @Override
    public void info(String message, Object object, Object argument) {
        this.getDelegate().info(message, object, argument);
    }

    @Override
    public void warn(String message) {
        this.getDelegate().warn(message);
    }

    @Override
    public void warn(String message, Object e) {
        this.getDelegate().warn(message, e);
    }

    @Override
    public void warn(String message, Object errorMessage, Object argument) {
        this.getDelegate().warn(message, errorMessage, argument);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        this.getDelegate().warn(message, throwable);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * Requires the exact class, so a subclass instance never compares equal. It compares names
     * only, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DelegatingLogger.class != o.getClass()) {
            return false;
        }

        DelegatingLogger that = (DelegatingLogger) o;

        return name.equals(that.name);

    }

    /**
     * The order of checks matters: a set delegate wins, then the no-op logger if useNoop is true,
     * otherwise the one QueueLogger, which is created on the first call and reused after that.
     */
    public Logger2 getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNoop) {
            return NoOpLogger.INSTANCE;
        }
        if (this.fallback == null) {
            this.fallback = new QueueLogger(this, this.queue);
        }
        return this.fallback;
    }

    /**
     * Looks up a public method that takes a single Invocation on the delegate's runtime class; the
     * delegate must be non-null on the first call. The result is cached, so a delegate replaced
     * later is not checked again.
     */
    public boolean hasMethod() {
        if (cachedFlag != null) {
            return cachedFlag;
        }
        try {
            this.method = this.delegate.getClass().getMethod(StringDecoder.___66(1012), Invocation.class);
            cachedFlag = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            cachedFlag = Boolean.FALSE;
        }
        return cachedFlag;
    }

    @Override
    public void trace(String message) {
        this.getDelegate().trace(message);
    }

    @Override
    public void trace(String message, Object argument) {
        this.getDelegate().trace(message, argument);
    }

    @Override
    public void trace(String message, Object argument1, Object argument2) {
        this.getDelegate().trace(message, argument1, argument2);
    }

    @Override
    public void trace(String message, Object... arguments) {
        this.getDelegate().trace(message, arguments);
    }

    @Override
    public void trace(String message, Throwable throwable) {
        this.getDelegate().trace(message, throwable);
    }

    @Override
    public void debug(String message, Object argument1, Object argument2) {
        this.getDelegate().debug(message, argument1, argument2);
    }

    @Override
    public void debug(String message, Object... arguments) {
        this.getDelegate().debug(message, arguments);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        this.getDelegate().debug(message, throwable);
    }
}
