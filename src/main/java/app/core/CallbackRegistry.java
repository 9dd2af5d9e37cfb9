/*
 * Turns media-session events into calls of overridable no-op hooks, always on the main thread.
 * Each event comes as an integer code with an object and an extras bundle. send() posts the event
 * to a handler on the main looper, where the code picks the hook and the object is cast to that
 * hook's argument type. A code with no case is dropped. Ref lets a binder point at a registry
 * without keeping it alive.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

/**
 * Receives a media session's events, which its IMediaControllerCallback binder hands on by their
 * codes; each event reaches its callback on the main thread.
 */
public abstract class CallbackRegistry {
    /**
     * Bound to the main looper, so hooks run there in the order send() was called, from whatever
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void onSessionEvent(String event, Bundle extras) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onCaptioningEnabledChanged(boolean enabled) {
    }

    public void onShuffleModeChanged(int shuffleMode) {
    }

    public void onSessionReady() {
    }

    public void send(final int what, final Object obj, final Bundle data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The object must fit the code. Code 2 with an object that is not a
                // PlaybackStateCompat throws ClassCastException on the main thread, and codes 9
                // and 12 need a non-null Integer to unbox.
                switch (what) {
                    case 1:
                        onSessionEvent((String) obj, data);
                        break;
                    case 2:
                        onPlaybackStateChanged((PlaybackStateCompat) obj);
                        break;
                    case 9:
                        onRepeatModeChanged((Integer) obj);
                        break;
                    case 11:
                        onCaptioningEnabledChanged((Boolean) obj);
                        break;
                    case 12:
                        onShuffleModeChanged((Integer) obj);
                        break;
                    case 13:
                        onSessionReady();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The binder of a registry; it holds the registry weakly, so a dropped registry gets no more
     * events.
     */
    public abstract static class Ref extends IMediaControllerCallback.Stub {
        public final WeakReference<CallbackRegistry> reference;

        public Ref(CallbackRegistry registry) {
            this.reference = new WeakReference<CallbackRegistry>(registry);
        }
    }
}
