/*
 * A single FeatureInitializer that runs one of four feature updates, chosen by kind, when a
 * scheduled item arrives; target, arg and the item are cast to the types that kind expects. Kind 0
 * stores the item as a gas model's primary series and rebuilds its histories for a time zone. Kind
 * 1 builds a zone temperature history and notifies observers, and kind 2 recomputes a room model's
 * locked flag. Any other kind removes a ventilation flow level from a map. A kind that does not
 * match the objects passed in fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.Date;
import java.util.TimeZone;

public final class EnergyFeatureCallback implements FeatureInitializer {
    public final int kind;
    public final Object arg;
    public final InstallationFeatureTask target;

    public EnergyFeatureCallback(InstallationFeatureTask target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void initialize(ScheduledItem m) {
        Object arg = this.arg;
        InstallationFeatureTask target = this.target;
        int kindValue = this.kind;
        int kind2 = kindValue;
        if (kind2 == 0) {
            GasConsumptionModel gasModel = (GasConsumptionModel) target;
            TimeZone zone = (TimeZone) arg;
            TimeSeriesData series = (TimeSeriesData) m;
            gasModel.primarySource = series;
            gasModel.updateHistories(zone);
        } else if (kind2 == 1) {
            ZoneTemperatureFeature feature = (ZoneTemperatureFeature) target;
            TimeZone zone2 = (TimeZone) arg;
            TimeSeriesData series2 = (TimeSeriesData) m;
            series2.getClass();
            // Demo sessions pass the series' own last update time instead of the current clock.
            Date d = feature.model.session.isDemo() ? series2.getLastUpdated() : new Date();
            HistoryFactory.buildHistory(series2, d, zone2);
            feature.notifyChanged();
        } else if (kind2 == 2) {
            FeatureRoomModel roomModel = (FeatureRoomModel) target;
            FeatureParent2 registry = (FeatureParent2) arg;
            RoomDeviceFeature device = (RoomDeviceFeature) m;
            // locked is recomputed from the model's rooms and frost protection, checked against
            // the registry passed as arg.
            roomModel.locked = FeatureRoomModel.hasMatchingChannel(roomModel.rooms, registry, roomModel.frostProtection);
            roomModel.notifyChanged();
        } else {
            VentilationFeature ventilation = (VentilationFeature) target;
            VentilationFlowLevel level = (VentilationFlowLevel) arg;
            FloatSource2 source = (FloatSource2) m;
            ventilation.levelMap.remove(level);
        }
    }
}
