package app.core;

import android.graphics.drawable.Drawable;

/**
 * The backgrounds of an action bar container and which of them shows: the split background when
 * split, else the normal one with the stacked one on top while stacked.
 */
public class ActionBarBackgrounds {

    public Drawable background;
    public Drawable stackedBackground;
    public Drawable splitBackground;
    public boolean isSplit;
    public boolean isStacked;
}
