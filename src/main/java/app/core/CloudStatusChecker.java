/*
 * Posts this installation's product, version code and id as JSON to the licence server's
 * SFCloud/status endpoint, then stores the answer and the check time in the KeyValueStore. The
 * constructor seeds lastCheck from the store and falls back to 0 when reading fails. CheckTask.run
 * makes one request on whatever thread runs it and stores the body only on HTTP 200. It records
 * the time after any answer, clears checkRunning in every case, and last reports the status to the
 * handler.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the licence server for the cloud status of this installation and keeps the answer and the
 * time of the last check in the key-value store; the start screen checks at most once a day.
 */
public class CloudStatusChecker {

    public static final String KEY_LAST_CHECK = "cloudStatusLastCheck";
    public static final String KEY_STATUS = "cloudStatus";

    public final KeyValueStore store;
    public final String serverType;
    public final String product;
    public final int versionCode;
    public final String uniqueId;
    /**
     * Cleared by CheckTask when it ends, whether or not the request succeeded.
     */
    public boolean checkRunning;
    /**
     * Milliseconds since the epoch of the last answered check; 0 means none is known.
     */
    public long lastCheck;

    public CloudStatusChecker(KeyValueStore store, String serverType, String product, int versionCode, String uniqueId) {
        this.store = store;
        this.serverType = serverType;
        this.product = product;
        this.versionCode = versionCode;
        this.uniqueId = uniqueId;
        try {
            this.lastCheck = store.getLong(KEY_LAST_CHECK, 0L);
        } catch (HinweisException e) {
            this.lastCheck = 0L;
        }
    }

    /**
     * Runs one check; the handler, if any, receives the HTTP status (0 without an answer).
     */
    public class CheckTask implements Runnable {
        public final Handler handler;

        public CheckTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Stays 0 when something throws before a response code is read, and the handler then
            // receives that 0.
            int status = 0;
            HttpURLConnection connection = null;
            try {
                JSONObject body = new JSONObject();
                body.put("product", product);
                body.put("version", versionCode);
                body.put("id", uniqueId);
                URL url = new URL(LmsUrlHelper.getServerUrl(serverType) + "SFCloud/status");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any response code, including an error code, counts as an answer, so the time is
                // stored below; only 200 replaces the stored status.
                status = connection.getResponseCode();
                if (status == 200) {
                    try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                        // The \A delimiter makes the scanner return the whole body as one token;
                        // an empty body stores an empty string.
                        store.putString(KEY_STATUS, scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
                    }
                } else {
                    // The error stream is only closed, not read, so the body of a failed answer is
                    // dropped.
                    InputStream err = connection.getErrorStream();
                    if (err != null) {
                        err.close();
                    }
                }
                // The field is set before the store write, so if putLong throws, memory holds the
                // new time while the store keeps the old one.
                lastCheck = System.currentTimeMillis();
                store.putLong(KEY_LAST_CHECK, lastCheck, store.session);
            } catch (IOException | JSONException | IllegalArgumentException | HinweisException e) {
                // no answer: the next start checks again
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                checkRunning = false;
            }
            // The message is sent after the finally block, so checkRunning is already false when
            // the handler sees the status, which travels as the message's what.
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, status));
            }
        }
    }
}
