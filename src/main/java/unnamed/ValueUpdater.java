/*
 * Applies one incoming item to the feature object it was built with. The mode chosen at
 * construction decides which feature class and which item class both arguments are cast to, so a
 * mismatched pair fails with ClassCastException. Most branches copy a value from the item into
 * fields of the feature and then call `dispatch`, so observers see the change. Some branches only
 * store a value or clear a field and do not dispatch. Others dispatch without reading the item.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.ActiveFeature;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import io.reactivex.Observable;

public final class ValueUpdater implements FeatureInitializer {
    public final InstallationFeatureTask task;
    public final int mode;

    public ValueUpdater(InstallationFeatureTask installationFeatureTask, int i) {
        this.mode = i;
        this.task = installationFeatureTask;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.mode;
        // `num` is used only by mode 4, where it stays null unless the string parses.
        Integer num = null;
        InstallationFeatureTask installationFeatureTask = this.task;
        switch (i) {
            case 0:
                // Mode 0 reads nothing from the item, but the cast still checks its type before
                // the feature dispatches.
                ObservableNode observable = (ConnectionStateFeature) installationFeatureTask;
                ConnectionListener connectionListener = (ConnectionListener) scheduledItem;
                observable.dispatch();
                return;
            case 1:
                FloatValueFeature floatValueFeature = (FloatValueFeature) installationFeatureTask;
                floatValueFeature.value = ((ValueWithUnit) scheduledItem).toFloatUnit();
                floatValueFeature.dispatch();
                return;
            case 2:
                CallForHeatZone callForHeatZone = (CallForHeatZone) installationFeatureTask;
                // A true value maps to ACTIVE and a false value to INACTIVE.
                CallForHeatState toggleState = CallForHeatState.ACTIVE;
                if (!((BooleanValueHolder) scheduledItem).getValue()) {
                    toggleState = CallForHeatState.INACTIVE;
                }
                callForHeatZone.heatingState = toggleState;
                callForHeatZone.dispatch();
                return;
            case 3:
                ObservableNode observable2 = (WeeklyScheduleFeature) installationFeatureTask;
                FloatConstrained floatConstrained = (FloatConstrained) scheduledItem;
                observable2.dispatch();
                return;
            case 4:
                DryContactFeature dryContactFeature = (DryContactFeature) installationFeatureTask;
                String string = ((StringSource) scheduledItem).getString();
                // Parsing yields the address: "12" becomes 12, while a null or non-numeric string
                // such as "x" leaves the address null.
                if (string != null) {
                    num = kotlin.text.StringsKt.toIntOrNull(string);
                }
                dryContactFeature.address = num;
                dryContactFeature.dispatch();
                return;
            case 5:
                EnergyHolder energyHolder = (EnergyHolder) installationFeatureTask;
                // The number is narrowed to a float before dispatch.
                energyHolder.value = ((NumberValueSource) scheduledItem).getValue().floatValue();
                energyHolder.dispatch();
                return;
            case 6:
                ((EnergyHistoryFeature2) installationFeatureTask).primaryHistory = (UnitValueSource) scheduledItem;
                return;
            case 7:
                ValueFeature valueFeature = (ValueFeature) installationFeatureTask;
                ValueEvent valueEvent = (ValueEvent) scheduledItem;
                valueFeature.resetValue(null);
                return;
            case 8:
                HeatingCircuit2 heatingCircuit2 = (HeatingCircuit2) installationFeatureTask;
                StateProvider stateProvider = (StateProvider) scheduledItem;
                // When the state is unavailable, nothing changes and nothing is dispatched.
                if (stateProvider.isAvailable()) {
                    EnergySavingMode energySavingMode = heatingCircuit2.optionalProgram;
                    EnergySavingMode energySavingMode2 = stateProvider.provideState();
                    heatingCircuit2.optionalProgram = energySavingMode2;
                    boolean z = heatingCircuit2.coolingSupported;
                    // Both flags are cleared first, so when cooling is not supported they end up
                    // false whatever the mode is.
                    heatingCircuit2.programActive = false;
                    heatingCircuit2.overrideActive = false;
                    if (z) {
                        // With cooling supported, ECO sets `programActive` and every other mode
                        // sets `overrideActive`.
                        if (energySavingMode2 == EnergySavingMode.ECO) {
                            heatingCircuit2.programActive = true;
                        } else if (energySavingMode2 == EnergySavingMode.NO_DEMAND) {
                            heatingCircuit2.overrideActive = true;
                        } else {
                            heatingCircuit2.overrideActive = true;
                        }
                    }
                    // Dispatch depends only on the mode changing. For example, going from ECO to
                    // NO_DEMAND dispatches, while receiving ECO again dispatches nothing even if
                    // the flags were recomputed.
                    if (energySavingMode != energySavingMode2) {
                        heatingCircuit2.dispatch();
                    }
                }
                return;
            case 9:
                FeatureSink heatingFeature = (FeatureSink) installationFeatureTask;
                heatingFeature.ecoActive = ((ActiveFeature) scheduledItem).isActive();
                heatingFeature.dispatch();
                return;
            case 10:
                FeatureNumberValue featureNumberValue = (FeatureNumberValue) installationFeatureTask;
                NumberUnitProvider numberUnitProvider = (NumberUnitProvider) scheduledItem;
                featureNumberValue.updateValue(null);
                return;
            case 11:
                ((FeatureWrapper2) installationFeatureTask).updateFrom((RemoteControllerInfo) scheduledItem);
                return;
            case 12:
                ObservableNode observable3 = (SecondaryHeatGeneratorFeature) installationFeatureTask;
                FeatureRequest featureRequest = (FeatureRequest) scheduledItem;
                observable3.dispatch();
                return;
            case 13:
                TcuFeatureModel tcuFeatureModel = (TcuFeatureModel) installationFeatureTask;
                TcuCapabilityProvider tcuCapabilityProvider = (TcuCapabilityProvider) scheduledItem;
                // This clears the connection without reading the item, and does not dispatch.
                tcuFeatureModel.connection = null;
                return;
            case 14:
                ObservableNode observable4 = (VehicleChargingStationFeature) installationFeatureTask;
                ChargingStationState chargingStationState = (ChargingStationState) scheduledItem;
                observable4.dispatch();
                return;
            case 15:
                FeatureLevelSelector featureLevelSelector = (FeatureLevelSelector) installationFeatureTask;
                VentilationFlowControl2 ventilationFlowControl2 = (VentilationFlowControl2) scheduledItem;
                // The current level and the list of available levels are both taken from the flow
                // control before one dispatch.
                featureLevelSelector.selectedLevel = ventilationFlowControl2.getCurrentFlowLevel();
                featureLevelSelector.levels = ventilationFlowControl2.getFlowLevels();
                featureLevelSelector.dispatch();
                return;
            default:
                VentilationFeature ventilationFeature = (VentilationFeature) installationFeatureTask;
                Sensor sensor = ((SensorSource) scheduledItem).getSensor();
                int i2 = CopyableSensor.STABILITY;
                ventilationFeature.roomTempSensor = ((CopyableSensor.CopyFactory) null).copyOf(sensor);
                ventilationFeature.dispatch();
                return;
        }
    }
}
