/*
 * TurnoverEntry subclass that adds no fields or behavior.
 */
package app.core;

public class DefaultSegment extends TurnoverEntry {}
