package app.core;

/**
 * The application's cloud environment, filled at start-up: the cloud state, the account, document,
 * invoice, category and turnover stores that the sync clients read and write.
 */
public class DefaultCloudEnvironment implements CloudEnvironment {
    public CloudSync storage;
    public AccountSyncStore client;
    public DocumentSyncManager cacheService;
    public InvoiceSource dataService;
    public CategoryManager configService;
    public AccountRepository trackingService;
    public CloudSync sessionState;
}
