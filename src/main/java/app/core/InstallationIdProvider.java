package app.core;

import android.content.Context;

/** The installation id under the name CloudSync asks for it; DeviceIdentity keeps it. */
public final class InstallationIdProvider {
    private InstallationIdProvider() {
    }

    public static String getInstallationId(Context context) {
        return DeviceIdentity.getId(context);
    }
}
