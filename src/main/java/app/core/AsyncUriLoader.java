/*
 * Reads the bytes behind a Uri on a background thread and reports them on the main thread.
 * doInBackground keeps any IOException in the error field, and onPostExecute then calls onFailure
 * when error is set, otherwise onSuccess with the bytes.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

public class AsyncUriLoader extends AsyncTask<Uri, Void, byte[]> {

    public final ResultCallback4<byte[], Exception> callback;

    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public Exception error;

    public AsyncUriLoader(Context context, ResultCallback4<byte[], Exception> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public byte[] doInBackground(Uri... uris) {
        byte[] result = null;
        try {
            // Only the first Uri is read; any further arguments are ignored.
            result = ImageDataUtils.readUriBytes(uris[0], context);
        } catch (IOException e) {
            error = e;
        }
        return result;
    }

    @Override
    public void onPostExecute(byte[] bytes) {
        if (error != null) {
            callback.onFailure(error);
        } else {
            callback.onSuccess(bytes);
        }
    }
}
