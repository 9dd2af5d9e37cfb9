package app.core;

/**
 * A batch of log requests sent in one upload; AutoValue_BatchedLogRequest holds them.
 */
public abstract class BatchedLogRequest {
}
