/*
 * Mutable holder for a single int position, with no range checks.
 */
package app.core;

public class SelectionState {
    public int position;
}
