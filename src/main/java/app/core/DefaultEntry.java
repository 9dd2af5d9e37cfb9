/*
 * Subclass of FieldSerializer that adds no members of its own.
 */
package app.core;

public class DefaultEntry extends FieldSerializer {
}
