/*
 * A remote-service interface with one operation, which registers a name together with a sender for
 * Parcel results.
 */
package app.core;

import android.os.Parcel;

public interface ParcelRegistrar extends RemoteService {

    void register(String focusedName, ResultSender<Parcel> resultSender);

}
