/*
 * Bundles an Android Context and LocationManager with one LocationState per helper, whose enabled
 * flag and timestamp start as false and 0.
 */
package app.core;

import android.content.Context;
import android.location.LocationManager;

public class LocationHelper {
    public final Context context;
    public final LocationManager locationManager;
    public static LocationHelper instance;

    /**
     * The reference is final, so the state object is fixed while its fields change in place.
     */
    public final LocationState state = new LocationState();

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static class LocationState {
        public boolean enabled;
        public long timestamp;
    }
}
