/*
 * Request queue that routes each added request to a cache queue or a network queue, and tracks it
 * in a set of current requests until finish is called. add and finish lock currentRequests, and
 * finish also notifies the finished listeners under their own lock. Responses are delivered
 * through an ExecutorDelivery bound to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
   public CacheStore cache;
   public final AtomicInteger sequenceCounter = new AtomicInteger();
   public final Set<Request<?>> currentRequests = new HashSet();
   public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();
   public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();
   public final List<RequestFinishedListener> finishedListeners = new ArrayList();
   public final CacheStore cacheStore;
   public final Network networkStack;
   public final NetworkDispatcher[] networkDispatchers;
   public CacheDispatchThread cacheDispatcher;
   public final ResponseDelivery delivery;

   public RequestQueue(CacheStore cacheStore, Network networkStack) {
      ExecutorDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
      this.cacheStore = cacheStore;
      this.networkStack = networkStack;
      // Room for four network dispatchers is allocated here, but no dispatcher is created in this
      // constructor.
      this.networkDispatchers = new NetworkDispatcher[4];
      this.delivery = delivery;
   }

   public <T> Request<T> add(Request<T> request) {
      request.queue = this;
      synchronized(this.currentRequests) {
         this.currentRequests.add(request);
      }

      // Sequence numbers start at 1 and rise by one per add atomically, so concurrent adds never
      // share a number.
      request.sequence = this.sequenceCounter.incrementAndGet();
      request.addMarker("add-to-queue");
      // Requests that should not be cached skip the cache queue and go straight to the network
      // queue.
      if(!request.shouldCache) {
         this.networkQueue.add(request);
         return request;
      } else {
         this.cacheQueue.add(request);
         return request;
      }
   }

   public <T> void finish(Request<T> request) {
      synchronized(this.currentRequests) {
         this.currentRequests.remove(request);
      }

      synchronized(this.finishedListeners) {
         // Listeners run on the thread that calls finish while the listener list is locked, after
         // the request has left currentRequests.
         for (RequestFinishedListener finishedListener : this.finishedListeners) {
            finishedListener.onRequestFinished(request);
         }

      }
   }

   public interface RequestFinishedListener<T> {
      void onRequestFinished(Request<T> request);
   }
}
