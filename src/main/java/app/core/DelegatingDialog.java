/*
 * Dialog that forwards content, title, option-menu and window-feature calls to a DayNightDelegate,
 * which is created on first use and kept in mDelegate. The constructor resolves a theme, stores it
 * on the delegate and runs the delegate's onCreate. Later lifecycle calls run the delegate steps
 * around the framework ones in a fixed order. Key events go through KeyEventDispatcher, which can
 * fall back to the framework dispatch through keyListener.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.KeyEventDispatcher;

public class DelegatingDialog extends Dialog implements ItemListener {
    /**
     * Lets KeyEventDispatcher fall back to the dialog's own key handling without going back into the
     * overridden dispatchKeyEvent.
     */
    public final KeyEventDispatcher.Component keyListener = new KeyEventDispatcher.Component() {
        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return DelegatingDialog.this.superDispatchKeyEvent(event);
        }
    };
    public DayNightDelegate mDelegate;

    /**
     * The theme is resolved twice, once for the framework Dialog and once for the delegate's
     * themeResId, so both use the same theme. The cast requires getDelegate to return a
     * DayNightDelegateImpl.
     */
    public DelegatingDialog(Context context, int themeResLayoutBit0) {
        super(context, resolveThemeId(context, themeResLayoutBit0));
        DayNightDelegate delegate = getDelegate();

        DayNightDelegateImpl config = (DayNightDelegateImpl) delegate;
        config.themeResId = resolveThemeId(context, themeResLayoutBit0);

        delegate.onCreate(null);
    }

    // Falls back to the theme's dialogTheme attribute when no explicit theme is given
    private static int resolveThemeId(Context context, int themeResLayoutBit0) {
        // Zero is the "no theme given" value. The attribute lookup follows references (the true
        // argument) down to a concrete resource id.
        if (themeResLayoutBit0 == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            return outValue.resourceId;
        } else {
            return themeResLayoutBit0;
        }
    }

    /**
     * Passes this dialog in both argument positions. Every later call returns the same instance.
     */
    public DayNightDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = DayNightDelegate.create(this, this);
        }

        return mDelegate;
    }

    /**
     * Sends the given id to the delegate as a window feature request. supportRequestWindowFeature
     * is routed through this method.
     */
    public boolean performMenuItem(int itemId) {
        return getDelegate().requestWindowFeature(itemId);
    }

    public boolean supportRequestWindowFeature(int featureId) {
        return performMenuItem(featureId);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Views are looked up in the delegate's content root, not in the framework window.
        // ensureDecor sets up that root first, so the lookup has a root to search.
        DayNightDelegateImpl config = (DayNightDelegateImpl) getDelegate();
        config.ensureDecor();
        return config.contentRoot.findViewById(id);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate's pre-create step must come before the framework onCreate, and the
        // delegate's own onCreate after it.
        DayNightDelegate delegate = getDelegate();
        delegate.onPreCreate();
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        // The delegate is stopped only after the framework dialog has stopped.
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes to the framework dialog and is mirrored to the delegate. The resource-id
        // overload resolves the string before mirroring it.
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        getDelegate().setTitle(getContext().getString(titleId));
    }
    
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // KeyEventDispatcher is given the decor view and this dialog, and it uses keyListener for
        // the default handling.
        View decor = getWindow().getDecorView();
        return KeyEventDispatcher.dispatchKeyEvent(keyListener, decor, this, event);
    }

    /**
     * The ItemListener callbacks below do nothing, and createItem returns no item.
     */
    @Override
    public void onAdded(ActionModeCompat compat) {
    }

    @Override
    public void onRemoved(ActionModeCompat compat) {
    }

    @Override
    public ActionModeCompat createItem(ActionModeCompat.ActionModeCallback callback) {
        return null;
    }

}
