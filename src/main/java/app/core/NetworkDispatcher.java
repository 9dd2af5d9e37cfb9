/*
 * Runs as a background thread that takes requests from a blocking queue, sends each through the
 * Network and has the request parse the answer. Cacheable successful results are stored under the
 * request's cache key before the result is posted through the ResponseDelivery. Any failure
 * becomes an error posted for that request, so one failing request does not stop the loop. The
 * thread ends only when it is interrupted after quit has been set.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * A thread that takes requests from the network queue of a {@link RequestQueue}, sends them,
 * stores cacheable answers and posts the parsed result or the error.
 */
public class NetworkDispatcher extends Thread {

    public final BlockingQueue<Request<?>> queue;
    public final Network network;
    public final CacheStore cache;
    public final ResponseDelivery delivery;
    /**
     * Volatile so that a value set from another thread is seen by the loop.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, CacheStore cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is swallowed and the thread waits for the next
                // request.
                if (quit) {
                    // Restores the interrupt status that take cleared before the thread ends.
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                HttpResponse response = network.performRequest(request);
                request.addMarker("network-http-complete");
                Result2<?> result = request.parseNetworkResponse(response);
                // Only results without error and with metadata are cached, and only for requests
                // that allow caching.
                if (request.shouldCache && result.error == null && result.metadata != null) {
                    cache.put(request.getCacheKey(), result.metadata);
                    request.addMarker("network-cache-written");
                }
                delivery.postResponse(request, result);
            } catch (ServiceException2 e) {
                delivery.postError(request, e);
            } catch (RuntimeException e) {
                // Wraps unexpected runtime failures so the caller still hears about the request
                // and this thread keeps running.
                delivery.postError(request, new ServiceException2(e));
            }
        }
    }
}
