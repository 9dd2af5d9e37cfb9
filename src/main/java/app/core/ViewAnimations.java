/*
 * Static helpers that pass each view call on to ViewCompat, a few aliases that forward to another
 * helper here, and a base for view attributes read and written through the view. The class holds
 * no state, and every call goes straight to the compatibility layer with the view it was given.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Static view helpers of the copied library classes, handing on to {@link ViewCompat}.
 */
public final class ViewAnimations {
    /**
     * Private so the class is used only through its static methods.
     */
    private ViewAnimations() {
    }

    public static ViewAnimatorWrapper animate(View view) {
        return new ViewAnimatorWrapper(view);
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void setHasTransientState(View view, boolean hasTransientState) {
        ViewCompat.setHasTransientState(view, hasTransientState);
    }

    /**
     * Alias of setHasTransientState with the same argument.
     */
    public static void setTransientState(View view, boolean hasTransientState) {
        setHasTransientState(view, hasTransientState);
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    /**
     * Goes to postOnAnimation, so the action is posted for the next animation frame.
     */
    public static void post(View view, Runnable action) {
        postOnAnimation(view, action);
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Only asks for insets to be applied again; nothing else is done on attach.
     */
    public static void handleAttached(View view) {
        requestApplyInsets(view);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }

    public static Rect getClipBounds(View view) {
        return ViewCompat.getClipBounds(view);
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        ViewCompat.setClipBounds(view, clipBounds);
    }

    /**
     * Marks or unmarks the view as an accessibility heading.
     */
    public static void setHeading(View view, boolean isHeading) {
        ViewCompat.setAccessibilityHeading(view, isHeading);
    }

    public static void setBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    /**
     * A view attribute that is read and written through the view's own getter and setter.
     */
    public abstract static class ViewProperty {
        public final int tagKey;
        public final Class type;
        public final int minApi;
        public final int contentChangeType;

        /**
         * The argument order differs: the shorter form passes contentChangeType 0 in the third
         * slot and minApi last.
         */
        public ViewProperty(int tagKey, Class type, int minApi) {
            this(tagKey, type, 0, minApi);
        }

        public ViewProperty(int tagKey, Class type, int contentChangeType, int minApi) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minApi = minApi;
        }

        public abstract Object getValue(View view);

        public abstract void setValue(View view, Object value);

        /**
         * Handles null: null against null counts as equal, null against a value differs, and
         * otherwise equals decides, so "a" against "a" gives false.
         */
        public boolean valuesDiffer(Object oldValue, Object newValue) {
            return oldValue == null ? newValue != null : !oldValue.equals(newValue);
        }

        /**
         * A hook for subclasses; by default an update is needed exactly when valuesDiffer says so.
         */
        public boolean needsUpdate(Object oldValue, Object newValue) {
            return valuesDiffer(oldValue, newValue);
        }

        /**
         * Null counts as false, so null against Boolean.FALSE gives true and null against
         * Boolean.TRUE gives false.
         */
        public static boolean booleansEqual(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }
}
