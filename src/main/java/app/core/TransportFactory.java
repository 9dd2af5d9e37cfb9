/*
 * Declares how a Sender for type T is obtained from a name, encoding and byte transformer.
 */
package app.core;

import com.google.android.datatransport.Transformer;

public interface TransportFactory {
    public <T> Sender<T> getTransport(String name, Class<T> type, com.google.android.datatransport.Encoding options, Transformer<T, byte[]> converter);
}
