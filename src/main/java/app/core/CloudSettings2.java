/*
 * Holds cloud-sync preferences read from KeyValueStore and starts cloud authorization through the
 * CloudSync singleton. The constructor loads the stored flags once. setAccountsSync writes the
 * accounts flag back and updates the in-memory copy, and setEnabled and setAutoSync both route
 * through it. authorizeCloud fills credentials and a timestamped client name on the singleton,
 * then launches a CloudSyncTask in the AUTHORIZE state. createClientInfo records the device id on
 * the singleton and returns a readable device name.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.jaldavik.smob.android.cloud.utils.CloudSyncStates;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.nativebridge.StringDecoder;

public class CloudSettings2 {
    public boolean cloudEnabled;
    public KeyValueStore settings;
    public int syncDocumentsType;
    public boolean onBoardingDone;
    public boolean cleared;

    /**
     * If the store is null or a read throws, the remaining fields keep their Java defaults, false
     * and 0. A failure on an early read also skips every later read, because all reads share one
     * try block.
     */
    public CloudSettings2() {
        this.settings = KeyValueStore.getInstance();
        if (this.settings != null) {
            try {
                this.cloudEnabled = this.settings.getBoolean(StringDecoder.decode(183), true);
                this.syncDocumentsType = this.settings.getInt("KEY_SYNC_DOCUMENTS_TYPE", 0);
                this.settings.getBoolean("KEY_CLOUD_DATAPRIVACY", false);
                this.onBoardingDone = this.settings.getBoolean("IS_ON_BOARDING", false);
            } catch (HinweisException e) {
            }
        }
    }

    /**
     * Builds the text "manufacturer model" from Build. If that joined text is empty, it uses the
     * generic tablet or phone string instead; otherwise it prefixes the localized my_my string.
     * The result then passes through BiometricSupport.normalize.
     */
    public String getDeviceName(Context context, boolean isTablet) {
        String deviceName = BiometricSupport.join(new String[]{Build.MANUFACTURER, " ", Build.MODEL});
        if (deviceName.isEmpty()) {
            deviceName = context.getString(isTablet ? StringResourceIds.my_tablet : StringResourceIds.my_phone);
        } else {
            deviceName = BiometricSupport.join(new String[]{context.getString(StringResourceIds.my_my), " ", deviceName});
        }
        return BiometricSupport.normalize(deviceName);
    }

    /**
     * The device as the cloud lists it: its name, and the device id as its description.
     */
    public String createClientInfo(Activity activity, String deviceId) {
        // Side effect: stores the device id as the singleton's client description before computing
        // the name.
        CloudSync.getInstance().clientDescription = deviceId;
        return getDeviceName(activity, AppUtils.isTablet(activity));
    }

    /**
     * The in-memory flag is updated even when there is no store or the write fails, so this object
     * can differ from what is persisted.
     */
    public void setAccountsSync(boolean cloudEnabled) {
        if (this.settings != null) {
            try {
                this.settings.putBoolean("KEY_SYNC_ACCOUNTS_AND_TURNOVERS", cloudEnabled);
            } catch (HinweisException e) {
            }
        }
        this.cloudEnabled = cloudEnabled;
    }

    public void authorizeCloud(String cloudType, String appIdKey, String tokenKey, String clientName, ReportCallback reportCallback) {
        StringBuilder sb = new StringBuilder();
        CloudSync instance = CloudSync.getInstance();
        // The app id and token are set only for the SFCLOUD type. For any other type, values left
        // on the singleton by earlier calls stay in place.
        if ("SFCLOUD".equals(cloudType)) {
            instance.cloudAppId = appIdKey;
            instance.cloudAppToken = tokenKey;
        }
        sb.append(clientName);
        String timestamp = null;
        try {
            // Appends the current local time in parentheses, as day.month.year followed by hours,
            // minutes and seconds. If formatting throws, timestamp stays null, and
            // StringBuilder.append then adds the text "null".
            timestamp = "(" + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + ")";
        } catch (Exception e) {
        }
        instance.clientName = sb.append(timestamp).toString();
        // Each call replaces the singleton's syncTask with a new inner-class task bound to that
        // CloudSync instance, and the task starts immediately.
        instance.syncTask = instance.new CloudSyncTask(reportCallback);
        instance.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.AUTHORIZE});
    }

    public void setEnabled(boolean enabled) {
        setAccountsSync(enabled);
    }

    public void setAutoSync(boolean enabled) {
        setAccountsSync(enabled);
    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }
}
