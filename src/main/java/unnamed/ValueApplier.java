/*
 * Copies the value carried by an event into one field group of a feature. caseId, fixed at
 * construction, selects the feature type the target is cast to and the event type the event is
 * cast to, so the creator must pair them; a wrong pairing throws ClassCastException. Cases 0 to 7,
 * 14, 15 and the default call notifyChanged after assigning; cases 8 to 13 make no such call here.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints;
import com.zenbetor.viconnect.logic.installation.value.DurationSettings;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.network.WiFiState;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.ArrayList;

public final class ValueApplier implements FeatureInitializer {
   /**
    * Values outside 0 to 15 take the default, ventilation flow-level, branch.
    */
   public final int caseId;
   public final InstallationFeatureTask target;

   public ValueApplier(InstallationFeatureTask target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void initialize(EventBase event) {
      switch(this.caseId) {
      case 0: {
         PrimarySensorFeature feature = (PrimarySensorFeature)this.target;
         SensorSource source = (SensorSource)event;
         int stability = CopyableSensor.STABILITY;
         feature.sensor = CopyableSensor.CopyFactory.copyOf(source.getSensor());
         feature.notifyChanged();
         return;
      }
      case 1: {
         DeviceStatusFeature feature = (DeviceStatusFeature)this.target;
         feature.status = ((DeviceStatusEvent)event).getValue();
         feature.notifyChanged();
         return;
      }
      case 2: {
         NumberUnitFeature feature = (NumberUnitFeature)this.target;
         NumberValueEvent valueEvent = (NumberValueEvent)event;
         // Any Number becomes a float, so a value with more precision than a float holds is
         // rounded; the long 16777217, for example, becomes 16777216.
         Float number = valueEvent.getValue().floatValue();
         Unit unit = valueEvent.getUnit();
         feature.value = new NumberUnit<>(number, unit);
         feature.notifyChanged();
         return;
      }
      case 3: {
         ListFeature feature = (ListFeature)this.target;
         ListValueEvent listEvent = (ListValueEvent)event;
         int size = listEvent.getValue().size();
         // The list is replaced, not appended to: a fresh list is sized to the event's item count,
         // then ListItemCollector, which holds the feature, is handed each item.
         feature.items = new ArrayList<>(size);
         listEvent.getValue().forEach(new ListItemCollector(feature));
         feature.notifyChanged();
         return;
      }
      case 4: {
         WifiStateFeature feature = (WifiStateFeature)this.target;
         Integer state = ((OptionalIntProvider)event).getOptionalInt();
         // The boxed Integer from getOptionalInt goes to WiFiState unchanged.
         feature.wifiState = new WiFiState(state);
         feature.notifyChanged();
         return;
      }
      case 5: {
         // Same steps as case 0, for a different feature type.
         SensorValueFeature feature = (SensorValueFeature)this.target;
         Sensor sensor = ((SensorSource)event).getSensor();
         int stability = CopyableSensor.STABILITY;
         feature.sensor = CopyableSensor.CopyFactory.copyOf(sensor);
         feature.notifyChanged();
         return;
      }
      case 6: {
         MessageFeature feature = (MessageFeature)this.target;
         feature.message = ((MessageDescriptionValue)event).getValue();
         feature.notifyChanged();
         return;
      }
      case 7: {
         TextFeature feature = (TextFeature)this.target;
         feature.text = ((TextConverter)event).getText();
         feature.notifyChanged();
         return;
      }
      case 8: {
         LeakageSensorImpl feature = (LeakageSensorImpl)this.target;
         // Status and leakage flag are updated together from one state event.
         LeakageSensorState state = (LeakageSensorState)event;
         feature.status = state.getStatus();
         feature.leakage = state.hasLeakage();
         return;
      }
      case 9: {
         PhotovoltaicFeatureModel feature = (PhotovoltaicFeatureModel)this.target;
         PhotovoltaicInfo info = (PhotovoltaicInfo)event;
         // Only pendingUpdate is cleared; the cast still rejects an event of another type.
         feature.pendingUpdate = false;
         return;
      }
      case 10:
         ((ConstraintsFeature)this.target).applyConstraints((ValueConstraintsSource)event);
         return;
      case 11: {
         RoomManualModel feature = (RoomManualModel)this.target;
         DurationSetting setting = (DurationSetting)event;
         feature.expectedState = setting.getState();
         feature.time = setting.getTime();
         // supported is true when the setting reports the IsSupported command status.
         boolean supported = setting.isCommandAccepted2(CommandStatus.IsSupported);
         Duration duration = setting.getDuration();
         // The default duration is the elapsed value when there is one. Without one, it is null
         // when there are no constraints. Otherwise it is Duration(120) if the allowed durations
         // contain it, or else the allowed duration that Duration.COMPARATOR orders first, or null
         // when that list is empty.
         Duration defaultDuration = new Duration(120);
         DurationConstraints constraints = setting.getDurationConstraints();
         if (setting.getElapsed() != null) {
            defaultDuration = setting.getElapsed();
         } else if (constraints == null) {
            defaultDuration = null;
         } else if (!constraints.getDurations().contains(defaultDuration)) {
            defaultDuration = (Duration)constraints.getDurations().stream().min(Duration.COMPARATOR).orElse(null);
         }

         DurationConstraints currentConstraints = setting.getDurationConstraints();
         feature.durationSettings = new DurationSettings(supported, duration, defaultDuration, currentConstraints);
         feature.setpoint = setting.getSetpoint();
         feature.constraints = setting.getConstraints();
         feature.heatingSetpoint = setting.getCurrentValue();
         feature.coolingSetpoint = setting.getTargetValue2();
         return;
      }
      case 12: {
         BoundedValueFeature feature = (BoundedValueFeature)this.target;
         BoundsSource bounds = (BoundsSource)event;
         feature.lower = bounds.getLower();
         feature.upper = bounds.getUpper();
         return;
      }
      case 13:
         ((SimpleValueFeature)this.target).value = ((ValueSource)event).getValue();
         return;
      case 14: {
         VehicleChargingStationFeature feature = (VehicleChargingStationFeature)this.target;
         feature.powerLimitation = ((PowerConsumptionLimitationSource)event).getPowerConsumptionLimitation();
         feature.notifyChanged();
         return;
      }
      case 15: {
         FeatureTimeZoneConverter feature = (FeatureTimeZoneConverter)this.target;
         feature.timeZone = ((TimeZoneProvider)event).getTimeZone();
         feature.notifyChanged();
         return;
      }
      default: {
         VentilationFlowLevelModel feature = (VentilationFlowLevelModel)this.target;
         feature.flowLevels = ((VentilationFlowControl)event).getFlowLevels();
         feature.notifyChanged();
         return;
      }
      }
   }
}
