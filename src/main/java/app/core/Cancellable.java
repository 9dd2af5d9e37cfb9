/*
 * Contract with a single cancel() method that takes no arguments and returns nothing.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
