package app.core;

import com.jaldavik.mobile.android.base.data.AppVersionInfo;

/**
 * A DAO whose stored data is migrated when the app version changes.
 */
public interface RepositoryBase {
    void migrate(AppVersionInfo.AppVersionCode from, AppVersionInfo.AppVersionCode to);
}
