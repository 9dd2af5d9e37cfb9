/*
 * Abstract base for channel responses that carry an id, a version and a ChannelDeliveryStatus. The
 * boxed Integer fields let an absent id or version stay null.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class Response {

    public Integer id;

    public Integer version;

    public ChannelDeliveryStatus status;

    public Integer getId() {
        return id;
    }

    public ChannelDeliveryStatus getStatus() {
        return status;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * True only when status is NO_CONTENT, so null or any other status counts as not deleted;
     * JsonIgnore keeps the flag out of the JSON.
     */
    @JsonIgnore
    public boolean isDelete() {
        return ChannelDeliveryStatus.NO_CONTENT == getStatus();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(ChannelDeliveryStatus status) {
        this.status = status;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
