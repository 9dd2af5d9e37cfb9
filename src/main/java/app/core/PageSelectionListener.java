package app.core;

/**
 * Told which page the user picked.
 */
public interface PageSelectionListener {

    void selectPage(int pageIndex);
}
