/*
 * A member-less interface; implementing it adds only a type, with no methods to supply.
 */
package app.core;

public interface EmptyMarker2 {
}
