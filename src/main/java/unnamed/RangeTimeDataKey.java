/*
 * Immutable key that identifies time-series data by a date range, a device id and a resolution,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.LocalDate;

public final class RangeTimeDataKey {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final String deviceId;
    public final Resolution resolution;

    public RangeTimeDataKey(LocalDate startDate, LocalDate endDate, String deviceId, Resolution resolution) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.deviceId = deviceId;
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RangeTimeDataKey) {
                RangeTimeDataKey key = (RangeTimeDataKey)other;
                // Dates and the device id are compared with equals, so a null startDate, endDate
                // or deviceId in this key throws. Resolution is compared by reference.
                if (startDate.equals(key.startDate) && endDate.equals(key.endDate) && deviceId.equals(key.deviceId) && resolution == key.resolution) {
                    return true;
                }
            }
            return false;
        } else {
            return  true;
        }
    }

    @Override
    public final int hashCode() {
        // startDate and endDate feed a chain that multiplies by 31, and HashCodes.hashWith extends
        // it with deviceId. A null resolution adds 0, which stays consistent with equals because
        // two null resolutions compare as equal by reference.
        int hash = startDate.hashCode() * 31;
        int combined = HashCodes.hashWith((endDate.hashCode() + hash) * 31, 31, deviceId);
        Resolution resolution = this.resolution;
        return combined + (resolution == null ? 0 : resolution.hashCode());
    }

    @Override
    public final String toString() {
        LocalDate start = startDate;
        LocalDate end = endDate;
        String device = deviceId;
        Resolution res = resolution;
       return (new StringBuilder())
       .append("RangeTimeDataKey(startDate=")
       .append(start)
       .append(", endDate=")
       .append(end)
       .append(", deviceId=")
       .append(device)
       .append(", resolution=")
       .append(res)
       .append(")")
       .toString();
    }
}
