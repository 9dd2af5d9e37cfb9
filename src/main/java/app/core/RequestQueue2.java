package app.core;

/**
 * The queue, host and client credentials that the token and document requests are built with.
 */
public class RequestQueue2 {

    public final RequestQueue queue;
    public final String baseUrl;
    public final LocaleInfo clientConfig;
    public final String clientId;
    public final String clientSecret;
    public final PolicyProvider optionsProvider;
    public final PolicyProvider headerProvider;

    public RequestQueue2(RequestQueue queue, String baseUrl, LocaleInfo clientConfig, String clientId,
            String clientSecret, RetryPolicy retryPolicy) {
        this.queue = queue;
        this.baseUrl = baseUrl;
        this.clientConfig = clientConfig;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.optionsProvider = new PolicyProvider(retryPolicy);
        this.headerProvider = this.optionsProvider;
    }

    /**
     * Hands out the retry policy the requests are built with.
     */
    public static final class PolicyProvider {
        public final RetryPolicy retryPolicy;

        public PolicyProvider(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
        }

        public RetryPolicy get() {
            return retryPolicy;
        }

        public RetryPolicy getHeaders() {
            return get();
        }
    }
}
