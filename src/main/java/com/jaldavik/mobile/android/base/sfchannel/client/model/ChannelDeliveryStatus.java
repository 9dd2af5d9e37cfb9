/*
 * Lists the delivery outcomes of a channel response: success and the error cases.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

/**
 * @see Response
 */
public enum ChannelDeliveryStatus {

    OK,
    NO_CONTENT,
    NO_CHANGES,
    HTTPERROR,
    JSONERROR;

    private ChannelDeliveryStatus() {
    }
}
