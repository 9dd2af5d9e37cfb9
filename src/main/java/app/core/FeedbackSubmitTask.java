/*
 * Sends a feedback payload as a JSON POST to a support endpoint on a background task. The endpoint
 * is derived from the configured server type, and the fields come from a ServerSettings object.
 * Before the task runs, the optional CompletionCallback fires. After the request, the optional
 * ResultCallback receives the HTTP status code, or -1 when the request did not complete. A TLS
 * handshake failure is the one error raised to the caller, as CertificateValidationException.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.sfpcontent.response.ContentResponse;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import javax.net.ssl.SSLHandshakeException;

import app.core.HttpClient.DefaultConnectionFactory;
import app.nativebridge.ResourceStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSubmitTask extends BackgroundTask {

	public Context context;
	public ServerSettings feedback;
	public ResultCallback resultListener;
	/**
	 * Both callbacks are public fields left null by the constructor, so a caller must assign them
	 * before send() to be notified.
	 */
	public CompletionCallback callback;
	public String subject;

	public FeedbackSubmitTask(Context context, ServerSettings feedback, String subject, String apiSecret) {
		super();
		this.context = context;
		this.feedback = feedback;
		this.subject = subject;
	}


	@Override
	public Object requestData(Object[] noParams) throws CertificateValidationException {
		ContentResponse response = null;

    	BankRequestParams requestParams = new BankRequestParams(
    		BiometricSupport.getServerUrl(context.getString(StringResourceIds.server_type)),
    		ResourceStrings.___66(79),
    		String.valueOf(150),
    		subject
    	);

        // The URI is the agency field, then "/secure/", then the phone field and "/support" joined
        // by StringHelper.appendPair.
        String uri =
			StringHelper.appendPair(new StringBuilder()
				.append(requestParams.agency)
				.append("/secure/"),
			requestParams.phone, "/support");

		int httpResponseCode = -1;
        try {
			// Parsing the URI first means a malformed address throws MalformedURLException, an
			// IOException, before any connection is opened.
			new URL(uri).getHost();
			final JSONObject feedbackJson = buildJson(feedback);
			FeedbackResponseHandler responseHandler = new FeedbackResponseHandler(this);
			TrustDecider connection = ((DefaultConnectionFactory)BiometricSupport.getConnectionFactory()).openConnection(new URL(uri));
			HttpExecutor.execute(new JsonPostRequest(feedbackJson, uri), responseHandler, connection);
			// The status code is read from the handler only after execute returns, so an exception
			// thrown earlier leaves it at -1.
			httpResponseCode = responseHandler.getHttpResponseCode();
        } catch (IllegalStateException e) {
            // Other failures leave the response code at -1.
		} catch (SSLHandshakeException e) {
			String cause = e.getMessage();
			// This catch must come before the IOException one below, since SSLHandshakeException
			// is a subclass of IOException. It keeps handshake failures from being folded into the
			// generic -1 result.
			throw new CertificateValidationException(uri, cause);
        } catch (IOException e) {
		} catch (JSONException e) {
		} catch (HttpException e) {
        }
        
		// The listener is called on every path that does not throw, including failures, where it
		// receives -1.
		if (resultListener != null) {
			resultListener.onResult(httpResponseCode);
		}
		return response;
	}

	@Override
	public void onResult(Object data) {
	}

	public final void send() {
		// Starts the background task; onPreExecute then runs d() before requestData.
		execute();
	}

	@Override
	public void onPreExecute() {
		d();
	}

	@Override
	public void d() {
		// Runs before the task starts, and only if a callback was set.
		if (callback != null) {
			callback.call();
		}
	}


	/**
	 * Copies the settings fields into fixed JSON keys. For example, name becomes appVersion, and
	 * protocol becomes subject rather than the constructor's subject.
	 */
	public final JSONObject buildJson(ServerSettings feedback) throws JSONException {
		JSONObject result = new JSONObject();
		result.put("appVersion", feedback.name);
		result.put("email", feedback.description);
		result.put("feedback", feedback.url);
		result.put("osVersion", feedback.path);
		result.put("productId", feedback.port);
		result.put("platformId", feedback.timeoutSeconds);
		JSONArray protocols = new JSONArray();
		Collection<String> feedbackProtocols = feedback.allowedNames;
		// A null allowedNames still yields an empty "protocols" array, so the key is always
		// present.
		if (feedbackProtocols != null) {
			for (String protocol : feedbackProtocols) {
				protocols.put(protocol);
			}
		}
		result.put("protocols", protocols);
		result.put("subject", feedback.protocol);
		return result;
	}



	public interface ResultCallback {
		void onResult(int responseCode);
	}
	public interface CompletionCallback {
		void call();
	}
}
