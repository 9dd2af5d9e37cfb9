package app.core;

/**
 * The dialogs of a screen that a running request reports to.
 */
public interface DialogPresenter extends MarkerInterface3 {

    void showDialog(String title, String message);
}
