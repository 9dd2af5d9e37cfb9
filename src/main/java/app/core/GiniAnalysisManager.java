/*
 * Runs document analysis through one shared manager that keeps a single current AnalysisTask.
 * getInstance builds the manager once: it decrypts the client id and secret, builds a
 * ClientFactory with a 30 second timeout, and wraps the factory's cache manager and storage in an
 * AnalysisClient. startAnalysis creates tasks from that client's apiClient, cancel stops the
 * current task, and getErrorMessage turns any failure into a user-facing line.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.Map;

import app.nativebridge.StringDecoder;

public class GiniAnalysisManager {

  public static GiniAnalysisManager instance;

  public AnalysisTask analysisTask;

  public AnalysisClient client;

  public GiniAnalysisManager(AnalysisClient client) {

    Looper looper = Looper.getMainLooper();
    looper.getThread();
    new Handler(looper);

    this.client = client;
  }

  public static GiniAnalysisManager getInstance() {

    if (instance == null) {
      // If decryption fails, the exception is dropped and the factory gets null for the secret, or
      // for both values when the id lookup already failed.
      String CLIENT_ID = null;
      String CLIENT_SECRET = null;

      try {
        CLIENT_ID = AppUtils.getDecryptedString(StringResourceIds.gini_client_id);
        CLIENT_SECRET = AppUtils.getDecryptedString(StringResourceIds.gini_client_secret);
      } catch (StringLookupException ex) {
      }

      final String key = CLIENT_ID;
      final String secret = CLIENT_SECRET;
      final String domain = "sample_app_android.example";

      ClientFactory factory = new ClientFactory(SFApplication.getInstance(), key, secret, domain);
      // The timeout is in milliseconds: 30 * 1000 = 30000.
      factory.mTimeout = 30 * 1000;

      AnalysisClient client = new AnalysisClient(factory.getCacheManager(), factory.getStorage());
      instance = new GiniAnalysisManager(client);
    }

    return instance;
  }

  public void startAnalysis(GiniDocument document, GiniAnalysisManager.AnalysisCallback callback) {

    // A previous task that has stopped without being cancelled hands its kept outcome to the new
    // callback, and this document is not analysed.
    if (analysisTask != null) {
      if (!analysisTask.isRunning() && !analysisTask.cancelled) {
        analysisTask.setCallback(callback);
        return;
      }
      else {
        // A running or cancelled task is not stopped here; it only loses its callback, so its
        // outcome reaches no one.
        analysisTask.setCallback((AnalysisCallback) null);
      }
    }

    analysisTask = new AnalysisTask(client.apiClient);
    analysisTask.setCallback(callback);
    analysisTask.start(document);
  }

  public void cancel() {

    if (analysisTask != null) {
      analysisTask.cancel();
    }
  }

  public static String getErrorMessage(Context context, Exception ex) {

    String msg;

    // Server errors return the fixed server text on its own, without the generic prefix and
    // without logging.
    if (ex instanceof ServerErrorException) {
      return context.getString(StringResourceIds.gini_analyse_server_error_text);
    }
    else if (ex instanceof ServiceException && ex.getMessage() == null) {
      ServiceException se = (ServiceException) ex;
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode(380));
      sb.append(se.error.message);
      msg = sb.toString();
    }
    else {
      msg = ex.getLocalizedMessage();
    }

    // The fallbacks run in order (localized message, plain message, then class name), so the text
    // is never empty.
    if (ChartConstants.isNullOrEmpty(msg)) {
      msg = ex.getMessage();
    }

    if (ChartConstants.isNullOrEmpty(msg)) {
      msg = ex.getClass().getName();
    }

    Log.e("GINI", msg, ex);

    return context.getString(StringResourceIds.gini_analyse_error_text) + ": " + msg;
  }

  public static interface AnalysisCallback {

    public void onResult(Map<String, ItemGroup> result);

    public void onError(Exception ex);
  }
}
