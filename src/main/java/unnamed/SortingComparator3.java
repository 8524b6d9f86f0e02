/*
 * Comparator whose ordering depends on kind: charging stations by address, fetcher targets by
 * descending priority, tariff levels by ascending priority, and device materials by material
 * detail name for any other kind. Elements of the wrong type for the kind throw
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.Comparator;

public final class SortingComparator3 implements Comparator {
    public final int kind;

    public SortingComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Addresses are compared through Requirements.compareNullable rather than compared
                // directly.
                return Requirements.compareNullable(((VehicleChargingStationModel) obj).getAddress(), ((VehicleChargingStationModel) obj2).getAddress());
            case 1:
                // Descending by fetcher priority.
                return Integer.valueOf(((coil3.util.FetcherServiceLoaderTarget) obj2).priority()).compareTo(Integer.valueOf(((coil3.util.FetcherServiceLoaderTarget) obj).priority()));
            case 2:
                // Ascending priority: a level with priority 1 sorts before one with priority 3.
                return Integer.valueOf(((TariffScheduleLevel) obj).getPriority()).compareTo(Integer.valueOf(((TariffScheduleLevel) obj2).getPriority()));
            default:
                // Covers every kind other than 0 to 2; getMaterialDetail() is dereferenced, so
                // each material must have a detail.
                return Requirements.compareNullable(((DeviceMaterialName) obj).getMaterialDetail().getName(), ((DeviceMaterialName) obj2).getMaterialDetail().getName());
        }
    }
}
