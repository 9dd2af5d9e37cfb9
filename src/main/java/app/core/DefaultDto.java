/*
 * A subclass of IntVectorReader that adds no members of its own.
 */
package app.core;

public class DefaultDto extends IntVectorReader {
}
