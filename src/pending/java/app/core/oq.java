package app.core;

public interface oq {
    /**
     * Returns a Sender of type T for the named transport. The converter pairs T with byte-array
     * responses.
     */
    public <T> Sender<T> getTransport(String name, Class<T> type, TransportOptions options, ResponseConverter<T, byte[]> converter);
}
