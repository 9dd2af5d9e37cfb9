/*
 * Wraps a list of FusionInfo assets in a Response, so the list comes with an id, version and
 * status. It can be built from its parts or parsed from a JSON string through create.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.mobile.android.commons.logging.LogUtils;

import java.io.IOException;
import java.util.List;

public class MFMTResponse extends Response {

    /**
     * Log tag derived from this class.
     */
    public static final String TAG = LogUtils.getLogTag(MFMTResponse.class);

    /**
     * Binds the "assets" JSON key to this list.
     */
    @JsonProperty(value = "assets")
    public List<FusionInfo> assets;

    public MFMTResponse() {
        super();
    }

    public MFMTResponse(int pId, int pVersion, List<FusionInfo> pAssets) {
        setId(pId);
        setVersion(pVersion);
        setAssets(pAssets);
    }

    /**
     * Marked as a Jackson creator; each call builds a fresh ObjectMapper and reads the whole
     * string into a new MFMTResponse.
     */
    @JsonCreator
    public static MFMTResponse create(String pResponseString) {
        ObjectMapper mapper = new ObjectMapper(null, null, null);
        MFMTResponse channelResponse = null;
        try {
            channelResponse = mapper.readValue(pResponseString, MFMTResponse.class);
        } catch (IOException e) {
            // unparsable input yields null
        }
        return channelResponse;
    }

    public List<FusionInfo> getAssets() {
        return assets;
    }

    public void setAssets(List<FusionInfo> pAssets) {
        this.assets = pAssets;
    }
}
