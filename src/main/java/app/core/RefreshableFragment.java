package app.core;

/**
 * A screen whose content can be reloaded in place.
 */
public interface RefreshableFragment {

    void refresh();
}
