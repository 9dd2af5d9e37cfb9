package app.core;

/**
 * The document analysis service's client: the document requests and the stored credentials.
 */
public class AnalysisClient {

    public final TransactionPoller apiClient;
    public final Navigator credentials;

    public AnalysisClient(TransactionPoller apiClient, Navigator credentials) {
        this.apiClient = apiClient;
        this.credentials = credentials;
    }
}
