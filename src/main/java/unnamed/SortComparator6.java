/*
 * One comparator orders four kinds of items, each by a single key through
 * Requirements.compareNullable. Mode 0 orders by label, 1 by charging station address, 2 by
 * sortKey, and any other mode by tariff start date.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;

import java.util.Comparator;

public final class SortComparator6 implements Comparator {
    public final int mode;

    public SortComparator6(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The mode must match the element type being sorted, or the casts throw
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return Requirements.compareNullable(((Labeled4) first).label, ((Labeled4) second).label);
            case 1:
                return Requirements.compareNullable(((VehicleChargingStationModel) first).getAddress(), ((VehicleChargingStationModel) second).getAddress());
            case 2:
                return Requirements.compareNullable(((SortableItem) first).sortKey, ((SortableItem) second).sortKey);
            default:
                return Requirements.compareNullable(((Tariff) first).getStartDate(), ((Tariff) second).getStartDate());
        }
    }
}
