/*
 * Mutable holder for a ventilation sensor override mode: an enabled flag, an air-flow state and an
 * optional value, exposed through the model interface. Both getModel and getValue4 return the
 * object itself, so callers read the fields through that interface.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;

public final class SensorOverrideModeData extends InstallationFeatureTask implements VentilationSensorOverrideModeModel {
    public VentilationSensorOverrideModeModel.AirFlowVolumeState airFlowState;
    public boolean enabled;
    /**
     * Nullable, and getValue returns it unchanged.
     */
    public Float value;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public VentilationSensorOverrideModeModel.AirFlowVolumeState getState() {
        return this.airFlowState;
    }

    @Override
    public Float getValue() {
        return this.value;
    }

    public SensorOverrideModeData(InstallationFeatureTask installationFeatureTask) {
        super(installationFeatureTask);
    }

    @Override
    public final Object getValue4() {
        return this;
    }
}
