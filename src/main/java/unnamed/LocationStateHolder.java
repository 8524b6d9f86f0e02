/*
 * Keeps the current Usercentrics location in memory and mirrors it to the location source.
 * hasLocation tries the source's primary data first, then its fallback data, and adopts the first
 * location whose a() check is false. setLocation ignores locations whose a() is true; any other
 * location updates both the cached copy and the source.
 */
package unnamed;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public final class LocationStateHolder implements LocationStore {

    public final UsercentricsLocationProvider locationSource;

    public UsercentricsLocation location;

    public LocationStateHolder(LocationStorage locationSource) {
        this.locationSource = locationSource;
        // Starts with a location built from 0, so getLocation has a value before hasLocation or
        // setLocation has run.
        location = new UsercentricsLocation(0);
    }

    @Override
    public final boolean hasLocation() {
        UsercentricsLocationProvider locationSource = this.locationSource;
        LocationData locationData = locationSource.getLocationData();
        UsercentricsLocation usercentricsLocation = locationData != null ? locationData.a : null;
        if (usercentricsLocation == null || usercentricsLocation.a()) {
            locationData = locationSource.getFallbackLocationData();
            usercentricsLocation = locationData != null ? locationData.a : null;
        }
        if (usercentricsLocation == null || usercentricsLocation.a()) {
            return false;
        }
        // A location taken from the fallback data is also written back to the source here.
        setLocation(usercentricsLocation);
        return true;
    }

    @Override
    public final void setLocation(UsercentricsLocation usercentricsLocation) {
        if (usercentricsLocation.a()) {
            return;
        }
        location = usercentricsLocation;
        locationSource.setLocation(usercentricsLocation);
    }

    @Override
    public final UsercentricsLocation getLocation() {
        return location;
    }
}
