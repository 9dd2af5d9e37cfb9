/*
 * Subclass of TurnoverEntry that adds no members of its own.
 */
package app.core;

public class DefaultScreen extends TurnoverEntry {
}
