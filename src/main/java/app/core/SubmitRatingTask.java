/*
 * Coroutine body that POSTs the rating JSON as UTF-8 to the URL LmsUrlHelper gives for the server
 * type. Any IOException, whether from opening the connection, writing the body or reading the
 * status, is logged as a warning and swallowed, and the body returns Unit either way. Once a
 * connection was opened it is disconnected on every path.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posts one app rating as JSON to the server of the given type ("LIVE", "STAGING", "TEST"). A
 * rating that can't be sent is dropped.
 */
public class SubmitRatingTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String serverType;
    public final String json;
    public final Continuation<? super Unit> completion;

    public SubmitRatingTask(String serverType, String json, Continuation<? super Unit> completion) {
        this.serverType = serverType;
        this.json = json;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(LmsUrlHelper.getServerUrl(serverType)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                // The stream is closed in finally so a failed write still releases it before the
                // connection is disconnected.
                out.write(json.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            // Reading the response code makes the connection complete the request; the value is
            // ignored, so an HTTP error status is neither logged nor retried.
            connection.getResponseCode();
        } catch (IOException e) {
            Log2.logger.warn("Rating not sent", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return Unit.INSTANCE;
    }
}
