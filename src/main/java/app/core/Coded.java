package app.core;

/**
 * A function value that knows how many parameters it takes.
 */
public interface Coded<R> extends ResultHolder2<R> {
    int getCode();

    default int code() {
        return getCode();
    }
}
