/*
 * Declares a SignedRecord subtype that adds no members of its own.
 */
package app.core;

public class EmptyNode extends SignedRecord {}
