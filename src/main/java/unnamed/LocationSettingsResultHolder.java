/*
 * Mutable holder whose LocationSettingsResult is assigned after construction through the public
 * field.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsResultHolder {
    public LocationSettingsResult settingsResult;

    public LocationSettingsResultHolder() {
        throw null;
    }

    public LocationSettingsResultHolder(int i) {

    }
}
