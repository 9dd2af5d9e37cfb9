/*
 * Declares no members; implementing it only adds this interface to a type.
 */
package app.core;

public interface Marker14 {
}
