/*
 * Builds a heating circuit's mode-selectable feature. It looks up the observable feature at the
 * stored address on the model's gateway, using the registry's shared descriptor. It then wraps
 * that feature in a ModeSelectableFeature with an empty list and replaces the circuit's current
 * selectableFeature.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Collections;
import java.util.List;

public final class FeatureLoader2 implements FeatureInitializer {
    public final HeatingCircuitFeature feature;
    public final String address;

    public FeatureLoader2(HeatingCircuitFeature heatingCircuitFeature, String str) {
        this.feature = heatingCircuitFeature;
        this.address = str;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        HeatingCircuitFeature feature = this.feature;
        FeatureManager featureManager = feature.model;
        FeatureDescriptor descriptor = FeatureRegistry.instance.descriptor;
        // If this lookup throws, the assignment below never runs and selectableFeature keeps its
        // old value.
        ObservableFeature observableFeature = featureManager.getFeatureAtAddress(featureManager.gatewayId, this.address, descriptor);
        // Collections.EMPTY_LIST is immutable and shared, so any attempt to add to it throws
        // UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        feature.selectableFeature = new ModeSelectableFeature(feature, observableFeature, list);
    }
}
