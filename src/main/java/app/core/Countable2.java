/*
 * Contract for a counted list of int items read by position.
 */
package app.core;

public interface Countable2 {
    int getCount();
    int getItem(int position);
}
