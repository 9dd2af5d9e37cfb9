/*
 * Collects the results of one Multi Channel Service call: the per-service ChannelResponse entries,
 * the KahResponse, the request and response bodies as JSON strings, and the HTTP headers. The
 * services set is created lazily by addService and addServices, so callers can merge results in
 * any order without creating it first.
 */
package com.jaldavik.mobile.android.base.sfchannel.client;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Response of the Multi Channel Service call.
 */
public class MultiResponse {

    public Set<ChannelResponse> services;
    public KahResponse kahResponse;
    public String requestAsJson;
    public String responseAsJson;
    public Map<String, List<String>> httpHeader;

    /**
     * Creates the set on first use even when service is null, so after any add call getServices is
     * not null; a null service is skipped, and one equal to an entry already in the HashSet is not
     * added twice.
     */
    public void addService(ChannelResponse service) {
        if (services == null) {
            services = new HashSet<ChannelResponse>();
        }
        if (service != null) {
            services.add(service);
        }
    }

    /**
     * Same rule as addService for a whole set: a null argument still leaves an empty set behind,
     * and the entries are added to the existing set, so pServices itself is not kept.
     */
    public void addServices(Set<ChannelResponse> pServices) {
        if (services == null) {
            services = new HashSet<ChannelResponse>();
        }
        if (pServices != null) {
            services.addAll(pServices);
        }
    }

    /**
     * @return the httpHeader
     */
    public Map<String, List<String>> getHttpHeader() {
        return httpHeader;
    }

    /**
     * JsonIgnore on the getter leaves kahResponse out of this class's JSON.
     */
    @JsonIgnore
    public KahResponse getKahResponse() {
        return kahResponse;
    }

    public String getRequestAsJson() {
        return requestAsJson;
    }

    public String getResponseAsJson() {
        return responseAsJson;
    }

    public Set<ChannelResponse> getServices() {
        return services;
    }

    /**
     * @param httpHeader
     *            the httpHeader to set
     */
    public void setHttpHeader(Map<String, List<String>> httpHeader) {
        this.httpHeader = httpHeader;
    }

    public void setKahResponse(KahResponse kahResponse) {
        this.kahResponse = kahResponse;
    }

    public void setRequestAsJson(String requestAsJson) {
        this.requestAsJson = requestAsJson;
    }

    public void setResponseAsJson(String responseAsJson) {
        this.responseAsJson = responseAsJson;
    }

    /**
     * Replaces the set outright; later addService calls then add into the caller's set.
     */
    public void setServices(Set<ChannelResponse> services) {
        this.services = services;
    }
}
