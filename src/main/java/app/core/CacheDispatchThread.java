/*
 * Runs the cache stage of a request queue on its own background thread. It loads the cache first,
 * then blocks on the cache queue. A request whose entry is still fresh is answered by parsing the
 * stored body as a 200 response and posting the result through the delivery. Every other request
 * moves to the network queue.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the cache queue: a fresh cached answer is delivered from the cache, every
 * other request goes on to the network queue.
 */
public class CacheDispatchThread extends Thread {

    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final CacheStore cache;
    public final ResponseDelivery delivery;
    /**
     * Read only after take() is interrupted, so setting it alone does not wake a blocked take; the
     * loop ends only on an interrupt while it is true.
     */
    public volatile boolean quit = false;

    public CacheDispatchThread(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, CacheStore cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            request.addMarker("cache-queue-take");
            CacheStore.Entry entry = cache.get(request.getCacheKey());
            // A soft-expired entry also goes to the network: with ttl an hour ahead but softTtl a
            // second past, refreshNeeded() is true and the request is marked cache-hit-expired.
            if (entry == null || entry.isExpired() || entry.refreshNeeded()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            Result2<?> result = request.parseNetworkResponse(new HttpResponse(200, entry.data, entry.responseHeaders, null, false, 0));
            delivery.postResponse(request, result);
        }
    }
}
