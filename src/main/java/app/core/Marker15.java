/*
 * Declares an empty interface that adds no methods or fields.
 */
package app.core;

public interface Marker15
{
}
