package app.core;

/**
 * The parsed wait-time response: how long to wait before the next request.
 */
public final class SimpleWaitTimeResponse extends WaitTimeResponse {
    public final long nextRequestWaitMillis;

    public SimpleWaitTimeResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
