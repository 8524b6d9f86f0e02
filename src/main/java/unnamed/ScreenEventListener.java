/*
 * Feature initializer that updates a VentilationFeature from an event, chosen by type. Type 0 sets
 * outdoorTempUnit from the event's sensor without a unit and then notifies. Any other type clears
 * operatingMode without notifying.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

public final class ScreenEventListener implements FeatureInitializer {

    public final VentilationFeature target;
    public final int type;

    public ScreenEventListener(VentilationFeature target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem event) {
        switch (this.type) {
            case 0 -> {
                // The cast throws a ClassCastException unless the event is a SensorSource.
                this.target.outdoorTempUnit = UnitlessSensor.withoutUnit(((SensorSource) event).getSensor());
                this.target.notifyChanged();
            }
            default -> {
                // The cast throws if the event is not a SettingsMarkerInterface.
                SettingsMarkerInterface modeChangeEvent = (SettingsMarkerInterface) event;
                this.target.operatingMode = null;
            }
        }
    }

}
