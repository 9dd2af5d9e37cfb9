/*
 * Runs BankingUtils.newPageRenderer on the first source off the main thread, then reports the
 * ImageData or the thrown exception to the callback on the main thread.
 */
package app.core;

import android.os.AsyncTask;

public class PdfLoadTask extends AsyncTask<SourceData, Void, ImageData> {
    public final ResultCallback4<ImageData, Exception> callback;
    public Exception error;

    public PdfLoadTask(ResultCallback4<ImageData, Exception> callback) {
        this.callback = callback;
    }

    @Override
    public ImageData doInBackground(SourceData[] sources) {
        try {
            return BankingUtils.newPageRenderer(sources[0]);
        } catch (Exception e) {
            // The exception goes into a field because doInBackground can only return a result.
            // onPostExecute checks the field first, so a null result without an error still goes
            // to onSuccess.
            this.error = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(ImageData imageData) {
        Exception exc = this.error;
        if (exc != null) {
            this.callback.onFailure(exc);
        } else {
            this.callback.onSuccess(imageData);
        }
    }
}
