/*
 * An empty generic interface; implementing it adds no methods or behaviour.
 */
package app.core;

public interface Marker18<T> {

}
