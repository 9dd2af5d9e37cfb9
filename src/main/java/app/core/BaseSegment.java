/*
 * Empty abstract base type; it declares no fields or methods of its own.
 */
package app.core;

public abstract class BaseSegment {
}
