package app.core;

import android.os.AsyncTask;

/**
 * Runs one job off the main thread and hands its result back on the main thread. Subclasses
 * write the work under one of the names doInBackground, runInBackground, requestData or a, and
 * the outcome under onPostExecute, onResult or a; each name hands on to the next.
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    /** The parameters start() runs the job with. */
    public Params[] sessions;

    public final Runner runner = new Runner();

    public class Runner extends AsyncTask<Params, Progress, Result> {
        @Override
        protected void onPreExecute() {
            BackgroundTask.this.onPreExecute();
        }

        @Override
        protected Result doInBackground(Params... params) {
            try {
                return BackgroundTask.this.doInBackground(params);
            } catch (CertificateValidationException e) {
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Progress... values) {
            BackgroundTask.this.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Result result) {
            BackgroundTask.this.onPostExecute(result);
        }

        @Override
        protected void onCancelled() {
            BackgroundTask.this.onCancelled();
        }

        public void publish(Progress... values) {
            publishProgress(values);
        }
    }

    public Result doInBackground(Params... params) throws CertificateValidationException {
        return runInBackground(params);
    }

    public Result runInBackground(Params[] params) throws CertificateValidationException {
        return requestData(params);
    }

    public Result requestData(Params[] params) throws CertificateValidationException {
        return a(params);
    }

    public Result a(Params[] params) throws CertificateValidationException {
        return null;
    }

    public void onPreExecute() {
    }

    public void onProgressUpdate(Progress... values) {
    }

    public void onPostExecute(Result result) {
        onResult(result);
    }

    public void onResult(Result result) {
        a(result);
    }

    public void a(Result result) {
    }

    public void onCancelled() {
        d();
    }

    public void d() {
    }

    public final void publishProgress(Progress... values) {
        runner.publish(values);
    }

    @SafeVarargs
    public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
        runner.execute(params);
        return this;
    }

    public void start() {
        execute(sessions);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return runner.cancel(mayInterruptIfRunning);
    }

    public void cancel() {
        cancel(true);
    }

    public final boolean isCancelled() {
        return runner.isCancelled();
    }

    public final AsyncTask.Status getStatus() {
        return runner.getStatus();
    }
}
