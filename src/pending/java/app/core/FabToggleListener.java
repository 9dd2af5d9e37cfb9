package app.core;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

public class FabToggleListener implements View.OnClickListener
{
    public final FloatingActionMenu menu;

    public FabToggleListener(FloatingActionMenu menu)
    {
        this.menu = menu;
    }

    @Override public void onClick(View v)
    {
        this.menu.toggle(this.menu.isAnimated());
    }
}
