/*
 * Describes one branding item: a custom title, a logo with alignment, file name and offset, plus
 * id, version, url and delivery status. It repeats Response's id, version and status handling,
 * including isDelete, without extending it.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties in the incoming JSON are skipped instead of failing the whole read, so extra
 * server fields do not stop deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandingAsset {

    public String customTitle;
    public String logoImage;
    public String logoImageAlignment;
    public String logoImageFilename;
    public int logoImageOffset;
    /**
     * id and version have no setters; Jackson writes the public fields directly.
     */
    public int id;
    public int version;
    public String url;
    public ChannelDeliveryStatus status;

    public BrandingAsset() {
        super();
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getId() {
        return id;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getLogoImageAlignment() {
        return logoImageAlignment;
    }

    public String getLogoImageFilename() {
        return logoImageFilename;
    }

    public int getLogoImageOffset() {
        return logoImageOffset;
    }

    public ChannelDeliveryStatus getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    /**
     * True only for NO_CONTENT; a null status or any other value gives false. JsonIgnore keeps
     * this derived flag from appearing as a "delete" property.
     */
    @JsonIgnore
    public boolean isDelete() {
        return ChannelDeliveryStatus.NO_CONTENT == getStatus();
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setLogoImageAlignment(String logoImageAlignment) {
        this.logoImageAlignment = logoImageAlignment;
    }

    public void setLogoImageFilename(String logoImageFilename) {
        this.logoImageFilename = logoImageFilename;
    }

    public void setLogoImageOffset(int logoImageOffset) {
        this.logoImageOffset = logoImageOffset;
    }

    public void setStatus(ChannelDeliveryStatus status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
