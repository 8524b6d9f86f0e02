/*
 * Immutable grouping of app, OS and device data exposed through the OsDataBase getters. equals
 * compares the three parts with any OsDataBase through its getters. hashCode mixes them in the
 * same order: appData, osData, deviceData.
 */
package unnamed;

public final class StaticSessionData extends OsDataBase {
    public final AppDataImpl appData;
    public final DeviceDataImpl deviceData;
    public final OsDataImpl osData;

    /**
     * No null checks: equals, hashCode call methods on all three fields, so a null part makes them
     * throw NullPointerException.
     */
    public StaticSessionData(AppDataImpl appData, OsDataImpl osData, DeviceDataImpl deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final OsDataBase.AppData getAppData() {
        return this.appData;
    }

    @Override
    public final OsDataBase.DeviceData getDeviceData() {
        return this.deviceData;
    }

    @Override
    public final OsDataBase.OsData getOsData() {
        return this.osData;
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsDataBase) {
            OsDataBase other = (OsDataBase) obj;
            // Stops at the first differing part; each part's own equals decides whether it
            // matches.
            if (!this.appData.equals(other.getAppData()) || !this.osData.equals(other.getOsData()) || !this.deviceData.equals(other.getDeviceData())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 scheme: appData hash XOR 1000003, times 1000003, XOR osData hash, times
        // 1000003, XOR deviceData hash.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }
}
