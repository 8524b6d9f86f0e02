/*
 * Initializes one part of a ventilation feature, chosen by taskType. With 0 it takes the sensor
 * from a SensorSource item, stores the CopyFactory.copyOf result as the feature's outdoor sensor
 * and dispatches; with any other value it replaces the feature's operating mode with a
 * ModeSelectableFeature built from the gateway-status feature for active ventilation operating
 * modes and an empty list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.Collections;

public final class SensorFeatureTask implements FeatureInitializer {
    public final int taskType;
    public final VentilationFeature feature;

    public SensorFeatureTask(VentilationFeature ventilationFeature, int i) {
        this.taskType = i;
        this.feature = ventilationFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        // Any non-zero taskType lands here; the item must be a SettingsMarkerInterface or the cast
        // throws.
        if (this.taskType != 0) {
            SettingsMarkerInterface settings = (SettingsMarkerInterface) scheduledItem;
            VentilationFeature ventilationFeature = this.feature;
            ventilationFeature.operatingMode = new ModeSelectableFeature(ventilationFeature,
                    ventilationFeature.model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive), Collections.EMPTY_LIST);
            return;
        }
        // taskType 0 requires a SensorSource item, else ClassCastException.
        Sensor sensor = ((SensorSource) scheduledItem).getSensor();
        VentilationFeature ventilationFeature2 = this.feature;
        int none = com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor.STABILITY;
        ventilationFeature2.outdoorSensor = com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor.CopyFactory.copyOf(sensor);
        // dispatch runs only after outdoorSensor has been assigned.
        ventilationFeature2.dispatch();
    }
}
