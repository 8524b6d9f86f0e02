/*
 * Copies an air-flow sensor's readings into a shared SensorOverrideModeData and then tells it to
 * dispatch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;

public final class VentilationOverrideStateHandler<P extends ScheduledItem> implements FeatureInitializer {
    public final SensorOverrideModeData model;

    public VentilationOverrideStateHandler(SensorOverrideModeData model) {
        this.model = model;
    }

    @Override
    public final void initialize(ScheduledItem params) throws FeatureException {
        // Throws ClassCastException if the item is not an AirFlowVolumeSource.
        AirFlowVolumeSource sensor = (AirFlowVolumeSource) params;
        boolean enabled = sensor.isEnabled();
        SensorOverrideModeData model = this.model;
        model.enabled = enabled;
        VentilationSensorOverrideModeModel.AirFlowVolumeState state = sensor.getState();
        // A null state throws NullPointerException before it is stored, though enabled has already
        // been written.
        state.getClass();
        model.airFlowState = state;
        Number number = sensor.getValue();
        model.value = number != null ? Float.valueOf(number.floatValue()) : null;
        // Runs only after enabled, state and value are all set; a null sensor value is stored as
        // null.
        model.dispatch();
    }
}
