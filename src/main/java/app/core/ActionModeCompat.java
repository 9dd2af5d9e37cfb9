/*
 * Abstract contract for a contextual action mode: subclasses supply the menu, inflater, title,
 * subtitle and custom view. ActionModeCallback receives the create, prepare, item-click and
 * destroy events, each with the mode passed back in.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeCompat {
    /**
     * Free slot for callers to attach any object to the mode.
     */
    public Object tag;
    public boolean titleOptional;

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeCompat actionModeCompat, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeCompat actionModeCompat, Menu menu);

        void onDestroyActionMode(ActionModeCompat actionModeCompat);

        boolean onPrepareActionMode(ActionModeCompat actionModeCompat, Menu menu);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleVisible();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    /**
     * Abstract, so whether the titleOptional field is updated depends on each subclass.
     */
    public abstract void setTitleOptional(boolean titleOptional);

    public abstract void setTitleRes(int resId);
}
