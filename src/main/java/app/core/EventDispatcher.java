/*
 * Delivers events on the main thread. A message with what 0 carries a ListenerHolder, and the
 * handler's callback passes it to dispatch. Under the shared lock, dispatch looks up the weakly
 * held listener, drops any messages still queued with that holder as token, and calls onEvent with
 * 2. A null holder or a garbage-collected listener gets nothing.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class EventDispatcher {
    public static EventDispatcher instance;
    public final Object lock = new Object();
    /**
     * Returning false for other codes lets the Handler fall through to its own handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) return false;
            dispatch((ListenerHolder) msg.obj);
            return true;
        }
    });

    public EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public void addListener(final Listener listener) {
        synchronized (lock) {
        }
    }

    public void removeListener(final Listener listener) {
        synchronized (lock) {
        }
    }

    public void dispatch(ListenerHolder holder) {
        synchronized (lock) {
            if (holder != null) {
                Listener listener = holder.listenerRef.get();
                if (listener == null) return;
                handler.removeCallbacksAndMessages(holder);
                listener.onEvent(2);
                return;
            }
            return ;
        }
    }

    public interface Listener {

        void onEvent(int event);

    }

    public static class ListenerHolder {
        public WeakReference<Listener> listenerRef;
    }
}
