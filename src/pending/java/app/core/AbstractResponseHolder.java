package app.core;

/**
 * View bound to an ActivityBoundTask; declares nothing else of its own.
 */
public abstract class AbstractResponseHolder extends BaseHolder<ActivityBoundTask> {
}
