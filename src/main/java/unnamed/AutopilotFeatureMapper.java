/*
 * Maps each of the three app-side autopilot feature types to the Everest API type of the same name
 * by comparing against their singleton instances.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestAutopilotFeatureType;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;

import kotlin.jvm.JvmStatic;

public final class AutopilotFeatureMapper {
    @JvmStatic
    public static final EverestAutopilotFeatureType toEverestFeatureType(AutopilotFeatureType type) {
        if (type.equals(AutopilotFeatureType.SmartHysteresis.INSTANCE)) {
            return EverestAutopilotFeatureType.SmartHysteresis;
        }
        if (type.equals(AutopilotFeatureType.SmartHeatingCurve.INSTANCE)) {
            return EverestAutopilotFeatureType.SmartHeatingCurve;
        }
        if (type.equals(AutopilotFeatureType.Unknown.INSTANCE)) {
            return EverestAutopilotFeatureType.Unknown;
        }
        
        // Any other `AutopilotFeatureType` value ends up here. A null argument throws earlier,
        // from the first `equals` call.
        ErrorReporter.noWhenBranchMatched();
        return null;
    }
}
