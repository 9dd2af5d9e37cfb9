/*
 * Empty class with no fields or methods, so it carries neither state nor behavior.
 */
package app.core;

public class PlaceholderHolder {
}
