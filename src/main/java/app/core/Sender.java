/*
 * Generic receiver that accepts a Request of its type parameter.
 */
package app.core;

public interface Sender<T> {
    public void send(Request<T> request);
}
