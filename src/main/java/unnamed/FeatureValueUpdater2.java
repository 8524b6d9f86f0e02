/*
 * One FeatureInitializer shared by many feature kinds: caseId, fixed at construction, decides how
 * initialize treats the target and the incoming item. Each case casts the target, and where used
 * the item, to the types it expects, copies values from the item into the target's fields and
 * mostly calls notifyChanged so observers see the update. Cases 0, 9 and 12 ignore the item, and
 * any caseId outside 0 to 12 takes the ventilation default. Pairing a caseId with a target of
 * another type fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class FeatureValueUpdater2 implements FeatureInitializer {
    public final int caseId;
    /**
     * Must be of the concrete type that the chosen case casts it to.
     */
    public final InstallationFeatureTask target;

    public FeatureValueUpdater2(InstallationFeatureTask installationFeatureTask, int i) {
        this.caseId = i;
        this.target = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem obj) throws FeatureException {
        switch (this.caseId) {
            case 0:
                AirConditioningFeature airConditioningFeature = (AirConditioningFeature) this.target;
                // The observer is built from the feature looked up through the registry, not from
                // the item, and no change is signalled.
                ObservableFeature feature = airConditioningFeature.featureProvider.getFeature(FeatureRegistry.instance.airConditioning);
                airConditioningFeature.featureObserver = new AirConditioningObserver(airConditioningFeature, feature);
                return;
            case 1:
                AirQualityFeature airQualityFeature = (AirQualityFeature) this.target;
                airQualityFeature.vocSensor = ((SensorSource) obj).getSensor();
                airQualityFeature.notifyChanged();
                return;
            case 2:
                ((BufferData) this.target).value = ((NumberValueSource) obj).getValue().floatValue();
                return;
            case 3:
                FeatureItemSlot featureItemSlot = (FeatureItemSlot) this.target;
                NumericSource numericSource = (NumericSource) obj;
                // The item's scale feeds threshold and its count feeds rank, both set before a
                // single notifyChanged.
                featureItemSlot.threshold = numericSource.getScale();
                featureItemSlot.rank = numericSource.getCount();
                featureItemSlot.notifyChanged();
                return;
            case 4:
                DhwFeatureModel dhwFeatureModel = (DhwFeatureModel) this.target;
                Sensor sensor = ((SensorSource) obj).getSensor();
                int i = CopyableSensor.STABILITY;
                dhwFeatureModel.supplySensor = CopyableSensor.CopyFactory.copyOf(sensor);
                dhwFeatureModel.notifyChanged();
                return;
            case 5:
                EnergyStorageModelImpl energyStorageModelImpl = (EnergyStorageModelImpl) this.target;
                ConsolidatedValueProvider consolidatedValueProvider = (ConsolidatedValueProvider) obj;
                Float f = null;
                // Without a number unit overrideValue stays null; a present unit must hold a Float
                // or the cast fails.
                if (consolidatedValueProvider.getNumberUnit() != null) {
                    f = (Float) consolidatedValueProvider.getNumberUnit().getValue();
                }
                energyStorageModelImpl.overrideValue = f;
                // The consolidated values are stored as returned, and one notifyChanged then
                // covers both fields.
                energyStorageModelImpl.deviceValues = consolidatedValueProvider.getConsolidatedValues();
                energyStorageModelImpl.notifyChanged();
                return;
            case 6:
                HeatPumpOutdoorUnitFeature heatPumpOutdoorUnitFeature = (HeatPumpOutdoorUnitFeature) this.target;
                SensorSource sensorSource = (SensorSource) obj;
                int i2 = ReadingSensor.STABILITY;
                Sensor outdoorSensor = sensorSource.getSensor();
                ReadingSensor readingSensor = null;
                // The empty sensor counts as having no reading.
                if (outdoorSensor != null && outdoorSensor != Sensor.EMPTY) {
                    Float value = outdoorSensor.getValue();
                    Sensor.Status status = outdoorSensor.getStatus();
                    Unit unit = outdoorSensor.getUnit();
                    // Only value, status and unit are carried over into the new ReadingSensor.
                    readingSensor = new ReadingSensor(value, status, unit);
                }
                heatPumpOutdoorUnitFeature.energySensor = readingSensor;
                heatPumpOutdoorUnitFeature.notifyChanged();
                return;
            case 7:
                PowerBalanceFeature powerBalanceFeature = (PowerBalanceFeature) this.target;
                HemsStatusSource hemsStatusSource = (HemsStatusSource) obj;
                // Current and forecast balances pass through the same filter, the forecast ones
                // landing in filteredBalances.
                powerBalanceFeature.powerBalances = PowerBalanceFeature.filterKnownBalances(hemsStatusSource.getCurrentPowerBalances());
                powerBalanceFeature.filteredBalances = PowerBalanceFeature.filterKnownBalances(hemsStatusSource.getForecastPowerBalances());
                if (hemsStatusSource.getTotalProduction() != null) {
                    hemsStatusSource.getTotalProduction().floatValue();
                }
                if (hemsStatusSource.getTotalConsumption() != null) {
                    hemsStatusSource.getTotalConsumption().floatValue();
                }
                powerBalanceFeature.status = hemsStatusSource.getHemsStatus();
                powerBalanceFeature.notifyChanged();
                return;
            case 8:
                ZoneTemperatureFeature zoneTemperatureFeature = (ZoneTemperatureFeature) this.target;
                zoneTemperatureFeature.ecoTemperature = ((NumberValueSource) obj).getValue().floatValue();
                zoneTemperatureFeature.notifyChanged();
                return;
            case 9:
                SecondaryHeatGeneratorFeature secondaryHeatGeneratorFeature = (SecondaryHeatGeneratorFeature) this.target;
                // Clears the status without calling notifyChanged.
                secondaryHeatGeneratorFeature.status = null;
                return;
            case 10:
                ObservableNode watcherNode = (FeatureWatcher) this.target;
                // Cases 10 and 11 only dispatch on the target as an ObservableNode, leaving the
                // item unused.
                watcherNode.dispatch();
                return;
            case 11:
                ObservableNode chargingNode = (VehicleChargingStationFeature) this.target;
                chargingNode.dispatch();
                return;
            case 12:
                InstallationFeatureBinder installationFeatureBinder = (InstallationFeatureBinder) this.target;
                // Like case 9, this only clears a field and notifies nobody.
                installationFeatureBinder.stateSlot = null;
                return;
            default:
                ((VentilationFeature) this.target).logger = ((PayloadHolder) obj).getPayload();
                ((VentilationFeature) this.target).notifyChanged();
                return;
        }
    }
}
