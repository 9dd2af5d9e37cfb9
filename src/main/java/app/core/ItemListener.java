/*
 * Creates ActionModeCompat items from callbacks and reports when they are added or removed.
 */
package app.core;

public interface ItemListener {
    ActionModeCompat createItem(ActionModeCompat.ActionModeCallback callback);

    void onAdded(ActionModeCompat mode);

    void onRemoved(ActionModeCompat mode);
}
