package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

/**
 * The OnNext handler of a heating circuit's room temperature feature (HeatingCircuit2, kind 5, on
 * heating.circuits.N.sensors.temperature.room; written here: the class was declared nowhere). It
 * keeps a copy of the reported sensor as the circuit's room temperature sensor; DisabledListener 5
 * clears it, and ModeChangeListener 7, registered after both, dispatches the circuit. The kind does
 * not change that.
 */
public final class ScheduleChangeListener implements FeatureInitializer {
    public final int kind;
    public final HeatingCircuit2 owner;

    public ScheduleChangeListener(HeatingCircuit2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.owner.roomTemperatureSensor = CopyableSensor.CopyFactory.copyOf(((SensorSource) item).getSensor());
    }
}
