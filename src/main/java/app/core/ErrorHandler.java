/*
 * Abstract Item that maps a Throwable to a DefaultLabel; subclasses supply handleError.
 */
package app.core;

public abstract class ErrorHandler extends Item implements Mapper2<Throwable, DefaultLabel> {
    public abstract void handleError(Throwable error);
}
