package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

public final class ScreenEventListener implements FeatureInitializer {

    public final VentilationFeature target;
    public final int type;

    /**
     * Type 0 handles sensor events. Any other type handles mode-change events.
     */
    public ScreenEventListener(VentilationFeature target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem event) {
        switch (this.type) {
            case 0 -> {
                // The new outdoor unit must be set before the temperature units are reapplied.
                this.target.outdoorTempUnit = UnitlessSensor.derivedWith(((SensorSource) event).getSensor());
                this.target.applyTemperatureUnits();
            }
            default -> {
                // The cast throws if the event is not a ModeChangeEvent.
                ModeChangeEvent modeChangeEvent = (ModeChangeEvent) event;
                this.target.operatingMode = null;
            }
        }
    }

}
