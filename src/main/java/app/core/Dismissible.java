/*
 * Single-method contract for objects that can be closed through dismiss.
 */
package app.core;

public interface Dismissible {
    void dismiss();
}
