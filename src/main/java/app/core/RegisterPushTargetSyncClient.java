package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ConnectorError;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientRegisterPushTarget;
import com.jaldavik.mobile.android.jni.connector.gen.RegisterPushTargetDto;

import java.util.Locale;

/**
 * Native callback for registering this device as a push target: the app, the device's push
 * token, its locale and the operating system.
 */
public class RegisterPushTargetSyncClient extends NativeSyncClientRegisterPushTarget {

    public final BalanceStore context;

    public RegisterPushTargetSyncClient(BalanceStore context) {
        this.context = context;
    }

    @Override
    public void GetRegisterPushTargetData(RegisterPushTargetDto registerPushTargetData, ConnectorError error) {
        CloudSync cloudSync = CloudSync.getInstance();
        registerPushTargetData.setAppid(cloudSync.context.getPackageName());
        registerPushTargetData.setDeviceToken(cloudSync.pushToken);
        registerPushTargetData.setLocale(Locale.getDefault().toString());
        registerPushTargetData.setOs("android");
    }
}
