/*
 * Abstract one-way transform from one object to another; subclasses supply it.
 */
package app.core;

public abstract class Transformer2 {
    public abstract Object transform(Object item);
}
