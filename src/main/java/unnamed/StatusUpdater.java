/*
 * Copies values from a scheduled entity into one of many installation feature models. kind chooses
 * both the feature type that target is cast to and the entity type that is read. Most branches end
 * with dispatch, but kinds 0, 2, 13 and 14 only assign fields. Kind, target and entity must match,
 * since a mismatched target or entity fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

public final class StatusUpdater implements FeatureInitializer {
   public final int kind;
   public final InstallationFeatureTask target;

   public StatusUpdater(InstallationFeatureTask target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void initialize(ScheduledItem entity) {
      int kind = this.kind;
      VehicleChargingStationModel.SubStatus status = null;
      InstallationFeatureTask target = this.target;
      switch(kind) {
      case 0: {
         AirConditioningFeature feature = (AirConditioningFeature)target;
         // Only clears powerfulModeToggle; unlike most branches it does not call dispatch.
         feature.powerfulModeToggle = null;
         return;
      }
      case 1: {
         TemperatureSensorFeature feature = (TemperatureSensorFeature)target;
         feature.temperatureSensor = ((SensorSource)entity).getSensor();
         feature.dispatch();
         return;
      }
      case 2:
         ((BufferData)target).value = ((NumberValueSource)entity).getValue().floatValue();
         return;
      case 3: {
         DhwFeatureModel feature = (DhwFeatureModel)target;
         Sensor sensor = ((SensorSource)entity).getSensor();
         int none = CopyableSensor.STABILITY;
         feature.dhwSensor = ((CopyableSensor.CopyFactory)null).copyOf(sensor);
         feature.dispatch();
         return;
      }
      case 4: {
         EnergyStorageModelImpl feature = (EnergyStorageModelImpl)target;
         feature.systemType = ((EnergyStorageView)entity).getSystemType();
         feature.dispatch();
         return;
      }
      case 5: {
         FuelCellFeature feature = (FuelCellFeature)target;
         Sensor sensor = ((SensorSource)entity).getSensor();
         int none = CopyableSensor.STABILITY;
         feature.temperatureSensor = ((CopyableSensor.CopyFactory)null).copyOf(sensor);
         feature.dispatch();
         return;
      }
      case 6: {
         HeatPumpOutdoorUnitFeature feature = (HeatPumpOutdoorUnitFeature)target;
         SensorSource source = (SensorSource)entity;
         int none = CopyableSensor.STABILITY;
         feature.heatingSensor = ((CopyableSensor.CopyFactory)null).copyOf(source.getSensor());
         feature.dispatch();
         return;
      }
      case 7: {
         HeatingCurveFeatureModel feature = (HeatingCurveFeatureModel)target;
         FloatRangeProvider range = (FloatRangeProvider)entity;
         Float upper = range.getUpper();
         // A missing upper bound sets curveOffset to 0 and a missing lower bound sets maxValue to
         // 100; example: upper null and lower 35 give 0.0 and 35.0.
         feature.curveOffset = upper != null ? upper.floatValue() : 0.0F;
         Float lower = range.getLower();
         feature.maxValue = lower != null ? lower.floatValue() : 100.0F;
         feature.dispatch();
         return;
      }
      case 8: {
         HemsFeature feature = (HemsFeature)target;
         HemsCalculation calculation = (HemsCalculation)entity;
         // getPower fills energyValue and getEnergy fills peakValue; unit and calculation status
         // are copied as returned.
         feature.energyValue = calculation.getPower();
         feature.unit = calculation.getUnit();
         feature.peakValue = calculation.getEnergy();
         feature.calculationStatus = calculation.getCalculationStatus();
         feature.dispatch();
         return;
      }
      case 9: {
         ZoneTemperatureFeature feature = (ZoneTemperatureFeature)target;
         feature.comfortTemperature = ((NumberValueSource)entity).getValue().floatValue();
         feature.dispatch();
         return;
      }
      case 10: {
         RoomControlFeature feature = (RoomControlFeature)target;
         // Kind 10 reads nothing from the entity and only sets the locked flag before dispatching.
         feature.locked = true;
         feature.dispatch();
         return;
      }
      case 11: {
         SecondaryHeatGeneratorFeature feature = (SecondaryHeatGeneratorFeature)target;
         // Kinds 11 and 15 read nothing from the entity; they only trigger dispatch on the current
         // state.
         feature.dispatch();
         return;
      }
      case 12: {
         StateFeature feature = (StateFeature)target;
         feature.state = ((StateSource)entity).getState();
         feature.dispatch();
         return;
      }
      case 13:
         ((FeatureWatcher)target).name = ((OptionalStringValue)entity).getValue();
         return;
      case 14: {
         VehicleChargingStationFeature feature = (VehicleChargingStationFeature)target;
         String value = ((ValueSource6)entity).getValue();
         // Each known string needs both a hash match and an equals match; example:
         // chargingWithReducedPower gives ChargingWithReducedPower, while any other text or null
         // leaves status null.
         if (value != null) {
            int hashCode = value.hashCode();
            if (hashCode != -2144270090) {
               if (hashCode != -2044872610) {
                  if (hashCode == -435534055 && value.equals("overloadProtectionActive")) {
                     status = VehicleChargingStationModel.SubStatus.OverloadProtectionActive;
                  }
               } else if (value.equals("chargingWithReducedPower")) {
                  status = VehicleChargingStationModel.SubStatus.ChargingWithReducedPower;
               }
            } else if (value.equals("pvExcessNotSufficient")) {
               status = VehicleChargingStationModel.SubStatus.PvExcessNotSufficient;
            }
         }

         // Status is assigned even when null, so an unrecognized value clears any earlier
         // sub-status; no dispatch follows.
         feature.subStatus = status;
         return;
      }
      case 15: {
         InstallationFeatureBinder feature = (InstallationFeatureBinder)target;
         feature.dispatch();
         return;
      }
      default: {
         InstallationFeatureBinder binder = (InstallationFeatureBinder)target;
         InstallationCommandHandler handler = (InstallationCommandHandler)entity;
         // A null entity is accepted here: valid and active then become false, and loaded is set
         // true in every case.
         binder.valid = handler != null ? handler.isValid() : false;
         binder.active = handler != null ? handler.isEnabled() : false;
         binder.loaded = true;
         binder.dispatch();
      }
      }
   }
}
