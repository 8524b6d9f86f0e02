/*
 * An installation feature that picks one outside temperature source for the gateway and subscribes
 * to that feature's updates during construction. The source comes from the gateway's device list,
 * and its origin decides which feature and which listener are used. The getters expose the chosen
 * source and the current sensor.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource;

import java.util.Objects;

public final class OutsideTemperatureFeature extends InstallationFeatureTask implements OutsideTemperatureProvider {
    /**
     * Starts null and is not assigned anywhere in this class, so getSensor returns null until this
     * public field is written.
     */
    public CopyableSensor sensor;
    /**
     * Null when the device list names neither a system outside temperature device nor a primary
     * heating device; in that case no subscription is made.
     */
    public final OutsideTemperatureSource outsideSource;

    public OutsideTemperatureFeature(InstallationGatewayModel installationModel) {
        super(installationModel);
        GatewayDeviceList gatewayDeviceList = this.model.devices;
        gatewayDeviceList.getClass();
        String systemDeviceId = gatewayDeviceList.getSystemOutsideTemperatureDeviceId();
        // Both ids are read up front. requireNonNull below throws during construction if the
        // registry feature for the chosen origin is null.
        String primaryHeatingDeviceId = gatewayDeviceList.getPrimaryHeatingDeviceId();
        // a system sensor takes precedence over the heating device's sensor
        this.outsideSource = systemDeviceId != null
                ? new OutsideTemperatureSource(systemDeviceId, Objects.requireNonNull(FeatureRegistry.system.outsideTemperature),
                OutsideTemperatureSource.SensorOrigin.SYSTEM)
                : primaryHeatingDeviceId != null
                ? new OutsideTemperatureSource(primaryHeatingDeviceId, Objects.requireNonNull(FeatureRegistry.HeatingFeatures.heatingSensorsTemperatureOutside),
                OutsideTemperatureSource.SensorOrigin.HEATING) : null;
        OutsideTemperatureSource outsideTemperatureSource = this.outsideSource;
        if (outsideTemperatureSource != null) {
            // Each origin subscribes at its own device address with its own feature, dispatched on
            // OnNext. HEATING uses ReferenceDelegate with 1 and SYSTEM uses
            // SystemTemperatureListener. Any other origin ends in
            // ErrorReporter.throwNoWhenBranchMatched.
            switch (outsideTemperatureSource.sensorOrigin) {
                case HEATING:
                    this.model.getFeatureAtAddress(this.model.gatewayId, outsideTemperatureSource.deviceId, FeatureRegistry.HeatingFeatures.heatingSensorsTemperatureOutside).subscribe(this).dispatch(new ReferenceDelegate(this, 1), FeatureChangeAdapter.Event.OnNext);
                    break;
                case SYSTEM:
                    this.model.getFeatureAtAddress(this.model.gatewayId, outsideTemperatureSource.deviceId, FeatureRegistry.system.outsideTemperature).subscribe(this).dispatch(new SystemTemperatureListener(this), FeatureChangeAdapter.Event.OnNext);
                    return;
                default:
                    ErrorReporter.throwNoWhenBranchMatched();
                    throw null;
            }
        }
    }

    @Override
    public final Object getValue4() {
        // Returns the feature object itself as its value.
        return this;
    }

    @Override
    public final CopyableSensor getSensor() {
        return this.sensor;
    }

    @Override
    public final OutsideTemperatureSource getOutsideSource() {
        return this.outsideSource;
    }
}
