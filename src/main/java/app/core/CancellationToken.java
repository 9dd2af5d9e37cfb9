package app.core;

/**
 * Token a caller may hand to a continuation; the continuations here are given none.
 */
public class CancellationToken {
}
