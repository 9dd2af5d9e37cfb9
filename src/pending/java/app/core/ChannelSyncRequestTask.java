/*
 * Background request that joins a channel and turns the reply into an ItemInfo. The sequence holds
 * a LicenseState for a missing reply or a 406 status, and the description holds the body of a 200
 * reply once it is stored. After the task completes, a non-null description is applied as a
 * license through the callback's owner, subject and extra.
 */
package app.core;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.license.LicenseState;

import app.nativebridge.StringDecoder;

public class ChannelSyncRequestTask extends CloudRequestTask {

    public ChannelCallback callback = null;

    public ChannelSyncRequestTask(ChannelCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {

        TransferRecord[] channels = (TransferRecord[])params;

        ItemInfo channelSync = new ItemInfo();

        Response response = requestJoin();

        // No response means a connection error and 406 a login error; any other status except 200
        // leaves the ItemInfo empty.
        if (response == null) {
            channelSync.sequence = LicenseState.CONNECTION_ERROR.getState();
        } else if (response.statusCode == 406) {
            channelSync.sequence = LicenseState.LOGIN_ERROR.getState();
        } else if (response.statusCode == 200) {

            if (response.body != null) {

                try {

                    // The 200 body is stored in the key-value store before it becomes the
                    // description; if storing fails, the description stays unset.
                    KeyValueStore.getInstance().putString(StringDecoder.decode(895), response.body);

                    channelSync.description = response.body;
                } catch (HinweisException e2) {
                    // description stays unset when storing fails
                }
            }
        }

        return channelSync;
    }

    @Override
    public void onPostExecute(Object result) {

        ItemInfo channelSync = (ItemInfo)result;

        super.onPostExecute(channelSync);

        ChannelCallback callback = this.callback;
        if (callback != null) {
            String description = channelSync.description;
            // The callback must be a LicenseActivation.ChannelSyncCallback, or the cast throws
            // ClassCastException.
            LicenseActivation.ChannelSyncCallback syncCallback = (LicenseActivation.ChannelSyncCallback) callback;
            // A failed store or a non-200 reply leaves description null, so no license is applied.
            if (description != null) {
                try {
                    LicenseActivation.applyLicense(syncCallback.owner, syncCallback.subject, syncCallback.extra, description);
                } catch (HinweisException e) {
                    HinweisDisplay.show(SFApplication.getContext(), e.getHinweisCode());
                }
            }
        }
    }
}
