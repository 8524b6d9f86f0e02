/*
 * Reports whether a Location is marked as mock via Location.isMock().
 */
package unnamed;

import android.location.Location;

public final class LocationMockUtils {
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

}
