package app.core;

/**
 * One entry of an expanding list: its title, icon and text, the height of its expanded part (0
 * until measured) and whether it is expanded.
 */
public class ExpandingState {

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
}
