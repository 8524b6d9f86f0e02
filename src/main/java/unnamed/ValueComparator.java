/*
 * A comparator whose kind picks what to order: central directory headers, air quality legend
 * values, gateway devices by role, or schedule levels by priority, all ascending.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kd) {
        this.kind = kd;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0:
                CentralDirectoryHeader centralDirectoryHeader = (CentralDirectoryHeader) o;
                CentralDirectoryHeader centralDirectoryHeader2 = (CentralDirectoryHeader) o2;
                // Headers with equal names compare as 0, and otherwise the lower offset sorts
                // first.
                return centralDirectoryHeader.name.equals(centralDirectoryHeader2.name) ? 0 : centralDirectoryHeader.offset < centralDirectoryHeader2.offset ? -1 : 1;
            case 1:
                return Integer.valueOf(((AirQualityLegendValue) o).getValue()).compareTo(Integer.valueOf(((AirQualityLegendValue) o2).getValue()));
            case 2:
                // Each device is ranked by the ordinal of the last role in its list, and
                // CollectionsKt.last throws NoSuchElementException on an empty role list.
                return ((Comparable) Integer.valueOf(((DeviceRole) kotlin.collections.CollectionsKt.last(((GatewayDevice2) o).getDevice().getRoles())).ordinal())).compareTo(Integer.valueOf(((DeviceRole) kotlin.collections.CollectionsKt.last(((GatewayDevice2) o2).getDevice().getRoles())).ordinal()));
            // Kinds other than 0, 1 and 2 compare schedule levels by priority.
            default:
                return Integer.valueOf(((ScheduleLevel) o).getPriority()).compareTo(Integer.valueOf(((ScheduleLevel) o2).getPriority()));
        }
    }
}
