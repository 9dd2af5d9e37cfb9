/*
 * Immutable holder of one name string, which toString returns as it is.
 */
package app.core;

/**
 * A value-object for naming values.
 */
public final class NamedValue {

    public final String name;


    public NamedValue(final String aName) {
        this.name = aName;
    }


    @Override
    public String toString() {
        return this.name;
    }

}
