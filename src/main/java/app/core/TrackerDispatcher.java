/*
 * Queues a tracker's events and sends each one as a GET request whose query string holds the
 * event's parameters. Events can be submitted from any thread. A background daemon thread, once
 * started, sends the queue after every interval. dispatch() sends it at once on a one-off thread.
 * Both paths go through the synchronized send(), so only one drain runs at a time.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Sends a tracker's queued events to its API URL, every dispatchIntervalMs once started, or at
 * once on dispatch(). An event that could not be sent stays queued.
 */
public class TrackerDispatcher {
    public final String apiUrl;
    /**
     * A lock-free concurrent queue, so submit needs no lock while a send is draining.
     */
    public final ConcurrentLinkedQueue<ParamsBuilder> queue = new ConcurrentLinkedQueue<ParamsBuilder>();
    public long dispatchIntervalMs = 120000L;
    public Thread thread;

    public TrackerDispatcher(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void submit(ParamsBuilder event) {
        queue.add(event);
    }

    public synchronized void start() {
        // Once a thread exists, later calls return at once, even if that thread has already ended.
        if (thread != null) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop re-reads the interval each round; setting it to -1 ends the loop after
                // the current sleep, and an interrupt ends it at once.
                while (dispatchIntervalMs != -1L) {
                    try {
                        Thread.sleep(dispatchIntervalMs);
                    } catch (InterruptedException e) {
                        return;
                    }
                    send();
                }
            }
        }, "MatomoDispatcher");
        thread.setDaemon(true);
        thread.start();
    }

    public void dispatch() {
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                send();
            }
        }, "MatomoDispatch");
        sender.setDaemon(true);
        sender.start();
    }

    synchronized void send() {
        ParamsBuilder event;
        // The head is only peeked: it is removed after a 2xx reply, so a failure leaves it first
        // in line and keeps the send order.
        while ((event = queue.peek()) != null) {
            try {
                // Every key and value is UTF-8 URL-encoded and followed by '&'; {a=1, b="x y"}
                // gives apiUrl?a=1&b=x+y&.
                StringBuilder url = new StringBuilder(apiUrl).append('?');
                for (Map.Entry<String, String> entry : event.toMap().entrySet()) {
                    url.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code;
                try {
                    code = connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
                // Any status outside 200–299 (for example 302 or 500) stops this drain, and the
                // event waits for the next interval or dispatch.
                if (code < 200 || code >= 300) {
                    return;
                }
            } catch (IOException e) {
                return;
            }
            queue.poll();
        }
    }
}
