/*
 * Tracks app-wide lifecycle state by counting started and resumed activities, and forwards
 * ON_START and ON_RESUME to a LifecycleRegistry only when the first activity reaches each state.
 * ON_PAUSE and ON_STOP come from delayedPauseRunnable on a main-looper handler, which checks both
 * counts when it runs. A first resume while no pause is pending cancels that runnable instead. The
 * pending flags decide whether an event is sent or skipped.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ReportFragment;

public class AppLifecycleOwner implements LifecycleOwner {
    /**
     * One shared instance, created when the class is initialised.
     */
    public static final AppLifecycleOwner instance;
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    public boolean pausePending;
    public boolean stopPending;
    public final LifecycleRegistry registry;
    public Runnable delayedPauseRunnable;
    public ReportFragment.ActivityInitializationListener activityCallbacks;

    static {
        instance = new AppLifecycleOwner();
    }

    public AppLifecycleOwner() {
        this.startedCount = 0;
        this.resumedCount = 0;
        // Both start true, so the first start and the first resume dispatch ON_START and
        // ON_RESUME.
        this.pausePending = true;
        this.stopPending = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.registry = new LifecycleRegistry(this);
        this.delayedPauseRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if(AppLifecycleOwner.this.resumedCount == 0) {
                    AppLifecycleOwner.this.pausePending = true;
                    AppLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP requires pausePending, so within this runnable it can only follow a
                // pause that was sent or was already pending.
                if(AppLifecycleOwner.this.startedCount == 0 && AppLifecycleOwner.this.pausePending) {
                    AppLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    AppLifecycleOwner.this.stopPending = true;
                }
            }
        };
        // Turns start and resume reports into counter updates; onCreate needs no action.
        this.activityCallbacks = new ReportFragment.ActivityInitializationListener() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onStart() {
                activityStarted();
            }

            @Override
            public void onResume() {
                activityResumed();
            }
        };
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }

    public void activityResumed() {
        this.resumedCount++;
        // Example: when resumedCount goes from 0 to 1 with pausePending true, ON_RESUME is sent;
        // with pausePending false, the queued pause runnable is removed instead.
        if(this.resumedCount == 1) {
            if(this.pausePending) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pausePending = false;
            } else {
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    public void activityStarted() {
        this.startedCount++;
        if(this.startedCount == 1) {
            if(this.stopPending) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                this.stopPending = false;
            }
        }
    }
}
