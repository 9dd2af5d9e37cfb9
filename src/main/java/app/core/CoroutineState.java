/*
 * Three states, declared in the order suspended, undecided, resumed.
 */
package app.core;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
