/*
 * Lookup table from a GeofencingStatus ordinal to a small switch index: Home maps to 1, Away to 2,
 * and any other constant stays 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

public final class GeofencingStatusSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$installation$value$geofencing$GeofencingStatus;

    static {
        int[] iArr = new int[GeofencingStatus.values().length];
        // NoSuchFieldError is swallowed so that an absent constant only leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[GeofencingStatus.Home.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GeofencingStatus.Away.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$zenbetor$viconnect$logic$installation$value$geofencing$GeofencingStatus = iArr;
    }
}
