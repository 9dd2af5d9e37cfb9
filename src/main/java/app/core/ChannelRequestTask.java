/*
 * Runs one channel data request in the background and signals a Handler when a result arrives. The
 * constructor maps the server type string to a ChannelClient server type and fixes the channel
 * version at V2017_02. start copies the requests field into the inherited inputs. requestData
 * sends at most one request, and onResult stores the result in the response field and then sends
 * the handler an empty message with what 0.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.MultiRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.MultiResponse;

import app.nativebridge.StringDecoder;

public class ChannelRequestTask extends BackgroundTask {
    public final Handler handler;
    public MultiResponse response = null;
    public ChannelClient.ServerType serverType;
    public ChannelClient.ChannelVersion channelVersion;
    public MultiRequest[] requests;

    public ChannelRequestTask(final String _serverType, final Handler _handler) {
        this.serverType = parseServerType(_serverType);
        this.channelVersion = ChannelClient.ChannelVersion.V2017_02;
        this.handler = _handler;
    }

    /**
     * Only the three listed strings map to a server type. Any other value gives null, and the
     * constructor stores that null as is.
     */
    public static ChannelClient.ServerType parseServerType(String _serverType) {
        ChannelClient.ServerType _toReturn = null;
        if (StringDecoder.decode(1208).equals(_serverType)) {
            _toReturn = ChannelClient.ServerType.SERVER_URL_LIVE;
        } else if ("STAGING".equals(_serverType)) {
            _toReturn = ChannelClient.ServerType.SERVER_URL_STAGING;
        } else if ("TEST".equals(_serverType)) {
            _toReturn = ChannelClient.ServerType.SERVER_URL_TEST;
        }
        return _toReturn;
    }

    @Override
    public Object requestData(Object[] params) throws CertificateValidationException {
        // The cast needs params to be a MultiRequest[] array at run time. Any other array type
        // throws ClassCastException here, before the try block.
        MultiRequest[] toRequest = (MultiRequest[]) params;
        MultiResponse _response = null;
        // Only a one-element array is sent. A null, empty or longer array returns null without
        // contacting the server.
        if (toRequest != null && toRequest.length == 1) {
            try {
                // A new client is built on every call from the fields set in the constructor.
                ChannelClient _client = new ChannelClient(this.serverType, this.channelVersion, ChannelRequest.BrandingServiceSource.SFC);
                _response = _client.requestChannelData(toRequest[0], null);
            } catch (Exception _e) {
                // a failed request leaves the response null
            }
        }
        return _response;
    }

    /**
     * Sends the requests set on the task.
     */
    @Override
    public void start() {
        // If requests was never set, the inherited inputs keep whatever they held before start.
        if (requests != null) {
            inputs = requests;
        }
        super.start();
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onResult(final Object _result) {
        this.response = (MultiResponse) _result;
        // The message carries no payload. The receiver reads the response field, which is null
        // when the request failed or was skipped.
        this.handler.sendEmptyMessage(0);
    }
}
