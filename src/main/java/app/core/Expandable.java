/*
 * Exposes a Context2 delegate and whether that delegate is enabled.
 */
package app.core;

public interface Expandable {
    Context2 getDelegate();

    boolean isEnabled();
}
