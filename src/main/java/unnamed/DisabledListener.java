package unnamed;

/**
 * The OnDisabled handler of a feature whose OnNext handler stores a value on the owner (written
 * here: the class was declared nowhere). It clears that value again; the owner's both-event
 * handler, registered after it, dispatches. Two callers use the name:
 * HeatingCircuit2, kind 5, on the room temperature feature (ScheduleChangeListener 5 stores the
 * room temperature sensor), and HeatingCircuitFeature, kind 14, on its device connection feature
 * (it clears the stored connection state, after which refreshState reports the device not
 * connected).
 */
public final class DisabledListener implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask<?> owner;

    public DisabledListener(InstallationFeatureTask<?> owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 5:
                ((HeatingCircuit2) this.owner).roomTemperatureSensor = null;
                return;
            default:
                ((HeatingCircuitFeature) this.owner).zigbeeConnection = null;
                return;
        }
    }
}
