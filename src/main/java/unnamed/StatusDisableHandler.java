package unnamed;

/**
 * VehicleChargingStationFeature's handler for the disabling of its displayed substatus feature
 * (kind 16, the only kind registered): clears the subStatus that StatusUpdater 14 sets on OnNext,
 * as FeatureUpdater 18 clears the status when the displayed status feature is disabled.
 */
public final class StatusDisableHandler implements FeatureInitializer {
    public final int kind;
    public final VehicleChargingStationFeature station;

    public StatusDisableHandler(VehicleChargingStationFeature station, int kind) {
        this.kind = kind;
        this.station = station;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.station.subStatus = null;
    }
}
