package app.core;

import android.os.Build;
import android.view.View;

/**
 * View properties that newer platforms keep on the view and older ones in a view tag.
 */
public final class ViewSupport {

    private ViewSupport() {
    }

    /**
     * A property read from and written to the framework from frameworkMinimumSdk on, and kept
     * under tagKey below it.
     */
    public abstract static class ViewProperty {

        public final int tagKey;
        public final Class type;
        public final int frameworkMinimumSdk;

        public ViewProperty(int tagKey, Class type, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract void frameworkSet(View view, Object value);

        public abstract Object frameworkGet(View view);

        public void set(View view, Object value) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                frameworkSet(view, value);
            } else if (shouldUpdate(get(view), value)) {
                view.setTag(tagKey, value);
            }
        }

        public Object get(View view) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                return frameworkGet(view);
            }
            Object value = view.getTag(tagKey);
            return type.isInstance(value) ? value : null;
        }

        public boolean shouldUpdate(Object oldValue, Object newValue) {
            return oldValue == null ? newValue != null : !oldValue.equals(newValue);
        }

        /**
         * A null value counts as false.
         */
        public static boolean booleanEquals(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }
}
