package app.core;

/**
 * Empty class with no fields or methods of its own.
 */
public class Placeholder {
}
