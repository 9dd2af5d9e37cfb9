package app.core;

import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.nativebridge.StringDecoder;

/**
 * Logging facade. Calls go to ROOT_TREE, which forwards them to every planted tree.
 */
public final class Logger3 {
    public static final Tree[] EMPTY_TREES = new Tree[0];
    public static final List<Tree> TREE_LIST = new ArrayList<>();
    /**
     * Replaced wholesale under the TREE_LIST lock, so readers iterate a stable snapshot without
     * locking.
     */
    public static volatile Tree[] TREES = EMPTY_TREES;
    
    /** A {@link Tree} that delegates to all planted trees in the {@link #TREES} array. */
    public static final Tree ROOT_TREE = new Tree() {
        @Override
        public void verbose(String message, Object... args) {
            for (Tree tree : TREES) {
                tree.verbose(message, args);
            }
        }
        
        @Override
        public void warn(String message, Object... args) {
            for (Tree tree : TREES) {
                tree.warn(message, args);
            }
        }
        
        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : TREES) {
                tree.debug(message, args);
            }
        }
        
        @Override
        public void error(String message, Object... args) {
            for (Tree tree : TREES) {
                tree.error(message, args);
            }
        }
        
        @Override public void debug(Throwable t, String message, Object... args) {
            for (Tree tree : TREES) {
                tree.debug(t, message, args);
            }
        }
        
        @Override public void error(Throwable t, String message, Object... args) {
            for (Tree tree : TREES) {
                tree.error(t, message, args);
            }
        }
        
        @Override public void warn(Throwable t, String message, Object... args) {
            for (Tree tree : TREES) {
                tree.warn(t, message, args);
            }
        }
        
        // The root only forwards level methods and never formats anything itself, so a direct log
        // call on it is treated as an error.
        @Override public void log(int priority, String tag, String message, Throwable t) {
            throw new AssertionError(StringDecoder.decode(202));
        }
        
        @Override
        public void error(Throwable t) {
            for (Tree tree : TREES) {
                tree.error(t);
            }
        }
    };
    
    /** Set a one-time tag for use on the next logging call. */
    public static Tree tag(String tag) {
        // Sets a tag for the current thread on every planted tree, and each tree clears it after
        // one call. Returns the root so the logging call can be chained.
        for (Tree tree : TREES) {
            tree.threadTag.set(tag);
        }
        return ROOT_TREE;
    }
    
    /**
     * Add a new logging tree.
     */
    public static void plant(Tree tree) {
        // Null is rejected, and so is the root itself. The root would otherwise find itself in
        // TREES and forward to itself endlessly.
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        if (tree == ROOT_TREE) {
            throw new IllegalArgumentException(StringDecoder.decode(756));
        }
        // A fresh array is built each time, so iterations still running over the old array stay
        // valid.
        synchronized (TREE_LIST) {
            TREE_LIST.add(tree);
            TREES = TREE_LIST.toArray(new Tree[TREE_LIST.size()]);
        }
    }
    
    
    /** A facade for handling logging calls. Install instances via {@link Logger3#plant}. */
    public abstract static class Tree {
        /**
         * Per thread, so a tag set on one thread never reaches another thread's log call.
         */
        public final ThreadLocal<String> threadTag = new ThreadLocal<>();
        
        /**
         * Return the tag to use for the next log call.
         */
        public String getTag() {
            // Removes the tag after reading it, so it applies to a single call only.
            String tag = this.threadTag.get();
            if (tag != null) {
                this.threadTag.remove();
            }
            return tag;
        }
        
        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         *
         * @param priority Log level. See {@link Log} for constants.
         * @param tag      Explicit or inferred tag. May be {@code null}.
         * @param message  Formatted log message.
         * @param t        Accompanying exception. May be {@code null}.
         */
        public abstract void log(int priority, String tag, String message, Throwable t);
        
        public void verbose(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }
        
        public void warn(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void log(String message, Object... args) {
            warn(message, args);
        }
        
        public void debug(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }
        
        public void error(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }
        
        public void warn(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }
        
        public void debug(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }
        
        public void error(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }
        
        public void error(Throwable t) {
            prepareLog(Log.ERROR, t, null, new Object[0]);
        }
        
        public final String getStackTraceString(Throwable t) {
            // Returns the full printed stack trace, including causes.
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }
        
        /**
         * Formats the message and passes it to {@link #log}. If both a Throwable and a
         * message are present, the message is suffixed with the stack trace.
         * An empty message is treated like a missing one.
         */
        public final void prepareLog(int priority, Throwable t, String message,
                                Object... args) {
            // Read first, so the one-time tag is used up even when the message is then dropped.
            String tag = this.getTag();
            if (message != null && message.length() == 0)
                message = null;
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = getStackTraceString(t);
            } else {
                // String.format runs only when args exist, so a message containing '%' with no
                // args is passed through unchanged.
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message = StringHelper.builderOf(message, StringDecoder.decode(533)).append(getStackTraceString(t)).toString();
                }
            }
            log(priority, tag, message, t);
        }
    }
    
    
    /**
     * A {@link Tree} that writes to {@link Log} and infers the tag from the calling class.
     */
    public static class DebugTree extends Tree {
        public static final Pattern STRIP_PATTERN = Pattern.compile(StringDecoder.decode(1327));
        
        /**
         * Returns the one-time tag if set, otherwise the simple name of the calling class
         * with matches of {@link #STRIP_PATTERN} removed.
         */
        @Override
        public final String getTag() {
            String tag = threadTag.get();
            if (tag != null) {
                threadTag.remove();
            }
            if (tag != null) {
                return tag;
            }
            
            // The tag comes from the first frame outside this file's classes, so the class named
            // does not depend on how many call layers lie between the caller and this method.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            String base = Logger3.class.getName();
            int index = 0;
            while (index < stackTrace.length
                    && (stackTrace[index].getClassName().equals(base)
                        || stackTrace[index].getClassName().startsWith(base + "$"))) {
                index++;
            }
            if (index >= stackTrace.length) {
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            String className = stackTrace[index].getClassName();
            Matcher m = STRIP_PATTERN.matcher(className);
            if (m.find()) {
                className = m.replaceAll("");
            }
            // Keeps the simple name; for example, a.b.Foo becomes Foo.
            className = className.substring(className.lastIndexOf('.') + 1);
            // Below API 24, tags are cut to 23 characters.
            if (className.length() > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return className.substring(0, 23);
            }
            return className;
        }
        
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            // Messages under 4000 characters go out in one call. ASSERT goes through Log.wtf,
            // everything else through Log.println.
            if (message.length() < 4000) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }
            
            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0, length = message.length(); i < length; i++) {
                // Example: a single 9000-character line goes out as 4000, 4000 and 1000
                // characters. The loop's i++ then steps over the newline.
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + 4000);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }
    }
    
}
