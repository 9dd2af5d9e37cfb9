/*
 * Wraps a MediaSessionManager.RemoteUserInfo built from package name, pid and uid so that it can
 * serve as a key, with equals and hashCode both derived from that wrapped object.
 */
package app.core;

import android.media.session.MediaSessionManager;

import java.util.Objects;

public final class RemoteUserKey {

    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserKey(String packageName, int pid, int uid) {
        userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUserKey)) {
            return false;
        }
        return userInfo.equals(((RemoteUserKey) obj).userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo);
    }

}
