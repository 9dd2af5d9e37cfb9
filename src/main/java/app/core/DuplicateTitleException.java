package app.core;

/**
 * A category title that a sibling under the same parent already has, ignoring case.
 */
public class DuplicateTitleException extends Exception {
}
