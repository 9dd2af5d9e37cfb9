package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The delegate of one activity or dialog: window features, content, title, menu and lifecycle go
 * to AndroidX's AppCompatDelegate for the same host, which builds the AppCompat decor. The app's
 * default night mode (setDefaultNightMode) is applied to it as its local night mode.
 */
public class DayNightDelegateImpl extends DayNightDelegate {
    public final Context context;
    public final Window window;
    public final ItemListener callback;
    public final Object host;
    public final AppCompatDelegate delegate;
    /** Theme of a dialog host; 0 keeps the context's theme. */
    public int themeResId;
    /** The content parent of the decor, set by ensureDecor. */
    public ViewGroup contentRoot;

    public DayNightDelegateImpl(Context context, Window window, ItemListener callback, Object host) {
        this.context = context;
        this.window = window;
        this.callback = callback;
        this.host = host;
        if (host instanceof Activity) {
            this.delegate = AppCompatDelegate.create((Activity) host, null);
        } else if (host instanceof Dialog) {
            this.delegate = AppCompatDelegate.create((Dialog) host, null);
        } else {
            this.delegate = AppCompatDelegate.create(context, window, null);
        }
        DayNightDelegate.addDelegate(this);
    }

    /** Builds the decor if it is not there yet and keeps its content parent. */
    public void ensureDecor() {
        this.contentRoot = delegate.findViewById(android.R.id.content);
    }

    @Override
    public void onPreCreate() {
        delegate.installViewFactory();
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void setContentView(int layoutResId) {
        delegate.setContentView(layoutResId);
    }

    @Override
    public boolean applyDayNight() {
        if (DayNightDelegate.defaultNightMode != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            delegate.setLocalNightMode(DayNightDelegate.defaultNightMode);
        }
        return delegate.applyDayNight();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (themeResId != 0) {
            delegate.setTheme(themeResId);
        }
        if (DayNightDelegate.defaultNightMode != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            delegate.setLocalNightMode(DayNightDelegate.defaultNightMode);
        }
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate.setContentView(view, params);
    }

    @Override
    public void setLocalNightMode(int mode) {
        delegate.setLocalNightMode(mode);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate.addContentView(view, params);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public void onDestroy() {
        DayNightDelegate.removeDelegate(this);
        delegate.onDestroy();
    }

    /** Support action modes are not offered for these hosts; the callback is not started. */
    @Override
    public ActionModeCompat startActionMode(ActionModeCompat.ActionModeCallback callback) {
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }
}
