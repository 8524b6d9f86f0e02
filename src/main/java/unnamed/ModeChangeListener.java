package unnamed;

/**
 * The handler registered for both OnNext and OnDisabled of a feature, after that feature's OnNext and
 * OnDisabled handlers (written here: the class was declared nowhere). Two callers use the name:
 * VehicleChargingStationFeature, kind 13, on its operating mode feature (after FeatureValueUpdater 13 /
 * FeatureValueUpdater3 16; every other both-event handler of the station - FeatureValueUpdater2 11,
 * ValueConsumer 12, ValueUpdater 14 - only dispatches), and HeatingCircuit2, kind 7, on its room
 * temperature feature (after ScheduleChangeListener 5 / DisabledListener 5). In both it dispatches the
 * owner once the single-event handler has run; the kind does not change that.
 */
public final class ModeChangeListener implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask<?> owner;

    public ModeChangeListener(InstallationFeatureTask<?> owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.owner.dispatch();
    }
}
