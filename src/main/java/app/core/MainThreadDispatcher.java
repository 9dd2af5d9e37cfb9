/*
 * Runs tasks on the Android main thread by posting them to a Handler on the main looper, created
 * on the first execute call. isIdle reports whether the caller is already on that thread. The
 * handler is built once under double-checked locking, and mainHandler is volatile so other threads
 * see the fully built object. createMainHandler prefers an asynchronous Handler and falls back to
 * a plain one. A fixed pool of four worker threads with numbered names is also created along with
 * the instance.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class MainThreadDispatcher extends TaskRunner {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {

        // Starts at 0, so the pool's threads receive the numbers 0, 1, 2, and so on. Any
        // replacement thread the pool creates continues from the last number.
        public final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            char[] cs = new char[15];
            cs[9] = (char) (0xfffff215 ^ 0xfffff24a);
            cs[14] = (char) (cs[9] ^ 0x3b);
            cs[12] = (char) (cs[14] ^ 0x3b);
            cs[8] = (char) (cs[14] ^ 0xf);
            cs[5] = (char) (cs[14] ^ 0);
            cs[7] = (char) (cs[9] ^ 0x2c);
            cs[10] = (char) (cs[8] ^ 2);
            cs[1] = (char) (cs[8] ^ 0x19);
            cs[0] = (char) (cs[10] ^ 8);
            cs[4] = (char) (cs[9] ^ 0);
            cs[2] = (char) (cs[1] ^ 0x11);
            cs[3] = (char) (cs[12] ^ 0x37);
            cs[6] = (char) (cs[14] ^ 0xd);
            cs[13] = (char) (cs[8] ^ 0x4e);
            cs[11] = (char) (cs[12] ^ 0x30);
            thread.setName(String.format(new String(cs).intern(), counter.getAndIncrement()));
            return thread;
        }
    });

    @Override
    public void execute(Runnable runnable) {
        // The unlocked check avoids taking the lock once the handler exists. The check inside the
        // lock ensures two racing first calls create only one handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createMainHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    // True when called on the main thread
    @Override
    public boolean isIdle() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    public static Handler createMainHandler(Looper looper) {
        Handler handler;
        // API 28 and later expose Handler.createAsync publicly. Below that, the (Looper, Callback,
        // boolean) constructor is looked up by reflection with async set to true. If it is
        // inaccessible, missing, or throws, the code returns an ordinary synchronous Handler
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }

        try {
            handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
        return handler;
    }
}
