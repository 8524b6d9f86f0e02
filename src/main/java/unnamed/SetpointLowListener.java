package unnamed;

/**
 * FuelCellFeature's handler for the OnNext of its setpoint feature (kind 5, the only kind registered;
 * written here: the class was declared nowhere). FuelCellFeature.setpointLow and setpointHigh, reported
 * together by InstallationSnapshot (FuelCellInformation), have no other writer and the setpoint feature is
 * the only one left of the four it subscribes to, so it gives both: the key is a FloatRangeProvider
 * (lower / upper), stored as the two setpoints, then the feature dispatches.
 */
public final class SetpointLowListener implements FeatureInitializer {
    public final int kind;
    public final FuelCellFeature fuelCell;

    public SetpointLowListener(FuelCellFeature fuelCell, int kind) {
        this.kind = kind;
        this.fuelCell = fuelCell;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        FloatRangeProvider range = (FloatRangeProvider) item;
        Float lower = range.getUpper(); // getUpper() is the range's min (EvTemperatureRangeFeature)
        Float upper = range.getLower();
        this.fuelCell.setpointLow = lower == null ? null : Double.valueOf(lower.doubleValue());
        this.fuelCell.setpointHigh = upper == null ? null : Double.valueOf(upper.doubleValue());
        this.fuelCell.dispatch();
    }
}
