/*
 * Wraps a view's property animator behind a weak reference, so chained animation calls never keep
 * the view alive. Once the view is collected, each call does nothing. Setters return this for
 * chaining, and the plainly named methods delegate to their numbered variants. Listener callbacks
 * from the animator are translated into ViewLifecycleListener calls for the view.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * Each method re-reads this reference and checks it for null before touching the view.
     */
    public WeakReference<View> viewRef;
    public Runnable startAction = null;
    public Runnable endAction = null;
    public int animatorFlags = -1;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimatorWrapper setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            // View.animate() returns the same animator for a view each time. Duration, translation
            // and alpha set through separate calls therefore accumulate on one animation.
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimatorWrapper setTranslationY(float translationY) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }

    public ViewAnimatorWrapper setAlpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }

    public void start2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public ViewAnimatorWrapper setDuration(long duration) {
        return setDuration2(duration);
    }

    public ViewAnimatorWrapper alpha(float alpha) {
        return setAlpha(alpha);
    }

    public void start() {
        start2();
    }

    public ViewAnimatorWrapper setListener(ViewLifecycleListener listener) {
        return setListener2(listener);
    }

    /**
     * Unlike setListener, this targets the given view directly and does not consult the weak
     * reference.
     */
    public final void applyListener(View targetView, ViewLifecycleListener listener) {
        setListenerFor(targetView, listener);
    }

    public void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public ViewAnimatorWrapper setListener2(ViewLifecycleListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            setListenerFor(view, listener);
        }
        return this;
    }

    public final void setListenerFor(View targetView, ViewLifecycleListener listener) {
        if (listener != null) {
            // Callback mapping: animation start calls onViewRefreshed, end calls onViewDetached
            // and cancel calls onViewAttached, each with the target view.
            targetView.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onViewAttached(targetView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onViewDetached(targetView);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onViewRefreshed(targetView);
                }
            });
        } else {
            // A null listener clears whatever listener was previously installed on the view's
            // animator.
            targetView.animate().setListener(null);
        }
    }

    public ViewAnimatorWrapper setUpdateListener2(UpdateCallback updateCallback) {
        View view = this.viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
            if (updateCallback != null) {
                // While installed, this listener holds a strong reference to the view and passes
                // it to the callback on every animation frame.
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        updateCallback.onUpdate(view);
                    }
                };
            }
            // A null callback installs null here, which removes any earlier update listener.
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }
}
