package app.core;

/**
 * A view driven by a presenter; the presenter registers itself here when it is built.
 */
public abstract class BaseHolder<P> {
    public P presenter;
}
