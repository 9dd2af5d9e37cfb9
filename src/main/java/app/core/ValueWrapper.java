/*
 * Mutable holder for an int value set at construction.
 */
package app.core;

public class ValueWrapper {

    public int value;

    public ValueWrapper(int v, byte kind) {
        value = v;
    }
}
