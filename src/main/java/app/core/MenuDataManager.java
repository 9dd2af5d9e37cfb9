/*
 * Declares an empty public interface with no methods, so implementing it demands nothing.
 */
package app.core;

public interface MenuDataManager {
}
