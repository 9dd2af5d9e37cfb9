/*
 * Abstract, Serializable base with the same id, version and status fields as Response but without
 * isDelete, so subclasses can pass through Java serialization.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import java.io.Serializable;

public abstract class ServiceResponse implements Serializable {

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
