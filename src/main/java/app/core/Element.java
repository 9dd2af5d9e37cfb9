package app.core;

/**
 * One line of an image's information, written after the given indent.
 */
public interface Element {
    String format(String indent);
}
