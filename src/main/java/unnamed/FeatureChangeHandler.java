/*
 * One initializer class serves four feature models, chosen by the kind code given at construction.
 * Kind 0 fills the louver state of an air-conditioning mode. Kind 1 attaches a gas-consumption
 * total source and rebuilds its histories. Kind 2 creates or clears the smart charging-mode
 * feature of a charging station. Any other value creates a heating circuit's room-temperature
 * feature. The target, the argument and the observable are cast to the types each kind expects, so
 * a mismatched combination throws ClassCastException inside initialize. Results are written into
 * the target, not returned.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.feature.name.VcsFeatureName;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.EmptyList;

public final class FeatureChangeHandler implements FeatureInitializer {
    /**
     * Selects the case in initialize. 0, 1 and 2 are explicit, and every other value falls to the
     * heating-circuit default.
     */
    public final int kind;
    public final InstallationFeatureTask target;
    /**
     * Kind-specific extra: an operating mode for 0, a TimeZone for 1, and an address string for 2
     * and for the default.
     */
    public final Serializable argument;

    public FeatureChangeHandler(InstallationFeatureTask target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem observable) throws FeatureException {
        switch (this.kind) {
            case 0:
                AirConditioningLouverModel airConditioningLouverModel = (AirConditioningLouverModel) this.target;
                AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = (AirConditioningDeviceOperatingMode) this.argument;
                OperatingModeSource operatingModeSource = (ConnectionListener) observable;
                Map map = airConditioningLouverModel.modeStates;
                // The existing state is read first, so the copy below can keep the fields it does
                // not replace.
                ModeState modeState = airConditioningLouverModel.getModeState(airConditioningDeviceOperatingMode);
                Iterable<OperatingMode> options = (Iterable) operatingModeSource.getAvailableModes();
                // Only louver positions are kept from the available modes. If none match, an empty
                // list is stored.
                ArrayList arrayList = new ArrayList<>();
                for (Object option : options) {
                    if (option instanceof AirConditioningLouverPosition) {
                        arrayList.add(option);
                    }
                }
                OperatingMode value = operatingModeSource.getCurrentMode();
                // A current mode that is not a louver position is stored as null instead of
                // failing the cast.
                AirConditioningLouverPosition airConditioningLouverPosition = null;
                if (value instanceof AirConditioningLouverPosition) {
                    airConditioningLouverPosition = (AirConditioningLouverPosition) value;
                }
                // Mask 12 sets bits 2 and 3, so copy$default keeps the existing third and fourth
                // fields and replaces only the option list and the current position.
                map.put(airConditioningDeviceOperatingMode, ModeState.copy$default(modeState, arrayList, airConditioningLouverPosition, null, null, 12));
                break;
            case 1:
                GasConsumptionModel gasConsumptionModel = (GasConsumptionModel) this.target;
                TimeZone timeZone = (TimeZone) this.argument;
                // The source is assigned before updateHistories is called with the argument time
                // zone.
                gasConsumptionModel.totalSource = (TimeSeriesData) observable;
                gasConsumptionModel.updateHistories(timeZone);
                break;
            case 2:
                VehicleChargingStationFeature vehicleChargingStationFeature = (VehicleChargingStationFeature) this.target;
                String str = (String) this.argument;
                // This stays null when charging mode is disabled, so the assignment below drops
                // any earlier smart-mode feature.
                SmartModeFeature smartModeFeature = null;
                if (((VehicleChargingModeFeature) observable).isEnabled()) {
                    FeatureManager featureManager = vehicleChargingStationFeature.model;
                    VcsFeatureName enumFeatureRegistryEntry = FeatureRegistry.VcsFeatures.vcsChargingMode;
                    // Looks up the charging-mode feature at the argument address on the model's
                    // own gateway.
                    ObservableFeature featureAtAddress = featureManager.getFeatureAtAddress(featureManager.gatewayId, str, enumFeatureRegistryEntry);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    emptyList.getClass();
                    smartModeFeature = new SmartModeFeature(vehicleChargingStationFeature, featureAtAddress, emptyList);
                    // Subscribes to the found feature and immediately dispatches an OnNext event
                    // to a ViewStateUpdater bound to the new smart-mode feature.
                    featureAtAddress.subscribe(smartModeFeature).dispatch(new ViewStateUpdater(smartModeFeature, 15), FeatureChangeAdapter.Event.OnNext);
                }
                vehicleChargingStationFeature.smartModeFeature = smartModeFeature;
                break;
            default:
                HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature) this.target;
                String str2 = (String) this.argument;
                BaseMarker baseMarker = (BaseMarker) observable;
                FeatureManager featureManager2 = heatingCircuitFeature.model;
                FeatureReference featureReference = FeatureRegistry.heatingCircuit.roomTemperature;
                ObservableFeature featureAtAddress2 = featureManager2.getFeatureAtAddress(featureManager2.gatewayId, str2, featureReference);
                List list = Collections.EMPTY_LIST;
                // Unlike kind 2, this runs unconditionally and always passes an empty list as the
                // third argument.
                heatingCircuitFeature.roomTemperature = new ModeSelectableFeature(heatingCircuitFeature, featureAtAddress2, list);
                break;
        }
    }
}
