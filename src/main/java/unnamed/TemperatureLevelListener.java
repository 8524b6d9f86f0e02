/*
 * Keeps a heating circuit's active temperature-level features in sync: an active item records the
 * variant under the feature name, an inactive one removes it, and only an actual change recomputes
 * the circuit's variant and dispatches.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

import java.util.HashMap;

public final class TemperatureLevelListener implements FeatureInitializer {
    public final HeatingCircuit2 owner;
    public final CircuitFeatureName key;
    public final TemperatureLevel.Variant variant;

    public TemperatureLevelListener(HeatingCircuit2 heatingCircuit2, CircuitFeatureName indexedFeatureSet, TemperatureLevel.Variant variant) {
        this.owner = heatingCircuit2;
        this.key = indexedFeatureSet;
        this.variant = variant;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        boolean isSet = ((InstallationCommandHandler) item).isActive();
        HashMap levelFeatures = this.owner.levelFeatures;
        if (isSet) {
            // put returns the previous value, so an unchanged variant returns early; removing an
            // absent key likewise returns null and skips the update.
            if (levelFeatures.put(this.key, this.variant) == this.variant) {
                return;
            }
        } else if (levelFeatures.remove(this.key) == null) {
            return;
        }
        // Picks the first value in HashMap iteration order, which is not insertion order, or null
        // when no level is active.
        this.owner.temperatureVariant = (TemperatureLevel.Variant) kotlin.collections.CollectionsKt.firstOrNull(levelFeatures.values());
        this.owner.dispatch();
    }
}
