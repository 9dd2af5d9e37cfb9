package app.core;

/**
 * A job that completion nodes are attached to.
 */
public interface JobHandle {
}
