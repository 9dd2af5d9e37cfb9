package app.core;

/**
 * The notice to a banner's URL that the user closed the banner.
 */
public class CloseBannerRequest {
    public final String url;

    public CloseBannerRequest(String url) {
        this.url = url;
    }
}
