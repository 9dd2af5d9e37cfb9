package app.core;

/**
 * Where a tracker sends its events: the API URL, the site id and the tracker's name, and the base
 * URL that event URLs are given.
 */
public class MatomoConfig {
    public final String apiUrl;
    public final int siteId;
    public final String trackerName;
    public String baseUrl;

    public MatomoConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }
}
