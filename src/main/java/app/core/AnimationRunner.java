package app.core;

/**
 * Runs an animation whose end an AnimationEndListener reports through a future.
 */
public interface AnimationRunner {
}
