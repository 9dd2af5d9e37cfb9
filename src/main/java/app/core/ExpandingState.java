package app.core;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingLayout;

/**
 * One entry of an expanding list: its title, icon and text, the height of its expanded part (0
 * until measured, then kept from each size change of the row's expanding part) and whether it is
 * expanded.
 */
public class ExpandingState implements ExpandingLayout.OnSizeChangedListener {

    public final String title;
    public final int iconRes;
    public int expandedHeight;
    public final String text;
    public boolean expanded;

    public ExpandingState(String title, int iconRes, int expandedHeight, String text) {
        this.title = title;
        this.iconRes = iconRes;
        this.expandedHeight = expandedHeight;
        this.text = text;
    }

    @Override
    public void onSizeChanged(int newHeight) {
        this.expandedHeight = newHeight;
    }
}
