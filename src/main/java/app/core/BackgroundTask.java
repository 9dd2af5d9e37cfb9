package app.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on its own thread and hands the result to the main thread. Subclasses override the
 * background step and the result step under any of their names; each name hands on to the next.
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    public Params[] inputs;

    public volatile AsyncTask.Status status = AsyncTask.Status.PENDING;

    public volatile boolean done;

    /** Started by EventQueue only while no other task is active. */
    public boolean exclusive;

    /** Inputs set before a start without arguments, as some callers hand them. */
    public Object[] params;

    @SuppressWarnings("unchecked")
    public final void execute(Params... params) {
        if (params.length == 0 && this.params != null) {
            params = (Params[]) this.params;
        }
        inputs = params.length > 0 || inputs == null ? params : inputs;
        onPreExecute();
        start();
    }

    /**
     * Runs on the caller's thread before the background step starts.
     */
    public void onPreExecute() {
        startBanking();
    }

    public void startBanking() {
    }

    public void start() {
        status = AsyncTask.Status.RUNNING;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                try {
                    result = doInBackground(inputs);
                } catch (CertificateValidationException e) {
                    result = null;
                }
                final Result finalResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        status = AsyncTask.Status.FINISHED;
                        if (done) {
                            onCancelled();
                        } else {
                            onPostExecute(finalResult);
                        }
                    }
                });
            }
        }).start();
    }

    public Result doInBackground(Params... params) throws CertificateValidationException {
        return runInBackground(params);
    }

    public Result runInBackground(Params[] params) throws CertificateValidationException {
        return requestData(params);
    }

    public Result requestData(Params[] params) throws CertificateValidationException {
        return null;
    }

    public void onPostExecute(Result result) {
        onResult(result);
    }

    public void onResult(Result result) {
    }

    public boolean isDone() {
        return done;
    }

    public final void cancel(boolean mayInterrupt) {
        done = true;
        cancel();
    }

    public void cancel() {
        done = true;
    }

    public void reset() {
        done = false;
    }

    public void onCancelled() {
        d();
    }

    public void d() {
    }
}
