/*
 * Callback that receives one value of type S and returns nothing.
 */
package app.core;

public interface ResultCallback2<S> {
    void accept(S s);
}
