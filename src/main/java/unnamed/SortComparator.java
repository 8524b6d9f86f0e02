/*
 * Comparator with three orderings chosen by kind, each comparing one property through
 * Requirements.compareNullable. Kind 0 compares the cascade member id of thermal cockpit models,
 * kind 1 the current date of daily forecasts, and any other kind the charging station address.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        // Both elements are cast to the type for this kind, so sorting other objects throws
        // ClassCastException.
        switch (i) {
            case 0:
                return Requirements.compareNullable(((DeviceThermalCockpitPresenter.DeviceThermalCockpitModel) obj).cascadeMemberId, ((DeviceThermalCockpitPresenter.DeviceThermalCockpitModel) obj2).cascadeMemberId);
            case 1:
                return Requirements.compareNullable(((EcoWattSignalsDailyForecast) obj).currentDate, ((EcoWattSignalsDailyForecast) obj2).currentDate);
            default:
                return Requirements.compareNullable(((VehicleChargingStationModel) obj).getAddress(), ((VehicleChargingStationModel) obj2).getAddress());
        }
    }
}
