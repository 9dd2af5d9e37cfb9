package app.core;

/**
 * Maps an int value to another int, given the value's index.
 */
public interface IndexedIntFormatter {

    int format(int value, int index);
}
