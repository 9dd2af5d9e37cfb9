/*
 * ContextWrapper subclass with a static check that returns the context unchanged. It calls
 * AppResources.isCompatMode only when the context is not this wrapper and its resources are
 * neither ThemedResources nor AppResources.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public class ThemeContextWrapper2 extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static Context checkThemedContext(Context context) {
        if (!(context instanceof ThemeContextWrapper2) && !(context.getResources() instanceof ThemedResources)
                && !(context.getResources() instanceof AppResources)) {
            AppResources.isCompatMode();
        }
        return context;
    }

    /**
     * The protected constructor passes a null base context to ContextWrapper.
     */
    protected ThemeContextWrapper2() {
        super(null);
    }
}
