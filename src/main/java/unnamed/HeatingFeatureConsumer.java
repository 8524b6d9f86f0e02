/*
 * Receives time-series data for an energy feature and caches it on the owning EnergyFeature. It
 * then has that feature rebuild its histories from the gas consumption model, settings and time
 * zone captured at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;

import java.util.TimeZone;

public final class HeatingFeatureConsumer implements FeatureInitializer {
    public final EnergyFeature owner;
    public final GasConsumptionModel feature;
    public final SensorFeature2 settings;
    public final TimeZone timeZone;

    public HeatingFeatureConsumer(EnergyFeature owner, GasConsumptionModel feature, SensorFeature2 settings, TimeZone timeZone) {
        this.owner = owner;
        this.feature = feature;
        this.settings = settings;
        this.timeZone = timeZone;
    }

    @Override
    public final void initialize(ScheduledItem timeSeriesData) {
        TimeSeriesData event = (TimeSeriesData) timeSeriesData;
        EnergyFeature energy = this.owner;
        // The series is stored before updateHistories runs, so it is already cached when the
        // histories are rebuilt.
        energy.cachedSeries = event;
        energy.updateHistories(this.feature, this.settings, this.timeZone);
    }
}
