/*
 * Holds one advertising banner on top of the id, version and status that Response supplies. The
 * strings banner, bannerLandscape and url, plus useExtBrowser, make up its JSON; the byte arrays,
 * idBanner and link are JsonIgnore and exist only on the client. The five-argument constructor
 * fills the JSON side through the setters, and the long-based constructors fill the client-only
 * side.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Banner extends Response {

    /**
     * Client-only image data, not part of the JSON.
     */
    @JsonIgnore
    public byte[] banner1;

    @JsonIgnore
    public byte[] banner2;

    public String banner;

    /**
     * Byte forms of banner and bannerLandscape, set separately through their own setters and never
     * serialized.
     */
    @JsonIgnore
    public byte[] bannerAsBytes;

    public String bannerLandscape;

    @JsonIgnore
    public byte[] bannerLandscapeAsBytes;

    @JsonIgnore
    public long idBanner;

    /**
     * Mit dem Wert 'false' wird das Werbebanner in einem webview geoeffnet, default-Wert. Mit
     * dem Wert 'true' wird das Webebanner in einem externenBrowser gestartet.
     */
    public boolean useExtBrowser;

    @JsonIgnore
    public String link;

    /**
     * Banner URL.
     */
    public String url;

    /**
     * No-argument constructor, which Jackson uses to create the object before it fills the fields.
     */
    public Banner() {
        super();
    }

    /**
     * Goes through Response's setters for id and version, so the int values are boxed to Integer.
     */
    public Banner(int pId, int pVersion, String pBanner, String pBannerLandscape, String pUrl) {
        setId(pId);
        setVersion(pVersion);
        setBanner(pBanner);
        setBannerLandscape(pBannerLandscape);
        setUrl(pUrl);
    }

    /**
     * Delegates to the full constructor with false for the last flag.
     */
    public Banner(long pIdBanner, long pVersion, String pBanner, byte[] pBanner1, byte[] pBanner2,
            String pLink,
            boolean pUseExtBrowser, long pOrder) {
        this(pIdBanner, pVersion, pBanner, pBanner1, pBanner2, pLink, pUseExtBrowser, pOrder,
                false);
    }

    /**
     * Fills idBanner, banner1, banner2, link and useExtBrowser from the arguments.
     */
    public Banner(long pIdBanner, long pVersion, String pBanner, byte[] pBanner1, byte[] pBanner2,
            String pLink,
            boolean pUseExtBrowser, long pOrder, boolean pReserved) {
        super();
        idBanner = pIdBanner;
        banner1 = pBanner1;
        banner2 = pBanner2;
        link = pLink;
        useExtBrowser = pUseExtBrowser;
    }

    public String getBanner() {
        return banner;
    }

    public byte[] getBannerAsBytes() {
        return bannerAsBytes;
    }

    public String getBannerLandscape() {
        return bannerLandscape;
    }

    public byte[] getBannerLandscapeAsBytes() {
        return bannerLandscapeAsBytes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUseExtBrowser() {
        return useExtBrowser;
    }

    public void setBanner(String pBanner) {
        banner = pBanner;
    }

    public void setBannerAsBytes(byte[] pBannerAsBytes) {
        bannerAsBytes = pBannerAsBytes;
    }

    public void setBannerLandscape(String bannerLandscape) {
        this.bannerLandscape = bannerLandscape;
    }

    public void setBannerLandscapeAsBytes(byte[] pBannerLandscapeAsBytes) {
        bannerLandscapeAsBytes = pBannerLandscapeAsBytes;
    }

    public void setUrl(String pUrl) {
        this.url = pUrl;
    }

    public void setUseExtBrowser(boolean useExtBrowser) {
        this.useExtBrowser = useExtBrowser;
    }
}
