package app.core;

/**
 * The event transport's runtime; the scheduler logs under its name.
 */
public final class SchedulingService {
}
