/*
 * Holds bank data for the EBICS protocol on top of the fields shared through IKEAHbciEbicsBase. It
 * adds a host id, a version number, display labels for user id, customer id and version, and the
 * available and preferred media as strings. The getters return stored values unchanged, so unset
 * strings are null and ebicsVersion is 0.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

public class IKEAEbics extends IKEAHbciEbicsBase {

    /**
     * The available media are kept as one string. Nothing here splits or parses it.
     */
    public String ebicsMedia;
    public int ebicsVersion;
    public String hostId;
    public String labelCustomerId;
    public String labelEbicsVersion;
    public String labelUserId;
    public String preferredEbicsMedium;

    public String getEbicsMedia() {
        return ebicsMedia;
    }

    public int getEbicsVersion() {
        return ebicsVersion;
    }

    public String getHostId() {
        return hostId;
    }

    public String getLabelCustomerId() {
        return labelCustomerId;
    }

    public String getLabelEbicsVersion() {
        return labelEbicsVersion;
    }

    public String getLabelUserId() {
        return labelUserId;
    }

    public String getPreferredEbicsMedium() {
        return preferredEbicsMedium;
    }

    public void setEbicsMedia(String ebicsMedia) {
        this.ebicsMedia = ebicsMedia;
    }

    public void setEbicsVersion(int ebicsVersion) {
        this.ebicsVersion = ebicsVersion;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setLabelCustomerId(String labelCustomerId) {
        this.labelCustomerId = labelCustomerId;
    }

    public void setLabelEbicsVersion(String labelEbicsVersion) {
        this.labelEbicsVersion = labelEbicsVersion;
    }

    public void setLabelUserId(String labelUserId) {
        this.labelUserId = labelUserId;
    }

    public void setPreferredEbicsMedium(String preferredEbicsMedium) {
        this.preferredEbicsMedium = preferredEbicsMedium;
    }

}
