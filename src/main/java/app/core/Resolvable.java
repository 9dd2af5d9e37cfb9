package app.core;

/**
 * A callable whose value can be resolved, such as a property; its accessors read and write it.
 */
public interface Resolvable<R> extends VarargFunction<R> {

    interface Accessor<R> {
    }
}
