/*
 * Runs one document analysis on Task3.IO_EXECUTOR. The worker awaits a token, uploads the bytes,
 * awaits pollUntilDone, then reads the extractions into a map of ItemGroup by name. It stores the
 * map or the exception under the object's lock and posts deliver to the main-thread handler, and
 * setCallback calls deliver itself when an outcome is already kept. deliveredTo stops one callback
 * from receiving the outcome twice, and cancel stops delivery without stopping the work.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * One analysis of a document by the analysis service: upload, wait until the service is done,
 * read the extractions. The outcome goes to the callback on the main thread; a callback set after
 * the task has finished gets the kept outcome at once.
 */
public class AnalysisTask {

    /**
     * 30 000 ms, used as both the connect and the read timeout of every connection that open
     * creates.
     */
    public static final int TIMEOUT_MILLIS = 30 * 1000;

    public final TransactionPoller documents;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public GiniAnalysisManager.AnalysisCallback callback;
    /**
     * Set in start before the work is queued, and cleared by the worker once analyse returns or
     * throws.
     */
    public volatile boolean running;
    public volatile boolean cancelled;
    /**
     * finished, result and error are written together under the lock by the worker; finished tells
     * setCallback that an outcome is ready.
     */
    public boolean finished;
    public Map<String, ItemGroup> result;
    public Exception error;
    /**
     * The callback that last received the outcome, compared by identity in deliver.
     */
    public GiniAnalysisManager.AnalysisCallback deliveredTo;

    public AnalysisTask(TransactionPoller documents) {
        this.documents = documents;
    }

    /**
     * Turns false right after cancel, even while the worker is still inside analyse.
     */
    public boolean isRunning() {
        return running && !cancelled;
    }

    public void setCallback(GiniAnalysisManager.AnalysisCallback callback) {
        synchronized (this) {
            this.callback = callback;
            // The callback is kept even when no outcome is ready, so the worker's posted deliver
            // finds it later. When an outcome is ready, deliver runs outside the lock on the
            // caller's thread.
            if (!finished || callback == null) {
                return;
            }
        }
        deliver();
    }

    public void cancel() {
        // The worker keeps running; it sees the flag once analyse ends and drops its outcome, and
        // deliver also refuses.
        cancelled = true;
    }

    public void start(final GiniDocument document) {
        // Set before execute, so isRunning is already true when start returns.
        running = true;
        Task3.IO_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, ItemGroup> items = null;
                Exception failure = null;
                try {
                    items = analyse(document);
                } catch (Exception e) {
                    failure = e;
                }
                synchronized (AnalysisTask.this) {
                    running = false;
                    // A cancelled run leaves finished false and result null, so a later
                    // setCallback delivers nothing.
                    if (cancelled) {
                        return;
                    }
                    finished = true;
                    result = items;
                    error = failure;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver();
                    }
                });
            }
        });
    }

    public void deliver() {
        GiniAnalysisManager.AnalysisCallback target;
        synchronized (this) {
            target = callback;
            // A null callback waits for setCallback. The same callback instance is never served
            // twice, while a different one set later gets the kept outcome again.
            if (target == null || cancelled || target == deliveredTo) {
                return;
            }
            deliveredTo = target;
        }
        // error takes precedence; a failed run has a null result.
        if (error != null) {
            target.onError(error);
        } else {
            target.onResult(result);
        }
    }

    public Map<String, ItemGroup> analyse(GiniDocument document) throws Exception {
        // Each await blocks the worker thread, which is why analyse runs on the IO executor from
        // start.
        String token = await(documents.taskRunner.load()).token;
        String id = upload(document, token);
        AnalysisDocument analysed = await(documents.pollUntilDone(new AnalysisDocument(id, AnalysisDocument.Status.PENDING)));
        // Any other status fails, e.g. ERROR gives "Analysis ended with ERROR"; extractions are
        // fetched only after COMPLETED.
        if (analysed.status != AnalysisDocument.Status.COMPLETED) {
            throw new IOException("Analysis ended with " + analysed.status);
        }
        HttpURLConnection connection = open("documents/" + id + "/extractions", token);
        JSONObject extractions = new JSONObject(read(connection)).getJSONObject("extractions");
        Map<String, ItemGroup> items = new HashMap<>();
        for (Iterator<String> names = extractions.keys(); names.hasNext(); ) {
            String name = names.next();
            // One ItemGroup per extraction name, built from parseEntry's value, key and payload
            // with an empty list.
            ParcelableToken entry = documents.parseEntry(extractions.getJSONObject(name));
            items.put(name, new ItemGroup(name, entry.getValue(), entry.getKey(), entry.getPayload(), new ArrayList<ParcelableToken>()));
        }
        return items;
    }

    /**
     * Sends the document's bytes and returns the id the service gives it.
     */
    public String upload(GiniDocument document, String token) throws Exception {
        HttpURLConnection connection = open("documents/", token);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", document.mimeType);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(document.data);
        } finally {
            out.close();
        }
        // Reading the response sends the request and fails on 4xx or 5xx before the Location
        // header is looked at.
        read(connection);
        String location = connection.getHeaderField("Location");
        if (location == null) {
            throw new IOException("No document location");
        }
        // The id is the text after the last slash, e.g. ".../documents/abc" gives "abc".
        return location.substring(location.lastIndexOf('/') + 1);
    }

    public HttpURLConnection open(String path, String token) throws IOException {
        // The path is appended to LocaleInfo.DEFAULT.baseUrl with no separator added.
        HttpURLConnection connection = (HttpURLConnection) new URL(LocaleInfo.DEFAULT.baseUrl + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestProperty("Accept", LocaleInfo.DEFAULT.mediaType);
        // The connection is only configured here; it connects on the first request for output or
        // for the response.
        connection.setRequestProperty("Authorization", "BEARER " + token);
        return connection;
    }

    public static String read(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        // 5xx becomes ServerErrorException and 4xx an IOException, e.g. 503 gives
        // ServerErrorException(503), so callers can tell the two apart.
        if (code >= 500) {
            throw new ServerErrorException(code);
        }
        if (code >= 400) {
            throw new IOException("HTTP " + code);
        }
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop. The body is decoded
            // as UTF-8 only once complete, so a multibyte character split across chunks stays
            // whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * Blocks the calling thread until the task finishes. The continuation only counts down the
     * latch, and the inline executor runs it on whichever thread completes the task.
     */
    public static <T> T await(Task3<T> task) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        task.continueWith(new Continuation<T, Void>() {
            @Override
            public Void continueWith(Task3<T> finished) {
                done.countDown();
                return null;
            }
        }, new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, null);
        done.await();
        // Cancellation is checked before a fault, and a fault rethrows the task's own exception.
        if (task.isCancelled()) {
            throw new CancellationException();
        }
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }
}
