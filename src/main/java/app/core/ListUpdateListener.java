/*
 * Receives positional list change events: insertions, changes carrying a payload, removals and
 * moves.
 */
package app.core;

public interface ListUpdateListener {
    void onInserted(int position, int count);

    void onChanged(int position, int count, Object payload);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);
}
