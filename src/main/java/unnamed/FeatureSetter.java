package unnamed;

/**
 * VehicleChargingStationFeature's handler for the OnNext of its charging current feature (kind 13, the
 * only kind registered; written here: the class was declared nowhere). The station reads that feature
 * as a ValueSetting (canChangeValue, changeValue), whose getValue / getConstraints have exactly the types
 * of the station's amperes (NumberUnit&lt;Integer&gt;) and amperesConstraints (IntConstraints), returned by
 * getCurrentAmperes / getAmperesConstraints and written by nothing else; changeValue sets amperes
 * optimistically and dispatches the same way.
 */
public final class FeatureSetter implements FeatureInitializer {
    public final int kind;
    public final VehicleChargingStationFeature station;

    public FeatureSetter(VehicleChargingStationFeature station, int kind) {
        this.kind = kind;
        this.station = station;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        ValueSetting setting = (ValueSetting) item;
        this.station.amperes = setting.getValue();
        this.station.amperesConstraints = setting.getConstraints();
        this.station.dispatch();
    }
}
