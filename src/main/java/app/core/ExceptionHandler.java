/*
 * Declares a dismissible callback that takes a Throwable and returns a boolean.
 */
package app.core;

public interface ExceptionHandler extends Dismissible {
    boolean handle(Throwable throwable);
}
