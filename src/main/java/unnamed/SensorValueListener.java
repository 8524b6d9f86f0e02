/*
 * Applies a feature callback to the owning ventilation feature, with the action chosen by kind_.
 * Kind 0 stores a unitless copy of the sensor reading as the room temperature and notifies
 * listeners. Any other kind rebuilds the schedule controller from the gateway's ventilation
 * schedule feature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

/**
 * Applies feature updates to a ventilation feature.
 */
public final class SensorValueListener implements FeatureInitializer {
    public final int kind_;
    public final VentilationFeature owner;

    public SensorValueListener(VentilationFeature owner, int kind) {
        this.kind_ = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem a0) throws FeatureException {
        int i = this.kind_;
        VentilationFeature ventilationFeature = this.owner;
        switch (i) {
            case 0:
                SensorSource sensorSource = (SensorSource) a0;
                // The incoming item must be a SensorSource; its sensor is stored without a unit
                // before listeners are told of the change.
                ventilationFeature.roomTempUnit = com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor.withoutUnit(sensorSource.getSensor());
                ventilationFeature.notifyChanged();
                return;
            default:
                ScheduleRequester request = (ScheduleRequester) a0;
                // The cast still requires a ScheduleRequester; a new controller replaces the old
                // one on each call, and no change notification follows.
                ventilationFeature.controller = new FeatureScheduleModel(ventilationFeature, ventilationFeature.deviceFeatures, ventilationFeature.model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationSchedule));
                return;
        }
    }
}
