package app.core;

/**
 * Hint whether the execution context on which a certain task is run can be blocked.
 */
public enum BlockingHint {

    /**
     * Exactly two hints. NON_BLOCKING has ordinal 0.
     */
    NON_BLOCKING, PROBABLY_BLOCKING;

    private BlockingHint() {
    }

}
