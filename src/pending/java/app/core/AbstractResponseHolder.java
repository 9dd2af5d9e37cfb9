package app.core;

/**
 * ResponseHolder bound to ActivityBoundTask; declares nothing else of its own.
 */
public abstract class AbstractResponseHolder extends ResponseHolder<ActivityBoundTask> {
}
