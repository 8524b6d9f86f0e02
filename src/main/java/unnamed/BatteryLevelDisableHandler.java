package unnamed;

/**
 * VehicleChargingStationFeature's handler for the disabling of its battery level feature (kind 13,
 * the only kind registered): clears the battery level that the OnNext handler (ValueUpdateHandler 14)
 * keeps, as the station's other OnDisabled handlers clear their values.
 */
public final class BatteryLevelDisableHandler implements FeatureInitializer {
    public final int kind;
    public final VehicleChargingStationFeature station;

    public BatteryLevelDisableHandler(VehicleChargingStationFeature station, int kind) {
        this.kind = kind;
        this.station = station;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.station.batteryLevel = null;
    }
}
