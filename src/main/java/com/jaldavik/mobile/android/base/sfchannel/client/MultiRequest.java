/*
 * Carries the device, product and account data that the client sends in one Multi Channel Service
 * call. It is a plain mutable bean, filled through its setters and turned into JSON by Jackson.
 * Fields marked JsonIgnore, on the field or on its getter, stay on the client side and are never
 * written into the request body, so requestType, messageIdent and similar values travel with the
 * object without reaching the server. The bankUsers set relies on BankUser's equals and hashCode,
 * so equal entries collapse into one.
 */
package com.jaldavik.mobile.android.base.sfchannel.client;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BankUser;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageIdent;

import java.util.Set;

import app.nativebridge.StringDecoder;

/**
 * Request for the Multi Channel Service call.
 */
public class MultiRequest {
    /**
     * Client-side only: excluded from the JSON, so it can tag the request locally without changing
     * what is sent.
     */
    @JsonIgnore
    public int idWidget;
    public Set<ChannelRequest> services;

    public String clientId;

    public String productVersion;

    public String osVersion;

    public Set<BankUser> bankUsers;

    public KahRequest kahRequest;

    /**
     * Kept for the client's own handling of the call; JsonIgnore keeps it out of the request body.
     */
    @JsonIgnore
    public ChannelClient.RequestType requestType;

    @JsonIgnore
    public MessageIdent messageIdent;

    /**
     * Starts with the value StringDecoder returns when the object is built; setBlz replaces it,
     * and it is serialized like any other field.
     */
    public String blz = StringDecoder.decode(2038);

    public String manufacturer;

    /**
     * Integer rather than int, so it can be left null, while the int fields below always carry a
     * number and are sent as 0 when never set.
     */
    public Integer productId;

    public String lmsProductId;

    public String model;

    public int screenHeight;

    public int screenWidth;

    /**
     * The original dimensions are kept as strings for client use only and are not sent;
     * screenHeight and screenWidth are the values that go out.
     */
    @JsonIgnore
    public String originalWidth;

    @JsonIgnore
    public String originalHeight;

    @JsonIgnore
    public int brandingVersion;

    public String starMoneyIdTech;

    /**
     * Indikator für den Bezug von Werbebannern.
     */
    public Boolean promotionsWanted;

    /**
     * Primitive, so an unset platform is sent as 0.
     */
    public int platformId;

    public Set<BankUser> getBankUsers() {
        return bankUsers;
    }

    public String getBlz() {
        return blz;
    }

    public String getClientId() {
        return clientId;
    }

    public int getIdWidget() {
        return idWidget;
    }

    /**
     * JsonIgnore on the getter drops the whole kahRequest property from the JSON, even though the
     * public field itself has no annotation.
     */
    @JsonIgnore
    public KahRequest getKahRequest() {
        return kahRequest;
    }

    /**
     * NON_NULL on this getter leaves lmsProductId out of the JSON while it is null, instead of
     * writing a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLmsProductId() {
        return lmsProductId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    @JsonIgnore
    public MessageIdent getMessageIdent() {
        return messageIdent;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getPlatformId() {
        return platformId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public Boolean getPromotionsWanted() {
        return promotionsWanted;
    }

    @JsonIgnore
    public ChannelClient.RequestType getRequestType() {
        return requestType;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public Set<ChannelRequest> getServices() {
        return services;
    }

    /**
     * Same rule as lmsProductId: omitted from the JSON while null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStarMoneyIdTech() {
        return starMoneyIdTech;
    }

    public void setBankUsers(Set<BankUser> bankUsers) {
        this.bankUsers = bankUsers;
    }

    public void setBlz(String blz) {
        this.blz = blz;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setIdWidget(int idWidget) {
        this.idWidget = idWidget;
    }

    public void setKahRequest(KahRequest kahRequest) {
        this.kahRequest = kahRequest;
    }

    public void setLmsProductId(String lmsProductId) {
        this.lmsProductId = lmsProductId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMessageIdent(MessageIdent messageIdent) {
        this.messageIdent = messageIdent;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setPromotionsWanted(Boolean promotionsWanted) {
        this.promotionsWanted = promotionsWanted;
    }

    public void setRequestType(ChannelClient.RequestType requestType) {
        this.requestType = requestType;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Stores the given set itself, so later changes to that set show in this request.
     */
    public void setServices(Set<ChannelRequest> services) {
        this.services = services;
    }

    public void setStarMoneyIdTech(String starMoneyIdTech) {
        this.starMoneyIdTech = starMoneyIdTech;
    }
}
