/*
 * Contract for calling a named remote service with a timeout, and for subscribing to Parcel list
 * results.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface RemoteService {

    ServiceCall call(String serviceName, int timeout, Bundle tag);

    void subscribe(String bundle, ResultSender<List<Parcel>> subscriber);
}
