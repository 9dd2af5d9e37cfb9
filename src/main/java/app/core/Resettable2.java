/*
 * An ItemFormatter that additionally exposes a reset operation.
 */
package app.core;

public interface Resettable2 extends ItemFormatter {
    void reset();
}
