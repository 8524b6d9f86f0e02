/*
 * Feature initializer that writes one property of a HeatingCircuitFeature from a scheduled item,
 * chosen by the kind given at construction. Kind 0 clears sensorA. Kind 1 builds roomTemperature
 * from a measured value's value, unit and status. Any other kind stores the item itself as
 * deviceStatus.
 */
package unnamed;

public final class StateUpdater implements FeatureInitializer {
    public final int kind;
    public final HeatingCircuitFeature target;

    public StateUpdater(HeatingCircuitFeature heatingCircuitFeature, int i) {
        this.kind = i;
        this.target = heatingCircuitFeature;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.kind;
        HeatingCircuitFeature heatingCircuitFeature = this.target;
        switch (i) {
            case 0:
                // The item must be a SensorSource or the cast throws; sensorA becomes null
                // whatever the item holds.
                SensorSource value = (SensorSource) scheduledItem;
                heatingCircuitFeature.sensorA = null;
                break;
            case 1:
                MeasuredValue measuredValue = (MeasuredValue) scheduledItem;
                heatingCircuitFeature.roomTemperature = new FloorHeatingDamageProtectionThreshold(measuredValue.getValue(), measuredValue.getUnit(), measuredValue.getStatus());
                break;
            default:
                // Any kind other than 0 or 1 lands here and requires a ToggleableFeature item.
                heatingCircuitFeature.deviceStatus = (ToggleableFeature) scheduledItem;
                break;
        }
    }
}
