package unnamed;

/**
 * VehicleChargingStationFeature's handler for both the OnNext and the OnDisabled event of its displayed status
 * feature (kind 14, the only kind registered). Like the other handlers registered for both events
 * on that station (FeatureValueUpdater2 11, ValueConsumer 12, ValueUpdater 14), it only dispatches
 * the station once the OnNext or OnDisabled handler has updated it.
 */
public final class StationStateRelay implements FeatureInitializer {
    public final int kind;
    public final VehicleChargingStationFeature station;

    public StationStateRelay(VehicleChargingStationFeature station, int kind) {
        this.kind = kind;
        this.station = station;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.station.dispatch();
    }
}
