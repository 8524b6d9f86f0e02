/*
 * Holds a context, a location manager and a small cache record with an enabled flag and a last
 * update time. The static instance field lets one shared provider be stored.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider3 {
    public static LocationProvider3 instance;
    public final LocationCache cache;
    public final Context context;
    public final LocationManager locationManager;

    public static final class LocationCache {
        public boolean enabled;
        public long lastUpdateTime;
    }

    public LocationProvider3(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
        this.cache = new LocationCache();
    }
}
