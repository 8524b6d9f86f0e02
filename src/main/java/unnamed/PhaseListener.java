package unnamed;

/**
 * FuelCellFeature's handler for the OnNext of its operating phase feature (kind 4, the only kind
 * registered; written here: the class was declared nowhere). The key is a FuelCellPhaseSource, and
 * FuelCellFeature.phase, which InstallationSnapshot reports as the fuel cell's phase, has no other writer;
 * as the fuel cell's sensor handlers (StatusUpdater 5, FeatureValueApplier 7) do, it stores the value and
 * dispatches.
 */
public final class PhaseListener implements FeatureInitializer {
    public final int kind;
    public final FuelCellFeature fuelCell;

    public PhaseListener(FuelCellFeature fuelCell, int kind) {
        this.kind = kind;
        this.fuelCell = fuelCell;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.fuelCell.phase = ((FuelCellPhaseSource) item).getOperatingPhase();
        this.fuelCell.dispatch();
    }
}
