/*
 * Builds a RequestQueue. It creates the cache, network, HTTP transport and SSL socket factory only
 * when their fields are still null, and stores each one, so values set beforehand take priority
 * and later calls reuse them. A preset network skips all transport setup. Pinning through
 * PubKeyManager applies only with non-empty pins and a nonzero pinMode. The new queue then gets
 * one started cache dispatcher and one network dispatcher per slot.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.nativebridge.StringDecoder;

public class RequestQueueFactory {
	public final Context context;
	public Network network;
	public HttpTransport httpStack;
	public SSLSocketFactory sslSocketFactory;
	public List<String> certificatePins;
	public int pinMode;
	public CacheStore cache;

	public RequestQueueFactory(Context c) {
		context = c;
	}

	public RequestQueue newRequestQueue() {
		if (cache == null) {
			// The cache is created on first use in a subdirectory of the app cache directory, so
			// the Context given to the constructor must be non-null for this call.
			cache = new DiskRequestCache(new File(context.getCacheDir(), StringDecoder.decode(1530)));
		}
		CacheStore requestCache = cache;
		int i = 0;
		if (network == null) {
			if (httpStack == null) {
				if (sslSocketFactory == null) {
					List<String> pins;
					// An empty pin list counts as no pins, so it does not enable pinning.
					if (certificatePins != null && !certificatePins.isEmpty()) {
						pins = certificatePins;
					} else {
						pins = null;
					}
					int mode = pinMode;
					if (mode == 0) {
						mode = 0;
					}
					// pinning is only used when a context, pins and a mode are all present
					TrustManager[] managers;
					// Example: one pin with pinMode 0 leaves managers null, so the no-argument
					// TlsSocketFactory constructor is used.
					if (context != null && pins != null && mode != 0) {
						if (!(context != null && pins != null && mode != 0)) {
							throw new IllegalArgumentException("Cannot create PubKeyManager: no local certificates or public keys or network security config was set.");
						}
						managers = new TrustManager[]{new PubKeyManager(context, pins, mode, null)};
					} else {
						managers = null;
					}
					// if the factory cannot be created it stays null and the default transport is used
					if (managers != null) {
						TlsSocketFactory.prepare();
						try {
							sslSocketFactory = new TlsSocketFactory(managers);
						} catch (NoSuchAlgorithmException | KeyManagementException e) {
						}
					} else {
						TlsSocketFactory.prepare();
						try {
							sslSocketFactory = new TlsSocketFactory();
						} catch (NoSuchAlgorithmException | KeyManagementException e) {
						}
					}
				}
				SSLSocketFactory factory = sslSocketFactory;
				httpStack = factory != null ? new UrlConnectionTransport(null, factory) : new UrlConnectionTransport();
			}
			network = new DefaultNetworkClient(httpStack);
		}
		RequestQueue requestQueue = new RequestQueue(requestCache, network);

		// stop dispatchers that may still be running, then start new ones
		CacheDispatchThread cacheDispatcher = requestQueue.cacheDispatcher;
		if (cacheDispatcher != null) {
			cacheDispatcher.quit = true;
			cacheDispatcher.interrupt();
		}
		for (NetworkDispatcher dispatcher : requestQueue.networkDispatchers) {
			if (dispatcher != null) {
				dispatcher.quit = true;
				dispatcher.interrupt();
			}
		}
		(requestQueue.cacheDispatcher = new CacheDispatchThread(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cacheStore, requestQueue.delivery)).start();
		// i is still 0 from its declaration, so every slot of networkDispatchers, whose length
		// RequestQueue fixes, gets a new started thread. Each call to this method starts a new set
		// of threads for its new queue.
		for (; i < requestQueue.networkDispatchers.length; i++) {
			NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.networkStack, requestQueue.cacheStore, requestQueue.delivery);
			requestQueue.networkDispatchers[i] = dispatcher;
			dispatcher.start();
		}
		return requestQueue;
	}
}
