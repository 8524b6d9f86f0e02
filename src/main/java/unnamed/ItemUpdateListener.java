/*
 * Keeps a heating circuit's map of active program features in step with one scheduled item. An
 * active item records this listener's operating mode under its feature, and an inactive item
 * removes that feature. The circuit is notified only when the map actually changed.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import java.util.HashMap;

public final class ItemUpdateListener implements FeatureInitializer {
    public final HeatingCircuit2 heatingCircuit;
    public final CircuitFeatureName featureSet;
    public final OperatingModeType operatingMode;

    public ItemUpdateListener(HeatingCircuit2 heatingCircuit2, CircuitFeatureName indexedFeatureSet, OperatingModeType operatingModeType) {
        this.heatingCircuit = heatingCircuit2;
        this.featureSet = indexedFeatureSet;
        this.operatingMode = operatingModeType;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        boolean active = ((InstallationCommandHandler) item).isActive();
        HeatingCircuit2 heatingCircuit2 = this.heatingCircuit;
        HashMap<CircuitFeatureName, OperatingModeType> map = heatingCircuit2.activeProgramFeatures;
        CircuitFeatureName indexedFeatureSet = this.featureSet;
        if (active) {
            OperatingModeType operatingModeType = this.operatingMode;
            // put returns the previous mode. If that is the same instance as the new mode, nothing
            // changed and no notification is sent.
            if (map.put(indexedFeatureSet, operatingModeType) == operatingModeType) {
                return;
            }
        } else if (map.remove(indexedFeatureSet) == null) {
            return;
        }
        heatingCircuit2.notifyChanged();
    }
}
