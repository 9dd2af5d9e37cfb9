/*
 * Closeable stream type that also declares an empty nested Marker class.
 */
package app.core;

import java.io.Closeable;

public interface TiffStream extends Closeable {

    class Marker {}
}
