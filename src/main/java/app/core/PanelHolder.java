package app.core;

/**
 * Holds a panel's listener, which is told when the panel's expand control is clicked.
 */
public class PanelHolder {

    public interface ExpandListener {
        void onExpandClick();
    }

    public ExpandListener listener;
}
