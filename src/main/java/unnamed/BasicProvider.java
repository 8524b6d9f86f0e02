/*
 * Singleton source provider that returns an installation device's measurement list as its sources.
 * Any two instances compare equal and share one fixed hash, so every instance behaves as INSTANCE.
 */
package unnamed;

import java.util.List;

public final class BasicProvider implements SourceProvider {
    public static final BasicProvider INSTANCE = new BasicProvider();

    @Override
    public final List<ClimateZoneDevice> getSources(InstallationDevice installationDevice) {
        List<ClimateZoneDevice> measurements = installationDevice.getMeasurements();
        // Throws NullPointerException here if the device returns a null list, so callers never
        // receive null.
        measurements.getClass();
        return measurements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1082998302;
    }

    @Override
    public final String toString() {
        return "BasicProvider";
    }
}
