/*
 * A FeatureInitializer whose kind picks one of four ways to copy data from the scheduled item into
 * target, with argument as the key or parameter. Kind 0 records louver swing modes for an
 * operating mode. Kind 1 attaches a time-series source to a gas model and refreshes its histories
 * for a time zone. Kind 2 stores a ventilation level's flow in cubic meters per hour, and any
 * other kind looks up a named feature for a heating circuit. The target, argument and item must
 * have the types each branch casts to, or ClassCastException is thrown.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.name.DeviceFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class FeatureValueSetter implements FeatureInitializer {
    /**
     * Values 0, 1 and 2 select their own branch; any other value takes the default branch.
     */
    public final int kind;
    public final InstallationFeatureTask target;
    /**
     * Its type depends on kind: an operating mode for 0, a TimeZone for 1, a VentilationFlowLevel
     * for 2 and a String otherwise.
     */
    public final Serializable argument;

    public FeatureValueSetter(InstallationFeatureTask installationFeatureTask, Serializable serializable, int i) {
        this.kind = i;
        this.target = installationFeatureTask;
        this.argument = serializable;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int i = this.kind;
        Serializable serializable = this.argument;
        InstallationFeatureTask installationFeatureTask = this.target;
        switch (i) {
            case 0:
                AirConditioningLouverModel airConditioningLouverModel = (AirConditioningLouverModel) installationFeatureTask;
                AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = (AirConditioningDeviceOperatingMode) serializable;
                OperatingModeSource2 operatingModeSource2 = (OperatingModeSource2) scheduledItem;
                // Entries are keyed by operating mode, so a second call for the same mode replaces
                // the earlier SwingState.
                Map map = airConditioningLouverModel.modeLists;
                Iterable modes = (Iterable) operatingModeSource2.getAvailableModes();
                ArrayList arrayList = new ArrayList();
                // Only swing entries survive. For example, available modes [swing A, some other
                // mode, swing B] give [swing A, swing B].
                for (Object obj : modes) {
                    if (obj instanceof AirConditioningLouverSwing) {
                        arrayList.add(obj);
                    }
                }
                OperatingMode value = operatingModeSource2.getValue();
                // The current value is kept only when it is itself a swing; otherwise the state
                // records null.
                map.put(airConditioningDeviceOperatingMode, new SwingState(arrayList, value instanceof AirConditioningLouverSwing ? (AirConditioningLouverSwing) value : null));
                return;
            case 1:
                GasConsumptionModel gasConsumptionModel = (GasConsumptionModel) installationFeatureTask;
                TimeZone timeZone = (TimeZone) serializable;
                // The new source is stored on the model first, so it is already in place when
                // updateHistories runs with the zone.
                gasConsumptionModel.secondarySource = (TimeSeriesData) scheduledItem;
                gasConsumptionModel.updateHistories(timeZone);
                return;
            case 2:
                VentilationFeature ventilationFeature = (VentilationFeature) installationFeatureTask;
                VentilationFlowLevel ventilationFlowLevel = (VentilationFlowLevel) serializable;
                FloatSource2 floatSource2 = (FloatSource2) scheduledItem;
                HashMap levelMap = ventilationFeature.levelMap;
                // The float is read once, at this point, and tagged CubicMeterPerHour; for
                // example, 120.0 becomes 120.0 m³/h. A repeated level replaces the previous entry.
                levelMap.put(ventilationFlowLevel, new NumberUnit<>(floatSource2.readValue(), Unit.CubicMeterPerHour));
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, including negative values.
                HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature) installationFeatureTask;
                String str = (String) serializable;
                NameFeature dataResponse = (NameFeature) scheduledItem;
                FeatureManager featureManager = heatingCircuitFeature.model;
                String str2 = featureManager.gatewayId;
                DeviceFeatureName featureKey4 = FeatureRegistry.keys.featureNameKey;
                // The lookup combines the model's gatewayId, the argument string as the address
                // and the registry's feature-name key.
                ObservableFeature feature = featureManager.getFeatureAtAddress(str2, str, featureKey4);
                // The circuit and the found feature are wrapped together and replace any earlier
                // featureName.
                heatingCircuitFeature.featureName = new CircuitSettings<>(heatingCircuitFeature, feature);
                return;
        }
    }
}
