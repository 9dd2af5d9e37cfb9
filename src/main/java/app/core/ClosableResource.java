/*
 * Marker interface that adds nothing to Closeable; implementers are released through the standard
 * close() method.
 */
package app.core;

import java.io.Closeable;

public interface ClosableResource extends Closeable {

}
