/*
 * Source of location data for the Usercentrics SDK: the current data, a fallback, and a setter for
 * the location.
 */
package unnamed;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public interface UsercentricsLocationProvider {
    LocationData getFallbackLocationData();

    LocationData getLocationData();

    void setLocation(UsercentricsLocation usercentricsLocation);
}
