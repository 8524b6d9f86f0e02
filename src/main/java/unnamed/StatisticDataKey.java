/*
 * Value key for one set of statistics, identified by date, time period and device id, with
 * equality, hashing and text form over those three fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.LocalDate;

public final class StatisticDataKey {
    public final LocalDate date;
    public final TimePeriod period;
    public final String deviceId;

    public StatisticDataKey(LocalDate date, TimePeriod period, String deviceId) {
        this.date = date;
        this.period = period;
        this.deviceId = deviceId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticDataKey)) {
            return false;
        }
        StatisticDataKey statisticDataKey = (StatisticDataKey) obj;
        // period is compared with ==, so keys match only when they hold the same period instance.
        // This key's date and deviceId must be non-null or equals throws.
        return this.date.equals(statisticDataKey.date) && this.period == statisticDataKey.period && this.deviceId.equals(statisticDataKey.deviceId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as (date*31 + period)*31 + deviceId over the same three fields
        // equals checks, so equal keys get equal hashes.
        return this.deviceId.hashCode() + ((this.period.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatisticDataKey(date=");
        sb.append(this.date);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", deviceId=");
        return StringBuilders.append(sb, this.deviceId, ")");
    }
}
