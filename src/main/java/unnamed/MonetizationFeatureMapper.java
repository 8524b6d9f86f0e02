/*
 * Converts protocol-level monetization feature states into app-level MonetizationFeatureState
 * objects, one per input element and in the same order. For each element, the feature goes through
 * EverestFeatureMapper, the supported flag is unboxed, details is copied and the configuration
 * state enum is translated case by case. For example, an element with state Active gives an output
 * with Active, and an element with no state gives an output with a null state.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationFeature;
import com.zenbetor.platform.api.everest.protocol.monetization.state.EverestMonetizationFeatureState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

public final class MonetizationFeatureMapper {
    @JvmStatic
    public static final ArrayList<MonetizationFeatureState> toFeatureStates(List<EverestMonetizationFeatureState> list) {
        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 as the fallback.
        ArrayList<MonetizationFeatureState> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (EverestMonetizationFeatureState next : list) {
            EverestMonetizationFeature everestFeature = next.feature;
            MonetizationFeature map = EverestFeatureMapper.map(everestFeature);
            // supported is unboxed, so a null value throws a NullPointerException.
            Boolean bool = next.supported;
            boolean booleanValue = bool.booleanValue();
            String details = next.details;
            EverestMonetizationFeatureState.ConfigurationState configurationState = next.configurationState;
            MonetizationFeatureConfigurationState monetizationFeatureConfigurationState = null;
            // A null configuration state stays null in the output.
            if (configurationState != null) {
                switch (configurationState) {
                    case FirmwareUpdateNeeded:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.FirmwareUpdateNeeded;
                        break;
                    case NotConfigured:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.NotConfigured;
                        break;
                    case Configured:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.Configured;
                        break;
                    case Active:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.Active;
                        break;
                    case Available:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.Available;
                        break;
                    case HardwareNeeded:
                        monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.HardwareNeeded;
                        break;
                    // Unknown also leaves the output state null.
                    case Unknown:
                        break;
                    // Any other constant is reported through ErrorReporter and makes the whole
                    // call return null, discarding the states already mapped.
                    default:
                        ErrorReporter.report();
                        return null;
                }
            }
            // Each output is a new mutable object whose four fields are set one by one.
            MonetizationFeatureState featureState = new MonetizationFeatureState();
            featureState.feature = map;
            featureState.supported = booleanValue;
            featureState.details = details;
            featureState.configurationState = monetizationFeatureConfigurationState;
            arrayList.add(featureState);
        }
        return arrayList;
    }
}
