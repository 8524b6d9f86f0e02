/*
 * Listener that applies one feature update to the task it was built with; kind decides how the
 * task and the update are cast and which task fields are written. Most cases store values read
 * from the update and then call the task's dispatch so the task's own listeners see the change. A
 * kind that does not match the task's real type ends in ClassCastException. Kinds 0 to 15 have
 * their own cases, and any other kind is handled as a Zigbee coordinator update.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class FeatureValueUpdater implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask task;

    public FeatureValueUpdater(InstallationFeatureTask installationFeatureTask, int i) {
        this.kind = i;
        this.task = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem featureUpdate) throws FeatureException {
        // Read once into a local so each case can cast it to the concrete task type for its kind.
        InstallationFeatureTask installationFeatureTask = this.task;
        switch (this.kind) {
            case 0:
                // The target value and its constraints are both stored before dispatch, so
                // listeners are notified after both are set.
                AirConditioningConstraintsHolder airConditioningConstraintsHolder = (AirConditioningConstraintsHolder) installationFeatureTask;
                ExtraLayerMarker extraLayerMarker = (TargetValueFeature) featureUpdate;
                airConditioningConstraintsHolder.dryingValue = extraLayerMarker.getTargetValue();
                airConditioningConstraintsHolder.dryingConstraints = extraLayerMarker.getConstraints();
                airConditioningConstraintsHolder.dispatch();
                return;
            case 1:
                SensorHolder sensorHolder = (SensorHolder) installationFeatureTask;
                Sensor sensor = ((SensorSource) featureUpdate).getSensor();
                int stability = CopyableSensor.STABILITY;
                // The holder stores the result of CopyableSensor.CopyFactory.copyOf, not the
                // sensor object the update returned.
                sensorHolder.copiedSensor = CopyableSensor.CopyFactory.copyOf(sensor);
                sensorHolder.dispatch();
                return;
            case 2:
                FloatValues floatValues = (FloatValues) installationFeatureTask;
                // The number is narrowed with floatValue, so a double such as 0.1 is stored as the
                // nearest float.
                floatValues.minValue = ((NumberValueSource) featureUpdate).getValue().floatValue();
                floatValues.dispatch();
                return;
            case 3:
                DhwFeatureModel dhwFeatureModel = (DhwFeatureModel) installationFeatureTask;
                // Here and in kinds 10 and 12 the update is only cast, which checks its type, and
                // no task field is written before dispatch.
                SensorSource featureRequest = (SensorSource) featureUpdate;
                dhwFeatureModel.dispatch();
                return;
            case 4:
                ListHolder listHolder = (ListHolder) installationFeatureTask;
                listHolder.entries = ((ItemListProvider) featureUpdate).getItems();
                listHolder.dispatch();
                return;
            case 5:
                EnergyStorageModelImpl energyStorageModelImpl = (EnergyStorageModelImpl) installationFeatureTask;
                energyStorageModelImpl.consumptionLimitation = ((PowerConsumptionLimitationSource) featureUpdate).getPowerConsumptionLimitation();
                energyStorageModelImpl.dispatch();
                return;
            case 6:
                GatewayFeatureSet gatewayFeatureSet = (GatewayFeatureSet) installationFeatureTask;
                DeviceListProvider deviceListProvider = (DeviceListProvider) featureUpdate;
                // Clearing and then adding refills the same list object, so code holding a
                // reference to devices sees the new contents.
                gatewayFeatureSet.devices.clear();
                gatewayFeatureSet.devices.addAll(deviceListProvider.getDevices());
                gatewayFeatureSet.dispatch();
                return;
            case 7:
                SensorFeatureBinding sensorFeatureBinding = (SensorFeatureBinding) installationFeatureTask;
                sensorFeatureBinding.pendingBoolean = ((BooleanValueSource) featureUpdate).getValue();
                sensorFeatureBinding.dispatch();
                return;
            case 8:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) installationFeatureTask;
                heatingCircuit2.externallyControlled = ((StatusBase) featureUpdate).getStatus();
                heatingCircuit2.dispatch();
                return;
            case 9:
                InstallationFeatureSet2 installationFeatureSet2 = (InstallationFeatureSet2) installationFeatureTask;
                installationFeatureSet2.cachedEnabled = ((InstallationCommandHandler) featureUpdate).isEnabled();
                installationFeatureSet2.dispatch();
                return;
            case 10:
                LeakageSensorImpl leakageSensor = (LeakageSensorImpl) installationFeatureTask;
                PowerBatterySource leakageChange = (PowerBatterySource) featureUpdate;
                leakageSensor.dispatch();
                return;
            case 11:
                PhotovoltaicFeatureModel photovoltaicFeatureModel = (PhotovoltaicFeatureModel) installationFeatureTask;
                photovoltaicFeatureModel.maxPower = ((ConsolidatedValueProvider) featureUpdate).getNumberUnit();
                photovoltaicFeatureModel.dispatch();
                return;
            case 12:
                FeatureBinding2 featureBinding = (FeatureBinding2) installationFeatureTask;
                ValueChangeFeature bindingChange = (ValueChangeFeature) featureUpdate;
                featureBinding.dispatch();
                return;
            case 13:
                ((VehicleChargingStationFeature) installationFeatureTask).chargingState = ((ValueProvider) featureUpdate).getValue();
                return;
            case 14:
                VehicleChargingSmartChargingModel vehicleChargingSmartChargingModel = (VehicleChargingSmartChargingModel) installationFeatureTask;
                BusFeature busFeature = (BusFeature) featureUpdate;
                VehicleChargingSmartChargingModel.logger.info(FunctionalHelper.concat("device.bus feature is enabled, registering smart charging feature with ", busFeature.getBusId()));
                String busId = busFeature.getBusId();
                // A null or non-numeric bus id gives null here, which takes the reset branch
                // below.
                Integer intOrNull = busId != null ? kotlin.text.StringsKt.toIntOrNull(busId) : null;
                if (intOrNull != null) {
                    String[] path = new String[1];
                    // Bus ids count from 1 and the path index from 0, so bus id "3" resolves the
                    // path segment "2".
                    int intValue = intOrNull.intValue() - 1;
                    FeatureManager featureManager = vehicleChargingSmartChargingModel.model;
                    FeatureBase resolvable = FeatureRegistry.Charging.smartCharging;
                    // The gateway id, device id and resolved address locate the smart charging
                    // feature, which is kept on the model, subscribed to by it and given a
                    // FeatureUpdater with argument 19 for OnNext.
                    String gatewayId = featureManager.gatewayId;
                    String deviceId = featureManager.devices.getId();
                    FeatureId address;
                    try {
                        path[0] = String.valueOf(intValue);
                        address = resolvable.resolve(path);
                    } catch (UnresolvedFeatureException e) {
                        // A resolution failure is rethrown as an Error wrapping the
                        // UnresolvedFeatureException, which ends this call.
                        throw new Error("Developer error. Case should be prevented at object creation.", e);
                    }
                    (vehicleChargingSmartChargingModel.smartChargingFeature = featureManager.getFeatureAtAddress(gatewayId, deviceId, address)).subscribe(vehicleChargingSmartChargingModel).dispatch(new FeatureUpdater(vehicleChargingSmartChargingModel, 19), FeatureChangeAdapter.Event.OnNext);
                } else {
                    // Without a usable bus id the feature reference and all four cached values are
                    // reset to null and listeners are notified.
                    vehicleChargingSmartChargingModel.smartChargingFeature = null;
                    vehicleChargingSmartChargingModel.currentValue = null;
                    vehicleChargingSmartChargingModel.rangeConstraints = null;
                    vehicleChargingSmartChargingModel.defaultValue = null;
                    vehicleChargingSmartChargingModel.stepConstraints = null;
                    vehicleChargingSmartChargingModel.dispatch();
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 15:
                WaterSoftenerFeature waterSoftenerFeature = (WaterSoftenerFeature) installationFeatureTask;
                // Only the value's float form is kept; its unit is not read here.
                waterSoftenerFeature.saltLevel = ((ValueWithUnit) featureUpdate).getValue().floatValue();
                waterSoftenerFeature.dispatch();
                return;
            default:
                ZigbeeCoordinator zigbeeCoordinator = (ZigbeeCoordinator) installationFeatureTask;
                ZigbeeView zigbeeView = (ZigbeeView) featureUpdate;
                // statuses is cleared before putAll, so keys absent from the new view do not
                // survive from the previous update.
                zigbeeCoordinator.statuses.clear();
                zigbeeCoordinator.statuses.putAll(zigbeeView.getStatuses());
                // The channel value counts seconds and is stored as milliseconds, for example 30
                // becomes 30000; a null channel falls back to ZigbeeCoordinator.TIMEOUT_MS.
                zigbeeCoordinator.lastUpdate = zigbeeView.getChannel() != null ? TimeUnit.SECONDS.toMillis(((long) zigbeeView.getChannel().intValue())) : ZigbeeCoordinator.TIMEOUT_MS;
                zigbeeCoordinator.dispatch();
                return;
        }
    }
}
