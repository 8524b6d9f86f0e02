/*
 * Tracks the smart-grid value of one heating feature. Its constructor subscribes the instance to
 * the heatingDeviceSmartGrid feature at the model's gateway, keyed by the parent's feature id, and
 * dispatches a FeatureUpdater for next-value events. It reports itself as its own value and the
 * heating feature as its parent.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState;

public final class SmartGridFeature extends InstallationFeatureTask implements ValueProvider {
    public SmartGridState smartGridState;
    public final FeatureSink heatingFeature;

    public SmartGridFeature(FeatureSink heatingFeature) throws FeatureException {
        super(heatingFeature);
        this.heatingFeature = heatingFeature;
        String featureId = heatingFeature.featureId;
        FeatureManager featureManager = this.model;
        HeatingFeatureName key = FeatureRegistry.HeatingFeatures.heatingDeviceSmartGrid;
        featureManager.getFeatureAtAddress(featureManager.gatewayId, featureId, key).subscribe(this).dispatch(new FeatureUpdater(this, 16), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.heatingFeature;
    }
}
